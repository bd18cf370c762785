/*
 * A single action with no arguments and no result, run through execute.
 */
package youtube;

public interface Callback2 {
    
    
    
    void execute();
}
