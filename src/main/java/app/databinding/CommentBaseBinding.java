package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.pelnovik.R;

/**
 * The views of one comment row (layout item_comment): the author's avatar, name, the time, the
 * text and the options icon that offers the author's delete.
 */
public abstract class CommentBaseBinding extends ViewDataBinding {
    public static final int LAYOUT = R.layout.item_comment;
    public final ImageView commentDelete;
    public final RelativeLayout rootLayout;
    public final TextView message;
    public final TextView userName;
    public final TextView date;
    public final CircularImageView avatar;

    public CommentBaseBinding(Object bindingComponent, View root, ImageView commentDelete, RelativeLayout rootLayout,
                              TextView message, TextView userName, TextView date, CircularImageView avatar) {
        super(bindingComponent, root, 0);
        this.commentDelete = commentDelete;
        this.rootLayout = rootLayout;
        this.message = message;
        this.userName = userName;
        this.date = date;
        this.avatar = avatar;
    }
}
