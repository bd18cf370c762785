// Stand-in for the date picker library's wheel (the library is not served): its picker view and
// the horizontal padding of its items.
package vl;

import android.content.Context;
import android.view.View;

public abstract class f {
    public PickerView d;

    public abstract int b();

    public static class PickerView extends View {
        public PickerView(Context context) {
            super(context);
        }

        public void setItemPaddingHorizontal(int padding) {
            setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
        }
    }
}
