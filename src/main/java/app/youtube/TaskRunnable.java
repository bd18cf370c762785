/*
 * Bundles four unrelated zero-argument tasks into one Kotlin Function0 whose mode picks the body
 * and whose three Object fields are cast to whatever that body needs. Mode 0 loads the bundled
 * player HTML into the view's WebView; mode 1 finds the Java generic supertype matching a
 * classifier; mode 2 parses a protobuf message; any other mode collects peer certificates. Wrong
 * field types fail with ClassCastException, and any throwable leaves invoke unchanged.
 */
package app.youtube;

import types.LanvofenDetailFragment;

import com.fenvetra.manmatters.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.LegacyYouTubePlayerView;

import arrays.ArrayUtils;

import descriptors.ClassDescriptor;
import descriptors.Classifier;

import deserialization.ProtoSettings;

import kotlin.jvm.functions.Function0;

import http.Address;
import http.ChangeStateMapping;
import http.Handshake;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.internal.Lambda;

import loading.ResourceLoader;

import player.PlayerBridge;

import playeroptions.PlayerOptions;

import protobuf.BaseMessageParser;
import protobuf.MessageParser;

import kotlin.jvm.internal.Intrinsics;

import reflect.AttachmentRealmProxy;
import reflect.ClassReference;

import runtime.ReflectionError;
import kotlin.Unit;

import stdlib.Iterables;
import stdlib.StringUtils;

import youtube.YouTubePlayerListener;

public final class TaskRunnable extends Lambda implements Function0 {
    /**
     * By mode: the player view, the type owner, the parser, or the ChangeStateMapping.
     */
    public final Object target;
    /**
     * By mode: player options (may be null), text for error messages, the input stream, the
     * certificate list, or the Handshake.
     */
    public final Object options;
    /**
     * By mode: the listener, the ClassReference, the ResourceLoader, the host name String, or the
     * Address.
     */
    public final Object payload;
    public final int mode;

    /**
     * Mode 3 copies a certificate list after optional cleaning by chainCleaner; other modes
     * require chainCleaner and return its e result for the handshake's certificates and the
     * address host.
     */
    public final List getPeerCertificates() throws SSLPeerUnverifiedException {
        switch (mode) {
            case 3: {
                ChangeStateMapping cookieJar = (ChangeStateMapping) target;
                Iterable iterable = null;
                com.facebook.imagepipeline.nativecode.b_2 trustRootIndex = cookieJar.chainCleaner;
                if (trustRootIndex != null) {
                    // A null chainCleaner or a null result from e leaves the raw list in use.
                    iterable = trustRootIndex.e((List) options, (String) payload);
                }
                if (iterable == null) {
                    iterable = (List) options;
                }
                List certificates = new ArrayList(Iterables.collectionSizeOrDefault(iterable));

                Iterator iterator = iterable.iterator();

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    Certificate certificate = (Certificate) item;

                    // Each element must be an X509Certificate, or the cast throws
                    // ClassCastException, which invoke passes on.
                    certificates.add((Object) ((X509Certificate) certificate));
                }
                return (List) certificates;
            }
            default: {
                ChangeStateMapping cookieJar2 = (ChangeStateMapping) target;
                com.facebook.imagepipeline.nativecode.b_2 trustRootIndex2 = cookieJar2.chainCleaner;
                // Here a missing chainCleaner throws NullPointerException instead of falling back
                // as mode 3 does.
                Intrinsics.checkNotNull(trustRootIndex2);
                // The list is returned as e produced it, without the copy mode 3 makes.
                return trustRootIndex2.e(((Handshake) options).peerCertificates(), ((Address) payload).url.host);
            }
        }
    }

    // mode selects which of the bundled task bodies runs
    @Override
    public final Object invoke() {
        try {
            switch (mode) {
                case 0: {
                    LegacyYouTubePlayerView ownerView = (LegacyYouTubePlayerView) target;
                    PlayerWebView player = ownerView.getYouTubePlayer$core_release();

                    androidx.fragment.app.h_2 bridgeListener = new androidx.fragment.app.h_2((YouTubePlayerListener) payload, 13);

                    PlayerOptions playerOptions = (PlayerOptions) options;

                    // A view without a player fails here before any setup.
                    Objects.requireNonNull(player);
                    // Set before loading, so it is already attached when the loaded page starts
                    // running.
                    player.initListener = bridgeListener;

                    String html;
                    PlayerOptions initOptions = playerOptions;

                    // Null options fall back to PlayerOptions.DEFAULT, which then also supplies
                    // the origin used below.
                    if (playerOptions == null) {
                        PlayerOptions.Companion.getClass();
                        initOptions = PlayerOptions.DEFAULT;
                    }

                    // JavaScript must be on for the javascript: commands and the bridge; playback
                    // may start without a user gesture, and the cache is bypassed.
                    player.getSettings().setJavaScriptEnabled(true);
                    player.getSettings().setMediaPlaybackRequiresUserGesture(false);
                    player.getSettings().setCacheMode(2/*LOAD_NO_CACHE*/);
                    // Page scripts reach the player through this object under the name
                    // YouTubePlayerBridge.
                    player.addJavascriptInterface(new PlayerBridge(player), "YouTubePlayerBridge");

                    InputStream rawResource = player.getResources().openRawResource(R.raw.ayp_youtube_player);
                    Intrinsics.checkNotNullExpressionValue(rawResource, "resources.openRawResourc\u2026R.raw.ayp_youtube_player)");

                    InputStream file = rawResource;

                    try {
                        BufferedReader reader = new BufferedReader(new InputStreamReader(file, "utf-8"));
                        String nextLine = reader.readLine();
                        StringBuilder sb = new StringBuilder();

                        // readLine strips line endings, so each line gets a newline back, the last
                        // one included.
                        while (nextLine != null) {
                            sb.append(nextLine);
                            sb.append("\n");
                            nextLine = reader.readLine();
                        }

                        html = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(html, "sb.toString()");
                    } catch (Exception readError) {
                        // Any read failure becomes a RuntimeException with a fixed message;
                        // finally still closes the stream.
                        throw new RuntimeException("Can't parse HTML file.");
                    } finally {
                        file.close();
                    }

                    String replace = StringUtils.replace(html, "<<injectedPlayerVars>>", initOptions.toString());

                    // The origin parameter becomes the base URL; a null value fails the check
                    // below.
                    String baseUrl = initOptions.params.getString("origin");

                    Intrinsics.checkNotNullExpressionValue(baseUrl, "playerOptions.getString(Builder.ORIGIN)");

                    player.loadDataWithBaseURL(baseUrl, replace, "text/html", "utf-8", (String) null);

                    player.setWebChromeClient(new PlayerChromeClient());

                    return Unit.INSTANCE;
                }
                case 1: {
                    LanvofenDetailFragment typeOwner = (LanvofenDetailFragment) target;
                    Object javaType;
                    // Picks the Java supertype of the payload's class that matches this
                    // classifier, keeping its type arguments.
                    Classifier classifier = typeOwner.getType().getClassifier();

                    if (classifier instanceof ClassDescriptor) {
                        ClassDescriptor kClass = (ClassDescriptor) classifier;
                        Class javaClass2 = AttachmentRealmProxy.toJavaClass(kClass);

                        if (javaClass2 == null) {
                            throw new ReflectionError("Unsupported superclass of " + options + ": " + classifier, 2);
                        }

                        // A direct superclass match returns the generic superclass, e.g.
                        // Base<String> rather than Base.
                        if (Intrinsics.areEqual(((ClassReference) payload).jClass.getSuperclass(), javaClass2)) {
                            javaType = ((ClassReference) payload).jClass.getGenericSuperclass();
                            Intrinsics.checkNotNullExpressionValue(javaType, "{\n                      \u2026ass\n                    }");
                        } else {
                            Class[] interfaces = ((ClassReference) payload).jClass.getInterfaces();
                            Intrinsics.checkNotNullExpressionValue(interfaces, "jClass.interfaces");
                            // getInterfaces and getGenericInterfaces share declaration order, so
                            // with interfaces [A, B] and classifier B, index 1 selects B with its
                            // arguments.
                            int indexOfFirst = ArrayUtils.indexOf(interfaces, javaClass2);

                            if (indexOfFirst < 0) {
                                throw new ReflectionError("No superclass of " + options + " in Java reflection for " + classifier, 2);
                            }

                            javaType = ((ClassReference) payload).jClass.getGenericInterfaces()[indexOfFirst];
                            Intrinsics.checkNotNullExpressionValue(javaType, "{\n                      \u2026ex]\n                    }");
                        }
                    } else {
                        // A classifier that is not a ClassDescriptor has no Java class to match
                        // and is rejected.
                        throw new ReflectionError("Supertype not a class: " + classifier, 2);
                    }

                    return javaType;
                }
                case 2: {
                    MessageParser loadCertificates = (MessageParser) target;
                    ByteArrayInputStream instream = (ByteArrayInputStream) options;

                    // Parsing uses the extension registry from the loader's ProtoSettings.
                    return ((BaseMessageParser) loadCertificates).parse(instream, ((ProtoSettings) ((ResourceLoader) payload).components.configuration).extensionRegistry);
                }
                default: {
                    // Modes 3 and above, and negative modes, land here.
                    return getPeerCertificates();
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the throw keyword only satisfies the compiler; checked
            // exceptions such as SSLPeerUnverifiedException escape invoke undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public TaskRunnable(Object target, Object options, Object payload, int mode) {
        super(0);
        this.mode = mode;
        this.target = target;
        this.options = options;
        this.payload = payload;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // is.
        throw (T) thrown;
    }
}
