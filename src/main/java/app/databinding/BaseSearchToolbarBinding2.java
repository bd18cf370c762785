/*
 * Holds a search screen's toolbar, search bar, back button, list, included progress bar binding
 * and two texts, and exposes the secondary text under three names. The static inflate builds it
 * from fragment_view_participants. The constructor stores the views and declares one observable
 * field slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.search.util.CustomSearchBar;

public abstract class BaseSearchToolbarBinding2 extends ViewDataBinding {

		public final ConstraintLayout rootLayout;
		public final ImageView buttonBack;
		public final ProgressBaseBinding progressBarBinding;
		public final RecyclerView rvList;
		public final CustomSearchBar searchBar;
		public final Toolbar toolbar;
		public final DordeNiaTextView titleText;
		public final DordeNiaTextView secondaryText;
		/** The secondary text under the name the participants screen reads it by. */
		public final DordeNiaTextView subtitleText;
		public final DordeNiaTextView tvToolbarSubtitle;

		/** Inflates fragment_view_participants (the participants screen). */
		public static BaseSearchToolbarBinding2 inflate(android.view.LayoutInflater inflater) {
			// A null parent with attachToRoot false returns the tree detached. LayoutInflater then
			// ignores any layout params that the root declares for a parent.
			return inflateInternal(inflater, com.fenvetra.manmatters.R.layout.fragment_view_participants, null, false, null);
		}

		public BaseSearchToolbarBinding2(Object _bindingComponent, View _root, ConstraintLayout rootLayout
	, ImageView buttonBack
	, ProgressBaseBinding progressBarBinding
	, RecyclerView rvList
	, CustomSearchBar searchBar
	, Toolbar toolbar
	, DordeNiaTextView titleText
	, DordeNiaTextView secondaryText) {
		    // One observable local field slot is reserved in the base class.
		    super(_bindingComponent, _root, 1);
	this.rootLayout = rootLayout;
	this.buttonBack = buttonBack;
	this.progressBarBinding = progressBarBinding;
	this.rvList = rvList;
	this.searchBar = searchBar;
	this.toolbar = toolbar;
	this.titleText = titleText;
	this.secondaryText = secondaryText;
	// secondaryText, subtitleText and tvToolbarSubtitle are one object, so setting text through
	// any of them changes the same view.
	this.subtitleText = secondaryText;
	this.tvToolbarSubtitle = secondaryText;
	}

	    public static final int layoutIndex = 0;

		  }
