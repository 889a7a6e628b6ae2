/*
 * Handles a click that opens a prepared dialog. It asks the API for a status and passes the reply
 * through a new MutableLiveData to a PasswordResetObserver, which works on the given button,
 * container and toggle. It then wires the dialog's close button and shows the dialog. The
 * constructor sets all seven fields once, and each click reads them.
 */
package app.ui.home;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnovik.R;

import data.ApiClient;
import data.LiveDataCallback;

public final class DialogOpenClickListener implements View.OnClickListener {
    public final Button actionButton;
    public final LinearLayout container;
    public final Dialog dialog;
    public final WindowManager.LayoutParams params;
    public final SubscriptionStateObserver owner;
    public final ImageButton toggleButton;
    public final TextView titleView;

    public DialogOpenClickListener(SubscriptionStateObserver owner, Button actionButton, LinearLayout container, ImageButton toggleButton, Dialog dialog, TextView titleView, WindowManager.LayoutParams params) {
        this.owner = owner;
        this.actionButton = actionButton;
        this.container = container;
        this.toggleButton = toggleButton;
        this.dialog = dialog;
        this.titleView = titleView;
        this.params = params;
    }

    @Override
    public final void onClick(View view) {
        SubscriptionStateObserver owner = this.owner;
        HomeFragment2 fragment = owner.fragment;
        ApiClient apiClient = fragment.accountViewModel.apiClient;
        androidx.lifecycle.MutableLiveData liveData = new androidx.lifecycle.MutableLiveData<>();
        // The request is enqueued asynchronously, so the LiveData starts empty and emits only when
        // LiveDataCallback delivers the reply. Each click makes its own LiveData and request.
        apiClient.service.checkStatus().enqueue(new LiveDataCallback(liveData));

        Button actionButton;
        ImageButton toggleButton;
        // Observing with the fragment's view lifecycle owner stops delivery once that view is
        // destroyed, so a reply that arrives late does not reach the old layout.
        liveData.observe(fragment.getViewLifecycleOwner(), new PasswordResetObserver(owner, actionButton = this.actionButton, container, toggleButton = this.toggleButton));
        Dialog dialog = this.dialog;
        // The close button's listener gets the title, action button and toggle, the same views the
        // status observer works on.
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogButtonListener(1, titleView, actionButton, toggleButton));
        dialog.show();
        // The stored layout params are applied to the window after show(), once it is on screen.
        dialog.getWindow().setAttributes(params);
    }
}
