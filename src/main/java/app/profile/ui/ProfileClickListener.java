/*
 * Routes clicks on the profile screen to one of several actions, chosen by an int code fixed at
 * construction. Codes 0 and 1 both press back on the hosting activity, and 2 and 3 open profile
 * editing with true and false. Any other code acts as a load-more button: it shows pending list
 * items already fetched, or starts loading the next page when none are held.
 */
package app.profile.ui;

import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.databinding.ViewDataBinding;

import app.ui.ProgressHelper;

import com.dordenia.likemindschat.profile.view.ProfileFragment;

import app.databinding.GroupDetailBinding;
import app.databinding.ProgressBaseBinding;

import java.util.Collection;
import java.util.List;

import app.ui.sheet.BaseRecyclerAdapter;

public final class ProfileClickListener implements View.OnClickListener {
   public final int action;
   public final ProfileFragment fragment;

   public ProfileClickListener(ProfileFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0: {
         Fragment current = this.fragment;
         int pageStart = ProfileFragment.DEFAULT_PAGE_START;
         ComponentActivity activity = current.getActivity();
         // A fragment not attached to an activity returns null here, and the click then does
         // nothing.
         if(activity != null) {
            activity.onBackPressed();
         }
         break;
      }
      case 1: {
         Fragment current = this.fragment;
         int pageStart = ProfileFragment.DEFAULT_PAGE_START;
         ComponentActivity activity = current.getActivity();
         if(activity != null) {
            activity.onBackPressed();
         }
         break;
      }
      case 2: {
         ProfileFragment current = this.fragment;
         int pageStart = ProfileFragment.DEFAULT_PAGE_START;
         current.openEditProfile(true);
         break;
      }
      case 3: {
         ProfileFragment current = this.fragment;
         int pageStart = ProfileFragment.DEFAULT_PAGE_START;
         current.openEditProfile(false);
         break;
      }
      default: {
         ProfileFragment current = this.fragment;
         int pageStart = ProfileFragment.DEFAULT_PAGE_START;
         Collection pending = current.listItems;
         // With nothing pending, the page number moves on before loading, so the request fetches
         // the next page.
         if(pending == null || pending.isEmpty()) {
            ProgressHelper logger = ProgressHelper.INSTANCE;
            ViewDataBinding binding = current.binding;
            // The fragment's binding must be a GroupDetailBinding, or this cast throws.
            ProgressBaseBinding progressBar = ((GroupDetailBinding)binding).progressBar;
            logger.showProgress(progressBar, false);
            current.page++;
            current.loadMemberProfile();
         } else {
            List pendingItems = current.listItems;
            // The size is taken from the pending items before the merge; the counter threshold is
            // that size plus three.
            int size = pendingItems.size();
            BaseRecyclerAdapter adapter = current.memberAdapter;
            List items = adapter.items;
            adapter.setItems(current.mergeItems(items, current.listItems));
            int count;
            if(current.pageSize == 0) {
               count = current.selectedIndex;
            } else {
               count = current.previousIndex;
            }

            // Example: five pending items give a threshold of 8; a count of 20 shows "10 more",
            // and a count of 8 hides the counter.
            size += 3;
            if(count > size) {
               TextView counterText = ((GroupDetailBinding)current.binding).counterText2;
               count -= 10;
               counterText.setText(count + " more");
            } else {
               ((GroupDetailBinding)current.binding).counterText2.setVisibility(View.GONE);
            }

            // Clearing the pending list makes the next click load a new page instead of merging
            // the same items again.
            current.listItems = null;
         }
         break;
      }
      }

   }
}
