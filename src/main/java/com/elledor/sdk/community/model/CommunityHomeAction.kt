package com.elledor.sdk.community.model

import android.os.Parcelable

import app.annotations.JsonField

import kotlinx.parcelize.Parcelize

/**
 * One action of a community's home screen: a title and the route it opens.
 */
@Parcelize
data class CommunityHomeAction(
    @field:JsonField("route")
    val route: String,

    @field:JsonField("title")
    val title: String,
) : Parcelable
