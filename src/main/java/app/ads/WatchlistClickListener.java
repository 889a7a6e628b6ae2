/*
 * Handles clicks on a list row: kind 0 opens the entry's link in an external viewer, and every
 * other kind toggles the entry in the watchlist. The toggle uses the local DAO on an IO thread
 * unless watchlist mode is 1 and the account has a token, in which case it calls the remote add or
 * remove endpoint. In both paths the favorite icon changes at once, without waiting for the
 * background work.
 */
package app.ads;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.pelnovik.R;

import logging.Logger;
import app.media.HistoryItem;
import app.records.EpisodeRecord;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Completable;

public final class WatchlistClickListener implements View.OnClickListener {
    public final ItemAdapter.ConstantsHolderK owner;
    public final EpisodeRecord entry;
    public final int kind;

    public WatchlistClickListener(ItemAdapter.ConstantsHolderK owner, EpisodeRecord entry, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            default:
                // The server is used only when watchlist mode is 1 and a token exists; failing
                // either condition selects the local path.
                if (owner.outer.accountManager.getSettings().getWatchlistMode() != 1
                        || owner.outer.authManager.getAccount().getToken() == null) {
                    // The entry's id fills both of the first two HistoryItem fields, and the
                    // HistoryItem is stored on the adapter before the background action is queued.
                    owner.outer.watchlistEntry = new HistoryItem(String.valueOf(entry.getId()), String.valueOf(entry.getId()), entry.getName(), entry.getImage());
                    // The id passes through String.valueOf and Integer.parseInt, so an id that is
                    // not a decimal int throws NumberFormatException; the presence check runs on
                    // the calling thread.
                    if (owner.outer.watchlistRepository.dao.hasItem(Integer.parseInt(String.valueOf(entry.getId())))) {
                        Logger.root.log("Removed From Watchlist", new Object[0]);
                        // The Completable runs on the IO scheduler and its Disposable is kept in
                        // the adapter's subscriptions.
                        owner.outer.subscriptions.add(Completable.fromAction(new com.stripe.android.googlepaylauncher.a_2(owner, 10)).subscribeOn(Schedulers.io()).subscribe());
                        owner.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                        Toast.makeText(owner.outer.context, owner.outer.context.getString(R.string.remove_watch_list), Toast.LENGTH_SHORT).show();
                    } else {
                        Logger.root.log("Added To Watchlist", new Object[0]);

                        owner.outer.subscriptions.add(Completable.fromAction(new com.stripe.android.googlepaylauncher.a_2(owner, 9)).subscribeOn(Schedulers.io()).subscribe());
                        owner.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                        Toast.makeText(owner.outer.context, R.string.added_to_watchlist, Toast.LENGTH_SHORT).show();
                    }

                } else {

                    // In remote mode the adapter's inList flag, not the DAO, decides between
                    // remove and add, and the outcome goes to RemoveCallback or AddCallback.
                    if (owner.outer.inList) {
                        android.support.v4.media.d_2.g(owner.outer.apiClient.service.deleteWatchlistItem(String.valueOf(entry.getId())).subscribeOn(Schedulers.io()))
                                .subscribe(new ItemAdapter.ConstantsHolderK.RemoveCallback(owner));
                        owner.binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
                    } else {
                        Logger.root.log("Added To Watchlist", new Object[0]);
                        android.support.v4.media.d_2.g(owner.outer.apiClient.service.addWatchlistItem(String.valueOf(entry.getId())).subscribeOn(Schedulers.io()))
                                .subscribe(new ItemAdapter.ConstantsHolderK.AddCallback(owner));
                        owner.binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
                    }


                }
                break;
            case 0:
                // A null or empty link falls back to a URL read from a string resource.
                if (entry.getLink() != null && !entry.getLink().isEmpty()) {
                    owner.outer.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse((entry.getLink()))));
                    
                } else {
                    owner.outer.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(owner.outer.context.getString(R.string.yobex))));
                }
                break;
        }
    }


}
