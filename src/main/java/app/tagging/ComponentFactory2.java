/*
 * Serves thirty zero-argument factories from one Function0 class, told apart only by the index
 * each instance is built with. invoke switches on index: some indexes return a new empty list, map
 * or MutableLiveData per call, some build preference objects, some return objects held by the
 * DordeNiaSdk singleton, and some only run trackDragRelease and return Unit. The helper methods
 * switch on index too, but in all of them except trackDragRelease every branch does the same
 * thing. Indexes that read SDK fields need the SDK to have set them first, or invoke throws.
 */
package app.tagging;

import android.app.Application;
import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.elledor.sdk.DordeNiaSdk;
import com.elledor.sdk.CustomTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

import app.network.media.AwsFolders;
import app.network.media.FileApiImpl;
import login.LoginPreferences;
import app.sync3.SyncPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import oo.f;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function whose result is chosen by {@link #index}.
 */
public final class ComponentFactory2 extends Lambda implements Function0 {
    /**
     * Shared instances for indexes 0 to 29; PROVIDER_n carries index n. They hold no state but
     * index, so one instance may be invoked any number of times.
     */
    public static final ComponentFactory2 PROVIDER_0 = new ComponentFactory2(0);

    public static final ComponentFactory2 PROVIDER_1 = new ComponentFactory2(1);

    public static final ComponentFactory2 PROVIDER_2 = new ComponentFactory2(2);

    public static final ComponentFactory2 PROVIDER_3 = new ComponentFactory2(3);

    public static final ComponentFactory2 PROVIDER_4 = new ComponentFactory2(4);

    public static final ComponentFactory2 PROVIDER_5 = new ComponentFactory2(5);

    public static final ComponentFactory2 PROVIDER_6 = new ComponentFactory2(6);

    public static final ComponentFactory2 PROVIDER_7 = new ComponentFactory2(7);

    public static final ComponentFactory2 PROVIDER_8 = new ComponentFactory2(8);

    public static final ComponentFactory2 PROVIDER_9 = new ComponentFactory2(9);

    public static final ComponentFactory2 PROVIDER_10 = new ComponentFactory2(10);

    public static final ComponentFactory2 PROVIDER_11 = new ComponentFactory2(11);

    public static final ComponentFactory2 PROVIDER_12 = new ComponentFactory2(12);

    public static final ComponentFactory2 PROVIDER_13 = new ComponentFactory2(13);

    public static final ComponentFactory2 PROVIDER_14 = new ComponentFactory2(14);

    public static final ComponentFactory2 PROVIDER_15 = new ComponentFactory2(15);

    public static final ComponentFactory2 PROVIDER_16 = new ComponentFactory2(16);

    public static final ComponentFactory2 PROVIDER_17 = new ComponentFactory2(17);

    public static final ComponentFactory2 PROVIDER_18 = new ComponentFactory2(18);

    public static final ComponentFactory2 PROVIDER_19 = new ComponentFactory2(19);

    public static final ComponentFactory2 PROVIDER_20 = new ComponentFactory2(20);

    public static final ComponentFactory2 PROVIDER_21 = new ComponentFactory2(21);

    public static final ComponentFactory2 PROVIDER_22 = new ComponentFactory2(22);

    public static final ComponentFactory2 PROVIDER_23 = new ComponentFactory2(23);

    public static final ComponentFactory2 PROVIDER_24 = new ComponentFactory2(24);

    public static final ComponentFactory2 PROVIDER_25 = new ComponentFactory2(25);

    public static final ComponentFactory2 PROVIDER_26 = new ComponentFactory2(26);

    public static final ComponentFactory2 PROVIDER_27 = new ComponentFactory2(27);

    public static final ComponentFactory2 PROVIDER_28 = new ComponentFactory2(28);

    public static final ComponentFactory2 PROVIDER_29 = new ComponentFactory2(29);

    /**
     * Fixed at construction; the public constructor accepts any int, and indexes outside 0 to 29
     * take the default branch of each switch.
     */
    public final int index;

    /**
     * Returns a new empty MutableLiveData on each call whatever the index; invoke reaches it for
     * indexes 22 to 26, 28 and the default.
     */
    public final MutableLiveData createViewModelStore() {
        switch (index) {
            case 22: {
                return new MutableLiveData();
            }
            case 23: {
                return new MutableLiveData();
            }
            case 24: {
                return new MutableLiveData();
            }
            case 25: {
                return new MutableLiveData();
            }
            case 26: {
                return new MutableLiveData();
            }
            case 28: {
                return new MutableLiveData();
            }
            default:
                return new MutableLiveData();
        }
    }

    /**
     * Reads transferUtility from the DordeNiaSdk singleton on each call, for indexes 9 and 18; if
     * the field is still null it throws UninitializedPropertyAccessException naming it, so the SDK
     * must set it before these providers run. Both branches behave the same.
     */
    public final TransferUtility getTransferUtility() {
        switch (index) {
            case 9: {
                TransferUtility transferUtil = DordeNiaSdk.getInstance().transferUtility;
                if (transferUtil != null) {
                    return transferUtil;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("transferUtility");
                    // Never reached, since the call above always throws; it only lets the branch
                    // end without a return value.
                    throw null;
                }
            }
            default: {
                TransferUtility transferUtil = DordeNiaSdk.getInstance().transferUtility;
                if (transferUtil != null) {
                    return transferUtil;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("transferUtility");
                    throw null;
                }
            }
        }
    }

    @Override
    public final Object invoke() {
        // Example: PROVIDER_7.invoke() returns a new empty HashMap each time, while
        // PROVIDER_3.invoke() returns what the SDK's getChatroomDb gives, with no null check,
        // unlike indexes 5 and 6.
        switch (index) {
            case 0:
                return newList();
            case 1: {
                Application application = DordeNiaSdk.getInstance().getApplication();
                // The factory is registered before create(), because the built Gson only uses the
                // factories added up to then; each call makes a new Gson and a new
                // LoginPreferences.
                GsonBuilder gsonBuilder = new GsonBuilder();
                TypeAdapterFactory adapterFactory = CustomTypeAdapterFactory.createFactory();
                gsonBuilder.registerTypeAdapterFactory(adapterFactory);
                Gson gson = gsonBuilder.create();
                return new LoginPreferences(application, gson);
            }
            case 2: {
                // A new SyncPreferences around the SDK's Application on each call; nothing is
                // cached between calls.
                Application application = DordeNiaSdk.getInstance().getApplication();
                return new SyncPreferences(application);
            }
            case 3:
                return DordeNiaSdk.getInstance().getChatroomDb();
            case 4:
                return newArrayList();
            case 5: {
                FileApiImpl fileApiImpl = DordeNiaSdk.getInstance().fileApiImpl;
                // Same fail-fast rule as getTransferUtility: an unset fileApiImpl throws
                // UninitializedPropertyAccessException instead of returning null.
                if (fileApiImpl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileApiImpl");
                    throw null;
                }
                return fileApiImpl;
            }
            case 6: {
                // The SDK's fileReceiver field, typed AwsFolders, with the same null check.
                AwsFolders fileReceiver = DordeNiaSdk.getInstance().fileReceiver;
                if (fileReceiver == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileReceiver");
                    throw null;
                }
                return fileReceiver;
            }
            case 7:
                return newHashMap();
            case 8:
                return newHashMap();
            case 9:
                return getTransferUtility();
            case 10:
                return newList();
            case 11:
                return newList();
            case 12:
                // Indexes 12, 13 and 19 call trackDragRelease without recording anything; only 14
                // and 15 log "dragRelease". All five return Unit.INSTANCE.
                trackDragRelease();
                return Unit.INSTANCE;
            case 13:
                trackDragRelease();
                return Unit.INSTANCE;
            case 14:
                trackDragRelease();
                return Unit.INSTANCE;
            case 15:
                trackDragRelease();
                return Unit.INSTANCE;
            case 16:
                // parseColor returns an int color, which is boxed to Integer because invoke
                // returns Object; the string is parsed again on every call.
                return Color.parseColor("#00897B");
            case 17:
                return new ro.a_2();
            case 18:
                return getTransferUtility();
            case 19:
                trackDragRelease();
                return Unit.INSTANCE;
            case 20:
                return newHashMap();
            case 21:
                return newArrayList();
            case 22:
                return createViewModelStore();
            case 23:
                return createViewModelStore();
            case 24:
                return createViewModelStore();
            case 25:
                return createViewModelStore();
            case 26:
                return createViewModelStore();
            case 27:
                return new f();
            case 28:
                return createViewModelStore();
            // Index 29 and any index outside 0 to 28 end here.
            default:
                return createViewModelStore();
        }
    }

    /**
     * New empty ArrayList per call regardless of index; invoke uses it for indexes 4 and 21.
     */
    public final ArrayList newArrayList() {
        switch (index) {
            case 4: {
                return new ArrayList<Object>();
            }
            default:
                return new ArrayList<Object>();
        }
    }

    /**
     * New empty HashMap per call regardless of index; invoke uses it for indexes 7, 8 and 20.
     */
    public final HashMap newHashMap() {
        switch (index) {
            case 7: {
                return new HashMap<Object, Object>();
            }
            case 8: {
                return new HashMap<Object, Object>();
            }
            default:
                return new HashMap<Object, Object>();
        }
    }

    /**
     * New empty ArrayList per call, typed as List, regardless of index; invoke uses it for indexes
     * 0, 10 and 11.
     */
    public final List newList() {
        switch (index) {
            case 0: {
                return new ArrayList<Object>();
            }
            case 10: {
                return new ArrayList<Object>();
            }
            default:
                return new ArrayList<Object>();
        }
    }

    /**
     * Public, so it can be called on any provider; for indexes other than 14 and 15 it returns
     * without doing anything.
     */
    public final void trackDragRelease() {
        switch (index) {
            case 14:
                vx.b_2.a("dragRelease");
                return;
            case 15:
                vx.b_2.a("dragRelease");
                return;
            default:
                return;
        }
    }

    public ComponentFactory2(int index) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments, matching Function0.
        super(0);
        this.index = index;
    }
}
