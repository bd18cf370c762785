/*
 * Four retention constants; ordinals follow declaration order, ONE_HOUR as 0 and FOREVER as 3.
 */
package app.expiry;

public enum RetentionPeriod
{
    ONE_HOUR, 
    ONE_DAY, 
    ONE_WEEK, 
    FOREVER;
}
