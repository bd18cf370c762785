package app.sequence

import java.util.NoSuchElementException

class GeneratorIterator<T : Any>(private val owner: GeneratorSequence<T>) : Iterator<T> {
    private var nextValue: T? = null
    /**
     * Negative states mean the next value has not been worked out yet, so hasNext and next compute
     * it lazily and at most once per element.
     */
    private var state = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue

    private fun calcNext() {
        // The first call uses the initial value, and later calls feed the previous value to the
        // next function. A null result ends the sequence for good.
        nextValue = if (state == -2) owner.initialValue() else owner.nextFunction(nextValue!!)
        state = if (nextValue == null) 0 else 1
    }

    override fun next(): T {
        if (state < 0) {
            calcNext()
        }

        if (state == 0)
            throw NoSuchElementException()

        // The state is 1 here, so nextValue is not null.
        val result = nextValue as T
        // Do not clean nextValue (to avoid keeping reference on yielded instance) -- need to keep state for getting next value
        // just mark as "unknown"
        state = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            calcNext()
        }

        return state == 1
    }
}
