/*
 * Exposes a circular avatar and three text views of the reaction list row. Each view is reachable
 * under two field names that point to the same view object. The static inflate builds the row from
 * item_message_reaction_list, and the constructor stores the four views and registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BaseCircleProfileBinding extends ViewDataBinding {

		public final CircleImageView avatarImage;
		public final DordeNiaTextView nameText;
		/**
		 * This field is a plain TextView, unlike the other text fields, which are
		 * DordeNiaTextView.
		 */
		public final TextView labelText;
		public final DordeNiaTextView subtitleText;
		/** The reaction binder reads the views under these names. */
		public final CircleImageView memberImage;
		public final DordeNiaTextView tvMemberName;
		public final TextView tvReaction;
		public final DordeNiaTextView tvRemoveReaction;

		public BaseCircleProfileBinding(Object _bindingComponent, View _root, CircleImageView avatarImage
	, DordeNiaTextView nameText
	, TextView labelText
	, DordeNiaTextView subtitleText) {
		    // The 0 means the base class tracks no observable local fields for this binding.
		    super(_bindingComponent, _root, 0);
	this.avatarImage = avatarImage;
	this.nameText = nameText;
	this.labelText = labelText;
	this.subtitleText = subtitleText;
	// The second names share the objects rather than copying them: memberImage is avatarImage,
	// tvMemberName is nameText, tvReaction is labelText and tvRemoveReaction is subtitleText. A
	// change made through one name shows through the other.
	this.memberImage = avatarImage;
	this.tvMemberName = nameText;
	this.tvReaction = labelText;
	this.tvRemoveReaction = subtitleText;
	}

		public static BaseCircleProfileBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		    // The generic result is cast to this type at the call. If the layout's binding is not
		    // a subclass of it, the cast throws ClassCastException.
		    return ViewDataBinding.inflateInternal(inflater, com.fenvetra.manmatters.R.layout.item_message_reaction_list, root, attachToRoot, null);
		}

		    public static final int layoutIndex = 0;


		  }
