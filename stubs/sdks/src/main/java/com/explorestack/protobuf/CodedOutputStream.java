// Stand-in for Appodeal's bundled protobuf runtime (com.explorestack, not rebuilt here): only what the app calls.
package com.explorestack.protobuf;

import java.io.IOException;

/** Writes protobuf fields. */
public abstract class CodedOutputStream {
    /** Writes a length-delimited string field: tag, length and UTF-8 bytes. */
    public abstract void writeString(int fieldNumber, String value) throws IOException;

    /** Writes a length-delimited bytes field: tag, length and bytes. */
    public abstract void writeByteArray(int fieldNumber, byte[] value) throws IOException;
}
