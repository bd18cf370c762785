/*
 * Exercises MemberTaggingView inside the chat room's real layout. The view is initialized with the
 * composer's EditText, and a listener records each member search as page and query. The test plays
 * both the typing user and the answering server. Suggestions arrive through setMembersAndGroup,
 * and a row click turns the typed tag into a MentionSpan. serializeText writes that span in route
 * form, and the tagged count follows the spans as text is deleted.
 */
package com.elledor.membertagging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elledor.membertagging.model.MemberTaggingExtras;
import com.elledor.membertagging.model.TagViewData;
import com.fenvetra.manmatters.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.databinding.ChatroomBinding;
import app.databinding.ItemMemberBinding;
import app.mention.MentionSpan;
import taggingadapter.MemberTaggingAdapter;

/**
 * Mentions in the chat room's composer: typing "@" and a name asks for matching members, the
 * members found show as suggestions, and picking one puts a mention in the text that is sent as
 * its profile route; a backspace into the mention removes it whole.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberTaggingViewTest {
    /**
     * The layout is inflated under the app theme so its themed attributes resolve without an
     * activity.
     */
    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void typedTagListsMembersAndPickingOneInsertsAMention() {
        // Inflated with no parent, so no activity is needed. It is measured and laid out by hand
        // further down.
        ChatroomBinding chat = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.fragment_lanvofen_detail, null, false);
        MemberTaggingView tagging = chat.taggingView;
        EditText input = chat.pickerBinding.messageEditText;
        tagging.initialize(new MemberTaggingExtras.Builder().editText(input).color(Color.BLUE).build());
        List<String> searches = new ArrayList<>();
        // Each search is recorded as page then query. For example, "1 an" is the first page for
        // the text after "@".
        tagging.setListener((page, name) -> searches.add(page + " " + name));

        input.setText("Hi @an");
        input.setSelection(input.length());
        // The search isn't checked straight after setText. Work posted to the main looper within
        // 200 ms is run first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(List.of("1 an"), searches);

        ArrayList<TagViewData> found = new ArrayList<>();
        found.add(new TagViewData.Builder().id(7).name("Ann").clientUUID("7").build());
        found.add(new TagViewData.Builder().id(8).name("Anand").clientUUID("8").build());
        tagging.setMembersAndGroup(found);
        RecyclerView list = tagging.binding.recyclerView;
        // The RecyclerView creates row views only after measure and layout. Without this the child
        // count would be 0.
        layOut(chat.getRoot());
        assertEquals(2, list.getChildCount());
        // A list shorter than the paging threshold asks at once for the next page of that search.
        assertEquals(List.of("1 an", "2 an"), searches);
        ItemMemberBinding row = ((MemberTaggingAdapter.MemberViewHolder) list.getChildViewHolder(list.getChildAt(0))).getBinding();
        assertEquals("Ann", row.memberName.getText().toString());

        // Clicking the first row replaces the typed "@an" with the member's name and a space, so
        // "Hi @an" becomes "Hi Ann ".
        list.getChildAt(0).performClick();
        assertEquals("Hi Ann ", input.getText().toString());
        MentionSpan[] spans = input.getText().getSpans(0, input.length(), MentionSpan.class);
        assertEquals(1, spans.length);
        // The span starts at 3, right after "Hi ", and covers the name.
        assertEquals(3, input.getText().getSpanStart(spans[0]));
        assertEquals("Hi <<Ann|route://user_profile/7>> ", tagging.serializeText(input.getText()));
        assertEquals(1, tagging.getTaggedMemberCount());
        // Picking a member closes the suggestion list.
        assertFalse(tagging.hasSuggestions());

        // The first delete removes only the trailing space, leaving "Hi Ann". The second removes
        // the last letter, which lies inside the span, and the whole mention goes with it.
        input.getText().delete(6, 7);
        input.getText().delete(5, 6);
        assertEquals("Hi ", input.getText().toString());
        assertEquals(0, tagging.getTaggedMemberCount());
    }

    private static void layOut(View root) {
        // Fixed 1080x1920 bounds with EXACTLY specs give the list a definite size to lay out both
        // rows in.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
