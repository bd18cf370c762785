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
        if (memberId != null && memberId.equals(member.getId())) {
            return "You";
        }
        return member.getName() != null ? member.getName() : "";
    }
}
