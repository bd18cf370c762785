/*
 * Holds the loader overlay's group, icon, progress bar and title, with the progress bar also
 * reachable under three more names. The alias fields are blank finals declared after the
 * constructor but assigned inside it. Java allows this because the textual position of a field has
 * no bearing on assigning it in a constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

public abstract class GroupLoaderBinding extends ViewDataBinding {
  @NonNull
  public final Group groupLoader;

  @NonNull
  public final ImageView ivLoaderIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DordeNiaTextView tvTitleLoader;

  public Boolean mIsLoading;

  public GroupLoaderBinding(Object _bindingComponent, View _root,
      Group groupLoader, ImageView ivLoaderIcon, ProgressBar progressBar,
      DordeNiaTextView tvTitleLoader) {
    // The 0 means this binding tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.groupLoader = groupLoader;
    this.ivLoaderIcon = ivLoaderIcon;
    this.progressBar = progressBar;
    // All three aliases point at the same ProgressBar, so setting progress or visibility through
    // any one of them affects what the others show.
    this.loaderProgress = progressBar;
    this.pbUploadingProgress = progressBar;
    this.progressBarUpload = progressBar;
    this.tvTitleLoader = tvTitleLoader;
  }

  // The row binders' names for progressBar.
  public final ProgressBar loaderProgress;

  public final ProgressBar pbUploadingProgress;

  public final ProgressBar progressBarUpload;
}
