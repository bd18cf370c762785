package utils

/** True when index points at an element of list. */
fun isIndexValid(index: Int, list: List<*>): Boolean = index >= 0 && index < list.size

/** True when the index points at an element: indexOf's -1 (not found) is not one. */
fun Int.isValidIndex(): Boolean = this >= 0
