package geometry;

/** A 2-D offset packed in one long: the x float's bits in the high word, the y float's bits in the low word. */
public final class Offsets {

    private Offsets() {
    }

    /** Packs x and y (the layout of AppHelper.packFloats). */
    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
