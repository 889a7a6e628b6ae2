/*
 * Routes clicks from many screens through one listener class, where each switch case casts first
 * and second to the types it needs. Cases either open a details or settings screen, build and show
 * a bottom-anchored dialog wired with its own listeners, or start an RxJava request whose result
 * goes to an observer built from the view holder. Kinds 16 and 17, and any unmatched value, hand
 * the clicked view to static methods of payment and shipping library classes. No state is kept
 * between clicks; each instance is fixed at construction.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.casts.CastDetailsActivity;
import com.pelnovik.ui.devices.DevicesAdapter;
import com.pelnovik.ui.devices.RemoveDeviceObserver;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.settings.SettingsActivity;
import com.pelnovik.ui.streaming.StreamingetailsActivity;
import com.pelnovik.ui.users.PhoneAuthActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.adapters.NativeAddCardViewHolder;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;
import com.paypal.pyplcheckout.ui.utils.PYPLCheckoutUtils;
import com.stripe.android.view.ShippingMethodAdapter;
import com.xw.repo.BubbleSeekBar;

import java.util.concurrent.TimeUnit;

import app.ads.AnimeListAdapter;
import app.ads.ItemAdapter;
import app.ads.MediaListAdapter2;
import app.ads.PlayObserver;
import app.ads.RatedItemAdapter;
import app.cast.CastItem;
import clicks.DialogDismissClick;
import app.download.CastAdapter;
import app.handlers.DownloadItem;
import app.handlers.DownloadMenu;
import app.ads.MovieListAdapter;
import app.listeners.BubbleSeekBarListener;
import app.listeners.ProgressSumListener;
import app.listeners.ProgressSumListenerB;
import app.listeners.ProgressSumListenerC;
import app.listeners.ReviewSubmitListener;
import media.MediaItem;
import app.playback.PlaybackAdapter;
import app.records.EpisodeRecord;
import app.responses.Device;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.search.AdUnitConfig;
import app.search.AnimeLookupObserver;
import app.search.MovieLookupObserver;
import app.search.SerieLookupObserver;
import app.streaming.StreamingAdapter;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import helpers.DialogUtils;
import ads.InterstitialAdManager;

// Shared click listener; kind selects the action, first and second carry its arguments.
public final class ClickHandler implements View.OnClickListener {
	/**
	 * Each kind expects a specific pair of types in first and second; a wrong pair compiles but
	 * throws ClassCastException when the view is clicked.
	 */
	public final int kind;
    public final Object first;
	public final Object second;

    /**
     * Kinds 0, 9 and 12 (when signed in) build a new Dialog on every click; nothing here keeps or
     * reuses an earlier one.
     */
    @Override public void onClick(View view) {
        switch (this.kind) {
			case 0: {
				// Kind 0 opens the report dialog for an anime, filling in its title and poster
				// before the close and report views are wired.
				AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.first;
				MediaItem item = (MediaItem) this.second;
				String title = item.getTitle();
				String posterPath = item.getPosterPath();
				
				Dialog report = new Dialog(animeDetailsActivity);
				report.requestWindowFeature(1);
				report.setContentView(R.layout.dialog_report);
				// Not cancelable, so back presses and outside taps leave the dialog open.
				report.setCancelable(false);
				WindowManager.LayoutParams layoutParams = android.support.v4.media.b_2.e(0, report.getWindow());
				
				DialogUtils.applyLayoutParams(report, layoutParams);
				
				// Bottom gravity, with full width and height. These values reach the window only
				// through setAttributes after show().
				layoutParams.gravity = Gravity.BOTTOM;
				layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
				layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
				// The text field is handed to the report view's listener together with the title
				// and the dialog.
				EditText reportText = report.findViewById(R.id.et_post);
				
				TextView textView = report.findViewById(R.id.movietitle);
				ImageView poster = report.findViewById(R.id.image_movie_poster);
				textView.setText(title);
				
				// The poster is loaded with the activity as context and the item's poster path as
				// given, with no null check here.
				ImageUtils.loadImage(animeDetailsActivity, poster, posterPath);
				
				View viewReport = report.findViewById(R.id.view_report);
				View closeButton = report.findViewById(R.id.bt_close);
				
				closeButton.setOnClickListener(new DismissDialogClickListener(report, 0));
				
				viewReport.setOnClickListener(new DialogActionListener3(animeDetailsActivity, reportText, title, report, 0));
				report.show();
				report.getWindow().setAttributes(layoutParams);

				View closeButton2 = report.findViewById(R.id.bt_close);

				closeButton2.setOnClickListener(new DismissClickListener(report, 0));

				report.show();
				report.getWindow().setAttributes(layoutParams);
				break;
			}
			case 1: {
				// Kind 1 opens settings from the anime screen, then dismisses the dialog passed as
				// second.
				AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.first;
				final Dialog dialog = (Dialog) this.second;
				animeDetailsActivity.startActivity(new Intent(animeDetailsActivity, SettingsActivity.class));
				dialog.dismiss();
						
				break;
			}
			case 2: {
				DevicesAdapter.DeviceViewHolder deviceViewHolder = (DevicesAdapter.DeviceViewHolder) this.first;
				Device device = (Device) this.second;
				// Kind 2 sends the device id as a string to the remove call; the request runs on
				// the computation scheduler and its result is delivered on the main thread to an
				// observer holding the view holder.
				deviceViewHolder.parent.apiClient.service.removeDevice(String.valueOf(
						device.getId())).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RemoveDeviceObserver(deviceViewHolder));
				
				break;
			}
			case 3: {
				DownloadMenu.OnItemClickListener itemClickListener = (DownloadMenu.OnItemClickListener) this.first;
				DownloadItem downloadItem = (DownloadItem) this.second;
				// Kind 3 does nothing when the listener is null.
				if (itemClickListener != null) {
					itemClickListener.onItemClick(downloadItem);
				}
				break;
			}
			case 4: {
				ItemAdapter.ItemViewHolder itemViewHolder = (ItemAdapter.ItemViewHolder) this.first;
				EpisodeRecord episode = (EpisodeRecord) this.second;
				// Kind 4 requests the episode by id with the current access token, subscribed on
				// the io scheduler; PlayObserver receives the response along with the holder.
				android.support.v4.media.d_2.g(itemViewHolder.parent.apiRepository.apiService.requestEpisode(String.valueOf(
						episode.getEpisodeId()), itemViewHolder.parent.tokenManager.getToken().getAccessToken()).subscribeOn(Schedulers.io())).subscribe(new PlayObserver(itemViewHolder));
				
				break;
			}
			case 5: {
				MediaListAdapter2.ItemViewHolder itemViewHolder = (MediaListAdapter2.ItemViewHolder) this.first;
				MediaItem mediaItem = (MediaItem) this.second;
				// Kinds 5, 7 and 13 all put the item under the extra key movie; only the target
				// screen differs by adapter.
				Intent intent = new Intent(itemViewHolder.parent.context, MovieDetailsActivity.class);
				intent.putExtra("movie", mediaItem);
				
				
				itemViewHolder.parent.context.startActivity(intent);
				break;
			}
			case 6: {
				AnimeListAdapter.AnimeListHolder animeListHolder = (AnimeListAdapter.AnimeListHolder) this.first;
				MediaItem mediaItem2 = (MediaItem) this.second;
				// Anime list items open the series details screen.
				Intent intent1 = new Intent(animeListHolder.parent.context, SerieDetailsActivity.class);
				intent1.putExtra("movie", mediaItem2);
				
				animeListHolder.parent.context.startActivity(intent1);
				break;
			}
			case 7: {
				RatedItemAdapter.RatedItemViewHolder ratedItemViewHolder = (RatedItemAdapter.RatedItemViewHolder) this.first;
				MediaItem mediaItem3 = (MediaItem) this.second;
				
				Intent intent2 = new Intent(ratedItemViewHolder.parent.context, MovieDetailsActivity.class);
				intent2.putExtra("movie", mediaItem3);
				 ratedItemViewHolder.parent.context.startActivity(intent2);
				break;
			}
			case 8: {
				CastAdapter.CastViewHolder castViewHolder = (CastAdapter.CastViewHolder) this.first;
				CastItem castItem = (CastItem) this.second;
				
				Intent intent = new Intent(castViewHolder.parent.context, CastDetailsActivity.class);
				// The cast item is cast to Parcelable for putExtra, so a CastItem that does not
				// implement it throws ClassCastException here.
				intent.putExtra("cast", (android.os.Parcelable) castItem);
				
				castViewHolder.parent.context.startActivity(intent);
				break;
			}
			case 9: {
				MovieListAdapter.HistoryViewHolder historyViewHolder = (MovieListAdapter.HistoryViewHolder) this.first;
				MediaItem mediaItem4 = (MediaItem) this.second;
				MovieListAdapter historyAdapter = historyViewHolder.parent;
				// Kind 9 asks to confirm removing an item from watching history; the delete view's
				// listener receives the holder, the item and the dialog.
				Dialog dialog3 = new Dialog(historyAdapter.context);
				WindowManager.LayoutParams s = android.support.v4.media.b_2.e(0,
						android.support.v4.media.session.f_2.b(dialog3, 1, R.layout.dialog_remove_movie_from_history, false));
				
				DialogUtils.applyLayoutParams(dialog3, s);
				
				// The same placement as the other bottom dialogs.
				s.gravity = Gravity.BOTTOM;
				s.width = WindowManager.LayoutParams.MATCH_PARENT;
				s.height = WindowManager.LayoutParams.MATCH_PARENT;
				TextView title = (TextView) dialog3.findViewById(R.id.movietitle);
				TextView desc = (TextView) dialog3.findViewById(R.id.text_overview_label);
				title.setText(mediaItem4.getTitle());
				
				// Example: for a title Alpha the text is the first string, a space, Alpha, then
				// the second string with no space added before it.
				desc.setText(historyAdapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + mediaItem4.getTitle() + historyAdapter.context.getString(R.string.from_your_lists));
				
				View delete = dialog3.findViewById(R.id.view_delete_from_history);
				delete.setOnClickListener(new DialogActionClickListener2(2, historyViewHolder, mediaItem4, dialog3));
				
				View cancel = dialog3.findViewById(R.id.text_view_cancel);
				cancel.setOnClickListener(new DismissClickListener2(dialog3, 10));
				
				dialog3.show();
				dialog3.getWindow().setAttributes(s);

				View closeButton = dialog3.findViewById(R.id.bt_close);
				closeButton.setOnClickListener(new DialogDismissListener(dialog3, 10));

				dialog3.show();
				dialog3.getWindow().setAttributes(s);
				
				
				break;
			}
			case 10: {
				// Kind 10 opens settings through the ad manager's context and dismisses the given
				// dialog.
				InterstitialAdManager.PromptHolder promptHolder = (InterstitialAdManager.PromptHolder) this.first;
				final Dialog dialog6 = (Dialog) this.second;
				InterstitialAdManager interstitialAdManager = promptHolder.parent;
				interstitialAdManager.context.startActivity(new Intent(interstitialAdManager.context, SettingsActivity.class));
				dialog6.dismiss();
				break;
			}
			case 11: {
				// Kind 11 fetches full details for the item, choosing the repository from its type
				// string.
				AdUnitConfig.AdUnitDefaults adUnitDefaults = (AdUnitConfig.AdUnitDefaults) this.first;
				MediaItem item = (MediaItem) this.second;
				String type = item.getType();
				
				// c2 stays -1 unless a branch matches; each hash test is confirmed with equals, so
				// only the exact, case-sensitive strings Movie, Serie and anime select 0, 1 or 2.
				int c2 = -1;
				
				int hashCode = type.hashCode();
				if (hashCode != 74534672) {
					if (hashCode != 79774044) {
						if (hashCode == 92962932 && type.equals("anime")) {
							c2 = 2;
						}
					} else if (type.equals("Serie")) {
						c2 = 1;
					}
				} else if (type.equals("Movie")) {
					c2 = 0;
				}
				AdUnitConfig adUnitConfig = adUnitDefaults.parent;
				// Example: type Serie gives c2 = 1 and a series lookup; type movie in lower case
				// matches no branch, keeps -1 and shows the no-stream dialog.
				if (c2 == 0) {
					// Only the movie lookup sends the API token from settings; all three lookups
					// run on io, deliver on the main thread, and report to an observer built from
					// the same defaults holder.
					adUnitConfig.mediaRepository.getMovieDetails(item.getId(), adUnitConfig.settingsManager.getSettings().apiToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MovieLookupObserver(adUnitDefaults));
				} else if (c2 == 1) {
					adUnitConfig.mediaRepository.getSerieDetails(item.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SerieLookupObserver(adUnitDefaults));
				} else if (c2 != 2) {
					DialogHelper.showNoStreamDialog(adUnitConfig.context);
				} else {
					adUnitConfig.animeRepository.getAnimeDetails(item.getId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimeLookupObserver(adUnitDefaults));
				}
				break;
			}
			case 12: {
				// rating button
				SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.first;
				MediaItem mediaItem = (MediaItem) this.second;
				// Kind 12 needs a signed-in user: a null user id shows a toast and no dialog is
				// built.
				if (serieDetailsActivity.authManager.getCurrentUser().getId() == null) {
					Toast.makeText(serieDetailsActivity, serieDetailsActivity.getText(R.string.review_require_login), Toast.LENGTH_SHORT).show();
				} else {
					Dialog bottomDialog = new Dialog(serieDetailsActivity);
					bottomDialog.requestWindowFeature(1);
					bottomDialog.setContentView(R.layout.dialog_review);
					// Unlike the report dialog, this one can be closed with back or an outside
					// tap.
					bottomDialog.setCancelable(true);
					WindowManager.LayoutParams layoutParams = android.support.v4.media.b_2.e(0, bottomDialog.getWindow());
					DialogUtils.applyLayoutParams(bottomDialog, layoutParams);
					
					layoutParams.gravity = Gravity.BOTTOM;
					layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
					layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
					TextView textView = (TextView) bottomDialog.findViewById(R.id.movietitle);
					TextView textView2 = (TextView) bottomDialog.findViewById(R.id.userRating);
					
					BubbleSeekBar bubbleSeekBar = (BubbleSeekBar) bottomDialog.findViewById(R.id.storySeekbar);
					textView.setText(mediaItem.getTitle());
					
					BubbleSeekBar bubbleSeekBar2 = (BubbleSeekBar) bottomDialog.findViewById(R.id.caractersSeekbar);
					BubbleSeekBar bubbleSeekBar3 = (BubbleSeekBar) bottomDialog.findViewById(R.id.mottionsdesginSeekbar);
					BubbleSeekBar bubbleSeekBar4 = (BubbleSeekBar) bottomDialog.findViewById(R.id.musicSeekbar);
					// Each of the four sliders gets a listener holding the rating label and all
					// four sliders, so every listener has access to the full set of values.
					bubbleSeekBar.setOnProgressChangedListener(new BubbleSeekBarListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
					
					bubbleSeekBar2.setOnProgressChangedListener(new ProgressSumListener(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
					bubbleSeekBar3.setOnProgressChangedListener(new ProgressSumListenerB(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
					bubbleSeekBar4.setOnProgressChangedListener(new ProgressSumListenerC(textView2, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4));
					
					Button button = (Button) bottomDialog.findViewById(R.id.view_report);
					DialogDismissClick dialogDismissClick = new DialogDismissClick(bottomDialog, 15);
					View closeButton = bottomDialog.findViewById(R.id.bt_close);
					
					closeButton.setOnClickListener(dialogDismissClick);
					// The submit button receives the activity, the item, all four sliders and the
					// dialog.
					button.setOnClickListener(new ReviewSubmitListener(serieDetailsActivity, mediaItem, bubbleSeekBar, bubbleSeekBar2, bubbleSeekBar3, bubbleSeekBar4, bottomDialog));
					bottomDialog.show();
					bottomDialog.getWindow().setAttributes(layoutParams);
					View closeButton2 = bottomDialog.findViewById(R.id.bt_close);
					
					closeButton2.setOnClickListener(new DismissDialogClickListener3(bottomDialog, 13));

					bottomDialog.show();
					bottomDialog.getWindow().setAttributes(layoutParams);
				}
				
				break;
			}
			case 13: {
				StreamingAdapter.ViewHolder streamingHolder = (StreamingAdapter.ViewHolder) this.first;
				MediaItem mediaItem6 = (MediaItem) this.second;
				Intent intent3 = new Intent(streamingHolder.parent.context, StreamingetailsActivity.class);
				intent3.putExtra("movie", mediaItem6);
				streamingHolder.parent.context.startActivity(intent3);
				break;
			}
			case 14: {
				PhoneAuthActivity phoneAuthActivity = (PhoneAuthActivity) this.first;
				String phoneNumber = (String) this.second;
				// Kind 14 requests the SMS code again; while a countdown timer is set, the request
				// is refused with a toast.
				if (phoneAuthActivity.countDownTimer != null) {
					Toast.makeText(phoneAuthActivity, R.string.countdown_wait, Toast.LENGTH_SHORT).show();
				} else {
					// The stored resend token is passed on along with the phone number, the
					// activity, its callbacks and a timeout.
					PhoneAuthProvider.ForceResendingToken forceResendingToken = phoneAuthActivity.resendToken;
					FirebaseAuth firebaseAuth = phoneAuthActivity.firebaseAuth;
					
					PhoneAuthOptions.Builder builder = new PhoneAuthOptions.Builder(firebaseAuth);
					
					builder.b = phoneNumber;
					
					Long timeout = 60L;
					TimeUnit timeUnit = TimeUnit.SECONDS;
					// Converting from seconds to seconds leaves the value unchanged: 60 stays 60.
					builder.c = timeUnit.convert(timeout.longValue(), timeUnit);


					builder.f = phoneAuthActivity;

					builder.d = phoneAuthActivity.callbacks;
					
					builder.g = forceResendingToken;
					
					PhoneAuthOptions build = builder.a();
					// The built options start phone verification through the Firebase provider.
					PhoneAuthProvider.a(build);
				}
				
				break;
			}
			case 15: {
				// Kind 15 opens settings from the playback list and dismisses the dialog.
				PlaybackAdapter.ItemActionHelper itemActionHelper = (PlaybackAdapter.ItemActionHelper) this.first;
				Dialog dialog7 = (Dialog) this.second;
				itemActionHelper.parent.context.startActivity(new Intent(itemActionHelper.parent.context, SettingsActivity.class));
				dialog7.dismiss();
				break;
			}
			case 16:
                // Kinds 16 and 17 pass the clicked view on to payment library handlers.
                NativeAddCardViewHolder.c((NativeAddCardViewHolder) this.first, (CardUiModel.AddCardUiModel.Native) this.second, view);
                break;
            case 17:
                PYPLCheckoutUtils.f((PEnums.EventCode) this.first, (PYPLCheckoutUtils) this.second, view);
                break;
            // Any kind not matched above, including negatives and values over 17, is handled as a
            // shipping method click.
            default:
                ShippingMethodAdapter.c((ShippingMethodAdapter) this.first, (ShippingMethodAdapter.ShippingMethodViewHolder) this.second, view);
                break;
        }
    }

    /**
     * Stores the three values without checks; a mismatched kind fails only when the view is
     * clicked.
     */
    public ClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

}
