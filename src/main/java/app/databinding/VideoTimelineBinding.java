/*
 * Binds a video trimming layout of nine slots: the root in slot 0, then a video view, play icon,
 * two time texts, a timeline frame, a timeline, a handle and a range bar in slots 1 to 8. The
 * private constructor casts every slot into the superclass fields, in an order that differs from
 * slot order. With no variables, binding only sets and clears a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dordenia.likemindschat.media.customviews.RangeSeekBarView;
import com.dordenia.likemindschat.media.customviews.TimeLineView;
import com.fenvetra.manmatters.R;

public final class VideoTimelineBinding extends VideoTrimBinding {
   public static final SparseIntArray viewIdMap = new SparseIntArray();

   static {
      viewIdMap.put(R.id.video_loader, 1);
      viewIdMap.put(R.id.icon_video_play, 2);
      viewIdMap.put(R.id.textViewTimeSelection, 3);
      viewIdMap.put(R.id.textViewRemainingTime, 4);
      viewIdMap.put(R.id.frameLayoutTimeline, 5);
      viewIdMap.put(R.id.timeLineView, 6);
      viewIdMap.put(R.id.handlerTop, 7);
      viewIdMap.put(R.id.timeLineBar, 8);
   }

   public long pendingFlags;

   public VideoTimelineBinding(DataBindingComponent component, View root) {
      // The count 9 covers slot 0 plus the eight mapped ids.
      this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 9, (IncludedLayouts)null, viewIdMap));
   }

   private VideoTimelineBinding(DataBindingComponent component, View root, Object[] bindings) {
      // Each cast must match the view in the layout. For example, R.id.handlerTop maps to slot 7
      // and is passed as a SeekBar, and R.id.timeLineBar maps to slot 8 and is passed as a
      // RangeSeekBarView.
      super(component, root, (FrameLayout)bindings[5], (SeekBar)bindings[7], (ImageView)bindings[2], (ConstraintLayout)bindings[0], (TextView)bindings[4], (TextView)bindings[3], (RangeSeekBarView)bindings[8], (TimeLineView)bindings[6], (VideoView)bindings[1]);
      this.pendingFlags = -1L;
      this.controls.setTag((Object)null);
      // Registers this instance on the root so the data binding library can find it from the view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.pendingFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.pendingFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Any nonzero value keeps hasPendingBindings true until executeBindings stores 0.
         this.pendingFlags = 1L;
      }
      this.requestRebind();
   }
}
