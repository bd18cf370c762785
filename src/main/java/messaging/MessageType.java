/*
 * Proto enum of push message kinds; getNumber returns each constant's wire number, from UNKNOWN at
 * 0 to DISPLAY_NOTIFICATION at 3.
 */
package messaging;

public enum MessageType implements com.google.firebase.encoders.proto.ProtoEnum {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    private final int number_;

    MessageType(int number_) {
        this.number_ = number_;
    }

    @Override
    public final int getNumber() {
        return this.number_;
    }
}
