package taggingadapter

/**
 * Owner of a member suggestion list; a tapped suggestion is inserted as a tag by the tagging view
 * that implements this.
 */
interface ClickHandler
