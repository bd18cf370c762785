/*
 * Hosts a custom view inside a Material transient bottom bar, with the same view serving as the
 * content and as its content callback. The bar's own background and padding are cleared so only
 * that view shows.
 */
package app.snackbar;

import app.chat.navigation.ChatNavigator;

import android.view.ViewGroup;

import com.dordenia.likemindschat.base.customview.snackbar.DordeNiaSnackbarView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public final class DordeNiaSnackbarHolder extends BaseTransientBottomBar {

  public static final ChatNavigator DEFAULT_CONFIG = new ChatNavigator(null, 8);

  /**
   * Hosts the given content with a transparent, unpadded background.
   */
  public DordeNiaSnackbarHolder(
      ViewGroup parent,
      DordeNiaSnackbarView content) {
    super(parent.getContext(), parent, content, content);
    view.setBackgroundColor(ContextCompat.getColor(this.view.getContext(), android.R.color.transparent));
    view.setPadding(0, 0, 0, 0);
  }
}
