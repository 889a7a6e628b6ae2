package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelnovik.R;

/**
 * The views of a row that plays a title (layout item_resume) as the cast and progress callbacks see them: the
 * watched part (container, bar, time left) and the title the cast details name.
 */
public final class PlayerBinding {
    public final View root;
    public final View progressContainer;
    public final ProgressBar progressBar;
    public final TextView timeText;
    public final TextView castDetails;

    public PlayerBinding(View root) {
        this.root = root;
        this.progressContainer = root.findViewById(R.id.progress_layout);
        this.progressBar = root.findViewById(R.id.resume_progress);
        this.timeText = root.findViewById(R.id.time_text);
        this.castDetails = root.findViewById(R.id.resume_title);
    }

    public View getRoot() {
        return root;
    }
}
