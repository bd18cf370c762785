/*
 * Has a single method, so callers can pass a lambda.
 */
package links;

/**
 * Told of a long press on a link in a message text, with the link's url.
 */
public interface LinkLongClickListener {
    void onLinkLongClick(String url);
}
