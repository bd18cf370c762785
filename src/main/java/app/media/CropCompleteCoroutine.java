/*
 * A coroutine body built as a ContinuationImpl plus Function2: create and invoke each build a
 * fresh copy carrying the same crop view, result and fragment. invokeSuspend then does all the
 * work straight through, without suspending. It checks the crop's uri, then chooses the
 * activity-result or fragment-result route by getFinishOnCancel.
 */
package app.media;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.canhub.cropper.CropImageView;
import com.dordenia.likemindschat.media.model.SingleUriData;
import com.dordenia.likemindschat.media.view.ImageCropFragment;

import app.coroutines.ContinuationImpl;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched by ImageCropCompleteListener with the saved crop. Opened from an
 * activity, the crop screen finishes it with the cropped image as the result's data; inside the
 * media editor, it hands the image back under "image_edit" and goes back. A failed crop changes
 * nothing, so the user can try again or cancel.
 */
public final class CropCompleteCoroutine extends ContinuationImpl implements Function2 {
    public final CropImageView $cropView;
    public final CropImageView.CropResult $cropResult;
    public final ImageCropFragment $fragment;

    public CropCompleteCoroutine(CropImageView cropView, CropImageView.CropResult cropResult,
            ImageCropFragment fragment, Continuation continuation) {
        super(continuation);
        this.$cropView = cropView;
        this.$cropResult = cropResult;
        this.$fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CropCompleteCoroutine(this.$cropView, this.$cropResult, this.$fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke ignores its first argument, runs the new copy at once with Unit and returns its
        // Unit; the launching continuation comes in second.
        return new CropCompleteCoroutine(this.$cropView, this.$cropResult, this.$fragment, (Continuation) obj2)
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before anything is read.
        ResultKt.throwOnFailure(obj);
        Uri uri = this.$cropResult.getUriContent();
        // Both a failed crop and a successful crop with no content uri return quietly, and the
        // crop view stays shown.
        if (!this.$cropResult.isSuccessful() || uri == null) {
            return Unit.INSTANCE;
        }
        ImageCropFragment fragment = this.$fragment;
        // When true, the uri goes out as the activity's result; when false, it goes out as a
        // fragment result.
        if (fragment.getFinishOnCancel()) {
            FragmentActivity activity = fragment.getActivity();
            // A fragment that is no longer attached has no activity, and then nothing is set or
            // finished.
            if (activity != null) {
                activity.setResult(Activity.RESULT_OK, new Intent().setData(uri));
                activity.finish();
            }
        } else {
            // With earlier image data, its builder keeps every other field and only the uri is
            // replaced; with none, a fresh record typed "image" is built.
            SingleUriData picked = fragment.getImageData();
            Bundle result = new Bundle();
            result.putParcelable("image_edit", (picked != null ? picked.toBuilder() : SingleUriData.builder().fileType("image"))
                    .uri(uri).build());
            // "image_edit" is both the request key and the bundle key, so the listener in the
            // parent fragment manager has to use both.
            fragment.getParentFragmentManager().setFragmentResult("image_edit", result);
            // navigateUp runs after the result is set, so the previous destination finds the
            // result waiting when it starts again.
            NavHostFragment.findNavController(fragment).navigateUp();
        }
        return Unit.INSTANCE;
    }
}
