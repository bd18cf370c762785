/*
 * Proto enum of client platforms; getNumber returns each constant's wire number, with UNKNOWN_OS
 * as 0.
 */
package messaging;

public enum OsType implements com.google.firebase.encoders.proto.ProtoEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    private final int number_;

    OsType(int number_) {
        this.number_ = number_;
    }

    @Override
    public final int getNumber() {
        return this.number_;
    }
}
