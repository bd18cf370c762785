/*
 * Holds one x_2 value in a public final field that is assigned once, when the holder is
 * constructed.
 */
package app.chatroom.media;

import ov.x_2;

public final class ChatRoomHolder {
    public final x_2 resource;

    public ChatRoomHolder(x_2 resource) {
        this.resource = resource;
    }
}
