/*
 * Binds a chat composer layout with three included layouts and thirteen id-mapped views, filling a
 * seventeen-slot array whose indices are fixed by the static tables. The constructor passes the
 * slots to the base in its parameter order. It then copies several base fields into extra public
 * fields, so one view can be read under more than one name. The three includes are registered as
 * contained, and the three binding-state methods act on all of them. executeBindings sets no view
 * values; it clears the dirty state and runs the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fenvetra.manmatters.R;

public final class ChatComposerBinding extends ComposerBaseBinding {
  @Nullable
  public static final IncludedLayouts INCLUDES;
  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    // The size must equal the slot count given to mapBindings. The includes sit at slots 1 to 3
    // inside the root at 0, and the id table fills slots 4 to 16.
    INCLUDES = new IncludedLayouts(17);
    INCLUDES.setIncludes(0, 
        new String[] {"layout_link", "layout_internal_link", "layout_chat_reply"},
        new int[] {1, 2, 3}, 
        new int[] {
          R.layout.layout_link,
          R.layout.layout_internal_link,
          R.layout.layout_chat_reply
        });
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.cv_chat_input, 4);
    VIEWS_WITH_IDS.put(R.id.group_edit_text, 5);
    VIEWS_WITH_IDS.put(R.id.group_bin, 6);
    VIEWS_WITH_IDS.put(R.id.tv_gifs, 7);
    VIEWS_WITH_IDS.put(R.id.guideline, 8);
    VIEWS_WITH_IDS.put(R.id.iv_bin_cover, 9);
    VIEWS_WITH_IDS.put(R.id.iv_bin, 10);
    VIEWS_WITH_IDS.put(R.id.iv_play_recording, 11);
    VIEWS_WITH_IDS.put(R.id.et_answer, 12);
    VIEWS_WITH_IDS.put(R.id.tv_voice_note_time, 13);
    VIEWS_WITH_IDS.put(R.id.iv_attachment, 14);
    VIEWS_WITH_IDS.put(R.id.iv_cancel_voice, 15);
    VIEWS_WITH_IDS.put(R.id.iv_stop_voice, 16);
  }
  public long mDirtyFlags = -1L;
  /** The composer's views under the names the chat screen reads them by. */
  public final com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText etAnswer, input;
  public final android.widget.ImageView binBody, binLid, ivPlayRecording, ivVoiceNotePlayPause, ivCancelVoice, ivStopVoice;
  public final androidx.constraintlayout.widget.Group groupEditText, groupBin;
  public final com.dordenia.likemindschat.base.customview.DordeNiaTextView textRecTime, recordingTime, tvVoiceNoteTime;
  public final com.dordenia.likemindschat.base.customview.DordeNiaTextView tvGifs;
  public final LinkPreviewBinding viewLink;
  public final SingleTextBinding2 linkPreview;
  public final ChatReplyPreviewBinding viewReply;
  public ChatComposerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns 17 slots with the root view at 0. A slot stays null when its view or
    // include is absent from the inflated layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
  }
  private ChatComposerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The argument order must match the base constructor's parameters. Swapping two same-typed
    // slots, such as two ImageView ones, compiles but wires the wrong view.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.dordenia.likemindschat.base.customview.edittext.DordeNiaEditText) bindings[12]
        , (androidx.constraintlayout.widget.Group) bindings[6]
        , (androidx.constraintlayout.widget.Group) bindings[5]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[16]
        , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[7]
        , (com.dordenia.likemindschat.base.customview.DordeNiaTextView) bindings[13]
        , (app.databinding.ChatroomTitleBinding) bindings[2]
        , (app.databinding.MessageItemBaseBinding) bindings[1]
        , (app.databinding.ChatReplyBinding) bindings[3]
        );
    this.composerLayout.setTag(null);
    // This is a chained assignment, so etAnswer, input and messageEditText all refer to the same
    // view object.
    etAnswer = input = messageEditText;
    binBody = imageThree;
    binLid = imageTwo;
    // The three names share one ImageView, so changing it through one name is seen through the
    // others.
    ivPlayRecording = ivVoiceNotePlayPause = ivMessageTypeIcon;
    ivCancelVoice = ivFollowAction;
    ivStopVoice = ivReplyClose;
    groupEditText = group;
    groupBin = firstGroup;
    // The four text fields point at the single view stored in tvViewMore.
    textRecTime = recordingTime = tvVoiceNoteTime = tvViewMore;
    tvGifs = tvFollowing;
    // These casts need the included bindings to be instances of the narrower types; otherwise
    // construction throws ClassCastException.
    viewLink = (LinkPreviewBinding) messageRoot;
    linkPreview = (SingleTextBinding2) layoutTop;
    viewReply = (ChatReplyPreviewBinding) replyRoot;
    // Registering each include as contained lets its changes rebind through this binding instead
    // of on their own.
    setContainedBinding(this.messageRoot);
    setContainedBinding(this.layoutTop);
    setContainedBinding(this.replyRoot);
    setRootTag(root);
    // This runs last so that every field above is set before the first rebind is scheduled.
    invalidateAll();
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    // Each include is invalidated as well, so all three are rebuilt on the next pass.
    layoutTop.invalidateAll();
    messageRoot.invalidateAll();
    replyRoot.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A clean parent still reports pending work while any of the three includes has some.
    if (layoutTop.hasPendingBindings()) {
      return true;
    }
    if (messageRoot.hasPendingBindings()) {
      return true;
    }
    if (replyRoot.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
    executeBindingsOn(layoutTop);
    executeBindingsOn(messageRoot);
    executeBindingsOn(replyRoot);
  }
}
