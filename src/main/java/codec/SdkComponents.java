/*
 * Bundles unrelated factory and helper methods behind one object whose variant number, fixed at
 * construction, only changes which spec resolveSpec returns. It builds holders, Heartbeat
 * references, synchronous codec adapters and subtitle decoders, and turns WorkManager progress,
 * visibility flags and push payloads into platform values. Two methods lazily fill static
 * singletons held on other classes, so the first caller decides the shared instance. startCodec
 * builds on createCodec, and supportsFormat lists the same twelve MIME types that createDecoder
 * switches on, so the two must change together.
 */
package codec;

import android.media.MediaCodec;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cache.BaseProgressBinding;

import com.google.android.exoplayer2.text.cea.Cea608Decoder;
import com.google.android.exoplayer2.text.cea.Cea708Decoder;

import kotlin.jvm.internal.Intrinsics;

import codec.CodecAdapter;
import codec.CodecAdapterFactory;
import codec.CodecConfiguration;
import codec.SyncCodecAdapter;

import com.elledor.sdk.DordeNiaSdk;
import com.facebook.soloader.SoLoader;
import com.google.firebase.messaging.RemoteMessage;

import config.SpecDefaults;
import config.SpecRegistry;

import content.ContentItem;

import data.DataEntry;

import com.google.android.exoplayer2.text.dvb.DvbDecoder;

import com.google.android.exoplayer2.Format;

import holder.Holder;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import support.DebugLog;

import measure.ItemCounter;

import params.ParamBundle;

import app.filepick.PermissionManager;

import com.google.android.exoplayer2.text.pgs.PgsDecoder;

import push.PushConstants;

import realm.RealmReferenceBase;

import kotlin.Pair;

import setup.SetupRegistry;

import spec.Spec;

import com.google.android.exoplayer2.text.ssa.SsaDecoder;

import store.TokenStore;

import com.google.android.exoplayer2.text.subrip.SubripDecoder;

import sync.ChangeStateMapping;
import sync.Heartbeat;
import sync.ReferenceFactory;
import sync.TrackSource;

import text.CueListDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoderFactory;
import com.google.android.exoplayer2.text.SubtitleDecoder;

import com.google.android.exoplayer2.util.TraceUtil;

import com.google.android.exoplayer2.text.ttml.TtmlDecoder;

import com.google.android.exoplayer2.text.tx3g.Tx3gDecoder;

import com.google.android.exoplayer2.text.webvtt.Mp4WebvttDecoder;
import com.google.android.exoplayer2.text.webvtt.WebvttDecoder;

import androidx.work.WorkInfo;

public final class SdkComponents implements BaseProgressBinding, ItemCounter, CodecAdapterFactory, ReferenceFactory, SubtitleDecoderFactory, TokenStore {

    /**
     * Decides resolveSpec's result: 22 picks the alternate spec and any other value the standard
     * one. The field is public and writable, so a later assignment changes later calls.
     */
    public int variant;

    /**
     * Only code is used and the bundle is not read; code 7, for example, becomes variant 2 while
     * 22 stays 22.
     */
    public SdkComponents(ParamBundle bundle, int code) {
        this(resolveVariant(code));
    }

    // Known variants are kept as given; anything else falls back to variant 2.
    private static int resolveVariant(int code) {
        switch (code) {
            case 2:
            case 3:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 18:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                return code;
            default:
                return 2;
        }
    }

    /**
     * Stores the value as given with no check against the known list, so unlike the other
     * constructor an unknown code such as 7 stays 7.
     */
    public SdkComponents(int variant) {
        this.variant = variant;
    }

    /**
     * Creates the shared instance on the first call and hands back the same one afterwards.
     */
    public final DordeNiaSdk getInstance() {
        if (DordeNiaSdk.instance == null) {
            DordeNiaSdk.instance = new DordeNiaSdk();
        }
        DordeNiaSdk sdkClient = DordeNiaSdk.instance;
        Intrinsics.checkNotNull(sdkClient);
        return sdkClient;
    }

    /**
     * Once an instance exists, later context and applicationId arguments are ignored and the first
     * caller's instance is returned.
     */
    public final PermissionManager obtainInstance(AppCompatActivity context, String applicationId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(applicationId, "applicationId");
        PermissionManager permissionManager = PermissionManager.instance;
        if (permissionManager == null) {
            synchronized (this) {
                // Read again under the lock so that a thread which waited here reuses the instance
                // another thread just created instead of building a second one.
                permissionManager = PermissionManager.instance;
                if (permissionManager == null) {
                    permissionManager = new PermissionManager(context, applicationId);
                    PermissionManager.Companion companion = PermissionManager.defaultConfig;
                    PermissionManager.instance = permissionManager;
                }
            }
        }
        return permissionManager;
    }

    @Override
    public final Object createHolder() {
        return new Holder();
    }

    @Override
    public final RealmReferenceBase createDefault() {
        // Both factory methods return a new Heartbeat; the two-argument form passes mapping and
        // track straight through.
        return new Heartbeat();
    }

    @Override
    public final RealmReferenceBase createWrapper(ChangeStateMapping mapping, TrackSource track) {
        return new Heartbeat(mapping, track);
    }

    /**
     * Returns a pair only when ARG_PROGRESS holds a Long array of exactly two elements, so {40,
     * 100} gives (40, 100); a missing key, another type or another length gives null.
     */
    public final Pair getProgress(WorkInfo workInfo) {
        Intrinsics.checkNotNullParameter(workInfo, "workInfo");
        Object progress = workInfo.getProgress().getKeyValueMap().get("ARG_PROGRESS");
        long[] values;
        if (progress instanceof Long[]) {
            Long[] boxed = (Long[]) progress;
            values = new long[boxed.length];
            for (int i = 0; i < boxed.length; i++) {
                // Unboxing throws NullPointerException if any element of the array is null.
                values[i] = boxed[i];
            }
        } else {
            values = null;
        }
        if (values != null && values.length == 2) {
            return new Pair(values[0], values[1]);
        }
        return null;
    }

    public final int toVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view also takes no layout space.
        return visible ? View.VISIBLE : View.GONE;
    }

    @Override
    public final int getCount(Object result) {
        // The result must be a DataEntry that is also a ContentItem; any other type throws
        // ClassCastException.
        return ((ContentItem) (DataEntry) result).size();
    }

    public final Spec resolveSpec() {
        // Reading the companion fields triggers their classes' initialization.
        switch (variant) {
            // Only variant 22 returns SpecDefaults.alternate; every other value, including the
            // fallback 2, returns SpecDefaults.standard.
            case 22: {
                SdkComponents registry = SpecRegistry.companion;
                return SpecDefaults.alternate;
            }
            default: {
                SdkComponents setup = SetupRegistry.companion;
                return SpecDefaults.standard;
            }
        }
    }

    public final MediaCodec createCodec(CodecConfiguration configuration) throws IOException {
        // Fails with NullPointerException when no codec info is set, before any trace section is
        // opened.
        Objects.requireNonNull(configuration.codecInfo);
        String name = configuration.codecInfo.name;
        // The trace section covers creation only; startCodec traces configure and start in
        // sections of their own.
        TraceUtil.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        TraceUtil.endSection();
        return codec;
    }

    @Override
    public final CodecAdapter startCodec(CodecConfiguration configuration) throws IOException {
        // Declared outside the try so the catch can release a codec that was created before
        // configure or start failed.
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(configuration);
            TraceUtil.beginSection("configureCodec");
            mediaCodec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0);
            TraceUtil.endSection();
            TraceUtil.beginSection("startCodec");
            mediaCodec.start();
            TraceUtil.endSection();
            // On success the started codec is returned inside the adapter and not released here.
            return new SyncCodecAdapter(mediaCodec);
        } catch (IOException | RuntimeException e) {
            // Null when createCodec itself threw, leaving nothing to release; the original
            // exception is rethrown in both cases.
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    public final SubtitleDecoder createDecoder(Format format) {
        // A null MIME type skips the switch and reaches the exception, whose message then ends in
        // null.
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/dvbsubs":
                    return new DvbDecoder(format.initializationData);
                case "application/pgs":
                    return new PgsDecoder();
                case "application/x-mp4-vtt":
                    return new Mp4WebvttDecoder();
                case "text/vtt":
                    return new WebvttDecoder();
                case "application/x-quicktime-tx3g":
                    return new Tx3gDecoder(format.initializationData);
                case "text/x-ssa":
                    return new SsaDecoder(format.initializationData);
                case "application/x-mp4-cea-608":
                case "application/cea-608":
                    // Both CEA-608 types share one decoder, which is given the MIME type itself,
                    // the accessibility channel and the library's minimum channel timeout.
                    return new Cea608Decoder(mimeType, format.accessibilityChannel, Cea608Decoder.MIN_DATA_CHANNEL_TIMEOUT_MS);
                case "text/x-exoplayer-cues":
                    return new CueListDecoder();
                case "application/cea-708":
                    return new Cea708Decoder(format.accessibilityChannel, format.initializationData);
                case "application/x-subrip":
                    return new SubripDecoder();
                case "application/ttml+xml":
                    return new TtmlDecoder();
                // Unknown types fall through to the throw below instead of returning null.
                default:
                    break;
            }
        }
        throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + mimeType);
    }

    @Override
    public final boolean loadLibrary(String name) {
        // Passes zero as the load flags and returns SoLoader's result unchanged.
        return SoLoader.loadLibrary(name, 0);
    }

    public final Bundle messageToBundle(RemoteMessage remoteMessage) {
        try {
            // Copies every data entry in as a string extra; any Throwable along the way is
            // printed, logged and turned into a null return, so callers must check for null.
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            DebugLog.debug("PushProvider", PushConstants.LOG_PREFIX + "Found Valid Notification Message ");
            return bundle;
        } catch (Throwable th) {
            th.printStackTrace();
            DebugLog.error("PushProvider", PushConstants.LOG_PREFIX + "Invalid Notification Message ", th);
            return null;
        }
    }

    /**
     * Must accept exactly the types createDecoder handles, or a format accepted here makes
     * createDecoder throw; a null MIME type gives false.
     */
    public final boolean supportsFormat(Format format) {
        String str = format.sampleMimeType;
        return "text/vtt".equals(str) || "text/x-ssa".equals(str) || "application/ttml+xml".equals(str) || "application/x-mp4-vtt".equals(str) || "application/x-subrip".equals(str) || "application/x-quicktime-tx3g".equals(str) || "application/x-mp4-cea-608".equals(str) || "application/cea-608".equals(str) || "application/cea-708".equals(str) || "application/dvbsubs".equals(str) || "application/pgs".equals(str) || "text/x-exoplayer-cues".equals(str);
    }
}
