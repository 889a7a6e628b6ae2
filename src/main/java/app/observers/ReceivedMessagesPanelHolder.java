package app.observers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

/**
 * The panel of received messages: a tap on the panel goes to its action button, so both run the button's handler.
 */
public final class ReceivedMessagesPanelHolder extends RecyclerView.ViewHolder {
    public final Binding binding;

    public ReceivedMessagesPanelHolder(View itemView) {
        super(itemView);
        binding = new Binding(itemView);
    }

    /** The panel's button, looked up by id. */
    public static final class Binding {
        public final View actionButton;

        public Binding(View root) {
            actionButton = root.findViewById(R.id.actionButton);
        }
    }
}
