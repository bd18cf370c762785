/*
 * Resolves a community's accent color from branding stored in the local Realm database, keeping
 * the result in static fields shared by every caller. loadBranding clears the previous result and
 * looks up the CommunityBranding row for a numeric id. It then caches one color, taken from the
 * basic primary color or the default, or stores a triple of parsed advanced colors.
 * getPrimaryColor reads that state, so it only reflects a community after loadBranding has run for
 * it.
 */
package com.dordenia.likemindschat;

import android.graphics.Color;

import com.elledor.sdk.db.model.CommunityBranding;
import com.elledor.sdk.homefeed.model.Branding;
import com.elledor.sdk.homefeed.model.BrandingAdvanced;
import com.elledor.sdk.homefeed.model.BrandingBasic;
import com.dordenia.likemindschat.sdk.model.Fonts;

import app.tagging.ComponentFactory2;

import io.realm.Realm;

import kotlin.io.CloseableKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Triple;

public final class AppFontConfig {
    public static final AppFontConfig instance = new AppFontConfig();
    public static Fonts fonts;
    /**
     * Header, buttons/icons and text-links colors in that order; set only when all three advanced
     * hex strings are non-empty.
     */
    public static Triple<Integer, Integer, Integer> advancedColors;
    public static final Lazy defaultColor = LazyKt.lazy(ComponentFactory2.PROVIDER_16);
    public static boolean usingFallback;
    public static Integer cachedColor;

    public final int getPrimaryColor() {
        Integer c = cachedColor;
        if (c != null) return c;
        Triple<Integer, Integer, Integer> advanced = advancedColors;
        // The second element is the buttons/icons color, as ordered when loadBranding builds the
        // triple; the cached color, when set, wins over it.
        if (advanced != null && advanced.getSecond() != null) return advanced.getSecond().intValue();
        return getDefaultColor();
    }

    public final void loadBranding(String communityStr) {
        cachedColor = null;
        advancedColors = null;
        // State is cleared before this check, so a null or empty id leaves getPrimaryColor on the
        // default color.
        if (communityStr == null || communityStr.length() == 0) return;

        // Load the community's branding from the local Realm database
        Branding branding = null;
        Realm realm = Realm.getDefaultInstance();
        try {
            CommunityBranding cached = realm.where(CommunityBranding.class)
                    .equalTo("communityId", Integer.parseInt(communityStr))
                    .findFirst();
            if (cached != null) {
                branding = new Branding(
                        new BrandingBasic(cached.getPrimaryColor()),
                        new BrandingAdvanced(cached.getHeaderColor(), cached.getButtonsIconsColor(), cached.getTextLinksColor())
                );
            }
        } catch (Throwable e) {
            // Closes the realm on any failure, such as NumberFormatException from a non-numeric
            // id, then rethrows; the normal path closes it just below instead.
            CloseableKt.closeFinally(realm, e);
            throw e;
        }
        CloseableKt.closeFinally(realm, null);

        BrandingBasic basic = branding != null ? branding.getBasic() : null;
        String primaryColor = basic != null ? basic.getPrimaryColor() : null;

        // A non-empty basic primary color takes precedence, and the advanced colors are then not
        // read at all.
        if (primaryColor != null && primaryColor.length() != 0) {
            cachedColor = parseColor(branding != null && branding.getBasic() != null ? branding.getBasic().getPrimaryColor() : null);
            usingFallback = true;
            return;
        }

        BrandingAdvanced adv = branding != null ? branding.getAdvanced() : null;
        String headerHex = adv != null ? adv.getHeaderColor() : null;
        String buttonsHex = adv != null ? adv.getButtonsIconsColor() : null;
        String linksHex = adv != null ? adv.getTextLinksColor() : null;

        // All three advanced colors must be non-empty; if any is missing, the default color is
        // cached instead of a partial triple.
        if (headerHex == null || headerHex.length() == 0 || buttonsHex == null || buttonsHex.length() == 0 || linksHex == null || linksHex.length() == 0) {
            usingFallback = true;
            cachedColor = parseColor(null);
        } else {
            usingFallback = false;
            Integer header = parseColor(adv != null ? adv.getHeaderColor() : null);
            Integer buttons = parseColor(adv != null ? adv.getButtonsIconsColor() : null);
            Integer links = parseColor(adv != null ? adv.getTextLinksColor() : null);
            advancedColors = new Triple<>(header, buttons, links);
        }
    }

    /**
     * Returns the default color for null or for a string Color.parseColor rejects, e.g. "#FF0000"
     * gives 0xFFFF0000 while "#GG0000" falls back.
     */
    public final int parseColor(String hex) {
        if (hex == null) return getDefaultColor();
        try {
            return Color.parseColor(hex);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return getDefaultColor();
        }
    }

    /**
     * The lazy provider runs on first access and its result is reused afterwards.
     */
    public final int getDefaultColor() {
        return ((Number)defaultColor.getValue()).intValue();
    }
}
