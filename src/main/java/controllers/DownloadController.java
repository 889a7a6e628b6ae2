package controllers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The download links offered for a title, as rows: a row's tap downloads its link into {@link #path}, the directory
 * the downloads are saved in.
 */
public class DownloadController {
    public final String path;

    public DownloadController(String path) {
        this.path = path;
    }

    /** One link's row. */
    public final class DownloadHolder extends RecyclerView.ViewHolder {
        public final DownloadController outer = DownloadController.this;

        public DownloadHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
