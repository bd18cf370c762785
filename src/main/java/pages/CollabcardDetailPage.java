package pages;

/**
 * A page of the chatroom detail screen's list, made empty by its lazy initializer.
 */
public final class CollabcardDetailPage {
}
