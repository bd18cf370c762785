/*
 * Declares three attribute keys: a calendar history key and two Boolean era flags, each built once
 * in the static initializer.
 */
package app.calendar;

import format.AttributeKey;
import format.Attributes;

public abstract class CalendarKeys {
    public static final AttributeKey CALENDAR_HISTORY_KEY;

    public static final AttributeKey COMMON_ERA_KEY;

    public static final AttributeKey LATIN_ERA_KEY;

    static {
        // Touches the shared attribute keys so they are initialized first.
        AttributeKey baseAttribute = Attributes.BASE_ATTRIBUTE;
        // Each key pairs a name string with the Class of the value it carries.
        CALENDAR_HISTORY_KEY = new AttributeKey("CALENDAR_HISTORY", net.time4j.history.a_2.class);
        COMMON_ERA_KEY = new AttributeKey("COMMON_ERA", Boolean.class);
        LATIN_ERA_KEY = new AttributeKey("LATIN_ERA", Boolean.class);
    }
}
