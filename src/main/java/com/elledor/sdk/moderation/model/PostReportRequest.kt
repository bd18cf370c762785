package com.elledor.sdk.moderation.model

/**
 * Body of the moderation API (moderation/api/ProfileNetworkApi); nothing in the app reads or
 * fills its content yet.
 */
class PostReportRequest
