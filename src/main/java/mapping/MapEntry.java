package mapping;

/** A keyed map entry as the app's helpers store it; only its value type is named. */
public interface MapEntry {
    /** What a map holds under a key. */
    interface Value {
    }
}
