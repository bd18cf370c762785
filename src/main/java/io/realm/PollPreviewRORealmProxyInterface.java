/*
 * Pairs a realmGet$ and a realmSet$ accessor for each of a poll preview's seven persisted fields,
 * one of them a MemberPreviewRO link. PreviewRO's proxy reads polls through getters with these
 * same names when it writes them as embedded rows.
 */
package io.realm;

import com.elledor.sdk.db.model.preview.MemberPreviewRO;

/**
 * Accessors for PollPreviewRO fields; id is a primitive int, while isSelected, percentage and
 * noVotes are boxed and may be null.
 */
public interface PollPreviewRORealmProxyInterface {
    void realmSet$id(int value);

    int realmGet$id();

    void realmSet$text(String value);

    String realmGet$text();

    void realmSet$subText(String value);

    String realmGet$subText();

    void realmSet$isSelected(Boolean value);

    Boolean realmGet$isSelected();

    void realmSet$percentage(Integer value);

    Integer realmGet$percentage();

    void realmSet$noVotes(Integer value);

    Integer realmGet$noVotes();

    void realmSet$member(MemberPreviewRO value);

    MemberPreviewRO realmGet$member();
}
