/*
 * Holds the shared handler reference, the attachment adapter and the audio row's binding. A later
 * run can then clear the reference and pass the binding, with false, to handleSelection.
 */
package app.adapter;

import app.databinding.LanvofenAudioBinding;
import app.lanvofen.LanvofenAttachmentAdapter;
import refs.HandlerRef;

/**
 * Runs when a finger stays on an audio attachment for the long-press time: the pending handler is
 * let go and the press selects the attachment's message, as a long click does.
 */
public final class LanvofenLongPressTask implements Runnable {
    private final HandlerRef handler;
    private final LanvofenAttachmentAdapter adapter;
    private final LanvofenAudioBinding binding;

    public LanvofenLongPressTask(HandlerRef handler, LanvofenAttachmentAdapter adapter, LanvofenAudioBinding binding) {
        this.handler = handler;
        this.adapter = adapter;
        this.binding = binding;
    }

    @Override
    public void run() {
        // The reference is cleared first, so it no longer names this task once selection runs.
        handler.value = null;
        adapter.handleSelection(binding, false);
    }
}
