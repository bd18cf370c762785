package com.elledor.sdk.moderation.model

import android.os.Parcelable

import app.annotations.JsonField

import kotlinx.parcelize.Parcelize

/**
 * One right of a member or of a community's settings; state names the right (7 allows direct
 * messages) and isSelected whether it is granted.
 */
@Parcelize
data class ManagementRightPermissionData(
    @field:JsonField("id")
    val id: Int?,

    @field:JsonField("state")
    val state: Int?,

    @field:JsonField("title")
    val title: String?,

    @field:JsonField("sub_title")
    val subTitle: String?,

    @field:JsonField("is_selected")
    val isSelected: Boolean?,

    @field:JsonField("is_locked")
    val isLocked: Boolean?,
) : Parcelable
