// Stand-in for Appodeal's bundled protobuf runtime (com.explorestack, not rebuilt here): only what the app calls.
package com.explorestack.protobuf;

/** A list of strings whose elements may still be held as raw bytes. */
public interface LazyStringList {
    /** The element as held: a String or its UTF-8 bytes. */
    Object getRaw(int index);
}
