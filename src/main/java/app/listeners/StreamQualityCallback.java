package app.listeners;

import app.streams.StreamAdapter;

/** A quality picked for a channel row, played in the app's player. */
public final class StreamQualityCallback {
    public final StreamAdapter.StreamViewHolder viewHolder;

    public StreamQualityCallback(StreamAdapter.StreamViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
