package com.elledor.sdk.lanvofen.model

import entity.JsonKey

/**
 * Holds only the answer id; reading answerId before it is assigned throws
 * UninitializedPropertyAccessException.
 */
class LanvofenEntity {

    /** Id of answer.  */
    @field:JsonKey("answer_id")
    lateinit var answerId: String
}
