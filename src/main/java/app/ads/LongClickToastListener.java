package app.ads;

import android.view.View;
import android.widget.Toast;

import media.MediaItem;

public final class LongClickToastListener implements View.OnLongClickListener {
    public final MediaItem item;
    public final CommentsAdapter.CommentsLoader owner;

    public LongClickToastListener(CommentsAdapter.CommentsLoader commentsLoader, MediaItem mediaItem) {
        this.owner = commentsLoader;
        this.item = mediaItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Concatenating with "" turns a null name into "null". Returning true consumes the long
        // press, so no click follows on release.
        Toast.makeText(this.owner.adapter.context, "" + this.item.getName(), Toast.LENGTH_SHORT).show();
        return true;
    }
}
