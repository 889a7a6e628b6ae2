package repository;

import android.content.Context;

import com.pelnovik.ui.downloadmanager.core.storage.AppDatabase;

/**
 * The downloads' repository over the download manager's database (minimal: AppHelper.getRepository builds one per
 * process; its queries come with the Room database of issue 5).
 */
public class DataRepository {

    public final Context context;
    public final AppDatabase db;

    public DataRepository(Context context, AppDatabase db) {
        this.context = context.getApplicationContext();
        this.db = db;
    }
}
