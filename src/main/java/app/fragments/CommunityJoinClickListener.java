/*
 * Handles the submit tap and the error-dismiss tap on the community join or profile form of
 * EditMemberProfileFragment, with the branch chosen by the type given at construction. For type 0
 * it opens a loader, checks every adapter position's bound answer by binding class and question
 * state, and gathers one rebuilt QuestionViewData per position in a map keyed by position. If
 * every check passes it disables the continue button, decides whether this is an update flow, and
 * either joins the community at once or first uploads file answers through S3Uploader callbacks
 * that share two mutable holders. If any check fails it closes the loader, pushes the error flags
 * back into the adapter, logs the failed question titles and shows one message. Any other type
 * only clears the fragment's error.
 */
package app.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import kotlin.collections.CollectionsKt;
import config.CommunityConfig;
import kotlin.Pair;
import kotlin.Unit;
import app.databinding.EditProfileQuestionBindingBase;
import app.databinding.FileUploadBaseBinding;
import app.databinding.InputErrorBaseBinding;
import app.databinding.ItemCommunityQuestionBinding;
import app.databinding.ProgressBaseBinding;
import app.databinding.QuestionItemBinding;
import app.databinding.QuestionItemBinding2;
import kotlin.text.StringsKt;
import app.fileutil.FileUtils;
import app.profile.form.EditProfileViewModel;
import form.FileUploadCallback;
import helpers.FormUtils;
import app.inappupdate.Analytics;
import analytics.AnalyticsLogger;
import app.ui.ProgressHelper;
import network.CommunityNetworkClient;
import login.LoginPreferences;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import community.CommunityRepository;
import storage.s3.S3Uploader;
import app.ui.sheet.BaseRecyclerAdapter;
import kotlin.collections.CollectionsKt;
import store.PreferencesHolder;
import com.google.android.material.snackbar.Snackbar;

import com.elledor.sdk.community.model.JoinCommunityRequest;
import com.elledor.sdk.community.model.MemberState;
import com.elledor.sdk.community.model.QuestionCommunityJoin;
import com.elledor.sdk.utils.model.GenericFileRequest;
import com.google.gson.Gson;
import com.dordenia.likemindschat.chatroom.common.model.MemberStateData;
import com.dordenia.likemindschat.editprofile.model.CustomLoaderDialogExtras;
import com.dordenia.likemindschat.editprofile.model.EditMemberProfileExtras;
import com.dordenia.likemindschat.editprofile.model.JoinType;
import com.dordenia.likemindschat.editprofile.model.QuestionAnswerAnalytics;
import com.dordenia.likemindschat.editprofile.model.QuestionViewData;
import com.fenvetra.manmatters.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

public final class CommunityJoinClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 runs validation and submission, any other value only calls
     * hideError on the fragment.
     */
    public final int type;
    /**
     * Fragment whose view model, adapter, binding, extras and dialog fields every branch reads and
     * writes.
     */
    public final EditMemberProfileFragment fragment;

    public CommunityJoinClickListener(EditMemberProfileFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                EditMemberProfileFragment this$0 = this.fragment;
                CommunityConfig communityConfig = EditMemberProfileFragment.DEFAULT_CONFIG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // communityJoinType, communityQuestionAdapter and editMemberProfileExtras are
                // late-initialised on the fragment, so a tap before they are set throws instead of
                // returning.
                JoinType joinType = this$0.communityJoinType;
                if (joinType == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("communityJoinType");
                    throw null;
                }
                // TYPE_NORMAL gets the creating-profile title; every other join type, including
                // ACTION_UPDATE_PROFILE and TYPE_ADMIN, gets the updating-profile title.
                String message = joinType == JoinType.TYPE_NORMAL ? this$0.getString(R.string.creating_your_community_profile) : this$0.getString(R.string.updating_your_profile);
                Intrinsics.checkNotNullExpressionValue(message, "if (isJoinTypeNormal()) …g_your_profile)\n        }");
                FragmentManager childFragmentManager = this$0.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                CustomLoaderDialogExtras extras = new CustomLoaderDialogExtras.Builder().title(message).build();
                Intrinsics.checkNotNullParameter(extras, "extras");
                // The loader reads its title from the bundle under ARG_CUSTOM_LOADER_DIALOG_EXTRAS
                // and is shown on the child fragment manager before any checking starts.
                CustomLoaderDialogFragment loader = new CustomLoaderDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("ARG_CUSTOM_LOADER_DIALOG_EXTRAS", extras);
                loader.setArguments(bundle);
                loader.show(childFragmentManager, "CustomLoaderDialogFragment");
                // Stored on the fragment so the failure branch below can dismiss it; on the
                // success path this listener does not dismiss it.
                this$0.progressDialog = loader;
                BaseRecyclerAdapter baseRecyclerAdapter = this$0.communityQuestionAdapter;
                if (baseRecyclerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("communityQuestionAdapter");
                    throw null;
                }
                List items = baseRecyclerAdapter.items;
                // Position-to-question map; only positions whose binding and view data are both
                // present get an entry, and it is both what the failure branch pushes back into
                // the adapter and what the success branch submits.
                HashMap hashMap = new HashMap();
                Intrinsics.checkNotNullExpressionValue(items, "items");
                // Indices run from 0 to items.size() - 1, so an empty adapter gives no positions,
                // an empty map, all flags false, and the success path with an empty question list.
                IntRange indices = CollectionsKt.getIndices(items);
                ArrayList validIndexes = new ArrayList();
                IntIterator indexIterator = indices.iterator();
                while (indexIterator.hasNext()) {
                    Object next = indexIterator.next();
                    if (((Number) next).intValue() > -1) {
                        validIndexes.add(next);
                    }
                }
                // Default message; each specific failure below overwrites it, and the last one
                // reached wins. Example: an invalid email at position 2 and a missing file at
                // position 5 leave "Please attach file." Empty-answer and empty-required failures
                // never overwrite it.
                String errorMessage = "Please enter all the required field";
                // Eight independent flags; any one set to true sends the tap to the failure
                // branch, however many questions passed.
                boolean hasEmptyRequiredField = false;
                boolean hasInvalidEmail = false;
                boolean hasInvalidProfileLink = false;
                boolean hasInvalidPhone = false;
                boolean hasEmptyDate = false;
                boolean hasMissingFile = false;
                boolean hasUnselectedOption = false;
                boolean hasEmptyAnswer = false;
                for (Number number : (ArrayList<Number>) validIndexes) {
                    int position = number.intValue();
                    // A null binding means the position is skipped completely: it is not checked
                    // and is not part of the submitted list.
                    ViewDataBinding objectView = ((EditProfileViewModel) this$0.getViewModel()).getBinding(position);
                    if (objectView != null) {
                        if (objectView instanceof ItemCommunityQuestionBinding) {
                            ItemCommunityQuestionBinding itemCommunityQuestionBinding = (ItemCommunityQuestionBinding) objectView;
                            QuestionViewData questionViewData = itemCommunityQuestionBinding.questionViewData;
                            if (questionViewData != null) {
                                String answer = StringsKt.trim((CharSequence) String.valueOf(itemCommunityQuestionBinding.answerEditText.getText())).toString();
                                // All checks run on this copy carrying the typed value, and it is
                                // the copy that goes into the map, not the original view data.
                                QuestionViewData build = questionViewData.toBuilder().value(answer).build();
                                int state = build.getState();
                                switch (state) {
                                    case 7:
                                        // State 7 fails only when the question is required and the
                                        // trimmed answer is empty; the message is left unchanged.
                                        if (build.getOptional() || answer.length() != 0) {
                                            build = FormUtils.withError(build, false);
                                            break;
                                        } else {
                                            build = FormUtils.withError(build, true);
                                            itemCommunityQuestionBinding.answerEditText.clearFocus();
                                            hasEmptyAnswer = true;
                                            break;
                                        }
                                    case 8:
                                        // Profile-link questions are checked by a case-insensitive
                                        // match on the platform name, with a general web-URL check
                                        // for any other platform.
                                        if (StringsKt.equals(build.getProfilePlatform(), "LinkedIn", true)) {
                                            // Blank passes only when optional; non-blank must
                                            // contain "linkedin" in any case and match WEB_URL.
                                            // Example: "linkedin.com/in/x" passes, "example.com/x"
                                            // fails, and a blank required answer fails.
                                            if ((!StringsKt.isBlank(answer) || build.getOptional()) && (StringsKt.isBlank(answer) || (StringsKt.contains(answer, "linkedin", true) && Patterns.WEB_URL.matcher(answer).matches()))) {
                                                build = FormUtils.withError(build, false);
                                            } else {
                                                build = FormUtils.withError(build, true);
                                                errorMessage = "Please enter valid linkedin profile link.";
                                                hasInvalidProfileLink = true;
                                            }
                                        } else if (StringsKt.equals(build.getProfilePlatform(), "Facebook", true)) {
                                            if ((!StringsKt.isBlank(answer) || build.getOptional()) && (StringsKt.isBlank(answer) || (StringsKt.contains(answer, "facebook", true) && Patterns.WEB_URL.matcher(answer).matches()))) {
                                                build = FormUtils.withError(build, false);
                                            } else {
                                                build = FormUtils.withError(build, true);
                                                errorMessage = "Please enter valid facebook profile link.";
                                                hasInvalidProfileLink = true;
                                            }
                                        } else if (StringsKt.equals(build.getProfilePlatform(), "Instagram", true)) {
                                            // Spaces are removed before the handle check, so
                                            // "my.handle 1" becomes "my.handle1" and passes, while
                                            // "@me" fails because '@' is not in the allowed
                                            // characters.
                                            String handle = StringsKt.replace(answer, " ", "", false);
                                            if ((!StringsKt.isBlank(handle) || build.getOptional()) && (StringsKt.isBlank(handle) || Pattern.compile("^[a-zA-Z0-9._]+").matcher(handle).matches())) {
                                                build = FormUtils.withError(build, false);
                                            } else {
                                                build = FormUtils.withError(build, true);
                                                errorMessage = "Please enter valid Instagram handle.";
                                                hasInvalidProfileLink = true;
                                            }
                                        } else if (StringsKt.equals(build.getProfilePlatform(), "Twitter", true)) {
                                            String handle = StringsKt.replace(answer, " ", "", false);
                                            if ((!StringsKt.isBlank(handle) || build.getOptional()) && (StringsKt.isBlank(handle) || Pattern.compile("^[a-zA-Z0-9._]+").matcher(handle).matches())) {
                                                build = FormUtils.withError(build, false);
                                            } else {
                                                build = FormUtils.withError(build, true);
                                                errorMessage = "Please enter valid Twitter handle.";
                                                hasInvalidProfileLink = true;
                                            }
                                        } else if (!Patterns.WEB_URL.matcher(answer).matches()) {
                                            if (build.getOptional()) {
                                                build = FormUtils.withError(build, false);
                                            } else {
                                                build = FormUtils.withError(build, true);
                                                errorMessage = "Please enter a valid profile link.";
                                                hasInvalidProfileLink = true;
                                            }
                                        }
                                        break;
                                    case 9:
                                        // A phone number that does not match Patterns.PHONE is
                                        // accepted when the question is optional. Otherwise it sets
                                        // hasInvalidPhone and replaces errorMessage.
                                        if (!Patterns.PHONE.matcher(answer).matches()) {
                                            if (build.getOptional()) {
                                                build = FormUtils.withError(build, false);
                                            } else {
                                                build = FormUtils.withError(build, true);
                                                errorMessage = "Please enter valid mobile number.";
                                                hasInvalidPhone = true;
                                            }
                                            break;
                                        } else {
                                            // A number that matches Patterns.PHONE leaves
                                            // withError uncalled, so the copy keeps whatever error
                                            // flag it was built with.
                                            break;
                                        }
                                    case 10:
                                        // Same scheme as phone: an empty answer does not match, so
                                        // it passes when optional and fails with the email message
                                        // when required; a matching address leaves withError
                                        // uncalled.
                                        if (!Patterns.EMAIL_ADDRESS.matcher(answer).matches()) {
                                            if (build.getOptional()) {
                                                build = FormUtils.withError(build, false);
                                            } else {
                                                build = FormUtils.withError(build, true);
                                                errorMessage = "Please enter valid email address.";
                                                hasInvalidEmail = true;
                                            }
                                            break;
                                        } else {
                                            break;
                                        }
                                    // States 0, 4, 11 and 12 share one rule: blank plus required
                                    // is an error. The message is not changed, so it stays the
                                    // default or the last specific one.
                                    case 0:
                                    case 4:
                                    case 11:
                                        if (StringsKt.isBlank(answer) && !build.getOptional()) {
                                            build = FormUtils.withError(build, true);
                                            hasEmptyRequiredField = true;
                                            break;
                                        } else {
                                            build = FormUtils.withError(build, false);
                                            break;
                                        }
                                    case 12:
                                        if (StringsKt.isBlank(answer) && !build.getOptional()) {
                                            build = FormUtils.withError(build, true);
                                            hasEmptyRequiredField = true;
                                            break;
                                        } else {
                                            build = FormUtils.withError(build, false);
                                            break;
                                        }
                                    // Any other state is stored with its typed value and no change
                                    // to its error flag.
                                    default:
                                        break;
                                }
                                // Stored even when valid, so the map holds every checked question
                                // and not only the failing ones.
                                hashMap.put(Integer.valueOf(position), build);
                            }
                        } else if (objectView instanceof InputErrorBaseBinding) {
                            InputErrorBaseBinding inputErrorBaseBinding = (InputErrorBaseBinding) objectView;
                            QuestionViewData questionViewData2 = inputErrorBaseBinding.mViewData;
                            if (questionViewData2 != null) {
                                // The date is read from the description text and is not trimmed,
                                // though the blank check still treats spaces-only text as empty.
                                String dateAnswer = inputErrorBaseBinding.tvDescription.getText().toString();
                                QuestionViewData build2 = questionViewData2.toBuilder().value(dateAnswer).build();
                                if (!StringsKt.isBlank(dateAnswer) || build2.getOptional()) {
                                    build2 = FormUtils.withError(build2, false);
                                } else {
                                    build2 = FormUtils.withError(build2, true);
                                    hasEmptyDate = true;
                                    errorMessage = "Please enter valid date.";
                                }
                                hashMap.put(Integer.valueOf(position), build2);
                            }
                        } else if (objectView instanceof QuestionItemBinding2) {
                            QuestionViewData questionViewData3 = ((QuestionItemBinding2) objectView).mQuestion;
                            if (questionViewData3 != null) {
                                // File questions are checked on the value already held in the view
                                // data, not on any view text; null and blank both count as no
                                // file.
                                String value = questionViewData3.getValue();
                                if ((value == null || StringsKt.isBlank(value)) && !questionViewData3.getOptional()) {
                                    questionViewData3 = FormUtils.withError(questionViewData3, true);
                                    hasMissingFile = true;
                                    errorMessage = "Please attach file.";
                                } else {
                                    questionViewData3 = FormUtils.withError(questionViewData3, false);
                                }
                                hashMap.put(Integer.valueOf(position), questionViewData3);
                            }
                        } else if (objectView instanceof QuestionItemBinding) {
                            QuestionViewData questionViewData4 = ((QuestionItemBinding) objectView).question;
                            if (questionViewData4 != null) {
                                String value2 = questionViewData4.getValue();
                                // The option value is kept only when non-empty; null or empty on a
                                // required question fails with the singular select message.
                                if (value2 != null && value2.length() != 0) {
                                    questionViewData4 = questionViewData4.toBuilder().value(value2).build();
                                }
                                if ((value2 == null || value2.length() == 0) && !questionViewData4.getOptional()) {
                                    questionViewData4 = FormUtils.withError(questionViewData4, true);
                                    errorMessage = "Please select option.";
                                    hasUnselectedOption = true;
                                } else {
                                    questionViewData4 = FormUtils.withError(questionViewData4, false);
                                }
                                hashMap.put(Integer.valueOf(position), questionViewData4);
                            }
                        } else if (objectView instanceof EditProfileQuestionBindingBase) {
                            QuestionViewData questionViewData5 = ((EditProfileQuestionBindingBase) objectView).mQuestionData;
                            if (questionViewData5 != null) {
                                String value3 = questionViewData5.getValue();
                                if (value3 != null && value3.length() != 0) {
                                    questionViewData5 = questionViewData5.toBuilder().value(value3).build();
                                }
                                // Same rule as the option question above, but with the plural
                                // select message.
                                if ((value3 == null || value3.length() == 0) && !questionViewData5.getOptional()) {
                                    questionViewData5 = FormUtils.withError(questionViewData5, true);
                                    errorMessage = "Please select options.";
                                    hasUnselectedOption = true;
                                } else {
                                    questionViewData5 = FormUtils.withError(questionViewData5, false);
                                }
                                hashMap.put(Integer.valueOf(position), questionViewData5);
                            }
                        }
                    }
                }
                // Success only when none of the eight flags was raised.
                if (!hasEmptyRequiredField && !hasInvalidEmail && !hasInvalidProfileLink && !hasInvalidPhone && !hasEmptyDate && !hasMissingFile && !hasUnselectedOption && !hasEmptyAnswer) {
                    ViewDataBinding fileUploadBaseBinding = this$0.binding;
                    Intrinsics.checkNotNull(fileUploadBaseBinding);
                    ((FileUploadBaseBinding) fileUploadBaseBinding).tvContinue.setEnabled(false);
                    boolean isUpdateFlow;
                    // Edit-profile mode is always an update; otherwise only ACTION_UPDATE_PROFILE
                    // and TYPE_ADMIN count as updates.
                    if (!this$0.isEditProfileMode()) {
                        JoinType joinType2 = this$0.communityJoinType;
                        if (joinType2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("communityJoinType");
                            throw null;
                        }
                        isUpdateFlow = joinType2 == JoinType.ACTION_UPDATE_PROFILE || joinType2 == JoinType.TYPE_ADMIN;
                    } else {
                        isUpdateFlow = true;
                    }
                    EditProfileViewModel viewModel = (EditProfileViewModel) this$0.getViewModel();
                    MemberState.Companion companion = MemberState.Companion;
                    MemberStateData memberStateData = viewModel.getMemberState();
                    // Whatever was decided above, a member state for which isMemberSkipPrivateLink
                    // is true forces isUpdateFlow to false; a missing member state passes null to
                    // that check.
                    if (companion.isMemberSkipPrivateLink(memberStateData != null ? Integer.valueOf(memberStateData.getState()) : null)) {
                        isUpdateFlow = false;
                    }
                    ProgressHelper analyticsLogger = ProgressHelper.INSTANCE;
                    ViewDataBinding fileUploadBaseBinding2 = this$0.binding;
                    Intrinsics.checkNotNull(fileUploadBaseBinding2);
                    ProgressBaseBinding progressBaseBinding = ((FileUploadBaseBinding) fileUploadBaseBinding2).getProgressBar();
                    Intrinsics.checkNotNullExpressionValue(progressBaseBinding, "binding.progressBar");
                    analyticsLogger.showProgress(progressBaseBinding, false);
                    EditProfileViewModel viewModel2 = (EditProfileViewModel) this$0.getViewModel();
                    Context requireContext = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    Lifecycle lifecycle = this$0.getLifecycle();
                    Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                    EditMemberProfileExtras editMemberProfileExtras = this$0.editMemberProfileExtras;
                    if (editMemberProfileExtras == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editMemberProfileExtras");
                        throw null;
                    }
                    String communityId = editMemberProfileExtras.getCommunityId();
                    Collection values = hashMap.values();
                    Intrinsics.checkNotNullExpressionValue(values, "questionViewDataList.values");
                    // The list follows the HashMap's iteration order, which is not guaranteed to
                    // match adapter position order.
                    List questionList = CollectionsKt.toList(values);
                    EditMemberProfileExtras editMemberProfileExtras2 = this$0.editMemberProfileExtras;
                    if (editMemberProfileExtras2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editMemberProfileExtras");
                        throw null;
                    }
                    String aj = editMemberProfileExtras2.getAj();
                    EditMemberProfileExtras editMemberProfileExtras3 = this$0.editMemberProfileExtras;
                    if (editMemberProfileExtras3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editMemberProfileExtras");
                        throw null;
                    }
                    String sharedBy = editMemberProfileExtras3.getSharedBy();
                    // The image URL comes from the fragment's pendingValue and is passed unchanged
                    // to both join paths and to the upload request.
                    String imageUrl = this$0.pendingValue;
                    Intrinsics.checkNotNullParameter(communityId, "communityId");
                    // questions in state 5 carry file answers that are uploaded before joining
                    ArrayList fileQuestions = new ArrayList();
                    Iterator questionIterator = questionList.iterator();
                    while (questionIterator.hasNext()) {
                        Object next = questionIterator.next();
                        if (((QuestionViewData) next).getState() == 5) {
                            fileQuestions.add(next);
                        }
                    }
                    // With no state-5 question nothing needs uploading, so the full list is
                    // submitted directly.
                    if (fileQuestions.isEmpty()) {
                        viewModel2.joinCommunity(requireContext, questionList, imageUrl, communityId, isUpdateFlow);
                    } else {
                        // This request is built only from the file questions and only to derive
                        // upload requests; the join itself still gets the full questionList.
                        CommunityRepository repository = viewModel2.repository;
                        JoinCommunityRequest.Builder builder = new JoinCommunityRequest.Builder().communityId(communityId);
                        ArrayList fileQuestions2 = new ArrayList();
                        Iterator questionIterator2 = questionList.iterator();
                        while (questionIterator2.hasNext()) {
                            Object next = questionIterator2.next();
                            if (((QuestionViewData) next).getState() == 5) {
                                fileQuestions2.add(next);
                            }
                        }
                        int size = CollectionsKt.collectionSizeOrDefault(fileQuestions2, 10);
                        ArrayList<QuestionCommunityJoin> questionJoins = new ArrayList<>(size);
                        for (QuestionViewData fileQuestion : (ArrayList<QuestionViewData>) fileQuestions2) {
                            Intrinsics.checkNotNullParameter(fileQuestion, "questionViewData");
                            // Each file question becomes a join entry whose id is the question id
                            // as text and whose answer is its raw stored value.
                            questionJoins.add(new QuestionCommunityJoin.Builder().questionId(String.valueOf(fileQuestion.getId())).answer(fileQuestion.getValue()).build());
                        }
                        JoinCommunityRequest request = builder.questions(questionJoins).timestamp(System.currentTimeMillis()).aj(aj).sharedBy(sharedBy).imageUrl(imageUrl).build();
                        // Each of repository, client and its components is required non-null; a
                        // null one throws NullPointerException before any upload starts.
                        Objects.requireNonNull(repository);
                        Intrinsics.checkNotNullParameter(request, "communityJoinRequest");
                        CommunityNetworkClient client = repository.client;
                        Objects.requireNonNull(client);
                        PreferencesHolder preferencesHolder = client.components;
                        Objects.requireNonNull(preferencesHolder);
                        Iterable questions = request.getQuestions();
                        ArrayList uploadRequests;
                        if (questions != null) {
                            uploadRequests = new ArrayList();
                            for (QuestionCommunityJoin join : (Iterable<QuestionCommunityJoin>) questions) {
                                String answer = join.getAnswer();
                                // a file answer has the form "<type>$#<name>$#<uri>"
                                List answerParts;
                                if (answer != null) {
                                    answerParts = StringsKt.split(answer, new String[]{"$#"}, false, 0);
                                } else {
                                    answerParts = null;
                                }
                                GenericFileRequest fileRequest;
                                // At least three parts are needed; parts after the third are
                                // ignored. With community id "42", question id "7" and user id
                                // "u9" the example above gives folder path
                                // "files/community/42/question/7/u9/cv.pdf".
                                if (answerParts != null && answerParts.size() > 2) {
                                    fileRequest = GenericFileRequest.builder()
                                            .fileUri(Uri.parse((String) answerParts.get(2)))
                                            .fileType((String) answerParts.get(0))
                                            .awsFolderPath(FormUtils.builderOf("files/community/")
                                                    .append(request.getCommunityId()).append("/question/")
                                                    .append(join.getQuestionId()).append('/')
                                                    .append(((LoginPreferences) preferencesHolder.preferences).getUserId())
                                                    .append('/').append((String) answerParts.get(1)).toString())
                                            .build();
                                } else {
                                    fileRequest = null;
                                }
                                // Answers that do not split into three parts produce no upload
                                // request and are skipped silently.
                                if (fileRequest != null) {
                                    uploadRequests.add(fileRequest);
                                }
                            }
                        } else {
                            uploadRequests = null;
                        }
                        // Both holders are passed to every upload callback, so all uploads in this
                        // submission share one completion flag and one question list.
                        Ref.BooleanRef completionFlag = new Ref.BooleanRef();
                        Ref.ObjectRef listRef = new Ref.ObjectRef();
                        listRef.element = questionList;
                        // If no answer produced an upload request, the join runs at once with the
                        // full list, just as when there were no file questions.
                        if (uploadRequests == null || uploadRequests.isEmpty()) {
                            viewModel2.joinCommunity(requireContext, (List) listRef.element, imageUrl, communityId, isUpdateFlow);
                        } else {
                            int uploadCount = CollectionsKt.collectionSizeOrDefault(uploadRequests, 10);
                            ArrayList uploadResults = new ArrayList(uploadCount);
                            for (GenericFileRequest uploadRequest : (ArrayList<GenericFileRequest>) uploadRequests) {
                                // A request without a URI starts no upload; in this branch
                                // joinCommunity is not called here, only through the callbacks
                                // started below.
                                if (uploadRequest.fileUri() != null) {
                                    S3Uploader s3Uploader = viewModel2.fileUploader;
                                    FileUtils fileUtils = FileUtils.INSTANCE;
                                    Uri uri = uploadRequest.fileUri();
                                    Intrinsics.checkNotNull(uri);
                                    // The content URI is resolved to a local file path through
                                    // FileUtils before S3Uploader can read it as a File.
                                    String path = fileUtils.getFileData(requireContext, uri).getPath();
                                    File file = new File(path);
                                    String awsFolderPath = uploadRequest.awsFolderPath();
                                    Intrinsics.checkNotNullExpressionValue(awsFolderPath, "genericFileUpload.awsFolderPath()");
                                    // The upload is tied to the fragment's lifecycle, and each
                                    // callback gets the same arguments that joinCommunity takes
                                    // above, plus its own upload request.
                                    s3Uploader.upload(lifecycle, file, awsFolderPath,
                                            new FileUploadCallback(completionFlag, listRef, uploadRequests, viewModel2, requireContext, imageUrl, communityId, isUpdateFlow, uploadRequest));
                                }
                                uploadResults.add(Unit.INSTANCE);
                            }
                        }
                    }
                } else {
                    // Failure path: the loader opened at the start is dismissed, and the progress
                    // view is hidden directly through its root.
                    DialogFragment progressDialog = this$0.progressDialog;
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    ViewDataBinding fileUploadBaseBinding3 = this$0.binding;
                    Intrinsics.checkNotNull(fileUploadBaseBinding3);
                    ViewDataBinding progressBarBinding = ((FileUploadBaseBinding) fileUploadBaseBinding3).getProgressBar();
                    Intrinsics.checkNotNullExpressionValue(progressBarBinding, "binding.progressBar");
                    progressBarBinding.mRoot.setVisibility(View.GONE);
                    // Every checked question, passed or failed, is written back by position so the
                    // adapter shows the new error flags.
                    for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                        int intValue = ((Number) entry.getKey()).intValue();
                        QuestionViewData question = (QuestionViewData) entry.getValue();
                        BaseRecyclerAdapter baseRecyclerAdapter2 = this$0.communityQuestionAdapter;
                        if (baseRecyclerAdapter2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("communityQuestionAdapter");
                            throw null;
                        }
                        baseRecyclerAdapter2.updateItem(intValue, question);
                    }
                    EditProfileViewModel viewModel3 = (EditProfileViewModel) this$0.getViewModel();
                    EditMemberProfileExtras editMemberProfileExtras4 = this$0.editMemberProfileExtras;
                    if (editMemberProfileExtras4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("editMemberProfileExtras");
                        throw null;
                    }
                    String communityId = editMemberProfileExtras4.getCommunityId();
                    Collection values = hashMap.values();
                    Intrinsics.checkNotNullExpressionValue(values, "questionViewDataList.values");
                    Iterable questionDataList = CollectionsKt.toList(values);
                    Intrinsics.checkNotNullParameter(communityId, "communityId");
                    // Only questions whose error flag is now set are reported, each as its title
                    // with a null answer.
                    ArrayList filterList = new ArrayList();
                    for (Object next : questionDataList) {
                        if (((QuestionViewData) next).getToShowError()) {
                            filterList.add(next);
                        }
                    }
                    int size = CollectionsKt.collectionSizeOrDefault(filterList, 10);
                    ArrayList mappedList = new ArrayList(size);
                    for (QuestionViewData questionData : (ArrayList<QuestionViewData>) filterList) {
                        mappedList.add(new QuestionAnswerAnalytics(questionData.getQuestionTitle(), null));
                    }
                    AnalyticsLogger analyticsLogger2 = Analytics.logger;
                    Pair[] taggingResultArr = new Pair[2];
                    taggingResultArr[0] = new Pair("community_id", communityId);
                    // Both branches serialise with the view model's Gson.
                    taggingResultArr[1] = new Pair("questions_not_filled", !(viewModel3.gson instanceof Gson) ? viewModel3.gson.toJson(mappedList) : viewModel3.gson.toJson(mappedList));
                    // Tracked with the community id and the JSON list of titles of unanswered or
                    // invalid questions.
                    analyticsLogger2.track("Join form submit failed", taggingResultArr);
                    ViewDataBinding fileUploadBaseBinding4 = this$0.binding;
                    Intrinsics.checkNotNull(fileUploadBaseBinding4);
                    View view = ((FileUploadBaseBinding) fileUploadBaseBinding4).mRoot;
                    Intrinsics.checkNotNullExpressionValue(view, "binding.root");
                    if (errorMessage.length() != 0) {
                        // Duration 0 is Snackbar.LENGTH_LONG.
                        Snackbar.make(view, errorMessage, 0).show();
                    }
                }
                return;
            default:
                EditMemberProfileFragment this$02 = this.fragment;
                CommunityConfig communityConfig2 = EditMemberProfileFragment.DEFAULT_CONFIG;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Any type other than 0 only clears the fragment's shown error.
                this$02.hideError();
                return;
        }
    }
}
