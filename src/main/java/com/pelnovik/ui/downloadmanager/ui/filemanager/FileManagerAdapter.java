/*
 * Shows one text row for each file manager entry. A directory's name gets a trailing "/", except
 * for the ".." entry. Each row's tap is wired to a ViewClickListener of kind 1 that carries the
 * screen's listener and the tapped node. The screen supplies new entries through setItems, which
 * redraws every row.
 */
package com.pelnovik.ui.downloadmanager.ui.filemanager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.comments.ViewClickListener;
import files.FileManagerNode;

/** The file manager's rows: each entry's name (directories end in "/"); a tap goes to ViewClickListener kind 1. */
public class FileManagerAdapter extends RecyclerView.Adapter<FileManagerAdapter.ViewHolder> {
    private final List<FileManagerNode> items = new ArrayList<>();
    /**
     * The interface declares no methods, so it only marks the object that each row passes to its
     * ViewClickListener.
     */
    private final ViewHolder.ClickListener listener;

    public FileManagerAdapter(ViewHolder.ClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<FileManagerNode> nodes) {
        items.clear();
        // The nodes must not be null, since addAll throws on null. They are copied, so the
        // caller's list can change without affecting the rows.
        items.addAll(nodes);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The platform's one-line item layout; bind reads its TextView, android.R.id.text1.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position), listener);
    }

    /** One entry's row. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /** The screen a tapped entry goes to (ViewClickListener kind 1 casts it to the FileManagerDialog). */
        public interface ClickListener {
        }

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        void bind(FileManagerNode node, ClickListener listener) {
            TextView text = itemView.findViewById(android.R.id.text1);
            // For example, a directory "docs" shows as "docs/", the parent entry ".." stays bare,
            // and a file "a.txt" stays "a.txt".
            text.setText(node.type == FileManagerNode.TYPE_DIR && !node.name.equals("..") ? node.name + "/" : node.name);
            itemView.setOnClickListener(new ViewClickListener(1, listener, node));
        }
    }
}
