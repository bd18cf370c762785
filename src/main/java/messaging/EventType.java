/*
 * Proto enum of message event kinds; getNumber returns each constant's fixed wire number, with
 * UNKNOWN_EVENT as 0.
 */
package messaging;

public enum EventType implements com.google.firebase.encoders.proto.ProtoEnum {
    UNKNOWN_EVENT(0), 
    MESSAGE_DELIVERED(1), 
    MESSAGE_OPEN(2);

    private final int number_;

    EventType(int number_) {
        this.number_ = number_;
    }

    @Override
    public final int getNumber() {
        return this.number_;
    }
}
