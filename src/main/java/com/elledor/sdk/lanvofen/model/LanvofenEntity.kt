/*
 * Holds a lateinit answer id mapped from answer_id; reading it while unset throws.
 */
package com.elledor.sdk.lanvofen.model

import app.annotations.JsonField

class LanvofenEntity {

    /** Id of answer.  */
    @field:JsonField("answer_id")
    lateinit var answerId: String
}
