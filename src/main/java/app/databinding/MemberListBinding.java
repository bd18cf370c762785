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

  /** The list and the no-votes state under the names a poll result tab reads them by. */
  public final RecyclerView rvPollUsers;

  public final BaseIconHeadingBinding layoutNoResponse;

  /** Inflates fragment_poll_result_tab (one tab of the poll results). */
  public static MemberListBinding inflate(android.view.LayoutInflater inflater) {
    return inflateInternal(inflater, com.fenvetra.manmatters.R.layout.fragment_poll_result_tab, null, false, null);
  }

  public MemberListBinding(Object dataBindingComponent, View root, BaseIconHeadingBinding memberList,
      RecyclerView recyclerView) {
    // Passes 1 as the last argument to super, where the other bases in this package pass 0.
    super(dataBindingComponent, root, 1);
    this.memberList = memberList;
    this.recyclerView = recyclerView;
    this.rvPollUsers = recyclerView;
    this.layoutNoResponse = memberList;
  }

}
