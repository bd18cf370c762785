/*
 * Supplies the starting value for each lazily created field of the profile view model: every
 * shared constant carries a fixed index, and invoke() switches on it. ProfileViewModel hands a
 * constant to LazyKt.lazy, which calls invoke() on the first getValue() and keeps the result.
 * Because invoke() builds a new object on each call, two Lazy holders made from the same constant
 * still get separate values. Most indices yield an empty MutableLiveData through createLiveData(),
 * index 1 an oo.EventLiveData, and a few yield a clock value, Object.class or Unit.INSTANCE.
 */
package profile.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Lazy-value factories keyed by index; each constant's invoke() builds the initial value for one lazily
 * created field.
 */
public final class ModuleFactory extends Lambda implements Function0 {
    /**
     * Constants are shared by all callers; their numbers are the case labels that invoke()
     * switches on.
     */
    public static final ModuleFactory REPORT = new ModuleFactory(0);
    public static final ModuleFactory EXPORT = new ModuleFactory(1);
    public static final ModuleFactory COMMUNITY = new ModuleFactory(2);
    public static final ModuleFactory REMOVED_MEMBERS = new ModuleFactory(3);
    public static final ModuleFactory JOIN = new ModuleFactory(4);
    public static final ModuleFactory INVITE = new ModuleFactory(5);
    public static final ModuleFactory LEAVE = new ModuleFactory(6);
    public static final ModuleFactory BLOCKED = new ModuleFactory(7);
    public static final ModuleFactory MEMBER_ROLE = new ModuleFactory(8);
    public static final ModuleFactory FLOW_9 = new ModuleFactory(9);
    public static final ModuleFactory FLOW_10 = new ModuleFactory(10);
    public static final ModuleFactory FLOW_11 = new ModuleFactory(11);
    public static final ModuleFactory TIMESTAMP = new ModuleFactory(12);
    public static final ModuleFactory UNIT_13 = new ModuleFactory(13);
    public static final ModuleFactory UNIT_14 = new ModuleFactory(14);
    public static final ModuleFactory UNIT_15 = new ModuleFactory(15);
    public static final ModuleFactory CLASS_TYPE = new ModuleFactory(16);
    public static final ModuleFactory UNIT_17 = new ModuleFactory(17);
    /** The search screen's query, results and nothing-found signal (no.ResourceKey). */
    public static final ModuleFactory FOLLOWED = new ModuleFactory(18);
    public static final ModuleFactory UNFOLLOWED = new ModuleFactory(19);
    public static final ModuleFactory CONVERSATION = new ModuleFactory(20);
    /**
     * Set once at construction; it alone decides what invoke() returns.
     */
    public final int index;

    /**
     * Every branch, the default included, returns a fresh empty MutableLiveData, so the index does
     * not change the result; indices 1, 11 and 12 onward all take the default.
     */
    public final MutableLiveData createLiveData() {
        switch (this.index) {
            case 0:
                return new MutableLiveData();

            case 2:
                return new MutableLiveData();

            case 3:
                return new MutableLiveData();

            case 4:
                return new MutableLiveData();

            case 5:
                return new MutableLiveData();

            case 6:
                return new MutableLiveData();

            case 7:
                return new MutableLiveData();

            case 8:
                return new MutableLiveData();

            case 9:
                return new MutableLiveData();

            case 10:
                return new MutableLiveData();

            default:
                return new MutableLiveData();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return createLiveData();

            case 1:
                // Only index 1, used for exportState, gets an EventLiveData instead of a plain
                // MutableLiveData.
                return new oo.EventLiveData();

            case 2:
                return createLiveData();

            case 3:
                return createLiveData();

            case 4:
                return createLiveData();

            case 5:
                return createLiveData();

            case 6:
                return createLiveData();

            case 7:
                return createLiveData();

            case 8:
                return createLiveData();

            case 9:
                return createLiveData();

            case 10:
                return createLiveData();

            case 11:
                return createLiveData();

            case 12:
                // Keeps only the low 32 bits of the millisecond clock, so the value wraps and can
                // be negative; for example 4294967303 ms (2^32 + 7) becomes 7.
                return Integer.valueOf((int) System.currentTimeMillis());

            case 18:
            case 19:
            case 20:
                return createLiveData();

            case 16:
                // Returns the Class object itself, not an instance of it.
                return Object.class;
        }
        // Indices 13, 14, 15 and 17 land here and yield Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    public ModuleFactory(int i) {
        // Arity 0, matching the no-argument invoke() of Function0.
        super(0);
        this.index = i;
    }
}
