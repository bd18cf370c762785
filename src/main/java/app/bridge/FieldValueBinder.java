/*
 * Routes a value to one OsObjectBuilder static call chosen by the int type tag. bindValue switches
 * on the tag and hands doubles and map entries to bindDouble and bindMapEntry, which switch on the
 * same tag again. The same object also builds the gallery and microphone permission requests and
 * collects one-character-deletion variants of a string. It serves as a date source that yields
 * NanoTimestamp values, and it answers the methods of the Sentry client-report interface f with
 * no-ops and an unchanged envelope.
 */
package app.bridge;

import android.content.Context;

import app.monitoring.DateSource;
import app.monitoring.EnvelopeData;
import app.monitoring.EnvelopeEntry;
import app.monitoring.EventCategory;
import app.monitoring.NanoTimestamp;
import app.monitoring.Timestamp;
import app.params.ParamBundle;
import app.permission.MultiplePermissionsRequest;
import app.realm.ListItemBinder;
import app.voice.PermissionRequest;

import com.fenvetra.manmatters.R;

import io.realm.internal.objectstore.OsObjectBuilder;
import io.sentry.clientreport.d_2;
import io.sentry.clientreport.f;

import java.util.Date;
import java.util.Map;
import java.util.Set;

import org.bson.types.Decimal128;
import org.bson.types.ObjectId;

public final class FieldValueBinder implements ListItemBinder, DateSource, f {
    public int type;

    public FieldValueBinder(int type) {
        this.type = type;
    }

    /**
     * The bundle is not read and the type passes through resolveType, so this constructor yields
     * only 0, 1–14, 28 or 29; all of these reach bindValue's default branch, while the 15–24 cases
     * need the single-int constructor.
     */
    public FieldValueBinder(ParamBundle bundle, int type) {
        this(resolveType(type));
    }

    // Only these variants keep their own type; every other value falls back to 0.
    private static int resolveType(int type) {
        switch (type) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 28:
            case 29:
                return type;
            default:
                return 0;
        }
    }

    /**
     * Type 22 sends the value to h; every other type, including the default path of bindValue,
     * sends it to m.
     */
    public final void bindDouble(long column, Double value) {
        switch (this.type) {
            case 22: {
                OsObjectBuilder.h(column, value);
                return;
            }
            default: {
                OsObjectBuilder.m(column, value);
                return;
            }
        }
    }

    /**
     * Type 17 unpacks an Integer value and 18 a Short; any other type, 19 among them, expects a
     * Date and passes its epoch milliseconds, so a value of the wrong class throws
     * ClassCastException.
     */
    public final void bindMapEntry(long column, Map.Entry entry) {
        switch (this.type) {
            default: {
                OsObjectBuilder.d(column, (String) entry.getKey(), ((Date) entry.getValue()).getTime());
                return;
            }
            case 17: {
                OsObjectBuilder.c(column, (String) entry.getKey(), ((Integer) entry.getValue()).intValue());
                return;
            }
            case 18: {
                OsObjectBuilder.c(column, (String) entry.getKey(), ((Short) entry.getValue()).shortValue());
                return;
            }
        }
    }

    /**
     * Adds the string and, recursively, every string formed by deleting one character, so the set
     * ends up holding all non-empty subsequences; for "ab" it holds "ab", "b" and "a".
     */
    public final void collectVariants(Set set, String string) {
        if (string.length() == 0) {
            return;
        }
        // Stops at strings already seen, so a repeated variant such as "a" from "aa" is expanded
        // only once.
        if (set.contains(string)) {
            return;
        }
        set.add(string);
        int length = string.length();
        int index = 0;
        while (true) {
            if (index >= length) {
                return;
            }
            // Drops the character at index: for "abc" at 1, prefix "a" plus suffix "c" gives "ac".
            String prefix = string.substring(0, index);
            String suffix = string.substring(index + 1);
            this.collectVariants(set, prefix + suffix);
            ++index;
        }
    }

    /**
     * Asks for both media-read permissions together under request code 10106, with pre-request and
     * denied dialog texts taken from string resources and the folder icon.
     */
    public final MultiplePermissionsRequest galleryPermissionRequest(Context context) {
        String[] permissions = new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"};
        String preDialogMessage = context.getString(R.string.pre_gallery_media_permission_dialog_message);
        String deniedDialogMessage = context.getString(R.string.denied_gallery_media_permission_dialog_message);
        return new MultiplePermissionsRequest(permissions, 10106, preDialogMessage, deniedDialogMessage, R.drawable.ic_folder);
    }

    /**
     * Requests the microphone permission alone under code 10103; its dialog texts are fixed
     * English strings, not resources.
     */
    public final PermissionRequest microphonePermissionRequest() {
        return new PermissionRequest("android.permission.RECORD_AUDIO", 10103, "To record a Voice Message, allow us access to your microphone.", "To record a Voice Message, allow us access to your microphone. Tap Settings > Permissions, and turn Microphone on.", R.drawable.ic_mic);
    }

    @Override
    public final void a(d_2 reason, EnvelopeEntry entry) {
    }

    /**
     * Hands back the envelope it was given, unchanged.
     */
    @Override
    public final EnvelopeData b(EnvelopeData envelope) {
        return envelope;
    }

    @Override
    public final void bindValue(long column, Object value) {
        // Casts value to the class its type expects, so a mismatched value throws
        // ClassCastException; any type not listed is treated as a Double.
        switch (this.type) {
            default: {
                this.bindDouble(column, (Double) value);
                return;
            }
            case 15: {
                OsObjectBuilder.q(column, ((Date) value).getTime());
                return;
            }
            case 16: {
                OsObjectBuilder.t(column, ((ObjectId) value).toString());
                return;
            }
            case 17:
            case 18:
            case 19: {
                this.bindMapEntry(column, (Map.Entry) value);
                return;
            }
            case 20: {
                OsObjectBuilder.b(column, (String) value);
                return;
            }
            case 21: {
                OsObjectBuilder.g(column, (Long) value);
                return;
            }
            // Goes through bindDouble, whose own case 22 sends the value to h rather than m.
            case 22: {
                this.bindDouble(column, (Double) value);
                return;
            }
            case 23: {
                Decimal128 decimal = (Decimal128) value;
                OsObjectBuilder.j(column, decimal.b, decimal.a);
                return;
            }
            case 24: {
                OsObjectBuilder.a(column, ((Integer) value).intValue());
                return;
            }
        }
    }

    @Override
    public final void c(d_2 reason, EventCategory category) {
    }

    @Override
    public final void d(d_2 reason, EnvelopeData envelope) {
    }

    /**
     * Each call builds a fresh NanoTimestamp.
     */
    @Override
    public final Timestamp now() {
        return new NanoTimestamp();
    }
}
