/*
 * Inflates generated data-binding classes under Robolectric and checks three things. An inflated
 * row's binding exposes its views and fills its label from a bound variable. An included layout
 * gets its own binding, stored on its root. The binding mapper turns a layout id into a binding,
 * or into null for a layout that has no generated binding.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvetra.manmatters.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    /**
     * Layouts are inflated through this themed wrapper so that their theme attributes resolve
     * against the app theme.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void inflatedBindingGivesItsViewsAndShowsItsBoundText() {
        FrameLayout list = new FrameLayout(context);
        // Passing the FrameLayout with attachToParent false gives the row layout params from that
        // parent without adding the row to it.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_conversation_pending_approval_action, list, false);
        PendingApprovalBinding row = (PendingApprovalBinding) binding;
        assertSame(row.getRoot(), ((View) row.labelView.getParent()));
        // The first bind is posted to the main thread, so the looper is idled before the label is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.chat_room_pending_approval_member_message),
                row.labelView.getText().toString());

        // Setting the field directly bypasses any setter, so invalidateAll marks every expression
        // dirty and executePendingBindings applies them at once, with no looper idling needed.
        row.mIsChecked = Boolean.TRUE;
        row.invalidateAll();
        row.executePendingBindings();
        assertEquals(context.getString(R.string.chat_room_pending_approval_admin_message),
                row.labelView.getText().toString());
    }

    @Test
    public void includedLayoutIsBoundByItsOwnBinding() {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_chatroom_event_preview, null, false);
        EventPreviewBinding preview = (EventPreviewBinding) binding;
        assertTrue(preview.footerInclude instanceof ConversationMembersBinding);
        // The binding keeps itself on its root view under the R.id.dataBinding tag, and assertSame
        // checks that the tagged object is this very instance.
        assertSame(preview.footerInclude, preview.footerInclude.getRoot().getTag(R.id.dataBinding));
    }

    @Test
    public void mapperFindsBindingsByLayoutAcrossModules() {
        View row = LayoutInflater.from(context).inflate(R.layout.item_member, null, false);
        // The component argument is null; the second lookup shows that a layout with no generated
        // binding maps to null.
        assertTrue(DataBindingUtil.sMapper.getDataBinder(null, row, R.layout.item_member) instanceof ItemMemberBinding);

        View plain = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null, false);
        assertNull(DataBindingUtil.sMapper.getDataBinder(null, plain, android.R.layout.simple_list_item_1));
    }
}
