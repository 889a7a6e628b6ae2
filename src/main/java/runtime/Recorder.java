package runtime;

/** Takes down the values a group writes, in the order written; what reads them back reads that same order. */
public interface Recorder {
    /** Writes one flag. */
    void writeBoolean(boolean value);

    /** Writes one int. */
    void writeInt(int value);
}
