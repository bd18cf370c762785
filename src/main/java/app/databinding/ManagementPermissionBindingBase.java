/*
 * Binds a permission row with a switch, a title and a description, and carries two bound values,
 * the selected value and the permission data, which the getters return exactly as stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dordenia.likemindschat.base.customview.DordeNiaSwitch;
import com.dordenia.likemindschat.base.customview.DordeNiaTextView;
import com.dordenia.likemindschat.moderation.model.ManagementRightPermissionViewData;

public abstract class ManagementPermissionBindingBase extends ViewDataBinding {

    /**
     * Boxed, so it can be null; getSelectedValue() returns null until a value is assigned, and
     * callers unboxing it must check for null first.
     */
    public Integer mSelectedValue;

    public ManagementRightPermissionViewData mPermissionData;
    public static final int STATIC_FLAG;
    static  {
        STATIC_FLAG = 0;
    }

    public final DordeNiaSwitch toggleSwitch;

    public final DordeNiaTextView titleText;

    public final DordeNiaTextView descriptionText;

    public ManagementPermissionBindingBase(final Object _bindingComponent, final View _root
        , final DordeNiaSwitch toggleSwitch
        , final DordeNiaTextView titleText, final DordeNiaTextView descriptionText) {
        // No observable fields are tracked, and the views are fixed at construction.
        super(_bindingComponent, _root, 0);
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }


    public ManagementRightPermissionViewData getPermissionData() { return mPermissionData; }

    public Integer getSelectedValue() { return mSelectedValue; }
}
