/*
 * Routes focus changes to one of three targets chosen by kind, casting target to the type that
 * kind expects. Kind 0 serves LanvofenDetailFragment and kind 1 serves CustomSearchBar. Any other
 * kind logs onFocus or onBlur to a FocusLogger.
 */
package app.chat.lanvofen;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.dordenia.likemindschat.search.util.CustomSearchBar;

import app.chat.navigation.ChatNavigator;
import events.FocusLogger;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {

    public final int kind;
    /**
     * Typed as Object; a target whose type does not match what its kind casts to throws
     * ClassCastException in onFocusChange.
     */
    public final Object target;

    public FocusChangeDispatcher(@NonNull Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0: {
                LanvofenDetailFragment lanvofenDetailFragment = (LanvofenDetailFragment) target;
                ChatNavigator companion = LanvofenDetailFragment.Companion;
                Intrinsics.checkNotNullParameter(lanvofenDetailFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "view");
                // Only gaining focus acts; losing it does nothing.
                if (!hasFocus) {
                    return;
                }
                if (lanvofenDetailFragment.isKeyboardShown()) {
                    // When the keyboard is already up, a ViewActionTask of kind 0 for the view is
                    // posted through the fragment instead of calling showKeyboard.
                    lanvofenDetailFragment.postAction(new ViewActionTask(view, 0));
                } else {
                    lanvofenDetailFragment.showKeyboard(view);
                }
                return;
            }
            case 1: {
                CustomSearchBar customSearchBar = (CustomSearchBar) target;
                int i = CustomSearchBar.defaultState;
                Intrinsics.checkNotNullParameter(customSearchBar, "this$0");
                // Kind 1 acts only on gaining focus; losing focus does nothing.
                if (hasFocus) {
                    if (view != null) {
                        view.requestFocus();
                    }
                    // Show the soft keyboard only when no hardware keyboard is present
                    if (customSearchBar.getResources().getConfiguration().keyboard == 1) {
                        InputMethodManager inputMethodManager = null;
                        Context context;
                        // A null view, or a view whose context is null, leaves systemService null,
                        // and the keyboard request is skipped.
                        Object systemService = (view == null || (context = view.getContext()) == null) ? null : context.getSystemService("input_method");
                        // The instanceof test also rejects null, so showSoftInput is reached only
                        // with a real InputMethodManager.
                        if (systemService instanceof InputMethodManager) {
                            inputMethodManager = (InputMethodManager) systemService;
                        }
                        if (inputMethodManager != null) {
                            inputMethodManager.showSoftInput(view, 0);
                        }
                    }
                }
                return;
            }
            default: {
                FocusLogger focusLogger = (FocusLogger) target;
                int i2 = FocusLogger.logId;
                Intrinsics.checkNotNullParameter(focusLogger, "this$0");
                // Both gaining and losing focus are logged, and no extra data is passed with the
                // event name.
                String str3 = hasFocus ? "onFocus" : "onBlur";
                focusLogger.log(str3, null);
                return;
            }
        }
    }
}
