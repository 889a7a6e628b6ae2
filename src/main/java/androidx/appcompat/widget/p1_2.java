package androidx.appcompat.widget;

/**
 * The app's outlined counter arithmetic (a shrinker outline, not part of AppCompat): AppHelper's challenge helpers
 * advance their scrambled counters with {@code p1_2.b(counter, step, 1, 1)}, the same value their inline form
 * {@code counter + step - 1} gives.
 */
public final class p1_2 {

    private p1_2() {
    }

    /** Returns {@code base + add - sub * times}. */
    public static int b(int base, int add, int sub, int times) {
        return base + add - sub * times;
    }
}
