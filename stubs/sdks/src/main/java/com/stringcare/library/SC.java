// Stand-in for StringCare (no registry serves it): decodes nothing.
package com.stringcare.library;

/** Reveals strings: nothing is hidden in this build, so each string comes back unchanged. */
public final class SC {
    private SC() {
    }

    public static String b(String value) {
        return value;
    }
}
