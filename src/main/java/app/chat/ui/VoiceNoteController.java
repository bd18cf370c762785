/*
 * Updates the chat input bar when a voice-note recording changes state, driven by a state string.
 * Every call first returns the mic button to rest, sets micReset on the fragment and hides the
 * cancel, lock, send and attach views. Then, unless voice notes were disabled at construction, the
 * switch applies the state. Locking shows the stop and cancel controls. Sending or cancelling
 * restores the text input and drops the stored clip. The "done" and "released" states fall through
 * to a shared block that stops the recorder, stores the clip on the fragment and shows its length.
 * The recording flags live in fragment fields, which this class reads and writes.
 */
package app.chat.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import app.chat.lanvofen.LanvofenDetailFragment;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.media.model.SingleUriData;
import com.fenvetra.manmatters.R;
import app.databinding.ChatroomBinding;
import views.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import recorder.VoiceRecorder;
import app.ui.sheet.BaseFragment;
import formatting.DurationFormatter;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;

/**
 * Drives the voice-note part of the chat input box, switching its views and the fragment's
 * recording flags by the state name passed to onRecordingStateChanged. The listener is cast to
 * LanvofenDetailFragment throughout, so any other implementation fails with a
 * ClassCastException.
 */
public final class VoiceNoteController {
    /**
     * Pixels per density-independent pixel. For example, at a display density of 2.0 this is 2.0,
     * so the cancel animation's 150 dp rise becomes -300 px.
     */
    public final float dpScale;
    public final VoiceNoteInterface listener;

    /**
     * Loaded once in the constructor from the app's anim resources.
     */
    public @Nullable Animation blinkAnimation, jumpAnimation, jumpFastAnimation;
    /**
     * Bound to the main looper so that delayed tasks run on the UI thread, where the views may be
     * touched.
     */
    public @Nullable Handler handler;
    /**
     * Two-digit minutes and seconds pattern in the device's default locale.
     */
    public SimpleDateFormat timeFormat;
    public Timer timer;
    /**
     * May be null; every branch that cancels it checks for null first.
     */
    public RecordingTimerTask timerTask;
    /**
     * Copied from the fragment's voiceNoteDisabled once in the constructor, so later changes to
     * that flag are not seen here.
     */
    public boolean isDisabled;
    public long recordStartMillis;

    public VoiceNoteController(Context context, VoiceNoteInterface voiceNoteInterface) {
        this.listener = voiceNoteInterface;
        blinkAnimation = AnimationUtils.loadAnimation(context, R.anim.blink);
        jumpAnimation = AnimationUtils.loadAnimation(context, R.anim.jump);
        jumpFastAnimation = AnimationUtils.loadAnimation(context, R.anim.jump_fast);
        // Throws ClassCastException here if the interface passed in is not a
        // LanvofenDetailFragment.
        isDisabled = ((LanvofenDetailFragment) voiceNoteInterface).voiceNoteDisabled;
        handler = new Handler(Looper.getMainLooper());
        timeFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
        dpScale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics());
    }

    // region recording

    public final void onRecordingStateChanged(ChatroomBinding binding, String type) {
        // Bring the mic button back to its resting position
        binding.fabMic.animate()
                .scaleX(1.0F)
                .scaleY(1.0F)
                .translationX(0.0F)
                .translationY(0.0F)
                .setDuration(100L)
                .setInterpolator(new LinearInterpolator())
                .start();
        ((LanvofenDetailFragment) listener).micReset = true;
        // This reset runs for every state string, including unknown ones and calls made while
        // disabled.
        ViewUtils.hide(binding.cardCancel);
        ViewUtils.hide(binding.cardLock);
        binding.sendIcon.clearAnimation();
        ViewUtils.hide(binding.sendIcon);
        binding.attachIcon.clearAnimation();
        ViewUtils.hide(binding.attachIcon);
        // When disabled, only the reset above happens and no state-specific view or recorder
        // changes are made.
        if (isDisabled) return;
        SingleUriData data = null;
        switch (type) {
            // Falls out of the switch into the shared finish block below, the same as "recording
            // released".
            case "recording lock done":
                break;
            // Clears the timer text, hides the emoji icon and stops the timer task, but leaves the
            // recorder and voiceNoteData untouched.
            case "recording lock send":
                binding.inputBox.textRecTime.setText("");
                binding.emojiIcon.clearAnimation();
                ViewUtils.hide(binding.emojiIcon);
                if (timerTask != null) {
                    timerTask.cancel();
                }
                return;
            // Returns the input bar to text mode: the voice controls and timer are hidden, the
            // edit-text group is shown, and the clip is discarded by nulling voiceNoteData.
            case "recording send":
                ViewUtils.hide(binding.inputBox.ivCancelVoice);
                ViewUtils.hide(binding.inputBox.ivStopVoice);
                ViewUtils.hide(binding.inputBox.ivPlayRecording);
                TextView text_time = binding.inputBox.textRecTime;
                ViewUtils.hide(text_time);
                text_time.setText("");
                Group groupEditText = binding.inputBox.groupEditText;
                groupEditText.setVisibility(View.VISIBLE);
                LanvofenDetailFragment inputActions = (LanvofenDetailFragment) listener;
                // From here on, each Objects.requireNonNull throws NullPointerException if the
                // fragment's binding has already been cleared.
                inputActions.recordingActive = false;
                ((ChatroomBinding) Objects.requireNonNull(inputActions.binding)).fabMic.show();
                ((ChatroomBinding) Objects.requireNonNull(inputActions.binding)).inputBox.ivPlayRecording.setImageResource(R.drawable.ic_voice_play);
                ((ChatroomBinding) Objects.requireNonNull(inputActions.binding)).closeButton.hide();
                inputActions.voiceNotePlaying = false;
                inputActions.voiceNoteData = null;
                return;
            // Clears the timer, shows the emoji icon upright and animates it away, then resets the
            // fragment's flags and stops a running recorder without keeping its clip.
            case "recording cancelled":
                DordeNiaTextView textRecTime = binding.inputBox.textRecTime;
                textRecTime.clearAnimation();
                textRecTime.setText("");
                ViewUtils.hide(textRecTime);
                binding.emojiIcon.clearAnimation();
                ViewUtils.hide(binding.emojiIcon);
                ViewUtils.hide(binding.inputBox.ivCancelVoice);
                ViewUtils.hide(binding.inputBox.ivStopVoice);
                ViewUtils.hide(binding.inputBox.ivPlayRecording);
                View emojiIcon = binding.emojiIcon;
                // The icon is hidden above and made visible again here with rotation 0, so the
                // fly-away animation always starts upright.
                emojiIcon.setVisibility(View.VISIBLE);
                emojiIcon.setRotation(0.0F);
                ((LanvofenDetailFragment) listener).recordingCancelled = true;
                // The mic stays disabled for this call; the delayed task below is posted only if
                // the handler is non-null.
                binding.fabMic.setEnabled(false);
                Handler handler = this.handler;
                if (handler != null) {
                    // The 1650 ms delay is longer than the 500 ms animation below, so this task
                    // runs after that animation has finished.
                    handler.postDelayed(new RecordingTicker(this, binding, 0), 1650L);
                }
                // Fly the icon upwards while it turns over
                ViewPropertyAnimator recordPanelAlphaOut = binding.emojiIcon.animate();
                recordPanelAlphaOut.setDuration(500L);
                // Negative Y moves up. With dpScale 3.0 the icon travels 450 px.
                recordPanelAlphaOut.translationY(-this.dpScale * 150);
                recordPanelAlphaOut.rotation(180.0F);
                // scaleXBy and scaleYBy add to the current scale, so an icon at 1.0 ends at 1.6.
                recordPanelAlphaOut.scaleXBy(0.6F);
                recordPanelAlphaOut.scaleYBy(0.6F);
                recordPanelAlphaOut.setInterpolator(new DecelerateInterpolator());
                recordPanelAlphaOut.setListener(new PanelSlideAnimator(this, binding));
                recordPanelAlphaOut.start();
                if (timerTask != null) {
                    timerTask.cancel();
                }
                LanvofenDetailFragment audioRecordActions1 = (LanvofenDetailFragment) listener;
                audioRecordActions1.recordingActive = false;
                audioRecordActions1.voiceNotePlaying = false;
                ((ChatroomBinding) Objects.requireNonNull(audioRecordActions1.binding)).fabMic.show();
                ((ChatroomBinding) Objects.requireNonNull(audioRecordActions1.binding)).closeButton.hide();
                ((ChatroomBinding) Objects.requireNonNull(audioRecordActions1.binding)).inputBox.ivPlayRecording.setImageResource(R.drawable.ic_voice_play);
                audioRecordActions1.voiceNoteData = null;
                VoiceRecorder recorder1 = audioRecordActions1.voiceRecorder;
                if (recorder1 == null) {
                    // The Kotlin helper always throws UninitializedPropertyAccessException naming
                    // voiceRecorder, so the following throw is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("voiceRecorder");
                    throw null;
                }
                // Only a recorder that is still running is stopped; on cancel the clip returned by
                // stopRecording is ignored.
                if (recorder1.isRecording()) {
                    VoiceRecorder recorder2 = audioRecordActions1.voiceRecorder;
                    if (recorder2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("voiceRecorder");
                        throw null;
                    }
                    recorder2.stopRecording(audioRecordActions1.requireContext());
                    return;
                }
                return;
            case "recording released":
                break;
            // The recorder keeps running. Only the controls change, with the mic button swapped
            // for the close button.
            case "recording locked":
                binding.inputBox.ivCancelVoice.setVisibility(View.VISIBLE);
                binding.inputBox.ivStopVoice.setVisibility(View.VISIBLE);
                BaseFragment recordAudioActions1 = (LanvofenDetailFragment) listener;
                ((ChatroomBinding) Objects.requireNonNull(recordAudioActions1.binding)).fabMic.hide();
                ((ChatroomBinding) Objects.requireNonNull(recordAudioActions1.binding)).closeButton.show();
                return;
            // Unrecognised state strings stop after the common reset.
            default:
                return;
        }
        // Recording finished: keep the clip and show its length
        binding.emojiIcon.clearAnimation();
        ViewUtils.hide(binding.emojiIcon);
        if (timerTask != null) {
            timerTask.cancel();
        }
        // Shows cancel and play controls and hides stop, so the user can review or discard the
        // finished clip.
        binding.inputBox.ivCancelVoice.setVisibility(View.VISIBLE);
        ViewUtils.hide(binding.inputBox.ivStopVoice);
        binding.inputBox.ivPlayRecording.setVisibility(View.VISIBLE);
        LanvofenDetailFragment recordAudioActions = (LanvofenDetailFragment) listener;
        ((ChatroomBinding) Objects.requireNonNull(recordAudioActions.binding)).fabMic.hide();
        ((ChatroomBinding) Objects.requireNonNull(recordAudioActions.binding)).closeButton.show();
        VoiceRecorder recorder = recordAudioActions.voiceRecorder;
        if (recorder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voiceRecorder");
            throw null;
        }
        // If the recorder had already stopped, data stays null and any previously stored clip is
        // replaced by null.
        if (recorder.isRecording()) {
            VoiceRecorder recorder0 = recordAudioActions.voiceRecorder;
            if (recorder0 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("voiceRecorder");
                throw null;
            }
            data = recorder0.stopRecording(recordAudioActions.requireContext());
        }
        recordAudioActions.voiceNoteData = data;
        TextView recTime = ((ChatroomBinding) Objects.requireNonNull(recordAudioActions.binding)).inputBox.textRecTime;
        SingleUriData recorded = recordAudioActions.voiceNoteData;
        Number duration;
        // A missing clip or a null duration both display as zero, which avoids a
        // NullPointerException in intValue.
        if (recorded == null || (duration = recorded.duration()) == null) {
            duration = 0;
        }
        // The duration is truncated to an int before formatting.
        recTime.setText(DurationFormatter.INSTANCE.format(duration.intValue()));
    }

    // endregion recording

}
