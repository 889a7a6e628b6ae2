package app.observers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

/**
 * A row of the user's messages: a tap on the row goes to its open button (and the dispatchers' close route to its
 * close button), so each route runs the button's own handler.
 */
public final class MessageBoxHolder extends RecyclerView.ViewHolder {
    public final Binding binding;

    public MessageBoxHolder(View itemView) {
        super(itemView);
        binding = new Binding(itemView);
    }

    /** The row's buttons, looked up by id. */
    public static final class Binding {
        public final View openButton;
        public final View closeButton;

        public Binding(View root) {
            openButton = root.findViewById(R.id.openButton);
            closeButton = root.findViewById(R.id.closeButton);
        }
    }
}
