package text;

/** A text range packed in one long: start in the high word, end in the low word (as AppHelper.packRange packs it). */
public final class TextRanges {

    private TextRanges() {
    }

    /** The range's end. */
    public static int getEnd(long range) {
        return (int) range;
    }
}
