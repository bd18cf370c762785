/*
 * Binds one report tag list item, a DordeNiaTextView in a root ConstraintLayout, to the name of a
 * ReportTagViewData. setReport stores the report in mReport and marks bit 0x1, while invalidateAll
 * marks 0x2. executeBindings checks their union 0x3, so either path rewrites the text. inflate
 * builds the item from item_report_tags.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;


import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.moderation.model.ReportTagViewData;
import com.fenvetra.manmatters.R;

public final class ReportTagItemBinding extends ReportTagBinding {
  public long mDirtyFlags = -1L;

  public ReportTagItemBinding(DataBindingComponent bindingComponent, View root) {
    // Two slots and no id map: slot 0 is the root and slot 1 the tag text, both found through
    // their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ReportTagItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (DordeNiaTextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.tvReportTag.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String reportName = null;
    // Reading mReport into a local keeps the pass on one report even if setReport runs meanwhile.
    ReportTagViewData report = mReport;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null report leaves the name null, which clears the tag text.
                if (report != null) {
                    // read report.name
                    reportName = report.getName();
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvReportTag, reportName);
        }
    }

    public static ReportTagItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_report_tags, root, attachToRoot, null);
    }

    /**
     * Returns the same view as the inherited tvReportTag field.
     */
    public DordeNiaTextView getTagText() { return tvReportTag; }

    public void setReport(com.dordenia.likemindschat.moderation.model.ReportTagViewData report) {
        mReport = report;
        synchronized (this) {
            // The flag is raised under the same lock executeBindings uses to read and clear it, so
            // an update made during a pass is not dropped.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }
}
