/*
 * Serves as a single RxJava consumer shared by unrelated streams. The target passed to the
 * constructor is cast on every call according to kind, so pairing a kind with the wrong target
 * type throws ClassCastException. CodOtpFragment.startResendTimer subscribes it with kind 0. The
 * emitted value is used only by the search branch.
 */
package app.lorsalix;

import android.view.View;

import com.lorsalix.sdk.LorsaLixActivity;
import com.dordenia.likemindschat.search.util.CustomSearchBar;

import app.search.SearchListener;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * One consumer whose behaviour depends on kind: 0 updates the OTP resend countdown, 1 updates a
 * LorsaLixActivity, others forward search text.
 */
public final class MultiConsumer implements Consumer {
    public final int kind;
    public final Object target;

    @Override
    public final void accept(Object value) {
        int index;
        switch (kind) {
            case 0: {
                CodOtpFragment screen = (CodOtpFragment) target;
                Long tick = (Long) value;
                // Post-decrement, so the label shows the count before this tick. With secondsLeft
                // at 30, the label reads "00:30" and the field becomes 29.
                index = screen.secondsLeft--;
                if (index >= 0) {
                    // Zero-pads single digits, so 5 shows "00:05" and 12 shows "00:12". Values
                    // above 59 are not split into minutes.
                    if (index < 10) {
                        screen.resendTimer.setText("00:0" + index);
                    } else {
                        screen.resendTimer.setText("00:" + index);
                    }

                    // At zero the countdown is hidden and the resend button appears. Every earlier
                    // tick keeps the reverse visibility.
                    if (index == 0) {
                        screen.resendTimerLayout.setVisibility(View.GONE);
                        screen.resendButton.setVisibility(View.VISIBLE);
                    } else {
                        screen.resendTimerLayout.setVisibility(View.VISIBLE);
                        screen.resendButton.setVisibility(View.GONE);
                    }
                }
                break;
            }
            case 1: {
                LorsaLixActivity activity = (LorsaLixActivity) target;
                Long tick = (Long) value;
                activity.f = true;
                activity.p(false);
                break;
            }
            default: {
                CustomSearchBar searchBar = (CustomSearchBar) target;
                String text = (String) value;
                index = CustomSearchBar.defaultState;
                // These Kotlin checks throw NullPointerException if the search bar or the emitted
                // text is null.
                Intrinsics.checkNotNullParameter(searchBar, "this$0");
                Intrinsics.checkNotNullExpressionValue(text, "keyword");
                // The flag is true when the text is non-empty. Non-empty text goes to
                // onQueryChanged, and empty text goes to onSearchOpened.
                boolean isBlank = text.length() > 0;
                if (isBlank) {
                    SearchListener listener = searchBar.getSearchViewListener();
                    if (listener != null) {
                        listener.onQueryChanged(text);
                    }
                } else {
                    SearchListener listener = searchBar.getSearchViewListener();
                    if (listener != null) {
                        listener.onSearchOpened();
                    }
                }

                break;
            }
        }

    }

    public MultiConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
