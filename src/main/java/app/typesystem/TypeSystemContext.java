/*
 * Answers type-system queries by forwarding them to static helpers in BindingAdapters, passing
 * this context along where the helper takes it, and adds a few checks of its own such as
 * instanceof tests and lower-bound lookups. Alongside that it bundles unrelated utilities: it
 * turns protocol lists into length-prefixed bytes, decodes gzip-encoded bitmap downloads,
 * binary-searches a newline-separated rule table, animates pager pages, registers record encoders
 * and gates logging by level. Many interface methods are fixed stubs that return empty lists,
 * null, -1 or their input, or do nothing. The class has no instance fields, so every instance
 * behaves the same and no call order is required.
 */
package app.typesystem;

import adapters.BindingAdapters;

import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import bitmaps.BitmapResult;
import bitmaps.BitmapStatus;

import okio.Buffer;

import callbacks.ContextCallback;

import captured.CapturedType;
import captured.CapturedTypeConstructor;

import kotlin.collections.EmptyList;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import components.BaseRealm;
import components.ComponentContainer;

import descriptors.ClassDescriptor;
import descriptors.SupertypeFilter;

import drm.ErrorSession;
import drm.Session;
import drm.SessionError;
import drm.SessionEvents;
import drm.SessionManager;
import drm.SessionReference;
import drm.UnsupportedSchemeError;

import encoders.EncoderConfig;

import encoding.EncoderRegistry;

import extractor.ExtractorInput;
import extractor.SeekMap;
import extractor.UnseekableMap;

import factories.TypeFactory;

import functions.TypeFunction;

import http.Authenticator;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;

import json.JsonParseException;
import json.JsonReader;

import logrecords.BatchRecord;
import logrecords.BatchRecordEncoder;
import logrecords.BatchRecordValue;
import logrecords.ClientRecord;
import logrecords.ClientRecordEncoder;
import logrecords.ClientRecordValue;
import logrecords.ConnectionRecord;
import logrecords.ConnectionRecordEncoder;
import logrecords.ConnectionRecordValue;
import logrecords.DeviceRecord;
import logrecords.DeviceRecordEncoder;
import logrecords.DeviceRecordValue;
import logrecords.EventRecord;
import logrecords.EventRecordEncoder;
import logrecords.EventRecordValue;
import logrecords.RequestRecord;
import logrecords.RequestRecordEncoder;
import logrecords.RequestRecordValue;

import mapping.ChangeStateMapping;
import mapping.CollabcardDetailFragment;
import mapping.StateMapping;

import media.MediaFormat;

import model.CaptureStatus;
import model.FlexibleTypeMarker;
import model.KotlinTypeMarker;
import model.SimpleType;
import model.SimpleTypeBuilder;
import model.SubtypeTypeMarker;
import model.TypeArgumentMarker;
import model.TypeConstructorMarker;
import model.TypeParameterMarker;
import model.TypeVariance;

import models.RealmModel;

import names.Name;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import options.Options;

import androidx.viewpager2.widget.ViewPager2.PageTransformer;

import parts.ClassMembersProvider;

import players.OnKeyStatusChangeListener;

import readers.StreamReader;

import realm.Realm;

import resources.Resource;

import kotlin.jvm.internal.Intrinsics;

import special.SpecialType;

import support.DebugLog;
import support.JsonValues;
import support.ValueParser;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import transcode.Transcoder;

import typecheck.TypeSystemOperations;

import types.ProjectionKind;
import types.ProxyState;
import types.ReactionListener;
import types.TypeConstructor;
import types.TypeDescriptor;
import types.TypeProjection;

import okhttp3.internal.Util;

import variance.CoroutineBuildersKt;

public final class TypeSystemContext implements ContextContract, ContextCallback, ReactionListener, TypeSystemOperations, Realm, ChangeStateMapping, StreamReader, BaseRealm, SupertypeFilter, ClassMembersProvider, SessionManager, Authenticator, ValueParser, Transcoder, PageTransformer {
    /**
     * Never assigned in this class, so it stays null until code elsewhere sets it.
     */
    public static TypeSystemContext sharedInstance;
    /**
     * Each of these constants is a separate instance, but with no instance state they are
     * interchangeable; they are created when the class is first loaded.
     */
    public static final TypeSystemContext nullableInstance = new TypeSystemContext();
    public static final TypeSystemContext typeContext = new TypeSystemContext();
    public static final TypeSystemContext typeChecker = new TypeSystemContext();
    public static final TypeSystemContext capturedContext = new TypeSystemContext();
    public static final TypeSystemContext flexibleContext = new TypeSystemContext();
    public static final TypeSystemContext fallbackContext = new TypeSystemContext();
    /**
     * A single TypeFactory shared through this static field; this class does not read it.
     */
    public static final TypeFactory typeFactory = new TypeFactory();
    public static final TypeSystemContext simpleContext = new TypeSystemContext();
    public static final TypeSystemContext stubContext = new TypeSystemContext();
    public static final TypeSystemContext kotlinContext = new TypeSystemContext();
    public static final TypeSystemContext errorContext = new TypeSystemContext();
    public static final TypeSystemContext unknownContext = new TypeSystemContext();

    /**
     * Builds a length-prefixed list in which each surviving protocol name is one length byte
     * followed by its UTF-8 bytes. For example, HTTP_1_1 and HTTP_2 give 8 "http/1.1" 2 "h2". The
     * length is the char count, which equals the byte count only for ASCII names, and writeByte
     * keeps just the low 8 bits, so names must be at most 255 chars.
     */
    public byte[] serializeProtocols(final List list) throws EOFException {
        Intrinsics.checkNotNullParameter(list, "protocols");
        final Buffer buffer = new Buffer();
        // The cast holds because toProtocolNames always builds and returns an ArrayList.
        for (final String s : (ArrayList<String>) this.toProtocolNames(list)) {
            final int length = s.length();
            buffer.writeByte(length);
            buffer.writeUtf8(s);
        }
        // readByteArray drains the buffer, so the returned array holds exactly the bytes written
        // above. An empty or all-HTTP_1_0 input yields an empty array.
        return buffer.readByteArray();
    }

    /**
     * Runs in two passes: the first drops every HTTP_1_0 entry, and the second maps the rest to
     * their toString names in the original order. An element that is not a Protocol fails the cast
     * with ClassCastException.
     */
    public List toProtocolNames(final List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        final ArrayList list = new ArrayList();
        for (final Object next : protocols) {
            if (((Protocol) next) != Protocol.HTTP_1_0) {
                list.add(next);
            }
        }
        // Presizes the output to the filtered list's size, since collectionSizeOrDefault falls
        // back to 10 only for a non-Collection.
        final ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        final Iterator<Object> iterator2 = ((Iterable<Object>) list).iterator();
        while (iterator2.hasNext()) {
            list2.add(iterator2.next().toString());
        }
        return list2;
    }

    @Override
    public void onTimestamp(final long timestamp) {
    }

    @Override
    public List getSupertypesOf(final KotlinTypeMarker kotlinTypeMarker) {
        return BindingAdapters.getSupertypesOf(kotlinTypeMarker);
    }

    @Override
    public BitmapResult decodeGzipBitmap(final InputStream inputStream, final HttpURLConnection httpURLConnection, final long downloadStartTime) {
        try {
            DebugLog.log("reading bitmap input stream in GzipBitmapInputStreamReader....");
            final String contentEncoding = httpURLConnection.getContentEncoding();
            boolean isGzip;
            // A missing header counts as not gzip rather than failing.
            if (contentEncoding != null) {
                isGzip = StringsKt.contains(contentEncoding, "gzip", false);
            }
            else {
                isGzip = false;
            }
            if (isGzip) {
                final InputStream gzipInputStream = new GZIPInputStream(inputStream);
                // Inflates in 16 KiB chunks until read returns -1, so the whole decompressed image
                // sits in memory before decoding.
                final byte[] array = new byte[16384];
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                while (true) {
                    final int read = gzipInputStream.read(array);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(array, 0, read);
                }
                DebugLog.log("Total decompressed download size for bitmap from output stream = " + byteArrayOutputStream.size());
                final byte[] bytes = byteArrayOutputStream.toByteArray();
                final Bitmap bitmap = BitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.length);
                // An undecodable byte array makes the decoder return null, which this check turns
                // into a NullPointerException that the catch below passes on unchanged.
                Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
                final boolean enabled = RealmModel.enabled;
                // The elapsed time is measured against the caller's start stamp; a start of 1000
                // and a current time of 1250 give 250.
                return new BitmapResult(bitmap, BitmapStatus.SUCCESS, System.currentTimeMillis() - downloadStartTime);
            }
            return null;
        }
        catch (final Throwable t) {
            // Passes on the original throwable, including checked I/O errors, without wrapping it
            // or declaring it.
            throw rethrow(t);
        }
    }

    public TypeSystemContext() {
    }

    @Override
    public Object computeScaledSize(final JsonReader reader, final float scale) throws JsonParseException {
        // Scales the parsed JSON number and rounds half up to the nearest whole value, then boxes
        // it; for example, 12.4 at scale 2 gives 24.8, which rounds to 25.
        return (Object) Math.round(JsonValues.readValue(reader) * scale);
    }

    @Override
    public TypeProjection getArgumentOfType(final SimpleType simpleType, final int index) {
        return BindingAdapters.getArgumentOfType(this, simpleType, index);
    }

    @Override
    public SimpleType upperBoundOrNull(final KotlinTypeMarker kotlinTypeMarker) {
        return BindingAdapters.upperBoundOrNull(kotlinTypeMarker);
    }

    @Override
    public KotlinTypeMarker unwrapFlexible(final KotlinTypeMarker kotlinTypeMarker) {
        return BindingAdapters.unwrapFlexible(this, kotlinTypeMarker);
    }

    @Override
    public boolean isFlexible(final KotlinTypeMarker kotlinTypeMarker) {
        return BindingAdapters.isFlexible(kotlinTypeMarker);
    }

    @Override
    public SimpleType asSimpleType(final KotlinTypeMarker kotlinTypeMarker) {
        return BindingAdapters.asSimpleType(this, kotlinTypeMarker);
    }

    @Override
    public void initializeHandler(final Looper looper, final OnKeyStatusChangeListener onKeyStatusChangeListener) {
    }

    @Override
    public int getArgumentCount(final KotlinTypeMarker kotlinTypeMarker) {
        return BindingAdapters.getArgumentCount(kotlinTypeMarker);
    }

    @Override
    public boolean isDenotableType(final SimpleType simpleType) {
        // True exactly when the constructor that lowerBound returns is an intersection type
        // according to isIntersectionType. A null receiver throws before any lookup.
        Intrinsics.checkNotNullParameter(simpleType, "receiver");
        return this.isIntersectionType(this.lowerBound(simpleType));
    }

    @Override
    public SimpleType createSimpleType(final SimpleTypeBuilder simpleTypeBuilder) {
        return BindingAdapters.createSimpleType(simpleTypeBuilder);
    }

    @Override
    public boolean isSpecialType(final KotlinTypeMarker kotlinTypeMarker) {
        Intrinsics.checkNotNullParameter(kotlinTypeMarker, "receiver");
        // A plain instanceof test, so subclasses of SpecialType also count.
        return kotlinTypeMarker instanceof SpecialType;
    }

    /**
     * Uses the signed page offset from the pager. At -1 or below the page is fully transparent.
     * From -1 to 0 it is reset to its normal look. From 0 to 1 it fades out, shrinks toward half
     * size and is shifted back against the scroll. Above 1 it is hidden again.
     */
    @Override
    public void transformPage(final View view, final float position) {
        final int width = view.getWidth();
        // The hidden branches change only alpha, so translation and scale keep whatever values
        // were last set.
        if (position < -1.0f) {
            view.setAlpha(0.0f);
        }
        else if (position <= 0.0f) {
            view.setAlpha(1.0f);
            view.setTranslationX(0.0f);
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        }
        else if (position <= 1.0f) {
            view.setAlpha(1.0f - position);
            // Offsetting by minus the page's share of the width cancels the pager's own scroll, so
            // the page fades in place instead of sliding; at position 0.5 and width 400 the shift
            // is -200.
            view.setTranslationX(width * -position);
            // The scale runs from 1 at position 0 down to 0.5 at position 1; at 0.5 it is 0.5 +
            // 0.5 * 0.5 = 0.75.
            final float scale = 0.5f + 0.5f * (1.0f - Math.abs(position));
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        else {
            view.setAlpha(0.0f);
        }
    }

    @Override
    public boolean isTypeConstructorArgument(final TypeArgumentMarker typeArgumentMarker) {
        return BindingAdapters.isTypeConstructorArgument(typeArgumentMarker);
    }

    @Override
    public KotlinTypeMarker intersect(final SimpleType simpleType, final SimpleType simpleType2) {
        return BindingAdapters.intersect(this, simpleType, simpleType2);
    }

    @Override
    public boolean isErrorType(final TypeConstructorMarker typeConstructorMarker) {
        return BindingAdapters.isErrorType(typeConstructorMarker);
    }

    @Override
    public long getUnknownTimestamp(final ExtractorInput input) {
        // Always -1, whatever the input.
        return -1L;
    }

    @Override
    public boolean isSubtypeOf(final SubtypeTypeMarker subtypeTypeMarker, final TypeConstructorMarker typeConstructorMarker) {
        return BindingAdapters.isSubtypeOf(subtypeTypeMarker, typeConstructorMarker);
    }

    @Override
    public boolean isMarkedNullable(final SimpleType simpleType) {
        return BindingAdapters.isMarkedNullable(simpleType);
    }

    @Override
    public boolean isTypeVariable(final TypeConstructorMarker typeConstructorMarker) {
        return BindingAdapters.isTypeVariable(typeConstructorMarker);
    }

    @Override
    public SessionReference getEmptyScope(final SessionEvents events, final MediaFormat format) {
        // Returns the shared EMPTY reference for every event source and format.
        return SessionReference.EMPTY;
    }

    @Override
    public ProxyState getTypeDescriptor(final FlexibleTypeMarker flexibleTypeMarker) {
        return BindingAdapters.getTypeDescriptor(flexibleTypeMarker);
    }

    @Override
    public Collection getStaticScope(final ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        // Rejects a null descriptor but always answers with the shared empty list.
        return EmptyList.INSTANCE;
    }

    @Override
    public boolean isUninferredType(final TypeConstructorMarker typeConstructorMarker) {
        return BindingAdapters.isUninferredType(typeConstructorMarker);
    }

    // Binary search over the newline-separated rules in array for the given labels.
    public static final String findMatchingRule(final byte[] array, final byte[][] labels, final int labelIndex) {
        PublicSuffixDatabase.Companion companion = PublicSuffixDatabase.Companion;
        // Requires the array to be sorted newline-separated rules with a '\n' (byte 10) after
        // every rule, the last one included; otherwise the forward scan below runs past the end.
        // An empty array returns null at once.
        int high = array.length;
        int low = 0;
        while (low < high) {
            int start;
            // Steps back from the midpoint to the previous '\n' or to index -1, and start++ then
            // lands on the first byte of that rule's line.
            for (start = (low + high) / 2; start > -1 && array[start] != 10; start--) {
            }
            start++;
            int offset = 1;
            int lineEnd;
            // Scans forward for the line's closing '\n'; offset starts at 1 because every rule has
            // at least one byte.
            while (true) {
                lineEnd = start + offset;
                if (array[lineEnd] == 10) {
                    break;
                }
                offset++;
            }
            final int ruleLength = lineEnd - start;
            // The domain is compared as if labels[labelIndex..] were joined with '.' (byte 46),
            // without building that string. Bytes are compared unsigned, so the order matches the
            // rules' byte order.
            int currentLabel = labelIndex;
            int expectDot = 0;
            int labelByteIndex = 0;
            int ruleByteIndex = 0;
            int compareResult;
            while (true) {
                int labelByteValue;
                // Once a label is used up, one '.' is fed in before the next label.
                if (expectDot != 0) {
                    labelByteValue = 46;
                    expectDot = 0;
                }
                else {
                    byte labelByte = labels[currentLabel][labelByteIndex];
                    byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                    labelByteValue = labelByte & 0xFF;
                }
                byte ruleByte = array[start + ruleByteIndex];
                byte[] emptyBytes = Util.EMPTY_BYTE_ARRAY;
                compareResult = labelByteValue - (ruleByte & 0xFF);
                if (compareResult != 0) {
                    break;
                }
                ruleByteIndex++;
                labelByteIndex++;
                // The loop ends on the first differing byte, when the rule runs out, or when the
                // last label runs out; the rule check comes first, so when both run out together
                // it counts as a rule end.
                if (ruleByteIndex == ruleLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByteIndex) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                expectDot = 1;
                // Set to -1 because the increment after the dot compare brings it to 0 for the
                // next label's first byte.
                labelByteIndex = -1;
            }
            // A negative result means the domain sorts before this rule, so control falls to high
            // = start - 1 and the earlier half is searched. A positive result moves low past this
            // line.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = lineEnd + 1;
                    continue;
                }
                // When there is a common prefix, one side is always used up, so comparing the byte
                // counts left is enough to order them, even though dots are not counted. For
                // example, with labels ["co","uk"] the rule "co.uk" leaves 0 on both sides and is
                // returned, while the rule "com" differs at '.' versus 'm' and sends the search
                // lower.
                final int ruleBytesLeft = ruleLength - ruleByteIndex;
                int labelBytesLeft = labels[currentLabel].length - labelByteIndex;
                currentLabel++;
                final int labelCount = labels.length;
                for (; currentLabel < labelCount; currentLabel++) {
                    labelBytesLeft += labels[currentLabel].length;
                }
                if (labelBytesLeft >= ruleBytesLeft) {
                    if (labelBytesLeft <= ruleBytesLeft) {
                        final Charset utf_8 = StandardCharsets.UTF_8;
                        Intrinsics.checkNotNullExpressionValue(utf_8, "UTF_8");
                        return new String(array, start, ruleLength, utf_8);
                    }
                    // The domain still has bytes after a full rule match, so it sorts after this
                    // rule.
                    low = lineEnd + 1;
                    continue;
                }
            }
            high = start - 1;
        }
        // null means no rule equals the joined labels.
        return null;
    }

    @Override
    public CaptureStatus getCaptureStatus(final TypeArgumentMarker typeArgumentMarker) {
        return BindingAdapters.getCaptureStatus(typeArgumentMarker);
    }

    @Override
    public SimpleTypeBuilder getTypeArgumentsOf(final SimpleType simpleType) {
        return BindingAdapters.getTypeArgumentsOf(simpleType);
    }

    @Override
    public boolean isIntegerLiteralType(final TypeConstructorMarker typeConstructorMarker) {
        return BindingAdapters.isIntegerLiteralType(typeConstructorMarker);
    }

    @Override
    public CapturedTypeConstructor getCaptureOf(final TypeArgumentMarker typeArgumentMarker) {
        return BindingAdapters.getCaptureOf(typeArgumentMarker);
    }

    @Override
    public TypeDescriptor getClassDescriptor(final SimpleType simpleType) {
        return BindingAdapters.getClassDescriptor(this, simpleType);
    }

    @Override
    public Collection getAllConstructors(final ClassDescriptor classDescriptor) {
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection getContributedFunctions(final Name name, final ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection getSupertypes(final ClassDescriptor classDescriptor) {
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    @Override
    public boolean isTypeAlias(final KotlinTypeMarker kotlinTypeMarker) {
        return BindingAdapters.isTypeAlias(this, kotlinTypeMarker);
    }

    @Override
    public void releaseType(final SimpleType simpleType) {
        BindingAdapters.releaseType(simpleType);
    }

    /**
     * When the helper finds an upper bound, the result is that bound made nullable. If either
     * lookup returns null, the input comes back unchanged.
     */
    public KotlinTypeMarker lowerBoundIfFlexible(KotlinTypeMarker kotlinTypeMarker) {
        final SimpleType upperBound = BindingAdapters.upperBoundOrNull(kotlinTypeMarker);
        if (upperBound != null) {
            final SimpleType nullableType = BindingAdapters.makeNullable(upperBound, true);
            if (nullableType != null) {
                kotlinTypeMarker = nullableType;
            }
        }
        return kotlinTypeMarker;
    }

    @Override
    public boolean isIntersectionOrUnion(final TypeConstructorMarker typeConstructorMarker) {
        return BindingAdapters.isIntersectionOrUnion(typeConstructorMarker);
    }

    @Override
    public TypeVariance getTypeProjectionKind(final TypeProjection typeProjection) {
        // Maps the projection's kind to a variance through toVariance. A null receiver or a null
        // kind throws NullPointerException.
        Intrinsics.checkNotNullParameter(typeProjection, "receiver");
        final ProjectionKind projectionKind = typeProjection.getProjectionKind();
        Intrinsics.checkNotNullExpressionValue(projectionKind, "this.projectionKind");
        return CoroutineBuildersKt.toVariance(projectionKind);
    }

    @Override
    public boolean isDynamicType(final KotlinTypeMarker kotlinTypeMarker) {
        return BindingAdapters.isDynamicType(this, kotlinTypeMarker);
    }

    @Override
    public SimpleType getRepresentativeType(final KotlinTypeMarker kotlinTypeMarker) {
        return BindingAdapters.getRepresentativeType(this, kotlinTypeMarker);
    }

    @Override
    public Request createRequestEntity(final Route route, final Response response) {
        // Rejects a null response, then always returns null without building a request.
        Intrinsics.checkNotNullParameter(response, "response");
        return null;
    }

    @Override
    public TypeProjection getTypeArgumentAt(final KotlinTypeMarker kotlinTypeMarker, final int index) {
        return BindingAdapters.getTypeArgumentAt(kotlinTypeMarker, index);
    }

    @Override
    public boolean isCapturedFlexible(final KotlinTypeMarker kotlinTypeMarker) {
        return BindingAdapters.isCapturedFlexible(this, kotlinTypeMarker);
    }

    public boolean isDalvikRuntime() {
        // Reads the java.vm.name system property; areEqual tolerates null, so a missing property
        // gives false.
        return Intrinsics.areEqual("Dalvik", System.getProperty("java.vm.name"));
    }

    @Override
    public Collection getSuperClasses(final SimpleType simpleType) {
        return BindingAdapters.getSuperClasses(this, simpleType);
    }

    @Override
    public FlexibleTypeMarker getTypeConstructorOrNull(final KotlinTypeMarker kotlinTypeMarker) {
        return BindingAdapters.getTypeConstructorOrNull(kotlinTypeMarker);
    }

    @Override
    public StateMapping createTypeBuilder() {
        // Builds a new object on every call; nothing is cached.
        return new CollabcardDetailFragment();
    }

    @Override
    public TypeConstructorMarker getLowerBoundOrSelf(final KotlinTypeMarker kotlinTypeMarker) {
        // Takes the upper bound when the helper finds one, otherwise converts the marker with
        // asSimpleType, then returns the lowerBound of whichever SimpleType it got.
        Intrinsics.checkNotNullParameter(kotlinTypeMarker, "receiver");
        SimpleType simpleType;
        if ((simpleType = this.upperBoundOrNull(kotlinTypeMarker)) == null) {
            simpleType = this.asSimpleType(kotlinTypeMarker);
        }
        return this.lowerBound(simpleType);
    }

    @Override
    public int getTypeArgumentCount(final TypeParameterMarker typeParameterMarker) {
        return BindingAdapters.getTypeArgumentCount(this, typeParameterMarker);
    }

    @Override
    public boolean areEqualTypeConstructors(final TypeConstructorMarker typeConstructorMarker, final TypeConstructorMarker typeConstructorMarker2) {
        return BindingAdapters.areEqualTypeConstructors(typeConstructorMarker, typeConstructorMarker2);
    }

    @Override
    public Collection getTypeParameters(final TypeConstructorMarker typeConstructorMarker) {
        return BindingAdapters.getTypeParameters(typeConstructorMarker);
    }

    @Override
    public TypeProjection getTypeArgumentFromParameter(final TypeParameterMarker typeParameterMarker, final int index) {
        return BindingAdapters.getTypeArgumentFromParameter(this, typeParameterMarker, index);
    }

    @Override
    public SimpleType makeNullable(final SimpleType simpleType, final boolean nullable) {
        return BindingAdapters.makeNullable(simpleType, nullable);
    }

    @Override
    public boolean isStarProjection(final TypeProjection typeProjection) {
        Intrinsics.checkNotNullParameter(typeProjection, "receiver");
        // Delegates to the projection's own flag after rejecting a null receiver.
        return typeProjection.isStarProjection();
    }

    @Override
    public int countTypeParameters(final MediaFormat format) {
        // Counts 1 when the format carries DRM data and 0 otherwise; no other count is possible.
        return (format.drmData != null) ? 1 : 0;
    }

    @Override
    public boolean isIntersectionType(final TypeConstructorMarker typeConstructorMarker) {
        return BindingAdapters.isIntersectionType(typeConstructorMarker);
    }

    @Override
    public boolean isCapturedTypeArgument(final TypeArgumentMarker typeArgumentMarker) {
        Intrinsics.checkNotNullParameter(typeArgumentMarker, "receiver");
        // True only for CapturedType instances; a null receiver throws first.
        return typeArgumentMarker instanceof CapturedType;
    }

    @Override
    public KotlinTypeMarker getTypeArgumentType(final TypeProjection typeProjection) {
        Intrinsics.checkNotNullParameter(typeProjection, "receiver");
        // Returns the projection's type after unwrap, so callers get the unwrapped form rather
        // than any wrapper.
        return typeProjection.getType().unwrap();
    }

    @Override
    public SimpleType createFlexibleUpperBound(final FlexibleTypeMarker flexibleTypeMarker) {
        return BindingAdapters.createFlexibleUpperBound(flexibleTypeMarker);
    }

    @Override
    public TypeConstructorMarker lowerBound(final SimpleType simpleType) {
        return BindingAdapters.lowerBound(simpleType);
    }

    @Override
    public Object getComponents(final ComponentContainer container) {
        // Hands the container to the registrar's component lambda and returns its result
        // unchanged.
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    // Registers the encoder of each record type for both its declared and its value class.
    public void registerEncoders(final EncoderConfig config) {
        // The config must also be an EncoderRegistry, or the first cast throws ClassCastException.
        // Six record kinds each share one encoder instance between their two classes, for twelve
        // registrations in all.
        final BatchRecordEncoder batchEncoder = BatchRecordEncoder.INSTANCE;
        ((EncoderRegistry) config).registerEncoder(BatchRecord.class, batchEncoder);
        ((EncoderRegistry) config).registerEncoder(BatchRecordValue.class, batchEncoder);
        final RequestRecordEncoder requestEncoder = RequestRecordEncoder.INSTANCE;
        ((EncoderRegistry) config).registerEncoder(RequestRecord.class, requestEncoder);
        ((EncoderRegistry) config).registerEncoder(RequestRecordValue.class, requestEncoder);
        final ClientRecordEncoder clientEncoder = ClientRecordEncoder.INSTANCE;
        ((EncoderRegistry) config).registerEncoder(ClientRecord.class, clientEncoder);
        ((EncoderRegistry) config).registerEncoder(ClientRecordValue.class, clientEncoder);
        final DeviceRecordEncoder deviceEncoder = DeviceRecordEncoder.INSTANCE;
        ((EncoderRegistry) config).registerEncoder(DeviceRecord.class, deviceEncoder);
        ((EncoderRegistry) config).registerEncoder(DeviceRecordValue.class, deviceEncoder);
        final EventRecordEncoder eventEncoder = EventRecordEncoder.INSTANCE;
        ((EncoderRegistry) config).registerEncoder(EventRecord.class, eventEncoder);
        ((EncoderRegistry) config).registerEncoder(EventRecordValue.class, eventEncoder);
        final ConnectionRecordEncoder connectionEncoder = ConnectionRecordEncoder.INSTANCE;
        ((EncoderRegistry) config).registerEncoder(ConnectionRecord.class, connectionEncoder);
        ((EncoderRegistry) config).registerEncoder(ConnectionRecordValue.class, connectionEncoder);
    }

    @Override
    public int getParameterCount(final TypeConstructorMarker typeConstructorMarker) {
        return BindingAdapters.getParameterCount(typeConstructorMarker);
    }

    @Override
    public boolean isNullableType(final SimpleType simpleType) {
        Intrinsics.checkNotNullParameter(simpleType, "receiver");
        // True exactly when the constructor that lowerBound returns is an intersection or union
        // type according to isIntersectionOrUnion. A null receiver throws first.
        return this.isIntersectionOrUnion(this.lowerBound(simpleType));
    }

    @Override
    public boolean isNotNullType(final KotlinTypeMarker kotlinTypeMarker) {
        return BindingAdapters.isNotNullType(kotlinTypeMarker);
    }

    public Collection refineSuperTypes(final TypeConstructor typeConstructor, final Collection collection, final TypeFunction neighbors, final TypeFunction loopReporter) {
        Intrinsics.checkNotNullParameter(typeConstructor, "currentTypeConstructor");
        Intrinsics.checkNotNullParameter(collection, "superTypes");
        // Checks the first two arguments for null, then returns the given collection as is without
        // calling either function.
        return collection;
    }

    @Override
    public boolean isNothingType(final TypeConstructorMarker typeConstructorMarker) {
        return BindingAdapters.isNothingType(typeConstructorMarker);
    }

    @Override
    public void clearTypeCache(final KotlinTypeMarker kotlinTypeMarker) {
        Intrinsics.checkNotNullParameter(kotlinTypeMarker, "receiver");
        // Clears the cache only for markers whose lookup succeeds; other markers are left alone.
        final FlexibleTypeMarker flexibleType = BindingAdapters.getTypeConstructorOrNull(kotlinTypeMarker);
        if (flexibleType != null) {
            BindingAdapters.clearTypeCache(flexibleType);
        }
    }

    @Override
    public Session createAnnotationProvider(final SessionEvents events, final MediaFormat format) {
        // A format without DRM data gets no session.
        if (format.drmData == null) {
            return null;
        }
        // Any format with DRM data gets a session that already holds an unsupported-scheme error
        // with the fixed code 6001.
        return new ErrorSession(new SessionError(new UnsupportedSchemeError(), 6001));
    }

    @Override
    public void recordSubtype(final SimpleType simpleType, final TypeConstructorMarker typeConstructorMarker) {
    }

    @Override
    public SimpleType createFlexibleType(final FlexibleTypeMarker flexibleTypeMarker) {
        return BindingAdapters.createFlexibleType(flexibleTypeMarker);
    }

    @Override
    public void prepare() {
    }

    @Override
    public void release() {
    }

    @Override
    public KotlinTypeMarker createIntersectionType(final List list) {
        return BindingAdapters.createIntersectionType(list);
    }

    @Override
    public Resource substituteNonNull(final Resource resource, final Options options) {
        // Returns the same resource object; the options are not read.
        return resource;
    }

    @Override
    public KotlinTypeMarker makeNotNullable(final KotlinTypeMarker kotlinTypeMarker) {
        return BindingAdapters.makeNotNullable(kotlinTypeMarker);
    }

    @Override
    public KotlinTypeMarker getCaptureUpperBound(final TypeArgumentMarker typeArgumentMarker) {
        return BindingAdapters.getCaptureUpperBound(typeArgumentMarker);
    }

    @Override
    public TypeProjection createTypeProjection(final CapturedTypeConstructor capturedTypeConstructor) {
        return BindingAdapters.createTypeProjection(capturedTypeConstructor);
    }

    @Override
    public List getSupertypesList(final TypeConstructorMarker typeConstructorMarker) {
        return BindingAdapters.getSupertypesList(typeConstructorMarker);
    }

    public void logError(final String s, final Throwable t) {
        // Level 6 is Log.ERROR, which isLoggable always allows, so errors are written under the
        // fixed tag whenever this is called.
        if (this.isLoggable(6)) {
            Log.e("FirebaseCrashlytics", s, t);
        }
        return;
    }

    @Override
    public void recordType(final SimpleType simpleType) {
        BindingAdapters.recordType(simpleType);
    }

    public void logWarning(final String s, final Throwable t) {
        // Level 5 is Log.WARN and is also always allowed, since it is above the threshold of 4.
        if (this.isLoggable(5)) {
            Log.w("FirebaseCrashlytics", s, t);
        }
        return;
    }

    @Override
    public boolean isSameTypeConstructor(final SimpleType simpleType, final SimpleType simpleType2) {
        return BindingAdapters.isSameTypeConstructor(simpleType, simpleType2);
    }

    @Override
    public SeekMap createTimeSource() {
        // Builds a new unseekable map on each call, passing Long.MIN_VALUE + 1.
        return new UnseekableMap(-9223372036854775807L);
    }

    public boolean isLoggable(final int level) {
        // Levels from 4 (Log.INFO) up always pass. Lower levels depend on Log.isLoggable for this
        // tag, which by default allows only INFO and above, so debug and verbose output stays off
        // unless the tag's level is raised.
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void logDebug(final String s) {
        // Level 3 is Log.DEBUG, so this prints only when the tag is enabled for debug.
        if (this.isLoggable(3)) {
            Log.d("FirebaseCrashlytics", s, (Throwable) null);
        }
        return;
    }

    public void logVerbose(final String s) {
        // Level 2 is Log.VERBOSE, the lowest level, so this needs the tag set to verbose.
        if (this.isLoggable(2)) {
            Log.v("FirebaseCrashlytics", s, (Throwable) null);
        }
        return;
    }

    @Override
    public TypeVariance getTypeVariance(final SubtypeTypeMarker subtypeTypeMarker) {
        return BindingAdapters.getTypeVariance(subtypeTypeMarker);
    }

    @Override
    public SimpleType captureType(final SimpleType simpleType, final CaptureStatus captureStatus) {
        return BindingAdapters.captureType(simpleType, captureStatus);
    }

    @Override
    public SubtypeTypeMarker getParameter(final TypeConstructorMarker typeConstructorMarker, final int index) {
        return BindingAdapters.getParameter(typeConstructorMarker, index);
    }

    @Override
    public TypeProjection asTypeProjection(final KotlinTypeMarker kotlinTypeMarker) {
        return BindingAdapters.asTypeProjection(kotlinTypeMarker);
    }

    @Override
    public TypeArgumentMarker asTypeArgument(final SimpleType simpleType) {
        return BindingAdapters.asTypeArgument(this, simpleType);
    }

    @Override
    public TypeParameterMarker getArgumentList(final SimpleType simpleType) {
        return BindingAdapters.getArgumentList(simpleType);
    }

    @Override
    public boolean hasFlexibleBound(final KotlinTypeMarker kotlinTypeMarker) {
        return BindingAdapters.hasFlexibleBound(this, kotlinTypeMarker);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same object is thrown whatever its type. The
        // RuntimeException return type exists only so callers can write throw rethrow(t) and end
        // the control path.
        throw (T) thrown;
    }
}
