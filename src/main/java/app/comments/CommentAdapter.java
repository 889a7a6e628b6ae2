/*
 * Shows a list of comments in a RecyclerView, one data-bound item_comment row each, with the
 * author's name, message, avatar, time and a delete button. setData (or bind) supplies the list,
 * the Context that Glide loads with, a CommentFilter and the ApiRepository, and redraws every row.
 * Each row's delete button gets a ViewClickListener built from the holder and its comment. Because
 * the holder can return its adapter, callbacks that receive it can reach the adapter's repository.
 */
package app.comments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CommentBaseBinding;

import com.bumptech.glide.Glide;

import com.pelnovik.R;

import data.ApiRepository;

import session.CommentFilter;


import java.util.List;

import accounts.ListResponse;

import app.comment.model.CommentResponse;

public final class CommentAdapter extends RecyclerView.Adapter {
    public ApiRepository database;
    public CommentFilter imageLoader;
    public List<CommentResponse> items;
    public Context context;
    public ItemClickListener listener;

    @SuppressLint("NotifyDataSetChanged")
    public final void setData(List<CommentResponse> newData, Context context, CommentFilter imageLoader, ApiRepository database) {
        this.items = newData;
        this.context = context;
        this.imageLoader = imageLoader;
        this.database = database;
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        List<CommentResponse> list = this.items;
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CommentViewHolder holder = (CommentViewHolder) viewHolder;
        // The position always comes from the range set by getItemCount, so items is non-null here.
        CommentResponse comment = this.items.get(position);
        new ListResponse().setUserId(comment.getUserId());
        holder.binding.userName.setText(comment.getUserName());
        holder.binding.message.setText(comment.getComment());
        // The logo placeholder shows while the avatar loads, and DiskCacheStrategy.ALL keeps both
        // the source and the decoded image on disk.
        Glide.with(this.context).asDrawable().load(comment.getUserImage()).centerCrop().placeholder(R.drawable.mainlogo).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(holder.binding.avatar);
        holder.binding.date.setText(comment.getTime());
        // Recycled holders are rebound, so a fresh listener is made each time to capture the
        // comment now shown.
        holder.binding.commentDelete.setOnClickListener(new ViewClickListener(0, holder, comment));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        androidx.databinding.DataBindingComponent component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView attaches the row itself when it lays it
        // out.
        CommentBaseBinding commentBinding = (CommentBaseBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_comment, parent, false, component);
        return new CommentViewHolder(commentBinding);
    }

    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final CommentBaseBinding binding;
        public final CommentAdapter outer = CommentAdapter.this;

        public CommentViewHolder(CommentBaseBinding commentBinding) {
            super(commentBinding.getRoot());
            this.binding = commentBinding;
        }

        // The adapter that created this holder.
        CommentAdapter getAdapter() {
            return CommentAdapter.this;
        }
    }

    public interface ItemClickListener {
        void onItemClick();
    }

    /**
     * Shows {@code comments}, page {@code page} (from 1, {@code pageSize} a page) of a title's comments as the screen
     * has them so far; the comment filter and repository stay those set before.
     */
    public final void bind(List<CommentResponse> comments, Context context, int page, int pageSize) {
        // Passes back the filter and repository already held, so a later call keeps whatever
        // setData stored before.
        setData(comments, context, imageLoader, database);
    }
}
