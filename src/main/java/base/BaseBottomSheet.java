/*
 * Runs the subclass hooks at fixed lifecycle points, so every sheet handles colour and height the
 * same way. The binding field is set in onCreateView and cleared in onDestroyView, so subclasses
 * may use it only while the view exists. setupViews runs after the colour hooks, so anything it
 * sets on the same views wins.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dordenia.likemindschat.AppFontConfig;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Triple;

/**
 * Base of the chat screens' confirmation sheets: createBinding for the view, the branding colours
 * through updateTextColor, then setupViews. The sheet peeks at getPeekHeight() percent of the
 * screen height, and back or an outside tap closes it only when shouldCloseOnBackPress() is true.
 */
public abstract class BaseBottomSheet extends BottomSheetDialogFragment {
    public ViewBinding binding;

    public abstract ViewBinding createBinding();

    public abstract int getPeekHeight();

    public abstract boolean shouldCloseOnBackPress();

    public abstract void setupViews();

    public abstract Class<?> getViewModelClass();

    /**
     * Both colour hooks do nothing unless a sheet overrides them; this two-colour form receives
     * separate header and button colours.
     */
    public void updateTextColor(int headerColor, int buttonsColor) {
    }

    public void updateTextColor(int primaryColor) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(shouldCloseOnBackPress());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = createBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Integer cached = AppFontConfig.cachedColor;
        Triple<Integer, Integer, Integer> advanced = AppFontConfig.advancedColors;
        // Advanced colours apply only when there is no cached single colour, and with neither the
        // config's default colour is used. For example, cached null and advanced (a, b, c) calls
        // updateTextColor(a, b), and the third colour is never passed.
        if (cached == null && advanced != null) {
            updateTextColor(advanced.getFirst(), advanced.getSecond());
        } else {
            updateTextColor(cached != null ? cached : AppFontConfig.instance.getDefaultColor());
        }
        setupViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() instanceof BottomSheetDialog) {
            // Done in onStart because the dialog exists by then. Multiplying before dividing keeps
            // integer precision: a 1920 px screen with getPeekHeight() 60 gives 1920 * 60 / 100 =
            // 1152 px.
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            ((BottomSheetDialog) getDialog()).getBehavior()
                    .setPeekHeight(screenHeight * getPeekHeight() / 100);
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the binding no longer holds the destroyed view.
        binding = null;
        super.onDestroyView();
    }
}
