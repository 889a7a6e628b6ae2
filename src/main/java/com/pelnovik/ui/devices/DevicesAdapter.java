/*
 * Keeps the adapter's own copy of the device list and turns each device into a row showing its
 * name, model and last login. setItems replaces the whole list and redraws every row, while remove
 * drops a single device with a removal animation. When a row is bound, its holder records the
 * device, and the remove button is given a ClickHandler of kind 2 that carries that holder and
 * device.
 */
package com.pelnovik.ui.devices;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

import java.util.ArrayList;
import java.util.List;

import app.responses.Device;
import app.ui.dialogs.ClickHandler;
import data.ApiClient;

/** The devices signed in to the account, each with a button that signs it out on the server. */
public class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.DeviceViewHolder> {
    public final DeviceManager activity;
    public final ApiClient apiClient;
    private final List<Device> items = new ArrayList<>();

    public DevicesAdapter(DeviceManager activity, ApiClient apiClient) {
        this.activity = activity;
        this.apiClient = apiClient;
    }

    /**
     * A null list simply empties the rows. The devices are copied into the adapter's list, so
     * later changes to the caller's list show only after the next setItems call.
     */
    public void setItems(List<Device> devices) {
        items.clear();
        if (devices != null) {
            items.addAll(devices);
        }
        notifyDataSetChanged();
    }

    /** Takes a removed device off the list. */
    public void remove(Device device) {
        // Devices are matched with Device.equals. A device that is not in the list (index -1) is
        // ignored, and of several equal devices only the first is removed.
        int position = items.indexOf(device);
        if (position >= 0) {
            items.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false));
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets whatever holds this row reach the adapter that owns it, such as the ClickHandler
         * given to it in bind.
         */
        public final DevicesAdapter parent = DevicesAdapter.this;
        public Device device;
        private final TextView name;
        private final TextView info;
        private final Button remove;

        DeviceViewHolder(android.view.View view) {
            super(view);
            name = view.findViewById(R.id.deviceName);
            info = view.findViewById(R.id.deviceInfo);
            remove = view.findViewById(R.id.removeDevice);
        }

        void bind(Device device) {
            this.device = device;
            name.setText(device.getName());
            // The two values are joined by " · ", and string concatenation shows a null value as
            // "null".
            info.setText(device.getModel() + " · " + device.getLastLogin());
            // The listener is replaced on every bind, so a recycled row acts on the device now
            // bound to it.
            remove.setOnClickListener(new ClickHandler(2, this, device));
        }
    }
}
