/*
 * Shows an image in a crop view and lets the user cancel back to the caller. onCreate reads the
 * navigation arguments into the public fields, onViewCreated uses them to set up the crop view, so
 * arguments must be read before the view is built. Cancelling either finishes the host activity or
 * navigates up, depending on finishOnCancel. Tracing calls wrap onCreate and onCreateView.
 */
package com.dordenia.likemindschat.media.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ImageCropBinding
import app.media.ImageCropClickListener
import app.media.ImageCropCompleteListener
import app.media.ImageCropFragmentArgs
import com.dordenia.likemindschat.media.model.SingleUriData
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine

@Instrumented
class ImageCropFragment : Fragment(), TraceFieldInterface {

    companion object {
        /**
         * Same value as Android's Activity.RESULT_CANCELED, passed to setResult when cancelling
         * from an activity.
         */
        const val RESULT_CANCELED = 0
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ImageCropBinding
    var imageData: SingleUriData? = null
    var fixedAspectRatio: Boolean = false
    /**
     * Taken from the isFromActivity argument and chooses the branch in cancelCrop.
     */
    var finishOnCancel = false

    private var trace: Trace? = null

    override fun _nr_setTrace(trace: Trace?) {
        this.trace = trace
    }

    // Cancels cropping: finishes the host activity with a canceled result, or goes back in navigation
    fun cancelCrop() {
        if (finishOnCancel) {
            // The result intent carries no extras.
            val resultIntent = Intent()
            activity?.setResult(RESULT_CANCELED, resultIntent)
            activity?.finish()
        } else {
            NavHostFragment.findNavController(this).navigateUp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("ImageCropFragment")
        try {
            // A NoSuchFieldError from the tracing agent is swallowed so a mismatch cannot crash
            // the fragment.
            TraceMachine.enterMethod(null, "ImageCropFragment#onCreate", null);
        } catch (e: NoSuchFieldError) {
            //ignore
        }
        super.onCreate(savedInstanceState)

        // Without arguments the fields keep their defaults: no image, a free aspect ratio, and
        // cancel navigates up. exitMethod still runs so the trace stays balanced.
        if (arguments == null) {
            TraceMachine.exitMethod();
            return
        }
        imageData = ImageCropFragmentArgs.fromBundle(requireArguments()).singleUriData
        finishOnCancel = ImageCropFragmentArgs.fromBundle(requireArguments()).isFromActivity
        fixedAspectRatio = ImageCropFragmentArgs.fromBundle(requireArguments()).cropSquare
        TraceMachine.exitMethod();
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        try {
            TraceMachine.enterMethod(null, "ImageCropFragment#onCreateView", null);
        } catch (e: NoSuchFieldError) {
            //ignore
        }
        binding = ImageCropBinding.inflate(inflater)
        TraceMachine.exitMethod();
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // A null imageData passes a null URI.
            cropView.setImageUriAsync(imageData?.uri())
            if (fixedAspectRatio) {
                cropView.setFixedAspectRatio(true)
                // A 1:1 ratio keeps the crop square.
                cropView.setAspectRatio(1, 1)
            }
            cropView.setOnCropImageCompleteListener(ImageCropCompleteListener(this@ImageCropFragment))
            // Each view gets its own listener with a distinct index: 0, 1 or 2.
            subtitleView.setOnClickListener(ImageCropClickListener(this@ImageCropFragment, 0))
            titleView.setOnClickListener(ImageCropClickListener(this@ImageCropFragment, 1))
            imageView.setOnClickListener(ImageCropClickListener(this@ImageCropFragment, 2))
        }
    }
}
