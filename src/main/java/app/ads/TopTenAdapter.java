/*
 * Shows a ranked list of MediaItems in item_toptten rows and numbers each row from its adapter
 * position. bindTop sets the subtitle first, then, by type string, the title, rank and listeners,
 * and finally the badge, rating and poster. Movie and anime rows use ItemLongClickListener2, which
 * reads holder.outer.context to show the title in a Toast. The context field is therefore read
 * both here for posters and by that listener on a long press.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnovik.R;

import java.util.List;

import app.databinding.ItemTopTenBinding;
import app.handlers.ActionClickListener;
import app.ui.ImageUtils;
import app.ui.dialogs.ItemClickListener;
import app.ui.dialogs.MediaClickListener;
import media.MediaItem;

public 	final	class	TopTenAdapter extends	RecyclerView.Adapter<TopTenAdapter.TopTenViewHolder>	{

	public	List<MediaItem>	items;
	public	Context	context;

	@NonNull
	@Override
	public TopTenViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ItemTopTenBinding binding =
				DataBindingUtil.inflate(
						LayoutInflater.from(parent.getContext()),
						R.layout.item_toptten,
						parent,
						false);

		return new TopTenViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull TopTenViewHolder holder, int position) {
		// The position is passed along because the rank is derived from it, so a row's number
		// changes only when that row is bound again.
		holder.bindTop(items.get(position), position);
	}


	@Override
	public int getItemCount() {
		if (items != null) {
			return items.size();
		} else {
			return 0;
		}
	}

	public final class TopTenViewHolder	extends	RecyclerView.ViewHolder	{

		public	final ItemTopTenBinding binding;
		// Enclosing adapter, read by the listeners this holder creates
		public	final TopTenAdapter outer = TopTenAdapter.this;
		public	static final int VIEW_TYPE = 0;

		public TopTenViewHolder(@NonNull ItemTopTenBinding binding)	{
			super(binding.getRoot());
			this.binding	=	binding;       }

		void	bindTop(MediaItem item, int position)	{
			if	(item.getSubtitle()	!=	null)	{
				binding.subtitleView.setText(item.getSubtitle());
				binding.subtitleView.setVisibility(View.VISIBLE);

			}	else	{
				binding.subtitleView.setVisibility(View.GONE);
			}

			// Items whose type is not one of these three strings get no title, rank or listeners
			// here, so a recycled holder keeps those from its previous item.
			switch (item.getType())	{
				case "movie":
					binding.titleView.setText(item.getTitle());
					// The rank is one-based: position 0 shows 1 and position 9 shows 10.
					String	rankString	=	""+(position+1);
					binding.rankView.setText(rankString);
					binding.containerView.setOnLongClickListener(new ItemLongClickListener2(TopTenViewHolder.this, item));
					binding.containerView.setOnClickListener(new MediaClickListener(4, TopTenViewHolder.this, item));
					break;
				case "serie":
					binding.titleView.setText(item.getTitle());
					String	rank	=	""+(position+1);
					binding.rankView.setText(rank);
					binding.containerView.setOnLongClickListener(new TitleLongClickListener(TopTenViewHolder.this, item));
					binding.containerView.setOnClickListener(new ItemClickListener(7, TopTenViewHolder.this, item));
					break;
				case "anime":
					binding.titleView.setText(item.getTitle());
					String	rank2	=	""+(position+1);
					binding.rankView.setText(rank2);
					binding.containerView.setOnLongClickListener(new ItemLongClickListener2(TopTenViewHolder.this, item));
					binding.containerView.setOnClickListener(new ActionClickListener(6, TopTenViewHolder.this, item));
					break;
			}
			
			if	(item.getStatus()	==	1)	{
				binding.badgeView.setVisibility(View.VISIBLE);

			}	else	{
				binding.badgeView.setVisibility(View.GONE);

			}
			
			// The bar shows half the rating and the text shows the raw value, so a rating of 9
			// gives 4.5 stars beside the text 9.
			binding.ratingBar.setRating(item.getRating()/2.0F);

			binding.ratingText.setText(String.valueOf(item.getRating()));
			
			ImageUtils.loadImage(context, binding.posterView, item.getPosterPath());
		}
	}
}
