/*
 * Labels the tabs of a TabLayout set up through TabLayoutMediator: tab 0 counts every entry of
 * items, and each later tab shows one key of groupedItems with the size of its list. Both variants
 * build the labels the same way.
 */
package app.chat.lanvofen;

import java.util.List;
import java.util.Map;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.collections.CollectionsKt;

public final class FilterLabelBinder implements TabLayoutMediator.TabConfigurationStrategy {
    public final int variant;
    public final List items;
    public final Map groupedItems;

    public FilterLabelBinder(List list, Map map, int i) {
        this.variant = i;
        this.items = list;
        this.groupedItems = map;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (this.variant) {
            case 0:
                List list = this.items;
                Map map = this.groupedItems;
                if (i == 0) {
                    // Example: five items give the label "All (5)".
                    tab.setText(new StringBuilder("All (").append(list.size()).append(')').toString());
                    return;
                }
                // Tab i shows key i−1 in the map's keySet order, so that order must match the
                // pages; a tab index past the key count makes get throw. Example: keys ["Audio",
                // "Docs"] put "Docs" on tab 2.
                List list2 = CollectionsKt.toList(map.keySet());
                int i2 = i - 1;
                StringBuilder sb = new StringBuilder();
                sb.append((String) list2.get(i2));
                sb.append(' ');
                List list3 = (List) map.get(list2.get(i2));
                // Group labels have no parentheses, e.g. "Audio 3" for a list of three; a key
                // whose list is null is labelled with the text "null", because StringBuilder
                // appends a null value that way.
                sb.append(list3 != null ? Integer.valueOf(list3.size()) : null);
                tab.setText(sb.toString());
                return;
            default:
                List list4 = this.items;
                Map map2 = this.groupedItems;
                if (i == 0) {
                    tab.setText(new StringBuilder("All (").append(list4.size()).append(')').toString());
                    return;
                }
                List list5 = CollectionsKt.toList(map2.keySet());
                int i3 = i - 1;
                StringBuilder sb2 = new StringBuilder();
                sb2.append((String) list5.get(i3));
                sb2.append(' ');
                List list6 = (List) map2.get(list5.get(i3));
                sb2.append(list6 != null ? Integer.valueOf(list6.size()) : null);
                tab.setText(sb2.toString());
                return;
        }
    }
}
