package runtime;

/** Where the app's outlined helpers write plain values in order (ints and flags). */
public interface Recorder {
    void writeInt(int value);

    void writeBoolean(boolean value);
}
