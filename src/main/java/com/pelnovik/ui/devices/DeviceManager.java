/*
 * Shows the account's signed-in devices. It asks the server for them once on creation, fills
 * DevicesAdapter with the answer, and shows the empty view when there are no rows or the request
 * fails.
 */
package com.pelnovik.ui.devices;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

import app.utils.AppHelper;
import data.ApiClient;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** The devices signed in to the account, to see and to sign out. */
public class DeviceManager extends AppCompatActivity {
    public ApiClient apiClient;
    public DevicesAdapter adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppHelper.injectActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_devices);
        // apiClient is assigned nowhere in this class, so the injection step above has to fill it
        // before the adapter is built with it.
        adapter = new DevicesAdapter(this, apiClient);
        RecyclerView list = findViewById(R.id.devicesList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        View empty = findViewById(R.id.emptyView);
        // The request runs on an io thread and its answer is handled on the main thread, where
        // views may be touched.
        disposables.add(apiClient.service.getDevices().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    adapter.setItems(result.data);
                    empty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                }, error -> empty.setVisibility(View.VISIBLE)));
    }

    @Override
    protected void onDestroy() {
        // Clearing drops the pending request, so its answer never reaches a destroyed screen.
        disposables.clear();
        super.onDestroy();
    }
}
