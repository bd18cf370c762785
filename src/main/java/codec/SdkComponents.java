package codec;

import android.media.MediaCodec;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.a_2;

import cache.BaseProgressBinding;

import cea.Cea608SubtitleDecoder;
import cea.Cea708SubtitleDecoder;

import checks.NullChecks;

import codec.CodecAdapter;
import codec.CodecAdapterFactory;
import codec.CodecConfiguration;
import codec.SyncCodecAdapter;

import com.elledor.sdk.SdkClient;
import com.facebook.soloader.SoLoader;
import com.google.firebase.messaging.RemoteMessage;

import config.SpecDefaults;
import config.SpecRegistry;

import content.ContentItem;

import data.DataEntry;

import dvb.DvbSubtitleDecoder;

import format.TrackFormat;

import holder.Holder;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import logging.DebugLog;

import measure.ItemCounter;

import params.ParamBundle;

import app.filepick.PermissionManager;

import pgs.PgsSubtitleDecoder;

import push.PushConstants;

import realm.RealmReferenceBase;

import result.TaggingResult;

import setup.SetupRegistry;

import spec.Spec;

import ssa.SsaSubtitleDecoder;

import store.TokenStore;

import subrip.SubRipSubtitleDecoder;

import sync.ChangeStateMapping;
import sync.Heartbeat;
import sync.ReferenceFactory;
import sync.TrackSource;

import text.CueListDecoder;
import text.DecoderProvider;
import text.TextDecoder;

import trace.Tracer;

import ttml.TtmlSubtitleDecoder;

import tx3g.Tx3gSubtitleDecoder;

import webvtt.WebVttSubtitleDecoder;

import work.ProxyState;

public final class SdkComponents implements BaseProgressBinding, ItemCounter, CodecAdapterFactory, ReferenceFactory, DecoderProvider, TokenStore {

    public int variant;

    public SdkComponents(ParamBundle bundle, int code) {
        // The bundle is not used; the code is normalised first, so 22 stays 22 while an unknown
        // value such as 5 becomes 2.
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

    public SdkComponents(int variant) {
        this.variant = variant;
    }

    public final SdkClient getInstance() {
        // Creates the shared client on first use; later calls return the same instance.
        if (SdkClient.instance == null) {
            SdkClient.instance = new SdkClient();
        }
        SdkClient sdkClient = SdkClient.instance;
        NullChecks.checkNotNull(sdkClient);
        return sdkClient;
    }

    public final PermissionManager obtainInstance(a_2 context, String applicationId) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(applicationId, "applicationId");
        PermissionManager permissionManager = PermissionManager.instance;
        if (permissionManager == null) {
            // Re-reads the shared instance under the lock so two callers racing past the first
            // check do not both construct a manager.
            synchronized (this) {
                permissionManager = PermissionManager.instance;
                if (permissionManager == null) {
                    permissionManager = new PermissionManager(context, applicationId);
                    SdkComponents companion = PermissionManager.companion;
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
        return new Heartbeat();
    }

    @Override
    public final RealmReferenceBase createWrapper(ChangeStateMapping mapping, TrackSource track) {
        return new Heartbeat(mapping, track);
    }

    public final TaggingResult getProgress(ProxyState workInfo) {
        NullChecks.checkParameterNotNull(workInfo, "workInfo");
        Object progress = workInfo.progress.values.get("ARG_PROGRESS");
        long[] values;
        if (progress instanceof Long[]) {
            Long[] boxed = (Long[]) progress;
            values = new long[boxed.length];
            for (int i = 0; i < boxed.length; i++) {
                values[i] = boxed[i];
            }
        } else {
            values = null;
        }
        // Only a boxed Long[] of exactly two values yields a result; a primitive long[], any other
        // length or a missing key gives null. A null element inside the array throws on unboxing.
        if (values != null && values.length == 2) {
            return new TaggingResult(values[0], values[1]);
        }
        return null;
    }

    public final int toVisibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }

    @Override
    public final int getCount(Object result) {
        // The result must be a ContentItem; any other type throws ClassCastException.
        return ((ContentItem) (DataEntry) result).size();
    }

    public final Spec resolveSpec() {
        // Reading the companion fields triggers their classes' initialization.
        switch (variant) {
            // Only variant 22 selects the alternate spec; every other variant, including the
            // fallback 2, gets the standard one.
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
        // Fails with NullPointerException before any codec is created when the configuration
        // carries no codec info.
        Objects.requireNonNull(configuration.codecInfo);
        String name = configuration.codecInfo.name;
        Tracer.begin("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        Tracer.end();
        return codec;
    }

    @Override
    public final CodecAdapter startCodec(CodecConfiguration configuration) throws IOException {
        // Kept outside the try so the catch can release a codec that was created but failed to
        // configure or start; it stays null when creation itself threw.
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(configuration);
            Tracer.begin("configureCodec");
            mediaCodec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0);
            Tracer.end();
            Tracer.begin("startCodec");
            mediaCodec.start();
            Tracer.end();
            return new SyncCodecAdapter(mediaCodec);
        } catch (IOException | RuntimeException e) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    public final TextDecoder createDecoder(TrackFormat format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/dvbsubs":
                    return new DvbSubtitleDecoder(format.initializationData);
                case "application/pgs":
                    return new PgsSubtitleDecoder();
                case "application/x-mp4-vtt":
                    return new DvbSubtitleDecoder();
                case "text/vtt":
                    return new WebVttSubtitleDecoder();
                case "application/x-quicktime-tx3g":
                    return new Tx3gSubtitleDecoder(format.initializationData);
                case "text/x-ssa":
                    return new SsaSubtitleDecoder(format.initializationData);
                case "application/x-mp4-cea-608":
                case "application/cea-608":
                    // Both CEA-608 MIME types share one decoder, which receives the actual MIME
                    // type.
                    return new Cea608SubtitleDecoder(mimeType, format.accessibilityChannel);
                case "text/x-exoplayer-cues":
                    return new CueListDecoder();
                case "application/cea-708":
                    return new Cea708SubtitleDecoder(format.accessibilityChannel, format.initializationData);
                case "application/x-subrip":
                    return new SubRipSubtitleDecoder();
                case "application/ttml+xml":
                    return new TtmlSubtitleDecoder();
                default:
                    break;
            }
        }
        // Reached for a null MIME type as well as for any type not listed above.
        throw new IllegalArgumentException("Attempted to create decoder for unsupported MIME type: " + mimeType);
    }

    @Override
    public final boolean loadLibrary(String name) {
        return SoLoader.loadLibrary(name, 0);
    }

    public final Bundle messageToBundle(RemoteMessage remoteMessage) {
        // Any failure while copying the data is logged and turned into a null result instead of
        // propagating. Message data with no entries yields an empty bundle.
        try {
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

    public final boolean isTextSubtitle(TrackFormat format) {
        String str = format.sampleMimeType;
        // Lists the same MIME types as the switch in createDecoder; keep the two in step so every
        // format accepted here can get a decoder.
        return "text/vtt".equals(str) || "text/x-ssa".equals(str) || "application/ttml+xml".equals(str) || "application/x-mp4-vtt".equals(str) || "application/x-subrip".equals(str) || "application/x-quicktime-tx3g".equals(str) || "application/x-mp4-cea-608".equals(str) || "application/cea-608".equals(str) || "application/cea-708".equals(str) || "application/dvbsubs".equals(str) || "application/pgs".equals(str) || "text/x-exoplayer-cues".equals(str);
    }
}
