/*
 * Handles three kinds of dialog button and one checkout button by switching on kind. Kinds 1 to 3
 * start playback or open a result using the first quality option's URL. Kind 0 sends the typed
 * text through the view model's repository on the io scheduler, then waits for the next episodes
 * value before handing on the dialog. The default passes the four stored values and the clicked
 * view to a static method on the continue button class. Fields are loosely typed, so the field
 * named dialog holds a ContinueCallback in the checkout case.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.viewmodels.AnimeViewModel;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;

import java.util.ArrayList;

import app.ads.ItemAdapter.ConstantsHolderK;
import app.ads.ItemAdapter.ConstantsHolderK.ConstantsHolderKHandler;
import app.ads.ItemAdapter.ConstantsHolderK.ConstantsHolderKValueHandler;

import app.playback.SourceLoadCallback2;
import app.ui.ImageUtils;

import checkout.ContinueCallback;
import app.episodes.AdRequest2;
import results.EpisodeResult;
import app.quality.QualityOption;
import app.sources.MediaSourceGroup;
import reactive.ItemHandler;
import io.reactivex.rxjava3.core.Single;
import consumers.ProfileConsumer;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import media.MediaItem;
import responses.CommentsResponse;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Click listener shared by the report dialog, quality dialogs and the PayPal continue button; {@code kind} selects the action.
 */
public final class DialogActionListener3 implements View.OnClickListener {
	/**
	 * Set to 4 by the checkout constructor; any value outside 0 to 3 reaches the default branch.
	 */
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object dialog;

	/**
	 * Puts the transition name, session id, token and callback into the first, second, third and
	 * dialog fields, the layout the default branch reads back.
	 */
	public DialogActionListener3(final PEnums.TransitionName transitionName, final String checkoutSessionID, final String token, final ContinueCallback paymentRequestListener) {
		this.kind = 4;
		this.first = transitionName;
		this.second = checkoutSessionID;
		this.third = token;
		this.dialog = paymentRequestListener;
	}

	@Override // android.view.View.OnClickListener
	public final void onClick(final View view) {
		switch (this.kind) {
			case 0: {
				final AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.first;
				final EditText editText = (EditText) this.third;
				final String s = (String) this.second;
				final Dialog dialog = (Dialog) this.dialog;
				// If getText returns null, nothing is sent and the dialog stays open.
				if (editText.getText() != null) {
					final AnimeViewModel viewModel = animeDetailsActivity.viewModel;
					final String userId = animeDetailsActivity.userSession.getConfig().userId;
					final String text = editText.getText().toString();
					// The request is subscribed on the io scheduler using the user id, the string
					// in second and the typed text.
					final Single single = android.support.v4.media.d_2.g(viewModel.repository.api.searchAnime(userId, s, text).subscribeOn(Schedulers.io()));
					final androidx.lifecycle.MutableLiveData<episode.EpisodeList> episodes = viewModel.episodes;
					// The consumer is given the episodes LiveData that the observer below watches.
					final ProfileConsumer consumer = new ProfileConsumer(episodes, 0);
					final androidx.fragment.app.c1_2 errorHandler = new androidx.fragment.app.c1_2(viewModel, 13);
					final ConsumerSingleObserver observer = new ConsumerSingleObserver<>(consumer, errorHandler);
					single.subscribe(observer);
					// Adding the observer to the view model's disposables lets it be disposed
					// together with them.
					viewModel.disposables.add(observer);
					// The dialog is handed to the observer rather than hidden here; it stops observing after
					// the first value it gets (the report's answer, whatever the field's declared type).
					final androidx.lifecycle.Observer reportObserver = new ReportObserver(animeDetailsActivity, dialog, 0);
					episodes.observe(animeDetailsActivity, new androidx.lifecycle.Observer<Object>() {
						@Override
						public void onChanged(final Object value) {
							// Removing the wrapper before forwarding means it passes on at most
							// one value.
							episodes.removeObserver(this);
							reportObserver.onChanged(value);
						}
					});
				}
				return;
			}
			case 1: {
				final ConstantsHolderKHandler constantsHolderKHandler = (ConstantsHolderKHandler) this.first;
				final ArrayList arrayList = (ArrayList) this.third;
				final MediaItem mediaItem = (MediaItem) this.second;
				final Dialog dialog2 = (Dialog) this.dialog;
				final ConstantsHolderK owner = constantsHolderKHandler.owner;
				final Context context = owner.outer.context;
				// Kinds 1 to 3 all take the URL from the first quality option, so third must hold
				// a non-empty list.
				final String url = ((QualityOption) arrayList.get(0)).url;
				// openResult receives the whole media item along with the URL.
				ImageUtils.openResult(context, mediaItem, owner.outer.userSession, url);
				dialog2.hide();
				return;
			}
			case 2: {
				final ConstantsHolderKValueHandler constantsHolderKValueHandler = (ConstantsHolderKValueHandler) this.first;
				final ArrayList arrayList2 = (ArrayList) this.third;
				final MediaItem mediaItem2 = (MediaItem) this.second;
				final Dialog dialog3 = (Dialog) this.dialog;
				final ConstantsHolderK holder = constantsHolderKValueHandler.holder;
				// The season is the first stream of the first source group; an empty group list
				// throws before the dialog hides.
				ImageUtils.startPlayback(holder.outer.context, ((QualityOption) arrayList2.get(0)).url, (AdRequest2) ((MediaSourceGroup) mediaItem2.getSourceGroups().get(0)).getStreams().get(0),
						holder.outer.userSession);
				dialog3.hide();
				return;
			}
			case 3: {
				final SourceLoadCallback2 sourceLoadCallback2 = (SourceLoadCallback2) this.first;
				final ArrayList arrayList3 = (ArrayList) this.third;
				final CommentsResponse commentsResponse = (CommentsResponse) this.second;
				final Dialog dialog4 = (Dialog) this.dialog;
				final app.playback.LauncherItem parent = sourceLoadCallback2.parent;
				// The first season of the response is the AdRequest2 passed on; a response with no
				// seasons throws.
				ImageUtils.startPlayback(parent.owner.outer.context, ((QualityOption) arrayList3.get(0)).url, (AdRequest2) commentsResponse.getSeasons().get(0), parent.owner.outer.userSession);
				dialog4.hide();
				return;
			}
			default: {
				// The clicked view is passed on, and the dialog field is cast to ContinueCallback
				// here.
				PayPalContinueButton.a((PEnums.TransitionName) this.first, (String) this.second, (String) this.third, (ContinueCallback) this.dialog, view);
				return;
			}
		}
	}

	/**
	 * Argument order is first, third, second, so callers pass the list before the media item or
	 * response.
	 */
	public DialogActionListener3(final Object first, final Object third, final Object second, final Dialog dialog, final int kind) {
		this.kind = kind;
		this.first = first;
		this.third = third;
		this.second = second;
		this.dialog = dialog;
	}
}
