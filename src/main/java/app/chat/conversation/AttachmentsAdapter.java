/*
 * Builds five LanvofenAttachmentAdapter binders, for view types 0 to 4, that all report to the
 * same listener, and registers them from the constructor. The two-argument constructor passes a
 * null parent.
 */
package app.chat.conversation;

import java.util.ArrayList;
import java.util.List;

import app.lanvofen.LanvofenAttachmentAdapter;
import app.ui.sheet.BaseRecyclerAdapter;
import callbacks.AttachmentListener;
import login.LoginPreferences;

/**
 * The attachment list inside an answer row: one LanvofenAttachmentAdapter binder per attachment
 * kind (image, pdf, video, audio, document), each reporting to the row's AttachmentListener.
 */
public final class AttachmentsAdapter extends BaseRecyclerAdapter {
    public final LoginPreferences loginPreferences;
    public final Object parent;
    public final AttachmentListener listener;

    public AttachmentsAdapter(LoginPreferences loginPreferences, Object parent, AttachmentListener listener) {
        this.loginPreferences = loginPreferences;
        this.parent = parent;
        this.listener = listener;
        // registerBinders runs last, after listener is stored, because createViewBinders hands
        // listener to every binder.
        registerBinders();
    }

    public AttachmentsAdapter(LoginPreferences loginPreferences, AttachmentListener listener) {
        this(loginPreferences, null, listener);
    }

    @Override
    public List createViewBinders() {
        List<LanvofenAttachmentAdapter> binders = new ArrayList<>(5);
        // Each binder takes the loop index as its view type, so binder n handles type n.
        for (int viewType = 0; viewType < 5; viewType++) {
            binders.add(new LanvofenAttachmentAdapter(listener, viewType));
        }
        return binders;
    }
}
