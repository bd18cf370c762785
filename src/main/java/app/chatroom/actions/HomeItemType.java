/*
 * Lazy-initializer factory: each constant is a zero-argument function whose int type picks, in
 * invoke, the starting value a lazy property receives, as HomeViewModel does with
 * LazyKt.lazy(HomeItemType.LIVE_DATA_LOADING). Types 0 to 29 each have their own instance, and the
 * media-browser names are extra references to some of them. invoke passes most types to a create
 * helper whose branches all build the same thing, so the type only decides which helper runs. Each
 * call builds a new object, apart from Unit, the boxed Float and whatever TextStyleOptions.sizes()
 * supplies.
 */
package app.chatroom.actions;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;
import com.dordenia.likemindschat.home.model.ChatroomListShimmerViewData;
import com.dordenia.likemindschat.home.model.HomeBlankSpaceViewData;
import com.dordenia.likemindschat.home.model.HomeLineBreakViewData;
import com.dordenia.likemindschat.media.model.MediaBrowserViewData;
import com.fenvetra.manmatters.R;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import pages.CollabcardDetailPage;
import kotlin.Unit;
import textstyle.TextStyleOptions;

public final class HomeItemType extends Lambda implements Function0 {
    /**
     * By invoke, LIVE_DATA_EMPTY, LIVE_DATA_LOADING and LIST_EMPTY (types 0 to 2) each yield a new
     * MutableLiveData, PADDING_SPACE yields Unit, and LIST_LOADING, LIST_DIVIDER and LIST_HEADER
     * yield empty ArrayLists.
     */
    public static final HomeItemType LIVE_DATA_EMPTY = new HomeItemType(0);
    public static final HomeItemType LIVE_DATA_LOADING = new HomeItemType(1);
    public static final HomeItemType LIST_EMPTY = new HomeItemType(2);
    public static final HomeItemType PADDING_SPACE = new HomeItemType(3);
    public static final HomeItemType LIST_LOADING = new HomeItemType(4);
    public static final HomeItemType LIST_DIVIDER = new HomeItemType(5);
    public static final HomeItemType LIST_HEADER = new HomeItemType(6);
    public static final HomeItemType LIST_ITEM_ICONS = new HomeItemType(7);
    public static final HomeItemType ROW_TYPE_30 = new HomeItemType(8);
    public static final HomeItemType BLANK_SPACE = new HomeItemType(9);
    public static final HomeItemType ROW_TYPE_40 = new HomeItemType(10);
    public static final HomeItemType LINE_BREAK = new HomeItemType(11);
    public static final HomeItemType ICONS_ARRAY_12 = new HomeItemType(12);
    public static final HomeItemType FLOAT_ARRAY_13 = new HomeItemType(13);
    public static final HomeItemType ICONS_ARRAY_14 = new HomeItemType(14);
    public static final HomeItemType FLOAT_ARRAY_15 = new HomeItemType(15);
    public static final HomeItemType HASH_MAP_16 = new HomeItemType(16);
    public static final HomeItemType HASH_MAP_17 = new HomeItemType(17);
    public static final HomeItemType LIST_123 = new HomeItemType(18);
    public static final HomeItemType ROW_TYPE_31 = new HomeItemType(19);
    public static final HomeItemType LIST_119 = new HomeItemType(20);
    public static final HomeItemType ROW_TYPE_21 = new HomeItemType(21);
    public static final HomeItemType ROW_TYPE_22 = new HomeItemType(22);
    public static final HomeItemType LIST_TEXT_23 = new HomeItemType(23);
    public static final HomeItemType ROW_TYPE_24 = new HomeItemType(24);
    public static final HomeItemType ROW_TYPE_25 = new HomeItemType(25);
    public static final HomeItemType ROW_TYPE_26 = new HomeItemType(26);
    public static final HomeItemType ROW_TYPE_27 = new HomeItemType(27);
    public static final HomeItemType ROW_TYPE_28 = new HomeItemType(28);
    public static final HomeItemType ROW_TYPE_29 = new HomeItemType(29);
    // The media browser's lazies (MediaBrowserViewModel): its live data, lists and header item.
    public static final HomeItemType BROWSER_STATE = ROW_TYPE_21;
    /**
     * Being the same objects, each alias compares == to its source constant and yields the same
     * kind of value: BROWSER_STATE is ROW_TYPE_21 and builds a MutableLiveData, while ITEMS is
     * LIST_TEXT_23 and builds an ArrayList.
     */
    public static final HomeItemType LOAD_STATE = ROW_TYPE_22;
    public static final HomeItemType ITEMS_LIVE_DATA = ROW_TYPE_24;
    public static final HomeItemType ITEMS = LIST_TEXT_23;
    public static final HomeItemType FILTER_STATE = ROW_TYPE_26;
    public static final HomeItemType SELECTED_ITEMS = ROW_TYPE_27;
    public static final HomeItemType POSTED_ITEMS_LIVE_DATA = ROW_TYPE_28;
    public static final HomeItemType CACHED_ITEMS = LIST_119;
    public static final HomeItemType SELECTION = ROW_TYPE_29;
    public static final HomeItemType HEADER_ITEM = ROW_TYPE_25;
    /**
     * Fixed at construction and read by invoke and every helper; any value outside 0 to 28 falls
     * to invoke's default branch and yields a MutableLiveData.
     */
    public final int type;

    public HomeItemType(int i) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.type = i;
    }

    @Override
    public final Object invoke() {
        // A Lazy calls this once, on its first getValue, so two lazies sharing one constant still
        // get separate live data, lists and maps.
        switch (this.type) {
            case 0:
                return createLiveData();
            case 1:
                return createLiveData();
            case 2:
                return createLiveData();
            case 3:
                return Unit.INSTANCE;
            case 4:
                return createList();
            case 5:
                return createList();
            case 6:
                return createList();
            case 7:
                // Sixteen density-independent pixels from the system display metrics, truncated to
                // whole pixels and then boxed as a Float: at density 1.33125, 16 × 1.33125 = 21.3
                // becomes 21, then 21.0f.
                return (float) (int) (16 * Resources.getSystem().getDisplayMetrics().density);
            case 8:
                return new CollabcardDetailPage();
            case 9:
                // A blank space of 88 density-independent pixels, truncated the same way: at
                // density 1.33125, 88 × 1.33125 = 117.15 gives a space of 117.
                return HomeBlankSpaceViewData.builder()
                        .space((int) (88 * Resources.getSystem().getDisplayMetrics().density)).build();
            case 10:
                return new ChatroomListShimmerViewData.Builder().build();
            case 11:
                return new HomeLineBreakViewData();
            case 12:
                return createIconArray();
            case 13:
                return createFloatArray();
            case 14:
                return createIconArray();
            case 15:
                return createFloatArray();
            case 16:
                return createMap();
            case 17:
                return createMap();
            case 18:
                return createList();
            case 19:
                return createMap();
            case 20:
                return createList();
            case 21:
                return createLiveData();
            case 22:
                return createLiveData();
            case 23:
                return createList();
            case 24:
                return createLiveData();
            case 25:
                return new MediaBrowserViewData();
            case 26:
                return createLiveData();
            case 27:
                return createLiveData();
            case 28:
                return createLiveData();
            // Covers type 29 (ROW_TYPE_29, also SELECTION) and any unknown type.
            default:
                return createLiveData();
        }
    }

    /**
     * Each call returns a new empty ArrayList whatever the type; the branches differ only in
     * label.
     */
    public final ArrayList createList() {
        switch (this.type) {
            case 4:
                return new ArrayList<>();
            case 5:
                return new ArrayList<>();
            case 6:
                return new ArrayList<>();
            case 18:
                return new ArrayList<>();
            case 20:
                return new ArrayList<>();
            default:
                return new ArrayList<>();
        }
    }

    /**
     * Returns a new array of the four text drawable ids in the order text, bold, signature,
     * condensed, for type 12 and type 14 alike.
     */
    public final Integer[] createIconArray() {
        int type = this.type;
        Integer condensed = R.drawable.ic_text_condensed;
        Integer signature = R.drawable.ic_text_signature;
        Integer bold = R.drawable.ic_text_bold;
        Integer text = R.drawable.ic_text;
        switch (type) {
            case 12:
                return new Integer[]{text, bold, signature, condensed};
            default:
                return new Integer[]{text, bold, signature, condensed};
        }
    }

    /**
     * Types 13 and 15 both get whatever TextStyleOptions.sizes() returns; no copy is made here.
     */
    public final Float[] createFloatArray() {
        switch (this.type) {
            case 13:
                return TextStyleOptions.sizes();
            default:
                return TextStyleOptions.sizes();
        }
    }

    /**
     * A new empty HashMap on every call, for types 16, 17 and 19.
     */
    public final HashMap createMap() {
        switch (this.type) {
            case 16:
                return new HashMap<>();
            case 17:
                return new HashMap<>();
            default:
                return new HashMap<>();
        }
    }

    /**
     * A new MutableLiveData with no value set, so observers receive nothing until its owner sets
     * or posts one.
     */
    public final MutableLiveData createLiveData() {
        switch (this.type) {
            case 0:
                return new MutableLiveData();
            case 1:
                return new MutableLiveData();
            case 2:
                return new MutableLiveData();
            case 21:
                return new MutableLiveData();
            case 22:
                return new MutableLiveData();
            case 24:
                return new MutableLiveData();
            case 26:
                return new MutableLiveData();
            case 27:
                return new MutableLiveData();
            case 28:
                return new MutableLiveData();
            default:
                return new MutableLiveData();
        }
    }
}
