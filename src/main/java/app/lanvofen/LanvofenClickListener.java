/*
 * Handles two unrelated taps, picked by type and carried in four untyped fields whose required
 * types change with the type. Type 0 is a poll option tap. PollItemDelegate.handleVoteClick gets
 * the first say; then an ended poll shows a toast, and otherwise the delegate's actions listener
 * gets onPollClick. Any other type stops an upload: it pauses every TransferUtility transfer whose
 * queued file uuid matches, then cancels the WorkManager job whose id sits in a Ref.ObjectRef.
 * Each cast throws ClassCastException if the constructor got objects of other types than its
 * branch expects.
 */
package app.lanvofen;

import android.content.Context;
import android.widget.Toast;

import app.ui.sheet.ListItem;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.elledor.sdk.utils.model.AWSFileResponse;
import com.dordenia.likemindschat.chatroom.detail.model.PollInfoData;
import com.dordenia.likemindschat.chatroom.detail.model.PollViewData;
import com.fenvetra.manmatters.R;

import app.databinding.GroupLoaderBinding;
import app.databinding.PollBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import listener.CollabcardPollListener;

import app.mediaupload.RecentItemStore;

import androidx.work.WorkManager;


public final class LanvofenClickListener implements android.view.View.OnClickListener {
    /**
     * The meaning of these four fields depends on type, as the casts in onClick show. The fields
     * are cast again on every click and never checked up front.
     */
    public final Object extra;
    public final Object extraDelegate;
    public final Object owner;
    public final int type;
    public final Object target;

    /**
     * For type 0 the four objects must be a PollItemDelegate, a PollBinding, a ListItem that is a
     * PollViewData, and a Context. For any other type they must be a Ref.ObjectRef holding a UUID,
     * a String file uuid, a GroupLoaderBinding and a Lazy yielding a TransferUtility.
     */
    public LanvofenClickListener(
            Object demographicsExaminationDetailsFragment,
            Object demographicsStaticActionModel,
            Object docContactDebounceBtn,
            Object docLayout,
            final int type) {
        this.type = type;
        this.owner = demographicsExaminationDetailsFragment;
        this.target = demographicsStaticActionModel;
        this.extra = docContactDebounceBtn;
        this.extraDelegate = docLayout;
    }

    /** The poll option's tap (type 0), as the option row creates it. */
    public LanvofenClickListener(Object owner, Object target, Object extra, Object extraDelegate) {
        this(owner, target, extra, extraDelegate, 0);
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (this.type) {
            default:
                Ref.ObjectRef uuidRef = (Ref.ObjectRef) this.owner;
                String fileUuid = (String) this.target;
                GroupLoaderBinding groupLoaderBinding = (GroupLoaderBinding) this.extra;
                Lazy transferUtilityDelegate = (Lazy) this.extraDelegate;
                // The UUID is read from the Kotlin Ref box at click time, not at construction, so
                // an id stored into the box after this listener was created is still seen.
                UUID uuid = (UUID) uuidRef.element;
                // A null UUID means no job id is recorded, and the whole branch is skipped; no
                // transfer is paused either.
                if (uuid != null) {
                    ArrayList uploads = RecentItemStore.lock.getUploadQueue().files;
                    // Matches are gathered first and paused in a second loop, so the shared upload
                    // queue list is not touched while it is being iterated.
                    ArrayList arrayList = new ArrayList();
                    Iterator it = uploads.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        // Intrinsics.areEqual is null-safe, so an entry with a null uuid simply
                        // fails to match instead of throwing.
                        if (Intrinsics.areEqual(((AWSFileResponse) next).uuid(), fileUuid)) {
                            arrayList.add(next);
                        }
                    }
                    // Each matching transfer is paused by its observer id. The Lazy builds the
                    // TransferUtility on its first getValue call and returns that same instance
                    // afterward.
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        ((TransferUtility) transferUtilityDelegate.getValue())
                                .pause(
                                        ((AWSFileResponse) it2.next())
                                                .transferObserver()
                                                .getId());
                    }
                    // Pausing happens before the WorkManager job is cancelled. The Context for
                    // WorkManager.getInstance comes from the loader binding's root view.
                    WorkManager workController =
                            WorkManager.getInstance(
                                    groupLoaderBinding
                                            .getRoot()
                                            .getContext());
                    workController.cancelWorkById(uuid);
                    return;
                }
                return;

            case 0:
                PollItemDelegate pollItemDelegate = (PollItemDelegate) this.owner;
                PollBinding pollBinding = (PollBinding) this.target;
                ListItem listItem = (ListItem) this.extra;
                Context context = (Context) this.extraDelegate;
                // A true result means the delegate has already handled the tap, so no expiry check
                // or listener call follows.
                if (pollItemDelegate.handleVoteClick(pollBinding, true)) {
                    return;
                }
                // The ListItem is cast to PollViewData without a check. A null PollInfoData or a
                // null expiry time leaves expiryTime null, and the poll is then treated as open.
                PollInfoData pollInfoData2 = ((PollViewData) listItem).getPollInfoData();
                Long expiryTime = pollInfoData2 != null ? pollInfoData2.getExpiryTime() : null;
                // With an expiry of 1000 and a current time of 1500 the difference is -500, so the
                // poll counts as ended. A difference of exactly 0 also counts as ended.
                if (expiryTime != null
                        && expiryTime.longValue() - System.currentTimeMillis() <= 0) {
                    String string = context.getString(R.string.poll_ended_message_for_option_selection);
                    // An empty or null message string shows no toast, but the tap still ends here
                    // without reaching the listener.
                    if (string == null || string.length() == 0) {
                        return;
                    }
                    Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
                    return;
                }

                CollabcardPollListener lanvofenPollListener =
                        pollItemDelegate.actions;
                if (lanvofenPollListener != null) {
                    // onPollClick gets the poll binding root's context, not the Context stored in
                    // extraDelegate.
                    Context context2 = pollBinding.getRoot().getContext();
                    lanvofenPollListener.onPollClick(
                            context2,
                            (PollViewData) listItem);
                    return;
                }
                return;
        }
    }
}
