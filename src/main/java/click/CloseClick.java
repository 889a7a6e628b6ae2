package click;

/** Combines a position with flags into one offset, as an outlined helper asks of it. */
public interface CloseClick {
    int combine(int value, int flags);
}
