package app.chat.lanvofen;

/** Marker for the screen that receives events from the mini video player. */
public interface ChatroomCallbacks {

}
