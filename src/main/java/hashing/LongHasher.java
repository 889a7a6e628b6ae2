package hashing;

/** The hash of a long field in a generated message's hashCode: its two halves xor-ed together. */
public final class LongHasher {
    private LongHasher() {
    }

    /** For example, 1L gives 1 and -1L gives 0. */
    public static int hash(long value) {
        return (int) (value ^ (value >>> 32));
    }
}
