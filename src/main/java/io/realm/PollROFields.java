/*
 * Declares a getter and setter for each of the seven PollRO properties; Boolean and Integer are
 * boxed so those values can be null, while id is a primitive int.
 */
package io.realm;

import com.elledor.sdk.db.model.MemberRO;

public interface PollROFields {
    int realmGet$id();
    void realmSet$id(int value);

    String realmGet$text();
    void realmSet$text(String value);

    String realmGet$subText();
    void realmSet$subText(String value);

    Boolean realmGet$isSelected();
    void realmSet$isSelected(Boolean value);

    Integer realmGet$percentage();
    void realmSet$percentage(Integer value);

    Integer realmGet$noVotes();
    void realmSet$noVotes(Integer value);

    MemberRO realmGet$member();
    void realmSet$member(MemberRO value);
}
