package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelnovik.R;

/** The views of one "continue watching" row (layout item_resume): poster, title, and the watched part with the time left. */
public final class ProgressItemBinding {
    public final View root;
    public final ImageView poster;
    public final TextView title;
    public final View progressLayout;
    public final ProgressBar progressBar;
    public final TextView timeText;

    public ProgressItemBinding(View root) {
        this.root = root;
        this.poster = root.findViewById(R.id.resume_poster);
        this.title = root.findViewById(R.id.resume_title);
        this.progressLayout = root.findViewById(R.id.progress_layout);
        this.progressBar = root.findViewById(R.id.resume_progress);
        this.timeText = root.findViewById(R.id.time_text);
    }

    public static ProgressItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ProgressItemBinding(inflater.inflate(R.layout.item_resume, parent, false));
    }

    public View getRoot() {
        return root;
    }

    /** The line under the bar (the watched or downloaded part). */
    public TextView getProgressText() {
        return timeText;
    }
}
