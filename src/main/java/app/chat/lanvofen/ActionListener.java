/*
 * Both callbacks take no arguments, so the implementer keeps whatever media state it needs.
 */
package app.chat.lanvofen;

/**
 * What a media send screen's helper takes while the picked media are prepared: loading ended, or
 * the media could not be read (FragmentCallback variants 0 and 1).
 */
public interface ActionListener {

    void stopLoading();

    void onMediaError();
}
