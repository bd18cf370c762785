package com.elledor.sdk.member.model

/**
 * An entry of a member's profile menu as the server lists it; nothing in the app reads its content
 * yet.
 */
class MemberAction
