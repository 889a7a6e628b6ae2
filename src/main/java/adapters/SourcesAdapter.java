package adapters;

import android.content.Context;

import session.UserSession;

/**
 * The stream rows of a media's first source: each row ({@link ConstantsHolderK}) plays, casts or
 * opens externally the link picked from its quality sheet, with the adapter's context and session.
 */
public class SourcesAdapter {
    public final Context context;
    public final UserSession session;

    public SourcesAdapter(Context context, UserSession session) {
        this.context = context;
        this.session = session;
    }

    /** One stream row. */
    public class ConstantsHolderK {
        public final SourcesAdapter outer = SourcesAdapter.this;

        /** The row's tap: plays the picked quality in an external player. */
        public final class ClickHandler {
            public final ConstantsHolderK holder = ConstantsHolderK.this;
        }

        /** The row's long press: casts the picked quality. */
        public final class LongClickHandler {
            public final ConstantsHolderK holder = ConstantsHolderK.this;
        }

        /** The row's link sheet: plays the media's first link. */
        public final class LinkClickHandler {
            public final ConstantsHolderK holder = ConstantsHolderK.this;
        }

        /** The row's stream sheet: plays the picked quality of the first source. */
        public final class StreamSheetItemHandler {
            public final ConstantsHolderK holder = ConstantsHolderK.this;
        }
    }
}
