/*
 * Handles the clicks for three controls of the crop fragment, with the constructor's kind choosing
 * the action. Kind 0 creates a new JPEG file in the app's external pictures directory and asks the
 * crop view to save the cropped image there asynchronously. Kind 1 calls the fragment's
 * cancelCrop. Any other kind rotates the crop view by -90 degrees. Both kind 0 and the rotate path
 * need the fragment's binding to be set and throw if it is not.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import app.databinding.ImageCropBinding;
import com.canhub.cropper.CropImageView;
import com.dordenia.likemindschat.media.view.ImageCropFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ImageCropClickListener implements View.OnClickListener {
    public final int kind;
    public final ImageCropFragment fragment;

    public ImageCropClickListener(ImageCropFragment imageCropFragment, int i) {
        this.kind = i;
        this.fragment = imageCropFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // createTempFile can throw the checked IOException, which onClick cannot declare, so every
        // throwable is caught and rethrown unchanged through sneakyThrow.
        try {
            switch (this.kind) {
                case 0:
                    ImageCropFragment saveFragment = this.fragment;
                    int resultCanceled = ImageCropFragment.RESULT_CANCELED;
                    Intrinsics.checkNotNullParameter(saveFragment, "this$0");
                    Context requireContext = saveFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Names the file JPEG_ followed by the current date and time to the second and
                    // an underscore. createTempFile then adds its own unique part, so two clicks
                    // within the same second still get different files.
                    String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                    // If getExternalFilesDir returns null, createTempFile uses the default
                    // temporary directory instead.
                    File file = File.createTempFile("JPEG_" + format + '_', ".jpg", requireContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                    Intrinsics.checkNotNullExpressionValue(file, "createTempFile(\n        \u2026/* directory */\n        )");
                    Uri fromFile = Uri.fromFile(file);
                    ImageCropBinding imageCropBinding = saveFragment.binding;
                    if (imageCropBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CropImageView cropImageView = imageCropBinding.cropView;
                    Intrinsics.checkNotNullExpressionValue(cropImageView, "binding.cropImageView");
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                    Object unused = CropImageView.M;
                    // The call returns at once with quality 95 on the 0 to 100 JPEG scale. The
                    // saved result is reported later through the crop view's completion callback,
                    // not here.
                    cropImageView.saveCroppedImageAsync(fromFile, compressFormat, 95, 0, 0, CropImageView.RequestSizeOptions.RESIZE_INSIDE);
                    return;
                case 1:
                    ImageCropFragment cancelFragment = this.fragment;
                    int resultCanceled2 = ImageCropFragment.RESULT_CANCELED;
                    Intrinsics.checkNotNullParameter(cancelFragment, "this$0");
                    cancelFragment.cancelCrop();
                    return;
                default:
                    ImageCropFragment rotateFragment = this.fragment;
                    int resultCanceled3 = ImageCropFragment.RESULT_CANCELED;
                    Intrinsics.checkNotNullParameter(rotateFragment, "this$0");
                    ImageCropBinding imageCropBinding2 = rotateFragment.binding;
                    if (imageCropBinding2 != null) {
                        // Each click turns the image by a quarter turn in the negative direction,
                        // so four clicks bring it back to the start.
                        imageCropBinding2.cropView.rotateImage(-90);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // escapes as is. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
