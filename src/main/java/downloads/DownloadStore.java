package downloads;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

/**
 * The stored downloads as live data for the screens that list them: the list is posted (from any thread) once the
 * app's database has been created.
 */
public class DownloadStore {
    /** The state a store starts in: nothing posted yet. */
    public static final int DEFAULT_STATE = 0;

    public final MutableLiveData<List> downloads = new MutableLiveData<>();
}
