/*
 * Rebuilds objects from an Android Parcel, with one creator class serving many types: the int kind
 * given to the constructor picks both the type createFromParcel builds and the array type newArray
 * returns. Kinds 0 through 14 read the SafeParcel layout, where each field has a header holding
 * its id and size. In that layout fields may come in any order, unknown ids are skipped, and
 * absent ones keep their null, false or zero defaults. Kinds 15, 18 and 19 hand the parcel
 * straight to the type's own Parcel constructor, and kind 16 goes through createTrace. Kinds 20 to
 * 23 and the default read plain values in a fixed order that must match the writer exactly, since
 * nothing in the stream marks where one value ends.
 */
package app.parcel;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzyq;
import com.google.android.gms.internal.firebase_auth_api.zzzq;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.EmailAuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TwitterAuthCredential;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.auth.internal.zzbb;
import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.internal.zzz;
import com.google.firebase.auth.zze;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;
import com.dordenia.likemindschat.utils.notification.NotificationActionData;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.ContentMetadata;
import io.branch.referral.util.LinkProperties;

import java.util.ArrayList;
import java.util.HashMap;

import top.defaults.drawabletoolbox.DrawableProperties;

/**
 * Implements the raw Parcelable.Creator, so both methods return Object and Object[] and callers
 * cast the result to the type their kind selects. Because kind is final, an instance serves
 * exactly one kind for its whole life.
 */
public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Selects the branch in both createFromParcel and newArray; any value without its own case,
     * such as 17 or a negative number, falls to the DrawableProperties branch in both methods.
     */
    public final int kind;

    /**
     * Builds a Trace from the parcel, passing false as the second constructor argument only when
     * kind is 16 and true for every other kind. createFromParcel calls it only from case 16, so
     * that path always passes false; a direct call on a creator of kind 15, for example, would
     * pass true.
     */
    public final Trace createTrace(Parcel in) {
        switch (kind) {
            case 16: {
                return new Trace(in, false);
            }

            default: {
                return new Trace(in, true);
            }
        }
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position just past
     * it, so a caller can go on reading the next value. Parse errors and failed casts surface as
     * exceptions; no branch returns null.
     */
    @Override
    public final Object createFromParcel(Parcel in) {
        // Dispatches on kind once per call; each case reads its whole object and returns, so no
        // case falls through into another.
        switch (kind) {
            // Kind 0 reads eight SafeParcel fields: ids 1 to 6 and 8 as strings, and id 7 as a
            // boolean.
            case 0: {
                // validateObjectHeader reads the object header and returns the absolute position
                // where this object's bytes end; the field loop below stops there.
                int end = SafeParcelReader.validateObjectHeader(in);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                boolean field7 = false;
                String field8 = null;
                // Fields are matched by id, not by position, so a writer may emit them in any
                // order. A field missing from the parcel leaves its variable at its null or false
                // starting value.
                while (in.dataPosition() < end) {
                    // readHeader returns one int that carries both the field id and its size;
                    // getFieldId extracts the id, and each reader below takes the same header so
                    // it knows how many bytes to consume.
                    int header = SafeParcelReader.readHeader(in);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: {
                            field1 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 2: {
                            field2 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 3: {
                            field3 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 4: {
                            field4 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 5: {
                            field5 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 6: {
                            field6 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 7: {
                            field7 = SafeParcelReader.readBoolean(in, header);
                            break;
                        }

                        case 8: {
                            field8 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        // An unknown id is skipped by its encoded size, so a parcel written with
                        // extra fields still parses and the loop stays aligned on the next header.
                        default: {
                            SafeParcelReader.skipUnknownField(in, header);
                        }
                    }
                }
                // ensureAtEnd throws if the position is not exactly at the end returned by
                // validateObjectHeader, which catches a field whose size did not match what its
                // reader consumed.
                SafeParcelReader.ensureAtEnd(in, end);
                // field ids 3 and 5 go to the constructor in swapped order
                return new zzt(field1, field2, field5, field4, field3, field6, field7, field8);
            }

            // Kind 1 reads twelve fields, several of them nested objects. Each createParcelable
            // call parses a complete inner object with the given CREATOR, and ids 2 and 5 both use
            // zzt.CREATOR, one for a single object and one for a list.
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(in);
                zzyq field1 = null;
                zzt field2 = null;
                String field3 = null;
                String field4 = null;
                ArrayList<zzt> field5 = null;
                ArrayList<String> field6 = null;
                String field7 = null;
                // Id 8 is read as a boxed Boolean, so an absent field stays null, while the
                // primitive boolean at id 10 defaults to false.
                Boolean field8 = null;
                zzz field9 = null;
                boolean field10 = false;
                zze field11 = null;
                zzbb field12 = null;
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: {
                            field1 = SafeParcelReader.createParcelable(in, header, zzyq.CREATOR);
                            break;
                        }

                        case 2: {
                            field2 = SafeParcelReader.createParcelable(in, header, zzt.CREATOR);
                            break;
                        }

                        case 3: {
                            field3 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 4: {
                            field4 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 5: {
                            // createTypedList returns a new ArrayList whose elements are each
                            // built by zzt.CREATOR; if id 5 is absent, the list passed on stays
                            // null.
                            field5 = SafeParcelReader.createTypedList(in, header, zzt.CREATOR);
                            break;
                        }

                        case 6: {
                            field6 = SafeParcelReader.createStringList(in, header);
                            break;
                        }

                        case 7: {
                            field7 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 8: {
                            field8 = SafeParcelReader.readBooleanObject(in, header);
                            break;
                        }

                        case 9: {
                            field9 = SafeParcelReader.createParcelable(in, header, zzz.CREATOR);
                            break;
                        }

                        case 10: {
                            field10 = SafeParcelReader.readBoolean(in, header);
                            break;
                        }

                        case 11: {
                            field11 = SafeParcelReader.createParcelable(in, header, zze.CREATOR);
                            break;
                        }

                        case 12: {
                            field12 = SafeParcelReader.createParcelable(in, header, zzbb.CREATOR);
                            break;
                        }

                        default: {
                            SafeParcelReader.skipUnknownField(in, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                // Arguments are passed in field-id order, 1 through 12, unlike kind 0.
                return new zzx(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }

            // Kind 2 reads two string fields, ids 1 and 2, and passes them in id order to the
            // GoogleAuthCredential constructor.
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(in);
                String field1 = null;
                String field2 = null;
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: {
                            field1 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 2: {
                            field2 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        default: {
                            SafeParcelReader.skipUnknownField(in, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new GoogleAuthCredential(field1, field2);
            }

            // Kind 3 reads five strings and two booleans. The locals are declared grouped by type,
            // but the constructor receives them in id order 1 to 7.
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(in);
                String field1 = null;
                String field2 = null;
                String field4 = null;
                String field6 = null;
                String field7 = null;
                boolean field3 = false;
                boolean field5 = false;
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: {
                            field1 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 2: {
                            field2 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 3: {
                            field3 = SafeParcelReader.readBoolean(in, header);
                            break;
                        }

                        case 4: {
                            field4 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 5: {
                            field5 = SafeParcelReader.readBoolean(in, header);
                            break;
                        }

                        case 6: {
                            field6 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 7: {
                            field7 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        default: {
                            SafeParcelReader.skipUnknownField(in, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new PhoneAuthCredential(field1, field2, field3, field4, field5, field6, field7);
            }

            // Kind 4 reads id 3 as a long and the other three ids as strings; an absent id 3
            // leaves the long at 0.
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(in);
                long field3 = 0L;
                String field1 = null;
                String field2 = null;
                String field4 = null;
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: {
                            field1 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 2: {
                            field2 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 3: {
                            field3 = SafeParcelReader.readLong(in, header);
                            break;
                        }

                        case 4: {
                            field4 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        default: {
                            SafeParcelReader.skipUnknownField(in, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new PhoneMultiFactorInfo(field1, field2, field3, field4);
            }

            // Kind 5 carries a single string at id 1; every other id is skipped.
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(in);
                String field1 = null;
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: {
                            field1 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        default: {
                            SafeParcelReader.skipUnknownField(in, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new PlayGamesAuthCredential(field1);
            }

            // Kind 6 reads two strings, ids 1 and 2, in the same layout as kind 2 but builds a
            // TwitterAuthCredential.
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(in);
                String field1 = null;
                String field2 = null;
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: {
                            field1 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 2: {
                            field2 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        default: {
                            SafeParcelReader.skipUnknownField(in, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new TwitterAuthCredential(field1, field2);
            }

            // Kind 7 has no field 1: ids 2 and 3 are strings and ids 4 and 5 are booleans, so an
            // id 1 in the stream is skipped like any unknown field.
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(in);
                String field2 = null;
                String field3 = null;
                boolean field4 = false;
                boolean field5 = false;
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: {
                            field2 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 3: {
                            field3 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 4: {
                            field4 = SafeParcelReader.readBoolean(in, header);
                            break;
                        }

                        case 5: {
                            field5 = SafeParcelReader.readBoolean(in, header);
                            break;
                        }

                        default: {
                            SafeParcelReader.skipUnknownField(in, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new UserProfileChangeRequest(field2, field3, field4, field5);
            }

            // Kind 8 reads ten fields and passes them in id order, with booleans at 5 and 7, an
            // int at 9 and strings at the other ids; the int defaults to 0 when absent.
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(in);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                boolean field5 = false;
                String field6 = null;
                boolean field7 = false;
                String field8 = null;
                int field9 = 0;
                String field10 = null;
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: {
                            field1 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 2: {
                            field2 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 3: {
                            field3 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 4: {
                            field4 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 5: {
                            field5 = SafeParcelReader.readBoolean(in, header);
                            break;
                        }

                        case 6: {
                            field6 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 7: {
                            field7 = SafeParcelReader.readBoolean(in, header);
                            break;
                        }

                        case 8: {
                            field8 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 9: {
                            field9 = SafeParcelReader.readInt(in, header);
                            break;
                        }

                        case 10: {
                            field10 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        default: {
                            SafeParcelReader.skipUnknownField(in, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new ActionCodeSettings(field1, field2, field3, field4, field5, field6, field7, field8, field9, field10);
            }

            // Kind 9 has no fields of its own, so the loop skips every field it meets. The header
            // must still be valid, and ensureAtEnd still checks the length, before a fresh
            // ForceResendingToken is returned.
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(in);
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    switch (SafeParcelReader.getFieldId(header)) {
                        default: {
                            SafeParcelReader.skipUnknownField(in, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new PhoneAuthProvider.ForceResendingToken();
            }

            // Kind 10 reads six strings and one nested object at id 4, built by zzzq.CREATOR, and
            // passes all seven in id order.
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(in);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                zzzq field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: {
                            field1 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 2: {
                            field2 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 3: {
                            field3 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 4: {
                            field4 = SafeParcelReader.createParcelable(in, header, zzzq.CREATOR);
                            break;
                        }

                        case 5: {
                            field5 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 6: {
                            field6 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 7: {
                            field7 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        default: {
                            SafeParcelReader.skipUnknownField(in, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new zze(field1, field2, field3, field4, field5, field6, field7);
            }

            // Kind 11 reads four strings at ids 1 to 4 and a boolean at id 5, which defaults to
            // false when absent.
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(in);
                String field1 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                boolean field5 = false;
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: {
                            field1 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 2: {
                            field2 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 3: {
                            field3 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 4: {
                            field4 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        case 5: {
                            field5 = SafeParcelReader.readBoolean(in, header);
                            break;
                        }

                        default: {
                            SafeParcelReader.skipUnknownField(in, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new EmailAuthCredential(field1, field2, field3, field4, field5);
            }

            // Kinds 12 and 13 share one layout, a single string at id 1, and differ only in the
            // class they build.
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(in);
                String field1 = null;
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: {
                            field1 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        default: {
                            SafeParcelReader.skipUnknownField(in, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new FacebookAuthCredential(field1);
            }

            case 13: {
                int end = SafeParcelReader.validateObjectHeader(in);
                String field1 = null;
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: {
                            field1 = SafeParcelReader.createString(in, header);
                            break;
                        }

                        default: {
                            SafeParcelReader.skipUnknownField(in, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new GithubAuthCredential(field1);
            }

            // Kind 14 reads only id 2, a Bundle; if it is absent, null is passed to the
            // RemoteMessage constructor.
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(in);
                Bundle field2 = null;
                while (in.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(in);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 2: {
                            field2 = SafeParcelReader.createBundle(in, header);
                            break;
                        }

                        default: {
                            SafeParcelReader.skipUnknownField(in, header);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(in, end);
                return new RemoteMessage(field2);
            }

            // Kinds 15, 18 and 19 skip the SafeParcel header checks and let each class's own
            // Parcel constructor read the bytes, so the layout is whatever those constructors
            // expect.
            case 15: {
                return new Counter(in);
            }

            // Kind 16 goes through createTrace, which passes false for this kind.
            case 16: {
                return createTrace(in);
            }

            case 18: {
                return new PerfSession(in);
            }

            case 19: {
                return new Timer(in);
            }

            // Kind 20 reads a plain sequence in a fixed order, two nullable ints and then six
            // strings, and it must match the writer value for value.
            case 20: {
                fs.b_2.i(in, "parcel");
                // Each nullable Integer is a flag int, followed by the value only when the flag is
                // nonzero. For example, the ints 1, 7, 0 give intIcon 7 and drawableIcon null, and
                // the next read is already memberId's string.
                Integer intIcon = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                Integer drawableIcon = in.readInt() == 0 ? null : Integer.valueOf(in.readInt());
                // readString returns null where a null string was written, so any of these six
                // values may be null.
                String memberId = in.readString();
                String communityId = in.readString();
                String parentId = in.readString();
                String widgetId = in.readString();
                String screenEnum = in.readString();
                String groupIdRequired = in.readString();
                // The ninth constructor argument is always null; no value for it is read from the
                // parcel.
                return new NotificationActionData(
                        intIcon,
                        drawableIcon,
                        memberId,
                        communityId,
                        parentId,
                        widgetId,
                        screenEnum,
                        groupIdRequired,
                        null
                );
            }

            // Kind 21 fills a BranchUniversalObject made by its no-argument constructor, assigning
            // straight into its members. The read order is a long, five strings, a long, an int, a
            // serializable, a parcelable and an int, and it must match the writer.
            case 21: {
                BranchUniversalObject buo = new BranchUniversalObject();
                buo.k = in.readLong();
                buo.a = in.readString();
                buo.b = in.readString();
                buo.c = in.readString();
                buo.d = in.readString();
                buo.e = in.readString();
                buo.i = in.readLong();
                // The int is used as an index into the array returned by sr.a_2.values(), so it
                // must be from 0 to that array's length minus 1, or the lookup throws
                // ArrayIndexOutOfBoundsException.
                buo.g = sr.a_2.values()[in.readInt()];
                // readSerializable may return null, so addAll runs only for a non-null list; the
                // entries are added to the object's existing collection rather than replacing it.
                ArrayList keywords = (ArrayList) in.readSerializable();
                if (keywords != null) {
                    buo.h.addAll(keywords);
                }

                // The ContentMetadata class loader is passed so readParcelable can resolve the
                // class named in the stream.
                buo.f_2 = in.readParcelable(ContentMetadata.class.getClassLoader());
                buo.j = sr.a_2.values()[in.readInt()];
                return buo;
            }

            // Kind 22 fills a fresh ContentMetadata in a fixed order of strings and serializable
            // values. Each readSerializable result is cast directly, so every written value must
            // be null or of the cast type, or a ClassCastException is thrown.
            case 22: {
                ContentMetadata cm = new ContentMetadata();
                // Four of the strings go through a getValue call on a wr member before assignment
                // instead of being stored as read.
                cm.a = wr.b_2.getValue(in.readString());
                cm.b = (Double) in.readSerializable();
                cm.c = (Double) in.readSerializable();
                cm.d = wr.g_2.getValue(in.readString());
                cm.e = in.readString();
                cm.f_2 = in.readString();
                cm.g = in.readString();
                cm.h = wr.h_2.getValue(in.readString());
                cm.i = wr.f.getValue(in.readString());
                cm.j = in.readString();
                cm.k = (Double) in.readSerializable();
                cm.l = (Double) in.readSerializable();
                cm.m = (Integer) in.readSerializable();
                cm.n = (Double) in.readSerializable();
                cm.o = in.readString();
                cm.p = in.readString();
                cm.q = in.readString();
                cm.r = in.readString();
                cm.s = in.readString();
                cm.t = (Double) in.readSerializable();
                cm.u = (Double) in.readSerializable();

                // The list and the map are read last and copied into the object's own containers
                // with addAll and putAll.
                ArrayList pArr = (ArrayList) in.readSerializable();
                cm.v.addAll(pArr);

                HashMap pMap = (HashMap) in.readSerializable();
                cm.w.putAll(pMap);
                return cm;
            }

            // Kind 23 reads five strings and an int, then a serialized tag list, then a counted
            // string map.
            case 23: {
                LinkProperties lp = new LinkProperties();

                lp.b = in.readString();
                lp.c = in.readString();
                lp.d = in.readString();
                lp.g = in.readString();
                lp.h = in.readString();
                lp.e = in.readInt();

                ArrayList tags = (ArrayList) in.readSerializable();
                lp.a.addAll(tags);

                // The map is written as a count followed by that many key and value string pairs,
                // so a count of 2 reads four strings. Java evaluates the put arguments left to
                // right, so the first string of each pair becomes the key. A count of 0 or less
                // reads nothing more.
                int pLength = in.readInt();
                for (int i = 0; i < pLength; i++) {
                    lp.f.put(in.readString(), in.readString());
                }

                return lp;
            }

            // Every kind without its own case, 17 included, builds DrawableProperties from a long
            // fixed run of ints, floats, bytes, parcelables and one tagged value. The reads must
            // line up one for one with the writer, because a single skipped or extra read shifts
            // every later field.
            default: {
                fs.b_2.j(in, "parcel");
                int resourceId = in.readInt();
                int themeRes = in.readInt();
                float alpha = in.readFloat();
                int orientation = in.readInt();
                float ratio = in.readFloat();
                // Each boolean is stored as one byte, and any nonzero byte reads as true.
                boolean hasRTL = in.readByte() != (byte) 0;
                int color = in.readInt();
                int bottomLeftRadius = in.readInt();
                int bottomRightRadius = in.readInt();
                int topLeftRadius = in.readInt();
                int topRightRadius = in.readInt();
                boolean useLevel = in.readByte() != (byte) 0;
                int rippleSize = in.readInt();
                int size = in.readInt();
                float horizontalSize = in.readFloat();
                float verticalSize = in.readFloat();
                boolean isRectangle = in.readByte() != (byte) 0;
                int gradientType = in.readInt();
                // readValue reads a tagged value. int.class.getClassLoader() is null for a
                // primitive type, so the boot class loader is used, which is enough for an
                // Integer. Anything other than an Integer, including a written null, leaves
                // centerColor null.
                Object centerColorValue = in.readValue(int.class.getClassLoader());
                Integer centerColor = centerColorValue instanceof Integer ? (Integer) centerColorValue : null;
                int startColor = in.readInt();
                int endColor = in.readInt();
                float radius = in.readFloat();
                boolean useLevel2 = in.readByte() != (byte) 0;
                int startX = in.readInt();
                int startY = in.readInt();
                int endX = in.readInt();
                // readParcelable yields null where a null was written, so each of the three
                // ColorStateList values may be null.
                ColorStateList colorStateList = (ColorStateList) in.readParcelable(ColorStateList.class.getClassLoader());
                int pressedStrokeWidth = in.readInt();
                int pressedStrokeColor = in.readInt();

                ColorStateList disabledStrokeColor = (ColorStateList) in.readParcelable(ColorStateList.class.getClassLoader());
                int width = in.readInt();
                int borderWidth = in.readInt();
                boolean allStroke = in.readByte() != (byte) 0;
                float dashWidth = in.readFloat();
                float dashGap = in.readFloat();
                float xCornerRadius = in.readFloat();
                float yCornerRadius = in.readFloat();
                boolean autoAdjustToBackground = in.readByte() != (byte) 0;
                int shadowOffsetX = in.readInt();
                int shadowOffsetY = in.readInt();
                float shadowRadius = in.readFloat();
                float shadowSpread = in.readFloat();
                boolean shadowLessSide = in.readByte() != (byte) 0;
                int foregroundColor = in.readInt();
                boolean foregroundUseRipple = in.readByte() != (byte) 0;
                int padding = in.readInt();
                ColorStateList foregroundColorStateList = (ColorStateList) in.readParcelable(ColorStateList.class.getClassLoader());
                int foregroundBackgroundColor = in.readInt();
                // The constructor arguments follow the same order as the reads above, 48 in all.
                DrawableProperties parcelProperties = new DrawableProperties(
                        resourceId,
                        themeRes,
                        alpha,
                        orientation,
                        ratio,
                        hasRTL,
                        color,
                        bottomLeftRadius,
                        bottomRightRadius,
                        topLeftRadius,
                        topRightRadius,
                        useLevel,
                        rippleSize,
                        size,
                        horizontalSize,
                        verticalSize,
                        isRectangle,
                        gradientType,
                        centerColor,
                        startColor,
                        endColor,
                        radius,
                        useLevel2,
                        startX,
                        startY,
                        endX,
                        colorStateList,
                        pressedStrokeWidth,
                        pressedStrokeColor,
                        disabledStrokeColor,
                        width,
                        borderWidth,
                        allStroke,
                        dashWidth,
                        dashGap,
                        xCornerRadius,
                        yCornerRadius,
                        autoAdjustToBackground,
                        shadowOffsetX,
                        shadowOffsetY,
                        shadowRadius,
                        shadowSpread,
                        shadowLessSide,
                        foregroundColor,
                        foregroundUseRipple,
                        padding,
                        foregroundColorStateList,
                        foregroundBackgroundColor
                );
                return parcelProperties;
            }
        }
    }

    /**
     * Returns an empty array of the type createFromParcel builds for this kind, with every slot
     * null. For example, size 3 on kind 2 gives a GoogleAuthCredential array of length 3; a
     * negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0: {
                return new zzt[size];
            }

            case 1: {
                return new zzx[size];
            }

            case 2: {
                return new GoogleAuthCredential[size];
            }

            case 3: {
                return new PhoneAuthCredential[size];
            }

            case 4: {
                return new PhoneMultiFactorInfo[size];
            }

            case 5: {
                return new PlayGamesAuthCredential[size];
            }

            case 6: {
                return new TwitterAuthCredential[size];
            }

            case 7: {
                return new UserProfileChangeRequest[size];
            }

            case 8: {
                return new ActionCodeSettings[size];
            }

            case 9: {
                return new PhoneAuthProvider.ForceResendingToken[size];
            }

            case 10: {
                return new zze[size];
            }

            case 11: {
                return new EmailAuthCredential[size];
            }

            case 12: {
                return new FacebookAuthCredential[size];
            }

            case 13: {
                return new GithubAuthCredential[size];
            }

            case 14: {
                return new RemoteMessage[size];
            }

            case 15: {
                return new Counter[size];
            }

            // Kind 16 arrays hold Trace, the type createTrace returns.
            case 16: {
                return new Trace[size];
            }

            case 18: {
                return new PerfSession[size];
            }

            case 19: {
                return new Timer[size];
            }

            case 20: {
                return new NotificationActionData[size];
            }

            case 21: {
                return new BranchUniversalObject[size];
            }

            case 22: {
                return new ContentMetadata[size];
            }

            case 23: {
                return new LinkProperties[size];
            }

            // This default matches createFromParcel's default, so an unlisted kind such as 17
            // yields DrawableProperties arrays.
            default: {
                return new DrawableProperties[size];
            }
        }
    }

    /**
     * Stores the kind with no range check, so any int is accepted, and a value without its own
     * case selects the DrawableProperties branch.
     */
    public ParcelCreator(int id) {
        this.kind = id;
    }
}
