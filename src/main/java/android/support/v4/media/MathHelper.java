/*
 * Static helpers that each do one small arithmetic, collection or recording step and return its
 * result. None of them share state. The accept method ignores its argument.
 */
package android.support.v4.media;

import com.google.android.exoplayer2.util.Consumer;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

import runtime.Recorder;
import runtime.Scope;

import click.CloseClick;

import session.UserSession;

import app.progress.ProgressEvent;

import functions.TriFunction;

import mapping.MapEntry;

public final class MathHelper implements Consumer {
    public static int remainingAfter(ProgressEvent event, int total) {
        // The event's value is taken from the total, so a total of 100 and a value of 30 give 70.
        return total - event.getValue().intValue();
    }

    public static long currentTimeMillis() {
        return new Date().getTime();
    }

    public static HashSet putAndCreateSet(HashMap map, String key, MapEntry.Value value, int capacity) {
        // The key is stored before the set is made, and the returned set is empty and not linked
        // to the map.
        map.put(key, value);
        return new HashSet(capacity);
    }

    public static void dispatchWithIndex(int index, TriFunction function, Scope scope, Recorder recorder, int first, int second) {
        // The function runs before the two ints are written, so anything it records comes ahead of
        // them.
        function.invoke(scope, recorder, Integer.valueOf(index));
        recorder.writeInt(first);
        recorder.writeInt(second);
    }

    public static boolean isSameValue(UserSession userSession, String value) {
        return value.equals(userSession.getUser().getKey());
    }

    public static int computeOffset(int base, int delta, CloseClick closeClick, int flags, int extra) {
        // The combine call gets the sum base + delta, and extra is added to its result afterwards.
        return closeClick.combine(base + delta, flags) + extra;
    }

    public static long linearCombine(long value, long factor, long offset, long extra) {
        // Java long arithmetic wraps silently on overflow; 3, 4, 5, 6 give 3*4+5+6 = 23.
        return value * factor + offset + extra;
    }

    @Override
    public void accept(Object o) {
    }
}
