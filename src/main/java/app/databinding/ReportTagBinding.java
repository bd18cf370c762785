/*
 * Holds the text view of one report tag together with the ReportTagViewData it shows.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.moderation.model.ReportTagViewData;

public abstract class ReportTagBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public ReportTagViewData mReport;

  @NonNull
  public final DordeNiaTextView tvReportTag;

  static {
    DEFAULT_VALUE = 0;
  }

  public ReportTagBinding(Object _bindingComponent, View _root,
      DordeNiaTextView tvReportTag) {
    super(_bindingComponent, _root, 0);
    this.tvReportTag = tvReportTag;
  }

  /**
   * Returns the stored tag data as it is. This class has no setter, so mReport stays null until
   * something assigns the public field.
   */
  public ReportTagViewData getReport() { return mReport; }
}
