package extensions

import utils.WorkerFutures

/** True when this is a position (not -1, as indexOf gives for a missing item), within [list] when one is given. */
fun Int.isValidIndex(list: List<*>? = null): Boolean = WorkerFutures.isValidIndex(this, list)
