/*
 * Handles results for a profile screen on behalf of one ProfileFragment, acting as a LiveData
 * observer, a link-click listener and an activity-result callback. Each instance is built with a
 * fixed kind, and every callback switches on that kind to decide what the incoming object is and
 * what to do with it. The onChanged branches read and write the fragment's binding, profileExtras,
 * adapters and paging fields, so they share that fragment state. The default onChanged branch
 * creates the memberAdapter that the chatroom branch later clears and fills.
 */
package app.profile.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.elledor.sdk.BaseResponse;
import com.elledor.sdk.community.model.MemberState;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.chatroom.common.model.MemberStateData;
import com.dordenia.likemindschat.member.model.MemberViewData;
import com.dordenia.likemindschat.member.model.SDKClientInfoViewData;
import com.dordenia.likemindschat.profile.model.ProfileExtras;
import com.dordenia.likemindschat.profile.model.ProfileNoChatroomCreated;
import com.dordenia.likemindschat.profile.model.UserCommunityChatroomViewData;
import com.dordenia.likemindschat.profile.view.ProfileFragment;

import app.inappupdate.Analytics;
import app.media2.ReportSuccessDialog;
import app.mediaupload.ParticipantsAdapter;
import app.databinding.GroupDetailBinding;
import app.databinding.MemberProfileBinding;
import app.ui.sheet.BaseFragment;
import app.ui.sheet.BaseRecyclerAdapter;
import profile.viewmodel.FetchMemberBlock;
import profile.viewmodel.ProfileViewModel;


import imaging.ProfileImageLoader;

import java.util.List;


import kotlinx.coroutines.BuildersKt;

import links.LinkClickListener;

import kotlin.Pair;

import org.json.JSONObject;

import routing.LinkRouter;

import androidx.lifecycle.ViewModelKt;

import views.ViewUtils;

public final class ProfileCallback implements Observer, LinkClickListener, ActivityResultCallback {
    /**
     * Selects the branch taken in every callback and never changes after construction, so one
     * instance only ever serves one kind of event.
     */
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileCallback(ProfileFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onLinkClicked(String action) {
        Fragment fragment = this.fragment;
        LinkRouter router = LinkRouter.INSTANCE;
        Context context = fragment.requireContext();
        router.open(context, action, null);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Kind 11 handles the result of the profile menu screen; every other kind treats the
        // result as coming from the profile edit flow.
        switch (kind) {
            case 11: {
                ProfileFragment fragment3 = this.fragment;
                ActivityResult activityResult = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK, so cancelled or failed results are ignored in this
                // branch.
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    // A result without an Intent yields null, and nothing further happens.
                    String stringExtra = intent != null ? intent.getStringExtra("PROFILE_MENU_RESULT") : null;
                    if (stringExtra != null) {
                        // Switching on the hash and then confirming with equals keeps two strings
                        // that share a hash from being confused; any value not matched by either
                        // case does nothing.
                        switch (stringExtra.hashCode()) {
                            case -1815650832:
                                if (stringExtra.equals("MemberModerationFragment")) {
                                    fragment3.refreshProfile(true);
                                }
                                break;
                            case -120458300:
                                if (stringExtra.equals("ReportFragment")) {
                                    Log.d("DordeNia", "report done");
                                    // Shown on the child fragment manager so the dialog belongs to
                                    // this fragment rather than to the activity.
                                    new ReportSuccessDialog("Member").show(fragment3.getChildFragmentManager(), "ReportSuccessDialog");
                                }
                                break;
                        }
                    }
                }
                return;
            }
            default: {
                ProfileFragment fragment = this.fragment;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Forwards OK to the hosting activity so whoever started that activity also
                    // sees a successful result.
                    fragment.requireActivity().setResult(Activity.RESULT_OK);
                    ProfileViewModel profileViewModel = (ProfileViewModel) fragment.getViewModel();
                    String communityId = fragment.getCommunityId();
                    String memberId = fragment.getMemberId();
                    // The analytics id falls back from member id to user id to an empty string, so
                    // the tracked pair is never null; the refetch below is given the raw values
                    // instead.
                    if (memberId == null) {
                        memberId = fragment.getUserId();
                        if (memberId == null)
                            memberId = "";
                    }
                    Analytics.INSTANCE.track("Updated Profile", new Pair("community_id", communityId), new Pair("member_id", memberId));
                    ProfileViewModel profileViewModel2 = (ProfileViewModel) fragment.getViewModel();
                    String memberId2 = fragment.getMemberId();
                    String userId = fragment.getUserId();

                    // Running in the view model's scope ties the refetch to the view model's
                    // lifetime, so it is cancelled when the view model is cleared.
                    BuildersKt.launch$default(ViewModelKt.getViewModelScope(profileViewModel2), null, null, new FetchMemberBlock(profileViewModel2, memberId2, userId, null), 3, null);
                } else {
                    ProfileViewModel profileViewModel3 = (ProfileViewModel) fragment.getViewModel();
                    String communityId3 = fragment.getCommunityId();
                    // A non-OK result from the edit flow is only tracked; no data is reloaded.
                    Analytics.INSTANCE.track("Update Profile Exited", new Pair("community_id", communityId3));
                }
                return;
            }
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // JSONObject.put declares a checked exception; it is rethrown unchecked
        try {
            // The kind fixed at construction decides which type obj is cast to, so an instance
            // observing the wrong LiveData fails with ClassCastException.
            switch (kind) {
                case 0: {
                    ProfileFragment fragment = this.fragment;
                    MemberViewData memberviewdata1 = (MemberViewData) obj;
                    // A null emission is ignored entirely, leaving the previous UI untouched.
                    if (memberviewdata1 != null) {
                        ViewDataBinding binding = fragment.binding;
                        ViewDataBinding progressBar = ((GroupDetailBinding) binding).progressBar;
                        progressBar.i.setVisibility(View.GONE);
                        ViewDataBinding binding2 = fragment.binding;
                        MemberProfileBinding profileBinding = (MemberProfileBinding) (GroupDetailBinding) binding2;
                        // set the bound member and mark it dirty so the layout rebinds
                        profileBinding.memberData = memberviewdata1;
                        synchronized (profileBinding) {
                            profileBinding.dirtyFlags |= 2L;
                        }
                        profileBinding.w();
                        profileBinding.U();
                        ProfileImageLoader imageLoader = ProfileImageLoader.INSTANCE;
                        String imageUrl = memberviewdata1.getImageUrl();
                        String name = memberviewdata1.getName();
                        String id = memberviewdata1.getId();
                        ViewDataBinding view = fragment.binding;
                        ImageView imageview = ((GroupDetailBinding) view).coverImage;
                        // The same image, name and id are loaded into both the cover and the
                        // profile image views.
                        ProfileImageLoader.loadImage(imageUrl, name, id, imageview, false, true, null, 464);
                        String imageUrl2 = memberviewdata1.getImageUrl();
                        String name2 = memberviewdata1.getName();
                        String id2 = memberviewdata1.getId();
                        ViewDataBinding binding3 = fragment.binding;
                        ImageView imageview2 = ((GroupDetailBinding) binding3).profileImage;
                        ProfileImageLoader.loadImage(imageUrl2, name2, id2, imageview2, false, true, null, 464);
                        SDKClientInfoViewData sdkclientinfoviewdata = memberviewdata1.getSdkClientInfoViewData();
                        String uuid = sdkclientinfoviewdata != null ? sdkclientinfoviewdata.getUuid() : null;
                        ProfileViewModel profileViewModel = (ProfileViewModel) fragment.getViewModel();
                        MemberState.Companion companion = MemberState.Companion;
                        // The admin check reads the community state's current value rather than
                        // observing it; if no state has arrived yet, null is passed to isAdmin.
                        MemberStateData memberstatedata = (MemberStateData) profileViewModel.getCommunityState().getValue();
                        if (companion.isAdmin(memberstatedata != null ? Integer.valueOf(memberstatedata.getState()) : null)) {
                            ViewDataBinding binding4 = fragment.binding;
                            DordeNiaTextView textview = ((GroupDetailBinding) binding4).labelText3;
                            textview.setVisibility(View.VISIBLE);
                            // Admins see the uuid prefixed with '#'; for everyone else the label
                            // is hidden.
                            textview.setText("#" + uuid);
                        } else {
                            ViewDataBinding binding4 = fragment.binding;
                            DordeNiaTextView textview2 = ((GroupDetailBinding) binding4).labelText3;
                            ViewUtils.hide(textview2);
                        }
                        ProfileViewModel profileViewModel2 = (ProfileViewModel) fragment.getViewModel();
                        ProfileExtras profileextras = fragment.profileExtras;
                        String source = profileextras.getSource();
                        String communityId = fragment.getCommunityId();
                        JSONObject jsonobject = new JSONObject();
                        jsonobject.put("viewed_member_name", memberviewdata1.getName());
                        jsonobject.put("viewed_member_id", memberviewdata1.getId());
                        // The numeric member state is converted through MemberState before it is
                        // logged.
                        jsonobject.put("viewed_member_state", companion.getMemberState(Integer.valueOf(memberviewdata1.getState())));
                        jsonobject.put("source", source);
                        jsonobject.put("community_id", communityId);
                        Analytics.INSTANCE.track("Member profile view", jsonobject);
                        ProfileExtras profileextras2 = fragment.profileExtras;
                        Boolean openEdit = profileextras2.getOpenEdit();
                        // A null openEdit counts as false.
                        if (openEdit != null ? openEdit : false) {
                            ProfileExtras profileextras3 = fragment.profileExtras;
                            // The flag is cleared before the click, so a later emission of the
                            // same member data does not open the editor a second time.
                            fragment.profileExtras = profileextras3.toBuilder().openEdit(Boolean.FALSE).build();
                            ViewDataBinding binding5 = fragment.binding;
                            ((GroupDetailBinding) binding5).joinButton.performClick();
                        }
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            // Asks the activity to rebuild its options menu now that member data
                            // is available.
                            activity.invalidateOptionsMenu();
                        }
                    }
                    return;
                }
                case 1: {
                    ProfileFragment fragment5 = this.fragment;
                    UserCommunityChatroomViewData userCommunityChatroomViewData = (UserCommunityChatroomViewData) obj;
                    ViewDataBinding binding7 = fragment5.binding;
                    ViewDataBinding progressBar = ((GroupDetailBinding) binding7).progressBar;
                    progressBar.i.setVisibility(View.GONE);
                    int intValue;
                    // When pageSize is 0, the created-chatroom total is used and stored in
                    // selectedIndex; otherwise the followed total is used and stored in
                    // previousIndex.
                    if (fragment5.pageSize == 0) {
                        // A null total hides the container and stops here, as there is no count
                        // to show.
                        if (userCommunityChatroomViewData.getTotalChatroomsCreated() == null) {
                            ViewDataBinding binding8 = fragment5.binding;
                            ((GroupDetailBinding) binding8).inboxRecyclerContainer.setVisibility(View.GONE);
                            return;
                        }
                        Integer totalChatroomsCreated = userCommunityChatroomViewData.getTotalChatroomsCreated();
                        intValue = totalChatroomsCreated.intValue();
                        fragment5.selectedIndex = intValue;
                    } else {
                        if (userCommunityChatroomViewData.getTotalChatroomsFollowed() == null) {
                            ViewDataBinding binding9 = fragment5.binding;
                            ((GroupDetailBinding) binding9).inboxRecyclerContainer.setVisibility(View.GONE);
                            return;
                        }
                        Integer totalChatroomsFollowed = userCommunityChatroomViewData.getTotalChatroomsFollowed();
                        intValue = totalChatroomsFollowed.intValue();
                        fragment5.previousIndex = intValue;
                    }
                    ViewDataBinding binding10 = fragment5.binding;
                    ((GroupDetailBinding) binding10).inboxRecyclerContainer.setVisibility(View.VISIBLE);
                    ViewDataBinding binding11 = fragment5.binding;
                    ((GroupDetailBinding) binding11).releaseTextView.setVisibility(View.VISIBLE);
                    // A zero total replaces the list with a single ProfileNoChatroomCreated
                    // placeholder, then falls through: on page 1, remaining is -3, so the "more"
                    // text is hidden and the empty chatroom list is merged in.
                    if (intValue == 0) {
                        BaseRecyclerAdapter memberAdapter = fragment5.memberAdapter;
                        memberAdapter.clearItems();
                        BaseRecyclerAdapter memberAdapter1 = fragment5.memberAdapter;
                        memberAdapter1.addItem(new ProfileNoChatroomCreated());
                    }
                    int i = fragment5.page;
                    // The first page shows at most three chatrooms and keeps the rest in listItems
                    // for later display.
                    if (i == 1) {
                        // Example: a total of 25 shows "22 more", merges chatrooms 0 to 2, and
                        // keeps chatrooms 3 to 9 in listItems.
                        if (intValue > 10) {
                            ViewDataBinding binding14 = fragment5.binding;
                            ((GroupDetailBinding) binding14).releaseTextView.setText(intValue - 3 + " more");
                            BaseRecyclerAdapter memberAdapter2 = fragment5.memberAdapter;
                            List items = memberAdapter2.items;
                            memberAdapter2.setItems(fragment5.mergeItems(items, userCommunityChatroomViewData.getChatrooms().subList(0, 3)));
                            fragment5.listItems = userCommunityChatroomViewData.getChatrooms().subList(3, 10);
                        } else {
                            // Example: a total of 7 gives remaining 4, shows "4 more", merges
                            // chatrooms 0 to 2, and keeps chatrooms 3 to 6 in listItems.
                            int remaining = intValue - 3;
                            if (remaining > 0) {
                                ViewDataBinding binding15 = fragment5.binding;
                                ((GroupDetailBinding) binding15).releaseTextView.setText(remaining + " more");
                                BaseRecyclerAdapter memberAdapter3 = fragment5.memberAdapter;
                                List items = memberAdapter3.items;
                                memberAdapter3.setItems(fragment5.mergeItems(items, userCommunityChatroomViewData.getChatrooms().subList(0, 3)));
                                fragment5.listItems = userCommunityChatroomViewData.getChatrooms().subList(3, intValue);
                            } else {
                                // With three or fewer chatrooms the "more" text is hidden and all
                                // of them are merged in.
                                ViewDataBinding binding16 = fragment5.binding;
                                ((GroupDetailBinding) binding16).releaseTextView.setVisibility(View.GONE);
                                BaseRecyclerAdapter memberAdapter4 = fragment5.memberAdapter;
                                List items = memberAdapter4.items;
                                memberAdapter4.setItems(fragment5.mergeItems(items, userCommunityChatroomViewData.getChatrooms()));
                            }
                        }
                    } else {
                        // Later pages count ten per page already loaded; for example, a total of
                        // 25 on page 2 gives 25 - 20 = 5, shown as "5 more". All returned
                        // chatrooms are appended to the existing items.
                        int i22 = intValue - (i * 10);
                        if (i22 > 0) {
                            ViewDataBinding binding17 = fragment5.binding;
                            ((GroupDetailBinding) binding17).releaseTextView.setText(i22 + " more");
                        } else {
                            ViewDataBinding binding18 = fragment5.binding;
                            ((GroupDetailBinding) binding18).releaseTextView.setVisibility(View.GONE);
                        }
                        BaseRecyclerAdapter memberAdapter5 = fragment5.memberAdapter;
                        List items = memberAdapter5.items;
                        memberAdapter5.setItems(fragment5.mergeItems(items, userCommunityChatroomViewData.getChatrooms()));
                    }
                    return;
                }
                case 2: {
                    ProfileFragment profileFragment2 = this.fragment;
                    BaseResponse baseResponse = (BaseResponse) obj;
                    ViewDataBinding binding2 = profileFragment2.binding;
                    ViewDataBinding progressBar = ((GroupDetailBinding) binding2).progressBar;
                    progressBar.i.setVisibility(View.GONE);
                    // Handles the response to removing a member from the community.
                    Boolean success = baseResponse.success();
                    if (success) {
                        Log.d("DordeNia", "Remove from community -> member removed");
                        ProfileViewModel viewModel = (ProfileViewModel) profileFragment2.getViewModel();
                        ViewDataBinding memberViewData = profileFragment2.binding;
                        MemberViewData memberViewData1 = ((GroupDetailBinding) memberViewData).memberData;
                        // The member id comes from the data already bound to the screen, so it is
                        // null if no member has been bound.
                        viewModel.trackRemoveMember(memberViewData1 != null ? memberViewData1.getId() : null, profileFragment2.getCommunityId(), "completed");
                        Context requireContext = profileFragment2.requireContext();

                        StringBuilder stringBuilder = new StringBuilder();
                        ViewDataBinding binding21 = profileFragment2.binding;
                        MemberViewData memberData = ((GroupDetailBinding) binding21).memberData;
                        String text = stringBuilder.append(memberData != null ? memberData.getName() : null).append(" removed from the community.").toString();

                        if (!(text == null || text.length() == 0)) {
                            // Duration 1 is Toast.LENGTH_LONG.
                            Toast.makeText(requireContext, text, 1).show();
                        }
                        // The result is set before the screen is popped, so it is delivered even
                        // when the back press finishes the activity.
                        profileFragment2.requireActivity().setResult(Activity.RESULT_OK);

                        // Popping the screen after setting the result closes the profile of the
                        // removed member.
                        profileFragment2.requireActivity().onBackPressed();
                    } else {
                        Context context2 = profileFragment2.requireContext();
                        String msg = baseResponse.errorMessage();
                        // A missing error message is replaced by a generic one, so failures always
                        // produce a toast.
                        if (msg == null) {
                            msg = "Something went wrong!";
                        }
                        if (!(msg.length() == 0)) {
                            Toast.makeText(context2, msg, 0).show();
                        }
                    }
                    return;
                }
                case 3: {
                    ProfileFragment fragment4 = this.fragment;
                    String message = (String) obj;
                    ViewDataBinding binding6 = fragment4.binding;
                    ViewDataBinding progressBar = ((GroupDetailBinding) binding6).progressBar;
                    progressBar.i.setVisibility(View.GONE);
                    Context context3 = fragment4.requireContext();
                    // String.valueOf turns a null message into text instead of throwing.
                    String text = String.valueOf(message);
                    if (!(text.length() == 0)) {
                        Toast.makeText(context3, text, 0).show();
                    }
                    // The activity is finished after the toast, whatever the message was.
                    fragment4.requireActivity().finish();
                    return;
                }
                case 4: {
                    Fragment fragment = this.fragment;
                    String message = (String) obj;
                    Context context = fragment.requireContext();
                    if (message == null) {
                        message = "Something went wrong!";
                    }
                    // The ternary yields 0 only for a non-empty message, which is the only case
                    // that shows a toast; the activity is finished in either case.
                    if ((message.length() != 0 ? 0 : 1) == 0) {
                        Toast.makeText(context, message, 0).show();
                    }
                    fragment.requireActivity().finish();
                    return;
                }
                case 5: {
                    BaseFragment baseFragment1 = this.fragment;
                    String text = (String) obj;
                    // Only a non-null, non-empty text reveals the header and fills the body;
                    // otherwise both are left in their current state.
                    if ((text != null && text.length() != 0 ? 0 : 1) == 0) {
                        ViewDataBinding visibility = baseFragment1.binding;
                        ((GroupDetailBinding) visibility).headerContainer.setVisibility(View.VISIBLE);
                        ViewDataBinding bodyBinding = baseFragment1.binding;
                        ((GroupDetailBinding) bodyBinding).bodyText.setText(text);
                    }
                    return;
                }
                case 6: {
                    ProfileFragment fragment1 = this.fragment;
                    List list = (List) obj;
                    // A null or empty list leaves the section hidden and the adapter unchanged; a
                    // non-empty list replaces the adapter's items with the merged result.
                    if (!(list == null || list.isEmpty())) {
                        ViewDataBinding binding1 = fragment1.binding;
                        ((GroupDetailBinding) binding1).actionsLayout.setVisibility(View.VISIBLE);
                        BaseRecyclerAdapter directoryAdapter = fragment1.directoryAdapter;
                        directoryAdapter.setItems(fragment1.mergeItems(list, null));
                    }
                    return;
                }
                case 7: {
                    ProfileFragment fragment2 = this.fragment;
                    List list1 = (List) obj;
                    // Same rule as the previous branch, applied to the tags section and its
                    // adapter.
                    if (!(list1 == null || list1.isEmpty())) {
                        ViewDataBinding binding2 = fragment2.binding;
                        ((GroupDetailBinding) binding2).tagsLayout.setVisibility(View.VISIBLE);
                        BaseRecyclerAdapter otherDetailsAdapter = fragment2.otherDetailsAdapter;
                        otherDetailsAdapter.setItems(fragment2.mergeItems(list1, null));
                    }
                    return;
                }
                case 8: {
                    ProfileFragment profileFragment3 = this.fragment;
                    BaseResponse baseResponse1 = (BaseResponse) obj;
                    ViewDataBinding binding3 = profileFragment3.binding;
                    ViewDataBinding progressBar = ((GroupDetailBinding) binding3).progressBar;
                    progressBar.i.setVisibility(View.GONE);
                    // Handles the response to blocking the viewed user.
                    Boolean success = baseResponse1.success();
                    if (success) {
                        Context context4 = profileFragment3.requireContext();
                        if (context4 != null) {
                            Toast.makeText(context4, "User Blocked", 0).show();
                        }
                        ComponentActivity activity = profileFragment3.getActivity();
                        if (activity != null) {
                            activity.onBackPressed();
                        }
                        // The OK result is set on the activity after onBackPressed has been
                        // requested.
                        profileFragment3.requireActivity().setResult(Activity.RESULT_OK);

                    } else {
                        Context context5 = profileFragment3.requireContext();
                        String msg = baseResponse1.errorMessage();
                        // Unlike the removal branch, a failed block with no message shows no toast
                        // at all.
                        if (!(msg == null || msg.length() == 0)) {
                            Toast.makeText(context5, msg, 1).show();
                        }
                    }
                    return;
                }
                default: {
                    ProfileFragment fragment = this.fragment;
                    MemberStateData memberStateData = (MemberStateData) obj;
                    // A non-null community state rebuilds the profile screen; a null state is
                    // ignored.
                    if (memberStateData != null) {
                        fragment.refreshProfile(false);
                        ViewDataBinding binding3 = fragment.binding;
                        ((GroupDetailBinding) binding3).menu.setHasFixedSize(true);
                        // Each non-null state creates a new adapter, so any items held by the
                        // previous adapter are dropped before the profile loads again.
                        fragment.memberAdapter = new ParticipantsAdapter(fragment);
                        ViewDataBinding binding4 = fragment.binding;
                        RecyclerView recyclerview = ((GroupDetailBinding) binding4).menu;
                        BaseRecyclerAdapter memberAdapter1 = fragment.memberAdapter;
                        recyclerview.setAdapter(memberAdapter1);
                        fragment.loadMemberProfile();
                        ViewDataBinding binding5 = fragment.binding;
                        ((GroupDetailBinding) binding5).releaseTextView.setOnClickListener(new ProfileClickListener(fragment, 4));
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable, checked or not, propagates
     * unwrapped; the RuntimeException return type only lets callers write throw, and the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
