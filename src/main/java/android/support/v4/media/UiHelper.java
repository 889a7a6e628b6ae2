/*
 * Static helpers that size protobuf strings, set a window's background colour, build strings and
 * small maps, write boolean flags to a recorder, and combine ints into hash-style values. None of
 * them keep state. Instances hold nothing, because the constructor discards its arguments and
 * invoke has an empty body.
 */
package android.support.v4.media;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.explorestack.protobuf.GeneratedMessageV3;
import com.explorestack.protobuf.LazyStringList;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import hashing.LongHasher;

import java.util.HashMap;
import java.util.List;

import runtime.Recorder;

public final class UiHelper implements ListenerSet.Event {
    public static int sizeWithTag(LazyStringList list, int index, int size) {
        // The encoded size of the raw element at index, counted without a tag, is added to the
        // running size.
        return GeneratedMessageV3.computeStringSizeNoTag(list.getRaw(index)) + size;
    }

    public static WindowManager.LayoutParams createBackgroundParams(int color, Window window) {
        // The window is changed here, but the returned LayoutParams are fresh defaults and not
        // tied to that window.
        window.setBackgroundDrawable(new ColorDrawable(color));
        return new WindowManager.LayoutParams();
    }

    /** As {@link #createBackgroundParams}: 0 gives the window a transparent background. */
    public static WindowManager.LayoutParams transparentParams(int color, Window window) {
        return createBackgroundParams(color, window);
    }

    public static String appendAndGet(StringBuilder builder, int value, char suffix) {
        // The caller's builder is changed in place, so "x" with 5 and ',' gives "x5," and the
        // builder keeps that text.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static HashMap singletonMap(String key, String value) {
        // A mutable HashMap is returned, so callers may add more entries.
        HashMap hashMap = new HashMap();
        hashMap.put(key, value);
        return hashMap;
    }

    public static void writeFlags(Recorder recorder, boolean first, boolean second, boolean third, boolean fourth) {
        // The flags are written in a fixed order, so a reader must read them back in the same
        // order.
        recorder.writeBoolean(first);
        recorder.writeBoolean(second);
        recorder.writeBoolean(third);
        recorder.writeBoolean(fourth);
    }

    @Override
    public void invoke(Object listener) {
        // ExoPlayer's shrunk AnalyticsListener.z() has no served counterpart (the served DefaultAnalyticsCollector sends this event itself).
    }

    /**
     * Both arguments are discarded.
     */
    public UiHelper(AnalyticsListener.EventTime eventTime, long value) {
    }

    public static int multiplyAdd(int value, int factor, int offset, int multiplier) {
        // Worked example: (2*3 + 4) * 5 = 50, and int overflow wraps.
        return (value * factor + offset) * multiplier;
    }

    public static int hashLong(long value, int offset, int multiplier) {
        // This is one step of a chained hash: the long's hash plus offset, times multiplier.
        return (LongHasher.hash(value) + offset) * multiplier;
    }

    public static int hashList(List list, int offset, int multiplier) {
        return (list.hashCode() + offset) * multiplier;
    }

    public static int subtractAll(int value, int first, int second, int third) {
        // Worked example: 10 - 1 - 2 - 3 = 4.
        return value - first - second - third;
    }
}
