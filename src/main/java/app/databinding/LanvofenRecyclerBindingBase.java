/*
 * Abstract base holding one list view, stored under two field names that refer to the same object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.utils.recyclerview.LanvofenRecyclerView;

public abstract class LanvofenRecyclerBindingBase extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;
  public LanvofenRecyclerBindingBase(Object _bindingComponent, View _root,
                                          LanvofenRecyclerView lanvofenRecycler
  ){
    super(_bindingComponent, _root, DEFAULT_FLAGS);
    this.lanvofenRecycler = lanvofenRecycler;
    // Both fields are final and set from the same argument, so they always hold the same view.
    this.recyclerView = lanvofenRecycler;
  }
  @NonNull
  public final LanvofenRecyclerView lanvofenRecycler;
  /** The list under the name the poll view reads it by. */
  public final LanvofenRecyclerView recyclerView;
}
