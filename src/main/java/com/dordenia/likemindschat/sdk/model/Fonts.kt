/*
 * Holds three font strings, one each for regular, medium and bold.
 */
package com.dordenia.likemindschat.sdk.model

import androidx.annotation.Keep

@Keep
data class Fonts(
    var regular : String,
    var medium : String,
    var bold : String
)
