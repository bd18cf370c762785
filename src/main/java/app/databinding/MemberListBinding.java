package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a heading include and a list; the last argument passed to super is 1.
 */
public abstract class MemberListBinding extends ViewDataBinding {
  public static final int includeId;

  static {
    includeId = 0;
  }

  public final BaseIconHeadingBinding memberList;

  public final RecyclerView recyclerView;

  public MemberListBinding(Object dataBindingComponent, View root, BaseIconHeadingBinding memberList,
      RecyclerView recyclerView) {
    // Passes 1 as the last argument to super, where the other bases in this package pass 0.
    super(dataBindingComponent, root, 1);
    this.memberList = memberList;
    this.recyclerView = recyclerView;
  }

}
