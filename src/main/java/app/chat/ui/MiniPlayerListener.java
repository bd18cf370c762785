package app.chat.ui;

/**
 * The view that shows a custom player's controls and is moved when its panel is dragged: the
 * chat's mini YouTube player popup.
 */
public interface MiniPlayerListener {
}
