/*
 * Holds the profile screen's state as LiveData and hands its loading work to ProfileLoads. The
 * constructor wraps nine ModuleFactory constants in Lazy holders, so each of those LiveData
 * objects is created only when its getter is first read, and the same instance is returned
 * afterwards. The load methods return nothing and pass this instance to ProfileLoads static
 * methods. toViewData converts SDK question-and-answer records into builder-made view items, and
 * reportMemberRemoval sends one analytics event.
 */
package profile.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elledor.sdk.community.model.QuestionAnswer;
import com.dordenia.likemindschat.editprofile.model.QuestionViewData;

import app.ui.sheet.ListItem;
import com.dordenia.likemindschat.member.model.MemberViewData;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import preference.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONObject;

import app.inappupdate.Analytics;

import analytics.AnalyticsLogger;

public final class ProfileViewModel extends ViewModel {
    public final PreferenceStore profileRepository;
    public final Lazy removedMembersState;
    public final Lazy communityState;
    public final Lazy memberRoleState;
    public final Lazy inviteState;
    public final Lazy blockedState;
    public final Lazy reportState;
    public final Lazy joinState;
    public final Lazy leaveState;
    public final Lazy exportState;
    /**
     * state is assigned this same object, so whatever is posted to mutableState is what observers
     * of state see.
     */
    public final MutableLiveData mutableState;
    public final MutableLiveData state;
    // The profile screen's state (ProfileFragment observes these; ProfileLoads posts them).
    public final MutableLiveData<MemberViewData> memberProfile = new MutableLiveData<>();
    public final MutableLiveData<List<ListItem>> questions = new MutableLiveData<>();
    public final MutableLiveData<Pair<List<ListItem>, List<ListItem>>> directoryItems = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<String> toastMessage = new MutableLiveData<>();
    public final MutableLiveData<MemberViewData> memberRemoved = new MutableLiveData<>();
    public final MutableLiveData<MemberViewData> memberBlocked = new MutableLiveData<>();
    public final MutableLiveData<String> customTitleUpdated = new MutableLiveData<>();
    public final MutableLiveData<Boolean> hasMoreMembers = new MutableLiveData<>();
    public final MutableLiveData<Boolean> progressVisible = new MutableLiveData<>();

    public ProfileViewModel(PreferenceStore profileRepository) {
        super();
        // Throws at once on a null repository instead of failing on a later access.
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
        ModuleFactory moduleFactory = ModuleFactory.REMOVED_MEMBERS;
        // Only the holders are built here; no LiveData exists until a getter calls getValue().
        this.removedMembersState = LazyKt.lazy(moduleFactory);
        ModuleFactory moduleFactory2 = ModuleFactory.COMMUNITY;
        this.communityState = LazyKt.lazy(moduleFactory2);
        ModuleFactory moduleFactory3 = ModuleFactory.MEMBER_ROLE;
        this.memberRoleState = LazyKt.lazy(moduleFactory3);
        ModuleFactory moduleFactory4 = ModuleFactory.INVITE;
        this.inviteState = LazyKt.lazy(moduleFactory4);
        ModuleFactory moduleFactory5 = ModuleFactory.BLOCKED;
        this.blockedState = LazyKt.lazy(moduleFactory5);
        ModuleFactory moduleFactory6 = ModuleFactory.REPORT;
        this.reportState = LazyKt.lazy(moduleFactory6);
        ModuleFactory moduleFactory7 = ModuleFactory.JOIN;
        this.joinState = LazyKt.lazy(moduleFactory7);
        ModuleFactory moduleFactory8 = ModuleFactory.LEAVE;
        this.leaveState = LazyKt.lazy(moduleFactory8);
        ModuleFactory moduleFactory9 = ModuleFactory.EXPORT;
        // EXPORT maps to index 1, so this holder yields an EventLiveData rather than a plain MutableLiveData.
        this.exportState = LazyKt.lazy(moduleFactory9);
        this.mutableState = new MutableLiveData();
        this.state = this.mutableState;
    }

    /**
     * Maps each QuestionAnswer to a QuestionViewData in input order, one output per input; an
     * empty list gives an empty list.
     */
    public final List toViewData(List list) {
        // Presized to the input, as CollectionsKt.collectionSizeOrDefault is applied to that list.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            QuestionAnswer questionAnswer = (QuestionAnswer) it.next();
            // The builder copies the id, title, state, compulsory and hidden flags, the field, and
            // the answer's image URL from the record; dynamicViewType is the same for every item.
            QuestionViewData.Builder imageUrl = new QuestionViewData.Builder().id(questionAnswer.getQuestion().getId()).questionTitle(questionAnswer.getQuestion().getQuestionTitle()).state(questionAnswer.getQuestion().getState()).isCompulsory(questionAnswer.getQuestion().isCompulsory()).isHidden(questionAnswer.getQuestion().isHidden()).dynamicViewType(120).directoryFields(questionAnswer.getQuestion().getField()).imageUrl(questionAnswer.getAnswer().getImageUrl());
            // For question states 1 and 2, every "$#" in the answer is replaced with ", "
            // (case-sensitive), so "Red$#Blue" becomes "Red, Blue"; other states keep the answer
            // text unchanged.
            if (questionAnswer.getQuestion().getState() == 1 || questionAnswer.getQuestion().getState() == 2) {
                imageUrl = imageUrl.answerOfQuestion(StringsKt.replace(questionAnswer.getAnswer().getAnswer(), "$#", ", ", false));
            } else {
                imageUrl = imageUrl.answerOfQuestion(questionAnswer.getAnswer().getAnswer());
            }
            arrayList.add(imageUrl.build());
        }
        return arrayList;
    }

    /**
     * Sends a single "Member removed" event carrying the three arguments plus a fixed source of
     * profile_page; actionType goes under the step key.
     */
    public final void reportMemberRemoval(String removedMemberId, String communityId, String actionType) {
        try {
            AnalyticsLogger analyticsLogger = Analytics.logger;

            JSONObject jsonObject = new JSONObject();

            jsonObject.put("removed_member_id", removedMemberId);
            jsonObject.put("community_id", communityId);
            jsonObject.put("step", actionType);
            jsonObject.put("source", "profile_page");

            analyticsLogger.track("Member removed", jsonObject);

        } catch (Throwable th) {
            // Any failure, such as a JSONException from put() or an error inside track(), reaches
            // the caller unchanged; rethrow lets a checked exception escape without a throws
            // clause.
            throw rethrow(th);
        }
    }

    public final MutableLiveData getRemovedMembersState() {
        // Reading the state creates its MutableLiveData on first call and returns the same one afterwards.
        return (MutableLiveData) this.removedMembersState.getValue();
    }

    /**
     * Built by ModuleFactory.COMMUNITY (index 2), so it is a plain MutableLiveData created on
     * first read.
     */
    public final MutableLiveData getCommunityState() {
        return (MutableLiveData) this.communityState.getValue();
    }

    /** The viewer's state in the community; once known, hasMoreMembers asks for the member. */
    public final void loadCommunity() {
        ProfileLoads.loadCommunity(this);
    }

    /**
     * Delegates to ProfileLoads with this instance and both ids, which are not checked for null
     * here.
     */
    public final void fetchProfile(String memberId, String userId) {
        ProfileLoads.fetchProfile(this, memberId, userId);
    }

    /** Removes the member on show from the community (the removal dialog's confirm). */
    public final void removeMember() {
        // Takes no member argument; ProfileLoads receives only this view model.
        ProfileLoads.removeMember(this);
    }

    /**
     * Created by ModuleFactory.INVITE (index 5) on first read.
     */
    public final MutableLiveData getInviteState() {
        return (MutableLiveData) this.inviteState.getValue();
    }

    // rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
