/*
 * Holds direct references to the views of an audio message row, so callers reach them without
 * searching the view tree. The constructor receives each view once and stores it in a final field.
 * Two of the fields, headerInfo and ivLoaderView, are themselves bindings for nested layouts, and
 * their views are reached through those bindings' own fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.media.customviews.AudioView;

public abstract class AudioMessageBinding extends ViewDataBinding {
  @NonNull
  public final AudioView audioView;

  @NonNull
  public final ConstraintLayout bubbleView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final InfoRowBinding headerInfo;

  @NonNull
  public final View highlightTimestamp;

  @NonNull
  public final DordeNiaTextView ivCaption;

  @NonNull
  public final GroupLoaderBinding ivLoaderView;

  @NonNull
  public final View leftBar;

  @NonNull
  public final View rightBar;

  @NonNull
  public final View status;

  @NonNull
  public final TextView timestamp;

  /**
   * The parameters come in a different order from the field declarations: ivCaption, then
   * timestamp before highlightTimestamp, leftBar before ivLoaderView, and rightBar last. A
   * subclass must pass its views in this parameter order.
   */
  public AudioMessageBinding(Object _bindingComponent, View _root, AudioView audioView,
      ConstraintLayout bubbleView, ConstraintLayout container, InfoRowBinding headerInfo,
      DordeNiaTextView ivCaption, TextView timestamp, View highlightTimestamp, View leftBar,
      GroupLoaderBinding ivLoaderView, View status, View rightBar) {
    // The 2 sizes the base class's table of observed local fields.
    super(_bindingComponent, _root, 2);
    this.audioView = audioView;
    this.bubbleView = bubbleView;
    this.container = container;
    this.headerInfo = headerInfo;
    this.highlightTimestamp = highlightTimestamp;
    this.ivCaption = ivCaption;
    this.ivLoaderView = ivLoaderView;
    this.leftBar = leftBar;
    this.rightBar = rightBar;
    this.status = status;
    this.timestamp = timestamp;
  }
}
