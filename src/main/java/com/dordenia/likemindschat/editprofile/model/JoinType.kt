/*
 * Four fixed cases; their declaration order sets each ordinal, so reordering changes those values.
 */
package com.dordenia.likemindschat.editprofile.model

/** Why the member profile form is opened: a normal join, an admin's own, an edit or an update. */
enum class JoinType {
    TYPE_NORMAL,
    TYPE_ADMIN,
    ACTION_EDIT_PROFILE,
    ACTION_UPDATE_PROFILE
}
