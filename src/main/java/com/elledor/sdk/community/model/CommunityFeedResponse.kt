package com.elledor.sdk.community.model

/**
 * Reply of the community API (app/community/network/CommunityApi); nothing in the app reads its
 * content yet.
 */
class CommunityFeedResponse
