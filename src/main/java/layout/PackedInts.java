package layout;

/** Two ints packed in one long: the high word first, the low word second (as AppHelper.packInts packs them). */
public final class PackedInts {

    private PackedInts() {
    }

    /** The low word. */
    public static int getLow(long packed) {
        return (int) packed;
    }
}
