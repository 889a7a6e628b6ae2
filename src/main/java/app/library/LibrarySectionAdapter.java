package app.library;

/** The library's section list; its rows are {@link SectionItemHandler}s. */
public final class LibrarySectionAdapter {

    /** A section row of the library. */
    public final class SectionItemHandler {
        public static final int CLASS_INIT = 0;
        public final LibrarySectionAdapter outer = LibrarySectionAdapter.this;
    }
}
