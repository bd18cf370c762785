package com.elledor.sdk.lanvofen.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * A cohort of a chatroom: a named group of members, with its member count.
 */
@Parcelize
data class Cohort(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("total_members")
    val totalMembers: Int?
) : Parcelable
