package app.mention;

/**
 * The tagging view a MentionTextWatcher reports to; it resets its suggestions and drops removed
 * tags when the watcher says so.
 */
public interface TaggingListener {
}
