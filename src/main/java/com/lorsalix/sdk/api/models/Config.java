/*
 * Chat configuration holding exit-popup flags, allowed deep-link hosts and URI schemes, and a chat
 * window height. isSupportedUriLink accepts a URL that starts with a listed scheme or whose host
 * equals a listed host, and the popup accessors map null to false. Parcel order is the popup flag
 * byte, host list, scheme list, close-button flag byte, then a presence byte followed by the
 * height int only when present.
 */
package com.lorsalix.sdk.api.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Config implements Parcelable {
    public Boolean show_exit_popup;
    public Boolean show_exit_popup_for_close_button;
    public ArrayList<String> deeplink_hosts;
    public ArrayList<String> uri_schemes;
    public Integer chat_window_height;

    public Config() {
    }

    private Boolean isValidDeepLinkHost(String url) {
        if (deeplink_hosts == null) {
            return false;
        }
        String urlHost = Uri.parse(url).getHost();
        for (String host : deeplink_hosts) {
            // Exact, case-insensitive comparison with the URL's host; a null url
            // throws.
            if (host != null && host.equalsIgnoreCase(urlHost)) {
                return true;
            }
        }
        return false;
    }

    private Boolean isValidUriScheme(String url) {
        if (uri_schemes == null) {
            return false;
        }
        for (String scheme : uri_schemes) {
            if (scheme != null && url.startsWith(scheme)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Values under 50 become 0.5, and others are divided by 100, so 30 gives 0.5, 75 gives 0.75
     * and 150 gives 1.5; null stays null.
     */
    public Float getChatWindowHeight() {
        if (chat_window_height == null) {
            return null;
        } else {
            return chat_window_height < 50 ? (float) 0.5 : ((float) chat_window_height) / 100;
        }
    }

    public Boolean isSupportedUriLink(String url) {
        // The host check parses the URL only when no scheme prefix matched.
        return isValidUriScheme(url) || isValidDeepLinkHost(url);
    }

    public Boolean showExitPopup() {
        return this.show_exit_popup != null && this.show_exit_popup;
    }

    public Boolean showExitPopupForCloseButton() {
        return this.show_exit_popup_for_close_button != null && this.show_exit_popup_for_close_button;
    }


    public Config(Parcel in) {
        byte showExitPopupVal = in.readByte();
        this.show_exit_popup = showExitPopupVal == 0 ? null : showExitPopupVal == 1;
        // A list written as null comes back null, which the lookup methods treat as having no
        // entries.
        this.deeplink_hosts = in.createStringArrayList();
        this.uri_schemes = in.createStringArrayList();
        byte is_show_exit_popup_for_close_button = in.readByte();
        this.show_exit_popup_for_close_button = is_show_exit_popup_for_close_button == 0 ? null : is_show_exit_popup_for_close_button == 1;
        // 0 means the height was null and no int follows.
        if (in.readByte() == 0) {
            this.chat_window_height = null;
        } else {
            this.chat_window_height = in.readInt();
        }
    }

    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel in) {
            return new Config(in);
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Uses the same tri-state byte as the reader: 0 for null, 1 for true, 2 for false.
        dest.writeByte((byte) (this.show_exit_popup == null ? 0 : (this.show_exit_popup ? 1 : 2)));
        dest.writeStringList(this.deeplink_hosts);
        dest.writeStringList(this.uri_schemes);
        dest.writeByte((byte) (this.show_exit_popup_for_close_button == null ? 0 : (this.show_exit_popup_for_close_button ? 1 : 2)));
        if (this.chat_window_height == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.chat_window_height);
        }
    }
}
