package core

/**
 * A changed list item and the position it stands at, for an observer to redraw that row.
 */
class TaggingResult(val item: Any, val position: Int)
