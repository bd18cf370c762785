/*
 * Opens the single-select media picker for one file-upload question of EditMemberProfileFragment:
 * type 0 limits it to PDF files, any other type to images. Both branches clear the fragment's
 * error, read the question's adapter position from the binding, and do nothing if that position is
 * negative. Otherwise they store the position in the fragment's questionPosition and then start
 * the picker for result with request code 5001.
 */
package app.fragments;

import android.content.Context;
import android.view.View;

import config.CommunityConfig;
import app.databinding.QuestionItemBinding2;
import mediaupload.MediaPickerIntentFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import com.dordenia.likemindschat.media.model.MediaPickerExtras;
import com.dordenia.likemindschat.media.view.MediaPickerActivity;

public final class MediaPickerClickListener implements View.OnClickListener {
    public final int type;
    public final EditMemberProfileFragment fragment;
    /**
     * Binding of the file-upload question that was tapped; its mPosition identifies which question
     * the picked file belongs to.
     */
    public final QuestionItemBinding2 binding;

    public MediaPickerClickListener(EditMemberProfileFragment fragment, QuestionItemBinding2 binding, int type) {
        this.type = type;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                EditMemberProfileFragment this$0 = this.fragment;
                QuestionItemBinding2 itemCommunityQuestionFileUploadBinding = this.binding;
                CommunityConfig communityConfig = EditMemberProfileFragment.DEFAULT_CONFIG;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(itemCommunityQuestionFileUploadBinding, "$itemCommunityQuestionFileUploadBinding");
                this$0.hideError();
                // A negative position stops here without opening the picker or changing
                // questionPosition, though the error is already cleared.
                int position = itemCommunityQuestionFileUploadBinding.mPosition;
                if (position >= 0) {
                    // Set before launching so it is already in place when the picker result
                    // reaches the fragment under request code 5001.
                    this$0.questionPosition = position;
                    MediaPickerIntentFactory mediaPickerIntentFactory = MediaPickerActivity.intentFactory;
                    Context requireContext = this$0.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Only one file may be picked, and only of the "pdf" media type.
                    MediaPickerExtras build = new MediaPickerExtras.Builder().allowMultipleSelect(false).mediaTypes(CollectionsKt.listOf("pdf")).build();
                    this$0.startActivityForResult(mediaPickerIntentFactory.createIntent(requireContext, build), 5001);
                    return;
                }
                return;
            default:
                EditMemberProfileFragment fragment = this.fragment;
                QuestionItemBinding2 binding = this.binding;
                CommunityConfig communityConfig2 = EditMemberProfileFragment.DEFAULT_CONFIG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$itemCommunityQuestionFileUploadBinding");
                fragment.hideError();
                int position2 = binding.mPosition;
                if (position2 >= 0) {
                    fragment.questionPosition = position2;
                    MediaPickerIntentFactory mediaPickerIntentFactory2 = MediaPickerActivity.intentFactory;
                    Context requireContext2 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    // Identical to type 0 except that only the "image" media type is offered.
                    MediaPickerExtras build2 = new MediaPickerExtras.Builder().allowMultipleSelect(false).mediaTypes(CollectionsKt.listOf("image")).build();
                    fragment.startActivityForResult(mediaPickerIntentFactory2.createIntent(requireContext2, build2), 5001);
                    return;
                }
                return;
        }
    }
}
