/*
 * Holds one mutable work identifier string.
 */
package app.storage2;

public final class WorkId {
    
    public String workId;
    
    public WorkId(String workId) {
        this.workId = workId;
    }
}
