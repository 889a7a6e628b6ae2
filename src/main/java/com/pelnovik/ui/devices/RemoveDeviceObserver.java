/*
 * Handles the server's answer to a device sign-out. On success the holder's device leaves the
 * adapter and a toast confirms it; any other status, or an error, shows the failure toast.
 */
package com.pelnovik.ui.devices;

import android.widget.Toast;

import com.pelnovik.R;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import results.OperationResult;

/** The server's answer to signing a device out: the row goes, or a toast says it could not. */
public final class RemoveDeviceObserver implements Observer<OperationResult> {
    private final DevicesAdapter.DeviceViewHolder holder;

    public RemoveDeviceObserver(DevicesAdapter.DeviceViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(OperationResult result) {
        // A status other than SUCCESS is treated like a failed request, so both cases end in the
        // same toast.
        if (result.status != OperationResult.OperationStatus.SUCCESS) {
            onError(new IllegalStateException(String.valueOf(result.status)));
            return;
        }
        holder.parent.remove(holder.device);
        Toast.makeText(holder.parent.activity, R.string.devices_removed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable error) {
        Toast.makeText(holder.parent.activity, R.string.devices_remove_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
