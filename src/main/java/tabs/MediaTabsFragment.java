package tabs;

import androidx.fragment.app.Fragment;

import session.UserSession;

/**
 * The media tabs (movies, series, animes, networks): the tabs shown and their labels follow the server settings
 * read through {@link #settingsManager} (see ViewCallback's onConfigureTab).
 */
public class MediaTabsFragment extends Fragment {
    /** The session whose settings pick the tab layout mode and the optional tabs. */
    public UserSession settingsManager;
}
