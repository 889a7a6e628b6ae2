package layout;

/**
 * Layout constraints (min/max width and height) packed in one long, 16 bits each: min width in bits 0-15, max width
 * in 16-31, min height in 32-47, max height in 48-63. A maximum of {@link Integer#MAX_VALUE} (unbounded) is stored
 * as 0xFFFF; any other size must be below 0xFFFF.
 */
public final class Constraints {

    private static final int UNBOUNDED = 0xFFFF;

    private Constraints() {
    }

    public static int getMinWidth(long constraints) {
        return field(constraints, 0);
    }

    public static int getMaxWidth(long constraints) {
        return field(constraints, 16);
    }

    public static int getMinHeight(long constraints) {
        return field(constraints, 32);
    }

    public static int getMaxHeight(long constraints) {
        return field(constraints, 48);
    }

    private static int field(long constraints, int shift) {
        int value = (int) (constraints >>> shift) & UNBOUNDED;
        return value == UNBOUNDED ? Integer.MAX_VALUE : value;
    }

    /** Builds packed constraints (AppHelper.packConstraints checks the bounds first). */
    public static final class Factory {

        private Factory() {
        }

        public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
            return bits(minWidth) | (long) bits(maxWidth) << 16 | (long) bits(minHeight) << 32
                    | (long) bits(maxHeight) << 48;
        }

        private static int bits(int size) {
            if (size == Integer.MAX_VALUE) {
                return UNBOUNDED;
            }
            if (size < 0 || size >= UNBOUNDED) {
                throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
            }
            return size;
        }
    }
}
