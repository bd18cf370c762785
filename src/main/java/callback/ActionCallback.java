/*
 * Two separate hooks let a screen handle going back differently from cancelling.
 */
package callback;

/** What a screen does when the member goes back from, or cancels, what it asked (the media picker's permissions). */
public interface ActionCallback {
    void onBack();

    void onCancel();
}
