package media;

/**
 * The screen a media swipe list reports to: the horizontal media viewer hands itself to its
 * pager's binders under this type.
 */
public interface MediaListener {
}
