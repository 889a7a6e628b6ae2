package app.ui.home;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.pelnovik.R;
import com.pelnovik.ui.payment.Payment;

import accounts.ListResponse;
import app.ui.ImageUtils;

/**
 * The home screen's subscribe button once the account answer is known (kind 0: a token holder's tap, kind 3: a
 * signed-in user's second tap): a guest is asked to log in, an account with status 0 (not subscribed) is sent to the
 * plans, a subscribed one is told that its subscription runs. Only the server's status counts.
 */
public final class MovieLongClickListener implements Observer<Object> {
    public final HomeFragment2 fragment;
    public final int kind;

    public MovieLongClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ListResponse account = (ListResponse) value;
        if (account == null) {
            ImageUtils.showMessage(fragment.requireActivity(), fragment.getString(R.string.login_to_subscribe));
        } else if (account.getStatus() == null || account.getStatus() == 0) {
            fragment.startActivity(new Intent(fragment.requireActivity(), Payment.class));
        } else {
            ImageUtils.showMessage(fragment.requireActivity(), fragment.getString(R.string.already_subscribed));
        }
    }
}
