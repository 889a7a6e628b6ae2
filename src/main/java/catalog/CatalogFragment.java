package catalog;

import androidx.fragment.app.Fragment;

import data.ApiClient;
import session.AdsManager;

/**
 * A catalog screen whose cards open a title by its id: the title is looked up for the signed-in account (see
 * MultiCallback's onItemClick) and {@link CatalogObserver} opens its details screen.
 */
public class CatalogFragment extends Fragment {
    /** The signed-in account, whose id goes with the lookup. */
    public AdsManager accountManager;
    /** The backend the title is looked up with. */
    public ApiClient repository;
}
