/*
 * Looks up the account editor's views by id once, when built from an inflated root, so the screen
 * reads and fills the form through these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelnovik.R;

/** Views of the account editor (activity_edit_profile). */
public final class EditProfileBinding extends PlainBinding {
    public final LinearLayout contentView;
    public final EditText editName;
    public final EditText editEmail;
    public final EditText editPassword;
    public final Button saveButton;
    public final ProgressBar progressView;
    public final TextView errorView;

    public EditProfileBinding(View root) {
        super(root);
        // Each lookup returns null if the layout has no view with that id.
        contentView = root.findViewById(R.id.contentView);
        editName = root.findViewById(R.id.editName);
        editEmail = root.findViewById(R.id.editEmail);
        editPassword = root.findViewById(R.id.editPassword);
        saveButton = root.findViewById(R.id.saveButton);
        progressView = root.findViewById(R.id.progressView);
        errorView = root.findViewById(R.id.errorView);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must attach the returned root
     * itself, for example as the activity's content.
     */
    public static EditProfileBinding inflate(LayoutInflater inflater) {
        return new EditProfileBinding(inflater.inflate(R.layout.activity_edit_profile, null, false));
    }
}
