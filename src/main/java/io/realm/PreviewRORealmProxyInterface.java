/*
 * Declares the getter and setter pairs through which a preview object's eight persisted fields are
 * read and written. Six of the fields are strings, and two are links to a chatroom preview object
 * and a community preview object.
 */
package io.realm;

import com.elledor.sdk.db.model.preview.ChatroomPreviewRO;
import com.elledor.sdk.db.model.preview.CommunityPreviewRO;

/**
 * Accessor contract for a preview model; each getter has a matching setter taking the same type.
 */
public interface PreviewRORealmProxyInterface {
    String realmGet$action();

    String realmGet$actionRoute();

    ChatroomPreviewRO realmGet$chatroom();

    CommunityPreviewRO realmGet$community();

    String realmGet$internalLink();

    String realmGet$previewText();

    String realmGet$previewType();

    String realmGet$title();

    void realmSet$action(final String action);

    void realmSet$actionRoute(final String actionRoute);

    /**
     * A setter for a link field takes a model object of the linked type, which is the same type
     * its getter returns.
     */
    void realmSet$chatroom(final ChatroomPreviewRO chatroom);

    void realmSet$community(final CommunityPreviewRO community);

    void realmSet$internalLink(final String internalLink);

    void realmSet$previewText(final String previewText);

    void realmSet$previewType(final String previewType);

    void realmSet$title(final String title);
}
