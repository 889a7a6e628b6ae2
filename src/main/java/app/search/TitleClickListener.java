package app.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ads.DetailsLauncher;
import media.MediaItem;

/**
 * Opens a title's details screen by its type (DetailsLauncher picks the screen). The context may be
 * the application's (the shared genre adapter holds it), so the screen then starts in a new task.
 */
public final class TitleClickListener implements View.OnClickListener {
    public final Context context;
    public final MediaItem media;

    public TitleClickListener(Context context, MediaItem media) {
        this.context = context;
        this.media = media;
    }

    @Override
    public void onClick(View view) {
        Intent intent = DetailsLauncher.intent(context, media);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
