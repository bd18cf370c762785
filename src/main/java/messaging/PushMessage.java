/*
 * Holds one push message as final fields: display text, image, action and deep links, routing
 * details (type, platform, channel, topic, priority), the event kind and a timestamp. The only
 * constructor sets every field, so an instance never changes after it is built.
 */
package messaging;

public final class PushMessage {

    public static final int ZERO;
    
    public final String deepLink;

    public final EventType event;

    public final String actionUrl;

    public final MessageType type;

    public final String topicName;

    public final int priority;

    public final String imageUrl;

    public final OsType os;

    public final String channel;

    public final String body;

    public final String title;

    public final long timestamp;

    /**
     * The parameter order differs from the field declaration order, so positional arguments must
     * follow this list. No argument is checked, and nulls are stored as given.
     */
    public PushMessage(long timestamp, String title, String body, MessageType type, OsType os, String imageUrl, String actionUrl, int priority, String channel, EventType event, String topicName, String deepLink) {
        this.timestamp = timestamp;
        this.title = title;
        this.body = body;
        this.type = type;
        this.os = os;
        this.imageUrl = imageUrl;
        this.actionUrl = actionUrl;
        this.priority = priority;
        this.channel = channel;
        this.event = event;
        this.topicName = topicName;
        this.deepLink = deepLink;
    }

    static {
        ZERO = 0;
        MessageType messageType = MessageType.UNKNOWN;
        OsType osType = OsType.UNKNOWN_OS;
        EventType eventType = EventType.UNKNOWN_EVENT;
    }
}
