/*
 * Gathers unrelated helpers behind one class that implements four interfaces: tab indicator
 * geometry for a TabLayout, codec lookups passed to MediaCodecList, a TLS context built from one
 * bundled root certificate, a first-line parser, and a bracket check. IdentifierCache uses that
 * bracket check through its static instance to tell stored ciphertext from plain text. Tab bounds
 * flow from getTabRect into applyTabIndicatorBounds, which blends the edges of two tabs. The
 * config getters, cache entry methods and codec support checks return fixed values or do nothing,
 * so callers get no stored state from them.
 */
package crypto.cipher;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.facebook.react.fabric.ReactNativeConfig;
import com.google.android.material.tabs.TabLayout;

import store.TokenStore;

import app.dispatch.ImageCallback;

import binding.BindingAdapters;

import codec.CodecCatalog;

import cache.CacheValue;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import realm.RealmReferenceBase;

import sdk.LogConfig;
import sdk.LogSeverity;

import popup.DropdownPopupHost;

import text.StringUtils;

import tabs.TabItemView;

import anim.Interpolation;

import v3.DebugLog;

public class AppModule implements CodecCatalog, ReactNativeConfig, TokenStore, RealmReferenceBase {
    public AppModule() {
    }

    public AppModule(ImageCallback callback) {
    }

    public AppModule(BindingAdapters adapters) {
    }

    // Bounds of the tab's content, widened to at least 24dp and centred on the tab.
    public static RectF getTabRect(TabLayout tabLayout, View tab) {
        // A null tab yields an empty RectF with every edge at zero; without this check the final
        // fallback would dereference null.
        if (tab == null) {
            return new RectF();
        }
        // Content-sized bounds apply only when tabLayout.B is false and the tab is a TabItemView;
        // any other view falls through to its own layout bounds.
        if (!tabLayout.B && (tab instanceof TabItemView)) {
            TabItemView tabView = (TabItemView) tab;
            int width = tabView.getContentWidth();
            int height = tabView.getContentHeight();
            int dp = (int) com.bumptech.glide.c_2.v(tabView.getContext(), 24);
            if (width < dp) {
                width = dp;
            }
            int cx = (tabView.getLeft() + tabView.getRight()) / 2;
            int cy = (tabView.getTop() + tabView.getBottom()) / 2;
            // Centring uses integer division: left 0 and right 100 give cx 50, and a width of 40
            // gives halfWidth 20, so the rect spans 30 to 70 horizontally.
            int halfWidth = width / 2;
            return new RectF(cx - halfWidth, cy - (height / 2), halfWidth + cx, (cx / 2) + cy);
        }
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    @Override
    public final boolean isSecurePlaybackAvc(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        // Calling equals on the literals means a null feature or mimeType simply yields false.
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public final Object decodePrivateKey(Uri uri, InputStream inStream) throws IOException {
        // Only the first line of the stream is read; an empty stream makes readLine return null,
        // which is passed to parse as is.
        String responseLine = new BufferedReader(new InputStreamReader(inStream)).readLine();
        return DropdownPopupHost.parse(responseLine);
    }

    // Trusts only the bundled Amazon root certificate.
    public final SSLContext createSslContext() {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream initialises an empty key store, which KeyStore requires
            // before setCertificateEntry may add the bundled certificate.
            keyStore.load(null, null);
            // If the resource is absent, getResourceAsStream gives null and the resulting failure
            // is handled by the catch below.
            Certificate certificate = certificateFactory.generateCertificate(new BufferedInputStream(getClass().getClassLoader().getResourceAsStream("com/clevertap/android/sdk/certificates/AmazonRootCA1.cer")));
            keyStore.setCertificateEntry("AmazonRootCA1", (X509Certificate) certificate);
            trustManagerFactory.init(keyStore);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers and a null random source make the provider fall back to its
            // defaults.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
            DebugLog.log("SSL Context built");
            return sslContext;
        } catch (Throwable exception) {
            // Any failure, unchecked ones included, returns null, so callers must null-check; the
            // error is logged only when LogConfig.level reaches the INFO severity value.
            if (LogConfig.level >= LogSeverity.INFO.intValue()) {
                Log.i("CleverTap", "Error building SSL Context", exception);
            }
            return null;
        }
    }

    /**
     * Valid indices run from 0 to getCodecCount() minus 1.
     */
    @Override
    public final MediaCodecInfo getCodecInfo(int codecIndex) {
        return MediaCodecList.getCodecInfoAt(codecIndex);
    }

    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    public final String resolveNativeLibraryName(String libName) {
        // Names already shaped like lib*.so pass through unchanged; others go to
        // System.mapLibraryName, so "foo" becomes "libfoo.so" on Android.
        return (libName.startsWith("lib") && libName.endsWith(".so")) ? libName : System.mapLibraryName(libName);
    }

    public void applyTabIndicatorBounds(TabLayout tabLayout, View view, View view2, float fraction, Drawable indicator) {
        RectF tabRect = getTabRect(tabLayout, view);
        RectF tabRect2 = getTabRect(tabLayout, view2);
        // The left and right edges of both tab rects are truncated to int and combined with
        // fraction by Interpolation.lerp, while the indicator keeps its current top and bottom.
        indicator.setBounds(Interpolation.lerp((int) tabRect.left, (int) tabRect2.left, fraction), indicator.getBounds().top, Interpolation.lerp((int) tabRect.right, (int) tabRect2.right, fraction), indicator.getBounds().bottom);
    }

    /**
     * Always reports unsupported, as does supportsCodec below.
     */
    @Override
    public final boolean isCodecSupported(int listIndex) {
        return false;
    }

    /**
     * The named config getters ignore the name and return fixed defaults: 0.0, false, 0 and an
     * empty string.
     */
    @Override
    public final double getDouble(String name) {
        return 0.0;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Cache entry reads return null, and the set, put and clear methods keep no state.
     */
    @Override
    public final CacheValue getNullEntry() {
        return null;
    }

    @Override
    public final CacheValue getEntryAt(int index) {
        return null;
    }

    @Override
    public final CacheValue getEmptyEntry() {
        return null;
    }

    @Override
    public final boolean getBool(String name) {
        return false;
    }

    @Override
    public final long getInt64(String name) {
        return 0L;
    }

    @Override
    public final String getString(String name) {
        return "";
    }

    @Override
    public final boolean supportsCodec(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    @Override
    public final void setEntryAt(int index, CacheValue entry) {
    }

    @Override
    public final void putEntryAt(int index, CacheValue entry) {
    }

    @Override
    public final void clear() {
    }

    public final boolean isBracketWrapped(String plainText) {
        fs.b_2.i(plainText, "plainText");
        // Arrays.toString output such as "[12, -3]" passes this check, which is how
        // IdentifierCache recognises values it has already encrypted.
        return StringUtils.startsWith(plainText, '[') && StringUtils.endsWith(plainText, ']');
    }
}
