/*
 * Gathers several unrelated callbacks behind one class, with the type field choosing the branch
 * taken in r. It builds the Intents that open the report, media and edit-profile screens, each
 * packing its Parcelable extras in a Bundle, and openMediaScreen starts the media screen directly.
 * Other members log a skipped analytics event, return a default policy that expires one hour after
 * it is made, and return no response from a. The constructors set type either straight from nav or
 * by mapping nav through initFromParams.
 */
package app.chat.navigation;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;

import androidx.emoji2.text.w_2;

import bj.a_2;
import bj.d_2;

import ci.i_2;

import app.chat.lanvofen.LanvofenDetailFragment;

import com.dordenia.likemindschat.editprofile.model.EditMemberProfileExtras;
import com.dordenia.likemindschat.editprofile.view.EditMemberProfileActivity;
import com.dordenia.likemindschat.media.model.MediaExtras;
import com.dordenia.likemindschat.media.view.MediaActivity;
import com.dordenia.likemindschat.moderation.model.ReportExtras;
import com.dordenia.likemindschat.moderation.view.ReportActivity;

import fl.e0_2;

import work.b_2;

import listener.ToolbarColorListener;

import mj.h_2;

import org.json.JSONObject;

import q0.z_2;

import rj.l_2;
import rj.s_2;

import vl.f;

import zs.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class ChatNavigator implements ti.a_2, d_2, h_2, pj.a_2, e0_2, ul.a_2 {
    @Override
    public void o(Bundle bundle) {
        // Level 3 is Log.DEBUG, so the message is written only when debug logging is on for that
        // tag; the bundle is never read.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /**
     * Returns the shared static listener from LanvofenDetailFragment; if it has not been
     * assigned yet, the call on the next-but-one line reports the property name and this method
     * never returns normally.
     */
    public ToolbarColorListener getDetailListener() {
        ToolbarColorListener lanvofenDetailListener = LanvofenDetailFragment.lanvofenDetailListener;
        if (lanvofenDetailListener != null) {
            return lanvofenDetailListener;
        }
        Intrinsics.throwUninitializedPropertyAccessException("lanvofenDetailListener");
        throw null;
    }

    @Override
    public boolean r(Object op) {
        // With type 2, op is cast to Boolean; every other type casts op to b_2 and reads its c
        // field. The result is negated, so type 2 with TRUE returns false.
        boolean shouldAccept = false;

        switch (this.type) {
            case 2:
                shouldAccept = ((Boolean) op).booleanValue();
                break;
            default:
                shouldAccept = ((b_2) op).c;
                break;
        }

        return !shouldAccept;
    }

    @Override
    public a_2 b(i_2 chain, JSONObject jSONObject) {
        // The JSON argument is ignored, so each call gets a fresh default policy.
        return createDefaultPolicy(chain);
    }

    public static a_2 createDefaultPolicy(i_2 chain) {
        z_2 settingsData = new z_2(8, 4, 6);
        // getClass() throws NullPointerException when chain is null, although chain is not
        // otherwise used.
        chain.getClass();
        // 3,600,000 ms is one hour, so the first value is the moment one hour after this call.
        return new a_2(System.currentTimeMillis() + 3600000, settingsData, new z5.d_2(true, false, 1), 10.0d, 1.2d, 60);
    }

    @Override
    public void k(f holder) {
        holder.d.setItemPaddingHorizontal(holder.b());
    }

    @Override
    public s_2 a(l_2 request, s_2 response, boolean isInternalRequest) {
        // Always returns null, whatever the request, response and flag.
        return null;
    }

    public Intent buildReportIntent(Context context, ReportExtras extras) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(extras, "extras");
        Intent intent = new Intent(context, ReportActivity.class);
        Bundle args = new Bundle();
        args.putParcelable("ARG_REPORTS", extras);
        // ReportActivity has to read ARG_REPORTS from the nested Bundle stored under "bundle", not
        // from the Intent's top-level extras.
        intent.putExtra("bundle", args);
        return intent;
    }

    public Intent buildMediaIntent(Context context, MediaExtras mediaExtras, ClipData frwdAttachments) {

        Intrinsics.checkNotNullParameter(mediaExtras, "mediaExtras");
        Intent intent = new Intent(context, MediaActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_MEDIA_EXTRAS", mediaExtras);
        // putExtras copies the entries to the top level, so MediaActivity reads
        // BUNDLE_MEDIA_EXTRAS straight from the Intent, unlike the report and edit-profile
        // intents.
        intent.putExtras(bundle);
        // Forwarded attachments travel as ClipData; with null the Intent carries no clip.
        if (frwdAttachments != null) {
            intent.setClipData(frwdAttachments);
        }
        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which grants the started activity read
        // access to the URIs in the Intent's data and ClipData.
        intent.addFlags( 1);

        return intent;
    }

    // For edit profile screen
    public Intent buildEditProfileIntent(Context context, EditMemberProfileExtras editMemberProfileExtras) {

        Intrinsics.checkNotNullParameter(editMemberProfileExtras, "editMemberProfileExtras");

        Intent intent = new Intent(context, EditMemberProfileActivity.class);
        Parcelable editMemberProfileExtras2 = (Parcelable) editMemberProfileExtras;
        Bundle bundle = new Bundle();
        // Uses the same nesting as the report intent: the extras sit under
        // BUNDLE_COMMUNITY_JOIN_EXTRAS inside a Bundle keyed "bundle".
        bundle.putParcelable("BUNDLE_COMMUNITY_JOIN_EXTRAS", editMemberProfileExtras2);
        intent.putExtra("bundle", bundle);
        return intent;
    }

    public void openMediaScreen(Context context, MediaExtras mediaExtras) {
        Intrinsics.checkNotNullParameter(mediaExtras, "mediaExtras");
        // Builds the same top-level extras as buildMediaIntent, but adds no ClipData or read-grant
        // flag and starts the activity at once.
        Intent intent = new Intent(context, (Class<?>)MediaActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_MEDIA_EXTRAS", (Parcelable)mediaExtras);
        intent.putExtras(bundle);
        (context).startActivity(intent);
    }
    /**
     * Chooses the branch in r: 2 reads op as a Boolean, and any other value reads it as a b_2.
     */
    public int type;
    private void initType(int nav) {
        this.type = nav;
    }
    /**
     * Leaves type at 0, so r takes its default branch.
     */
    public ChatNavigator() {
    }
    public ChatNavigator(int nav) {
        initType(nav);
    }
    private void initFromParams(e_2 params, int nav) {
        // params is not read. nav values 9 to 16 and 18 to 29 become the type unchanged; 17 and
        // every other value fall to 8, so nav 17 gives 8 and nav 30 gives 8.
        switch (nav) {
            case 0x9: {
                initType(9);
                break;
            }
            case 0xA: {
                initType(10);
                break;
            }
            case 0xB: {
                initType(11);
                break;
            }
            case 0xC: {
                initType(12);
                break;
            }
            case 0xD: {
                initType(13);
                break;
            }
            case 0xE: {
                initType(14);
                break;
            }
            case 0xF: {
                initType(15);
                break;
            }
            case 0x10: {
                initType(16);
                break;
            }
            case 0x12: {
                initType(18);
                break;
            }
            case 0x13: {
                initType(19);
                break;
            }
            case 0x14: {
                initType(20);
                break;
            }
            case 0x15: {
                initType(21);
                break;
            }
            case 0x16: {
                initType(22);
                break;
            }
            case 0x17: {
                initType(23);
                break;
            }
            case 0x18: {
                initType(24);
                break;
            }
            case 0x19: {
                initType(25);
                break;
            }
            case 0x1A: {
                initType(26);
                break;
            }
            case 0x1B: {
                initType(27);
                break;
            }
            case 0x1C: {
                initType(28);
                break;
            }
            case 0x1D: {
                initType(29);
                break;
            }
            default: {
                initType(8);
                break;
            }
        }
    }
    public ChatNavigator(e_2 params, int nav) {
        initFromParams(params, nav);
    }
    public ChatNavigator(long ms, int nav, w_2 defaultMaker) {
        // ms and defaultMaker are not read; nav becomes the type unchanged.
        this.type = nav;
    }
}
