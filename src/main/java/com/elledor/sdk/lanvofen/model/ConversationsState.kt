package com.elledor.sdk.lanvofen.model

/**
 * Plain Int codes with helper checks; the annotation itself is never kept at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ConversationsState {
    companion object {
        /** Whether [state] is the poll state. */
        fun isPoll(state: Int): Boolean {
            // 10 is treated as the poll state, the same value isPollOrNormal tests.
            return state == 10
        }

        /** Whether [state] is one of the known conversation states (4 is not one). */
        fun contains(state: Int): Boolean {
            // Accepts 0 to 17 except 4, so contains(4) and contains(18) are both false.
            return when (state) {
                0,
                1,
                2,
                3,
                5,
                6,
                7,
                8,
                9,
                10,
                11,
                12,
                13,
                14,
                15,
                16,
                17 -> true

                else -> false
            }
        }

        /** Whether [state] is the poll state or the normal state. */
        fun isPollOrNormal(state: Int): Boolean {
            // 0 is treated as the normal state alongside poll state 10.
            return state == 10 || state == 0
        }
    }
}
