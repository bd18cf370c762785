package com.elledor.sdk.member.model

/**
 * A member's metrics as the config reply carries them; nothing in the app reads them yet.
 */
class UserMetrics
