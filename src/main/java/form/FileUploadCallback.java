/*
 * One instance is made per file upload of a join-form submission, and all instances share
 * completionFlag, the questions ref and the list of upload requests. Each successful upload swaps
 * its file's answer for the uploaded path, then checks whether any request's file is still held by
 * an answer. The last upload to finish sends the form through joinCommunity. The shared flag makes
 * the submission end only once, whether by the first failure or by the send.
 */
package form;

import android.content.Context;
import android.net.Uri;

import app.profile.form.EditProfileViewModel;

import com.dordenia.likemindschat.editprofile.model.QuestionViewData;
import com.elledor.sdk.utils.model.GenericFileRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;

/**
 * Callback of one file answer's upload in the join form: the answer's local file becomes its
 * uploaded path, and once no answer holds a local file of the uploads the form is sent. A failed
 * upload stops the send and reports it.
 */
public final class FileUploadCallback extends Lambda implements Function2 {
    public final Ref.BooleanRef completionFlag;
    public final Ref.ObjectRef questions;
    public final List uploadRequests;
    public final EditProfileViewModel viewModel;
    public final Context context;
    public final String imageUrl;
    public final String communityId;
    public final boolean isUpdateFlow;
    public final GenericFileRequest request;

    public FileUploadCallback(Ref.BooleanRef completionFlag, Ref.ObjectRef questions, List uploadRequests, EditProfileViewModel viewModel, Context context, String imageUrl, String communityId, boolean isUpdateFlow, GenericFileRequest request) {
        super(2);
        this.completionFlag = completionFlag;
        this.questions = questions;
        this.uploadRequests = uploadRequests;
        this.viewModel = viewModel;
        this.context = context;
        this.imageUrl = imageUrl;
        this.communityId = communityId;
        this.isUpdateFlow = isUpdateFlow;
        this.request = request;
    }

    @Override
    public final Object invoke(Object uploaded, Object path) {
        // The flag is set once the form has been sent or an upload has failed, so later callbacks
        // do nothing.
        if (completionFlag.element) {
            return Unit.INSTANCE;
        }
        // Anything but Boolean true, null included, counts as a failure.
        if (!Boolean.TRUE.equals(uploaded)) {
            completionFlag.element = true;
            viewModel.mutableError.postValue("File upload failed");
            return Unit.INSTANCE;
        }
        ArrayList updated = new ArrayList();
        for (QuestionViewData data : (List<QuestionViewData>) questions.element) {
            if (holdsFile(data, request)) {
                // The whole value is replaced by the path, so the answer loses the third part that
                // holdsFile looks for.
                data = data.toBuilder().value((String) path).build();
            }
            updated.add(data);
        }
        // The new list is published back into the shared ref so that the next callback starts from
        // it.
        questions.element = updated;
        // With uploads A and B, A's callback still finds B's uri in an answer and returns. B's
        // callback then finds none and sends the form.
        for (GenericFileRequest pending : (List<GenericFileRequest>) uploadRequests) {
            for (QuestionViewData data : (List<QuestionViewData>) updated) {
                if (holdsFile(data, pending)) {
                    return Unit.INSTANCE;
                }
            }
        }
        completionFlag.element = true;
        viewModel.joinCommunity(context, updated, imageUrl, communityId, isUpdateFlow);
        return Unit.INSTANCE;
    }

    /** A file answer keeps its local file's uri as the third "$#"-separated part. */
    private static boolean holdsFile(QuestionViewData data, GenericFileRequest request) {
        String value = data.getValue();
        Uri uri = request.fileUri();
        if (value == null || uri == null) {
            return false;
        }
        List parts = StringsKt.split(value, new String[]{"$#"}, false, 0);
        return parts.size() > 2 && uri.toString().equals(parts.get(2));
    }
}
