/*
 * Static helpers for chat list rows. One chooses the author label by comparing the member with the
 * signed-in id from the login preferences; the others pass Java image-load calls on to the Kotlin
 * image loader.
 */
package binding;

import com.dordenia.likemindschat.member.model.MemberViewData;

import login.LoginPreferences;

/**
 * Text helpers for the chat lists.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    /**
     * The name a list shows for who wrote a message: "You" for the signed-in member, else the
     * member's name; empty when there is no member.
     */
    public static String getMemberDisplayName(LoginPreferences loginPreferences, MemberViewData member) {
        if (member == null) {
            return "";
        }
        String memberId = loginPreferences.getMemberId();
        // A null stored id never matches, so before sign-in every author shows by name; a member
        // with a null name shows as empty text.
        if (memberId != null && memberId.equals(member.getId())) {
            return "You";
        }
        return member.getName() != null ? member.getName() : "";
    }

    /**
     * The rows' image load (imageloader.loadImage) as Java calls it: the trailing mask marks the
     * arguments left at their defaults, which the callers pass as those defaults.
     */
    public static void loadImage(android.widget.ImageView view, Object url, Integer placeholder, boolean isCircle,
            int cornerRadius, boolean centerCrop, boolean skipMemoryCache, String cacheKey, int mask) {
        // The arguments go to the loader as given, so each caller must pass the real values,
        // defaults included.
        imageloader.ImageLoaderKt.loadImage(view, url, placeholder, isCircle, cornerRadius, centerCrop, skipMemoryCache, cacheKey);
    }

    /** The same load under its compiled default-arguments name, as some rows call it. */
    public static void loadImage$default(android.widget.ImageView view, Object url, Integer placeholder, boolean isCircle,
            int cornerRadius, boolean centerCrop, boolean skipMemoryCache, String cacheKey, int mask) {
        // Delegates to loadImage above, so calls by either name behave the same.
        loadImage(view, url, placeholder, isCircle, cornerRadius, centerCrop, skipMemoryCache, cacheKey, mask);
    }
}
