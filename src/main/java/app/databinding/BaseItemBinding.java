/*
 * Base binding that exposes no named views and observes no fields (0 in the constructor).
 */
package app.databinding;

import com.fenvetra.manmatters.R;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public abstract class BaseItemBinding extends ViewDataBinding {
  public static final int VIEW_COUNT = 0;

  public BaseItemBinding(@Nullable Object bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
  }

    /**
     * Inflates activity_member_moderation with no parent and attachToRoot false, so the caller
     * must add the returned root to a container itself.
     */
    public static BaseItemBinding inflate(LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_member_moderation, null, false, null);
    }
}
