// Stand-in for Appodeal's bundled protobuf runtime (com.explorestack, not rebuilt here): only what the app calls.
package com.explorestack.protobuf;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Helpers of generated messages for string fields held as a String or as UTF-8 bytes. */
public abstract class GeneratedMessageV3 {
    /** Size of a string field's value with its length prefix, without the tag. */
    public static int computeStringSizeNoTag(Object value) {
        int length = bytesOf(value).length;
        return varintSize(length) + length;
    }

    /** Writes a string field held as a String or as UTF-8 bytes. */
    public static void writeString(CodedOutputStream output, int fieldNumber, Object value) throws IOException {
        if (value instanceof String) {
            output.writeString(fieldNumber, (String) value);
        } else {
            output.writeByteArray(fieldNumber, bytesOf(value));
        }
    }

    private static byte[] bytesOf(Object value) {
        if (value instanceof byte[]) {
            return (byte[]) value;
        }
        return String.valueOf(value).getBytes(StandardCharsets.UTF_8);
    }

    private static int varintSize(int value) {
        int size = 1;
        long rest = value & 0xFFFFFFFFL;
        while (rest >= 0x80) {
            rest >>>= 7;
            size++;
        }
        return size;
    }
}
