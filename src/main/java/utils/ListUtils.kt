package utils

/** True when index points at an element of list. */
fun isIndexValid(index: Int, list: List<*>): Boolean = index >= 0 && index < list.size
