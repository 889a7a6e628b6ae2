/*
 * Turns the server's answer to a profile choice into a visible result. A SUCCESS status hands the
 * holder's profile to its adapter's useProfile. Any other status is routed like a transport error,
 * to a short failure toast shown over the adapter's activity.
 */
package com.pelnovik.ui.users;

import android.widget.Toast;

import com.pelnovik.R;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import results.OperationResult;

/** The server's answer to choosing a profile: the holder's profile becomes the current one, or a toast says no. */
public final class ProfileSelectObserver implements Observer<OperationResult> {
    private final ProfilesAdapter.ProfileViewHolder holder;

    public ProfileSelectObserver(ProfilesAdapter.ProfileViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(OperationResult result) {
        if (result.status == OperationResult.OperationStatus.SUCCESS) {
            holder.outer.useProfile(holder.profile);
        } else {
            // Reusing onError lets one toast cover both a refused choice and a failed request.
            onError(new IllegalStateException(String.valueOf(result.status)));
        }
    }

    @Override
    public void onError(Throwable error) {
        Toast.makeText(holder.outer.activity, R.string.profiles_select_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
