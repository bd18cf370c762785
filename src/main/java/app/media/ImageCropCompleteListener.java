/*
 * Receives the crop view's completion callback for the crop fragment and moves the handling into a
 * coroutine. The coroutine is launched in the fragment's lifecycle scope and is given the view,
 * the crop result and the fragment, so it is cancelled when that lifecycle ends.
 */
package app.media;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.canhub.cropper.CropImageView;
import com.dordenia.likemindschat.media.view.ImageCropFragment;

public final class ImageCropCompleteListener implements CropImageView.OnCropImageCompleteListener {
    public final ImageCropFragment fragment;

    public ImageCropCompleteListener(ImageCropFragment imageCropFragment) {
        this.fragment = imageCropFragment;
    }

    @Override // com.canhub.cropper.CropImageView.OnCropImageCompleteListener
    public final void onCropImageComplete(CropImageView cropView, CropImageView.CropResult cropResult) {
        ImageCropFragment cropFragment = this.fragment;
        int resultCanceled = ImageCropFragment.RESULT_CANCELED;
        Intrinsics.checkNotNullParameter(cropFragment, "this$0");
        // Handles the crop result in a coroutine started from the fragment
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(cropFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CropCompleteCoroutine(cropView, cropResult, cropFragment, null));
    }
}
