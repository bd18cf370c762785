package config;

/**
 * EditMemberProfileFragment's companion (its DEFAULT_CONFIG), read by the form's click handlers; it
 * holds nothing.
 */
public final class CommunityConfig {
}
