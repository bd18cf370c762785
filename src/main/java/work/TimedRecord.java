/*
 * Base for records with enabled and active flags and a timestamp, starting as false, false and 0;
 * subclasses supply copy.
 */
package work;

public abstract class TimedRecord {
	public abstract TimedRecord copy();

	public boolean enabled = false;
	public boolean active = false;
	public long timestamp = 0;

}
