package callbacks;

/**
 * A target that takes an observed value itself: p_2's kind 0 hands each value it observes to
 * {@link #onValue}.
 */
public interface ValueHandler {
    void onValue(Object value);
}
