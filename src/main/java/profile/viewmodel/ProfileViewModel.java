package profile.viewmodel;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.z0;

import com.elledor.sdk.community.model.QuestionAnswer;
import com.dordenia.likemindschat.editprofile.model.QuestionViewData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ao.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

import lv.i_2;
import lv.m_2;

import ns.n_2;

import org.json.JSONObject;

import app.inappupdate.Analytics;

import x7.AnalyticsLogger;

/**
 * View model for the profile page; each state field is a lazy holder created on first access
 * through a ModuleFactory constant.
 */
public final class ProfileViewModel extends z0 {
    public final PreferenceStore profileRepository;
    public final n_2 removedMembersState;
    public final n_2 communityState;
    public final n_2 memberRoleState;
    public final n_2 inviteState;
    public final n_2 blockedState;
    public final n_2 reportState;
    public final n_2 joinState;
    public final n_2 leaveState;
    public final n_2 exportState;
    public final g0_2 mutableState;
    public final g0_2 state;

    public ProfileViewModel(PreferenceStore profileRepository) {
        super();
        Intrinsics.i(profileRepository, "profileRepository");
        this.profileRepository = profileRepository;
        ModuleFactory moduleFactory = ModuleFactory.REMOVED_MEMBERS;
        // Each holder gets its own factory constant, so each field is built from the index of that
        // constant.
        this.removedMembersState = new n_2(moduleFactory);
        ModuleFactory moduleFactory2 = ModuleFactory.COMMUNITY;
        this.communityState = new n_2(moduleFactory2);
        ModuleFactory moduleFactory3 = ModuleFactory.MEMBER_ROLE;
        this.memberRoleState = new n_2(moduleFactory3);
        ModuleFactory moduleFactory4 = ModuleFactory.INVITE;
        this.inviteState = new n_2(moduleFactory4);
        ModuleFactory moduleFactory5 = ModuleFactory.BLOCKED;
        this.blockedState = new n_2(moduleFactory5);
        ModuleFactory moduleFactory6 = ModuleFactory.REPORT;
        this.reportState = new n_2(moduleFactory6);
        ModuleFactory moduleFactory7 = ModuleFactory.JOIN;
        this.joinState = new n_2(moduleFactory7);
        ModuleFactory moduleFactory8 = ModuleFactory.LEAVE;
        this.leaveState = new n_2(moduleFactory8);
        ModuleFactory moduleFactory9 = ModuleFactory.EXPORT;
        // EXPORT maps to index 1, so this holder yields an EventLiveData rather than a plain g0_2.
        this.exportState = new n_2(moduleFactory9);
        this.mutableState = new g0_2();
        // state and mutableState refer to the same object.
        this.state = this.mutableState;
    }

    /**
     * Maps each QuestionAnswer to a QuestionViewData in list order; an empty list yields an empty
     * list.
     */
    public final List toViewData(List list) {
        // Presized to the input, as i_2.l0 is applied to that list.
        ArrayList arrayList = new ArrayList(i_2.l0(list));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            QuestionAnswer questionAnswer = (QuestionAnswer) it.next();
            // All items get dynamic view type 120.
            QuestionViewData.Builder imageUrl = new QuestionViewData.Builder().id(questionAnswer.getQuestion().getId()).questionTitle(questionAnswer.getQuestion().getQuestionTitle()).state(questionAnswer.getQuestion().getState()).isCompulsory(questionAnswer.getQuestion().isCompulsory()).isHidden(questionAnswer.getQuestion().isHidden()).dynamicViewType(120).directoryFields(questionAnswer.getQuestion().getField()).imageUrl(questionAnswer.getAnswer().getImageUrl());
            // For question states 1 and 2 the stored answer holds "$#" separated parts, shown
            // joined by commas: "a$#b" becomes "a, b".
            if (questionAnswer.getQuestion().getState() == 1 || questionAnswer.getQuestion().getState() == 2) {
                imageUrl = imageUrl.answerOfQuestion(m_2.K0(questionAnswer.getAnswer().getAnswer(), "$#", ", "));
            } else {
                imageUrl = imageUrl.answerOfQuestion(questionAnswer.getAnswer().getAnswer());
            }
            arrayList.add(imageUrl.build());
        }
        return arrayList;
    }

    /**
     * Logs a "Member removed" analytics event with the source fixed as profile_page.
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
            // Any failure, including a checked JSONException from put, reaches the caller
            // unwrapped.
            throw rethrow(th);
        }
    }

    public final g0_2 getRemovedMembersState() {
        // Reading the state creates its g0_2 on first call and returns the same one afterwards.
        return (g0_2) this.removedMembersState.getValue();
    }

    public final g0_2 getInviteState() {
        return (g0_2) this.inviteState.getValue();
    }

    // rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so this throws the original object whatever its type.
        throw (T) thrown;
    }
}
