/*
 * Lists chosen MediaItems as rows inflated from row_item_choosed, one row for each entry of the
 * public items list. bindCategory picks the long-press and click listeners by the item's type
 * string, and builds each of them with this holder and the item. It also sets the subtitle, badge,
 * poster and year. The public context field is read at bind time for poster loading.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

import java.util.List;

import app.databinding.MovieItemBindingBase;
import app.ui.ImageUtils;
import app.comments.ViewClickListener;
import app.ui.dialogs.ClickListener;
import media.MediaItem;

public 	final	class	SelectedItemAdapter extends	RecyclerView.Adapter<SelectedItemAdapter.SelectedItemViewHolder>	{

	public	List<MediaItem>	items;
	public	Context	context;
	/** The screen the row is shown in. */
	public	FragmentActivity	activity;

	@NonNull
	@Override
	public SelectedItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// attachToParent is false because RecyclerView adds the row view itself; attaching it here
		// would give the view a parent twice.
		MovieItemBindingBase binding =
				DataBindingUtil.inflate(
						LayoutInflater.from(parent.getContext()),
						R.layout.row_item_choosed,
						parent,
						false);

		return new SelectedItemViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull SelectedItemViewHolder holder, int position) {
		holder.bindCategory(items.get(position));
	}

	@Override
	public int getItemCount() {
		if (items != null) {
			return items.size();
		} else {
			return 0;
		}
	}

	public final class SelectedItemViewHolder	extends	RecyclerView.ViewHolder	{

		public	final MovieItemBindingBase binding;
		/** The adapter the card belongs to. */
		public	final SelectedItemAdapter adapter = SelectedItemAdapter.this;
		/**
		 * Points to the same enclosing adapter as adapter, so listeners that hold this holder can
		 * reach the adapter's fields under either name.
		 */
		public	final SelectedItemAdapter outer = SelectedItemAdapter.this;

		public SelectedItemViewHolder(@NonNull MovieItemBindingBase binding)	{
			super(binding.getRoot());
			this.binding	=	binding;
		}

		void	bindCategory(MediaItem item)	{
			if	(item.getSubtitle()	!=	null)	{
				binding.subtitleView.setText(item.getSubtitle());
				binding.subtitleView.setVisibility(View.VISIBLE);

			}	else	{
				binding.subtitleView.setVisibility(View.GONE);
			}

			// Only the three literal types get a title and listeners. For any other value no
			// branch runs, and the title and listeners from the holder's earlier binding stay in
			// place. A null type makes the switch throw NullPointerException.
			switch (item.getType())	{
				case "movie":
					binding.containerView.setOnLongClickListener(new MovieLongClickListener(SelectedItemViewHolder.this, item, 0));
					binding.containerView.setOnClickListener(new MovieClickListener(0, SelectedItemViewHolder.this, item));
					binding.titleView.setText(item.getTitle());
					break;
				case "serie":
					binding.titleView.setText(item.getTitle());
					binding.containerView.setOnLongClickListener(new SerieLongClickListener(SelectedItemViewHolder.this, item, 0));
					binding.containerView.setOnClickListener(new ClickListener(4, SelectedItemViewHolder.this, item));
					break;
				case "anime":
					binding.titleView.setText(item.getTitle());
					binding.containerView.setOnLongClickListener(new ItemLongClickListener(SelectedItemViewHolder.this, item, 0));
					binding.containerView.setOnClickListener(new ViewClickListener(3, SelectedItemViewHolder.this, item));
					break;
			}


			// Visibility is set in both branches so that a recycled row does not keep the badge of
			// an earlier item.
			if	(item.getStatus()	==	1)	{
				binding.badgeView.setVisibility(View.VISIBLE);

			}	else	{
				binding.badgeView.setVisibility(View.GONE);

			}

			ImageUtils.loadImage(context, binding.posterView, item.getPosterPath());

			binding.yearView.setText(item.getYear());
		}
	}
}
