/*
 * Maps the two member-tagging layout resources to their binding classes for Android data binding.
 * LAYOUT_IDS turns a resource id into a small local number. getDataBinder switches on that number
 * and checks the root view's tag before it builds the binding. collectDependencies adds the
 * library mapper for the androidx base adapters.
 */
package com.elledor.membertagging;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elledor.sdk.lanvofen.model.LanvofenHelpers;
import com.fenvetra.manmatters.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemMemberBinding;
import app.databinding.LayoutMemberTaggingBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a resource id to a local number. SparseIntArray.get returns 0 for any id that was never
     * put here, which is why callers test for a value above 0.
     */
    public static final SparseIntArray LAYOUT_IDS;

    static {
        SparseIntArray sparseArray = new SparseIntArray(2);
        LAYOUT_IDS = sparseArray;
        sparseArray.put(R.layout.item_member, 1);
        sparseArray.put(R.layout.layout_member_tagging, 2);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.layout_member_tagging gives 2, so the code goes on to the tag check.
        // Any other layout gives 0 and falls through to return null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            // A null tag throws before the switch. A tag that differs from the exact string for
            // that layout throws IllegalArgumentException, naming the tag that was received.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if ("layout/item_member_0".equals(tag)) {
                        return new ItemMemberBinding(component, view);
                    }
                    throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for item_member is invalid. Received: ", tag));
                }
                case  2: {
                    if ("layout/layout_member_tagging_0".equals(tag)) {
                        return new LayoutMemberTaggingBinding(component, view);
                    }
                    throw new IllegalArgumentException(LanvofenHelpers.concatObject("The tag for layout_member_tagging is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                                      int layoutId) {
        // An empty array returns null before the lookup. Otherwise only the first view's tag is
        // checked, and null is returned for every layout id.
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
