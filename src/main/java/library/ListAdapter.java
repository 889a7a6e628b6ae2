package library;

import app.ads.ItemAdapter;

/** The titles of one of the user's lists, as cards that open their title (the home rows' cards). */
public final class ListAdapter extends ItemAdapter {
}
