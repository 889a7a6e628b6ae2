/*
 * Routes each LiveData emission to one of many screens, fragments or views, with the integer kind
 * chosen at construction deciding how target is cast and what is done with the value. One class
 * covers many small observers: the caller builds it with the object to update and a kind, then
 * registers it through LiveData.observe, which calls onChanged for each new value. Kinds 0 to 8
 * handle the value inline, binding genre lists, resume progress, media lists, payment results, ad
 * lists, series details and upcoming titles to views. Kinds 9 to 22 and every other value pass
 * target and value to a static method of the receiving class. Both casts are unchecked, so a kind
 * paired with the wrong target or LiveData type throws ClassCastException on the first emission.
 */
package app.observers;

import genres.GenresFragment;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnovik.R;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.payment.PaymentDetails;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.seriedetails.SerieDetailsActivity;
import com.pelnovik.ui.upcoming.UpcomingTitlesActivity;
import com.pelnovik.ui.viewmodels.LoginViewModel;
import com.pelnovik.ui.viewmodels.SerieDetailViewModel;
import com.bumptech.glide.Glide;
import com.paypal.android.platform.authsdk.stepup.analytics.StepUpAnalyticsViewModel;
import com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalAddressBookInfoView;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressSearchView;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsToggle;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaToggleState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalExpandedCartDetails;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalPoliciesView;
import com.stripe.android.paymentsheet.BaseAddPaymentMethodFragment;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentAuthWebViewActivity;

import actions.PlayClickHandler;

import adapters.CloseClickAlt;

import links.AdCallback;


import app.download.CastAdapter;

import app.listeners2.ClickDispatcher;
import clicks.FragmentClickHandler;

import responses.CommentsResponse;

import consumers.ErrorConsumer;
import consumers.ItemConsumer;
import consumers.LiveDataConsumer;
import consumers.MediaConsumer;

import app.databinding.ListBinding;
import app.databinding.MovieDetailBinding2;

import app.ui.dialogs.ActionClickListener2;
import app.ui.dialogs.ClickListener;
import app.ui.dialogs.ChangeObserver;
import app.ui.dialogs.ActionClickListener;

import helpers.DialogUtils;


import genres.Genre;
import genres.GenreResult;

import app.utils.AppHelper;

import home.SerieObserver;

import app.listeners.ScrollTitleListener;
import app.listeners.SeasonSelectedListener;

import app.media.Media;
import app.media.HistoryItem;

import models.Resume;
import models.UserSessionResponse;

import mylist.ConstantsHolderZ;
import mylist.MovieClickListener;

import omdb.OmdbSeriesResponse;

import results.OperationResult;

import repositories.MediaRepository;

import responses.MediaListResponse;

import session.UserSession;

import upcoming.UpcomingTitle;

import app.ui.DialogHelper;
import app.ui.ImageUtils;

import java.text.ParseException;
import java.util.Iterator;
import java.util.List;

/** Routes an observed LiveData value to the screen or view selected by {@code kind}. */
public final class ObserverRouter implements Observer {
    /**
     * Selects the branch in onChanged; values 0 to 22 each have their own case and every other
     * value, negatives included, falls to the default case.
     */
    public final int kind;

    /**
     * The object the selected branch updates; its runtime type must match the class that branch
     * casts it to, which differs from kind to kind.
     */
    public final Object target;
    
    /**
     * Stores the pair as given; nothing is checked here, so a mismatched target and kind only
     * fails when the first value arrives.
     */
    public ObserverRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * LiveData calls this with each new value, on the main thread for observers added through
     * observe, which lets every branch touch views directly.
     */
    @Override
    public final void onChanged(Object value) {
        // Each case returns on its own, so no branch falls through into the next one.
        switch (this.kind) {
            case 0:
                {
                    // An empty genre list only shows emptyView; the spinner keeps whatever items
                    // and listener it already had from an earlier emission.
                    GenresFragment fragment = (GenresFragment) this.target;
                    GenreResult result = (GenreResult) value;
                    if (!result.getGenres().isEmpty()) {
                        fragment.binding.emptyView.setVisibility(View.GONE);
                        fragment.binding.genreSpinner.setItem(result.getGenres());
                        // A new listener is created on each non-empty emission and replaces the
                        // one set before.
                        fragment.binding.genreSpinner.setOnItemSelectedListener(new GenresSpinnerListener(fragment));
                    } else {
                        fragment.binding.emptyView.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            case 1:
                {
                    GenreBrowserFragment fragment = (GenreBrowserFragment) this.target;
                    GenreResult result = (GenreResult) value;
                    // Unlike cases 0 and 2, the action button is wired on every emission and
                    // before the empty check, so it gets its handler even when no genres arrive.
                    fragment.binding.actionButton.setOnClickListener(new FragmentClickHandler(fragment, 3));
                    if (!result.getGenres().isEmpty()) {
                        fragment.binding.emptyView.setVisibility(View.GONE);
                        fragment.binding.genreSpinner.setItem(result.getGenres());
                        fragment.binding.genreSpinner.setOnItemSelectedListener(new GenreBrowserSpinnerListener(fragment));
                    } else {
                        fragment.binding.emptyView.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            case 2:
                {
                    // Same flow as case 0, with the selection listener bound to GenreListFragment
                    // instead.
                    GenreListFragment fragment = (GenreListFragment) this.target;
                    GenreResult result = (GenreResult) value;
                    if (!result.getGenres().isEmpty()) {
                        fragment.binding.emptyView.setVisibility(View.GONE);
                        fragment.binding.genreSpinner.setItem(result.getGenres());
                        fragment.binding.genreSpinner.setOnItemSelectedListener(new GenreListSpinnerListener(fragment));
                    } else {
                        fragment.binding.emptyView.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            case 3:
                {
                    MovieDetailsActivity activity = (MovieDetailsActivity) this.target;
                    Resume resume = (Resume) value;
                    // A null value means there is no saved entry, and the progress views are reset
                    // in the else branch below.
                    if (resume != null) {
                        // Only show the saved progress when it belongs to the current user and profile
                        if (resume.getPosition() != null && activity.session.getUser().getId() != null
                                && activity.session.getUser().getId().intValue() == resume.getUserId()
                                && resume.getProfile().equals(ImageUtils.getCurrentProfile(activity))) {
                            activity.binding.progressContainer.setVisibility(View.VISIBLE);
                            // Example: position 1800 and duration 3600 give 1800 * 100.0 / 3600 =
                            // 50.0, so the bar shows 50; position 1000 of 3000 gives 33.33, which
                            // the int cast truncates to 33.
                            double progress = resume.getPosition().intValue() * 100.0 / resume.getDuration().intValue();
                            activity.binding.titleView.setText(activity.movieItem.getName());
                            activity.binding.timeView.setText(ImageUtils.formatDuration(android.support.v4.media.a_2.b(resume, resume.getDuration().intValue()), true));
                            activity.binding.progressBar.setProgress((int) progress);
                        } else {
                            // Any mismatch, including a missing position, a missing user id or
                            // another profile, resets the bar to 0 and hides it with its
                            // container.
                            activity.binding.progressBar.setProgress(0);
                            activity.binding.progressBar.setVisibility(View.GONE);
                            activity.binding.progressContainer.setVisibility(View.GONE);
                        }
                    } else {
                        // Same reset as the mismatch branch, for the case with no saved entry at
                        // all.
                        activity.binding.progressBar.setProgress(0);
                        activity.binding.progressBar.setVisibility(View.GONE);
                        activity.binding.progressContainer.setVisibility(View.GONE);
                    }
                    // This second check repeats the position and user tests but not the profile
                    // comparison, so for the same user on another profile the bar, time view and
                    // time container end up visible while progressContainer stays hidden.
                    if (resume != null && resume.getPosition() != null && activity.session.getUser().getId() != null
                            && activity.session.getUser().getId().intValue() == resume.getUserId()) {
                        activity.binding.progressBar.setVisibility(View.VISIBLE);
                        activity.binding.timeView.setVisibility(View.VISIBLE);
                        activity.binding.timeContainer.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.progressBar.setVisibility(View.GONE);
                        activity.binding.timeView.setVisibility(View.GONE);
                        activity.binding.timeContainer.setVisibility(View.GONE);
                    }
                    return;
                }
            case 4:
                {
                    MovieClickListener fragment = (MovieClickListener) this.target;
                    MediaListResponse response = (MediaListResponse) value;
                    // The same adapter instance is attached again and then refilled, so items and
                    // context are replaced rather than merged.
                    fragment.binding.list.setAdapter(fragment.adapter);
                    ConstantsHolderZ adapter = fragment.adapter;
                    List<Media> items = response.getItems();
                    FragmentActivity requireActivity = fragment.requireActivity();
                    adapter.items = items;
                    adapter.context = requireActivity;
                    // Needed because the adapter's items field was swapped directly; without it
                    // the list would keep drawing the old rows.
                    adapter.notifyDataSetChanged();
                    ListBinding binding = fragment.binding;
                    // Registered after the update, so an empty response leaves emptyView showing
                    // in place of the list.
                    binding.list.setEmptyView(binding.emptyView);
                    return;
                }
            case 5:
                {
                    PaymentDetails paymentDetails = (PaymentDetails) this.target;
                    OperationResult result = (OperationResult) value;
                    // Any status other than SUCCESS, not only an explicit failure, leads to the
                    // error dialog.
                    if (result.status == OperationResult.OperationStatus.SUCCESS) {
                        Dialog dialog = new Dialog(paymentDetails);
                        // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before
                        // setContentView, which is why it comes first.
                        dialog.requestWindowFeature(1);
                        dialog.setContentView(R.layout.dialog_success_payment);
                        // Back presses and outside touches cannot close it, so the start-watching
                        // button's handler is the action left to the user.
                        dialog.setCancelable(false);
                        WindowManager.LayoutParams params = android.support.v4.media.b_2.e(0, dialog.getWindow());
                        DialogUtils.applyLayout(dialog, params);
                        // The dialog sizes to its content. These values are set after applyLayout
                        // and reach the window only through setAttributes after show.
                        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new ClickDispatcher(paymentDetails, 5));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                    } else {
                        DialogHelper.showPaymentErrorDialog(paymentDetails);
                    }
                    return;
                }
            case 6:
                {
                    EasyPlexMainPlayer player = (EasyPlexMainPlayer) this.target;
                    AdCallback adsResult = (AdCallback) value;
                    List<AdCallback> result = adsResult.getList();
                    // A new layout manager and adapter are built on every emission, so the list is
                    // rebuilt from scratch each time rather than updated in place.
                    player.binding.recyclerView.setLayoutManager(new LinearLayoutManager(player));
                    player.binding.recyclerView.setHasFixedSize(true);
                    CloseClickAlt closeClickAlt = new CloseClickAlt();
                    player.closeAdapter = closeClickAlt;
                    EasyPlexMainPlayer parentPlayer = player.parentPlayer;
                    UserSession userSession = player.userSession;
                    // All four fields are set on the new adapter before it is attached at the end;
                    // the notifyDataSetChanged call happens while no RecyclerView holds it yet, so
                    // attaching it is what brings the rows on screen.
                    closeClickAlt.items = result;
                    closeClickAlt.fragment = player;
                    closeClickAlt.session = userSession;
                    closeClickAlt.notifyDataSetChanged();
                    closeClickAlt.host = parentPlayer;
                    player.binding.recyclerView.setAdapter(player.closeAdapter);
                    return;
                }
            case 7:
                {
                    SerieDetailsActivity activity = (SerieDetailsActivity) this.target;
                    Media media = (Media) value;
                    // The history entry gets the media id as both of its first two arguments, plus
                    // the name and poster path.
                    activity.historyItem = new HistoryItem(media.getId(), media.getId(), media.getName(), media.getPosterPath());
                    activity.currentItem = media;
                    activity.extraId = media.getExternalId();
                    String posterPath = media.getPosterPath();
                    // The poster goes through the app's Glide component with full disk caching,
                    // showing the placeholder color until the bitmap arrives and then
                    // cross-fading.
                    AppHelper.getGlideComponent(activity.getApplicationContext()).asBitmap().load(posterPath).centerCrop()
                            .placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).into(activity.binding.posterView);
                    String name = media.getName();
                    activity.binding.titleView.setText(name);
                    // Season label, spinner and listener are set only for a non-null, non-empty
                    // season list; otherwise they keep their earlier state. The spinner starts on
                    // the first season.
                    if (media.getSeasons() != null && !media.getSeasons().isEmpty()) {
                        // The label is a fixed prefix followed by the season count, so three
                        // seasons end the text with 3.
                        activity.binding.seasonLabel.setText("\u0627\u0644\u0645\u0648\u0627\u0633\u0645 : " + media.getSeasons().size());
                        activity.binding.seasonSpinner.setItem(media.getSeasons());
                        activity.binding.seasonSpinner.setSelection(0);
                        activity.binding.seasonSpinner.setOnItemSelectedListener(new SeasonSelectedListener(activity, media));
                    }
                    // A first-air date that fails to parse is only logged, and the rest of the
                    // screen is still bound.
                    try {
                        activity.formatReleaseDate(media.getFirstAirDate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String overview = media.getOverview();
                    activity.binding.overviewText.setText(overview);
                    List<Genre> genres = media.getGenres();
                    // Each pass overwrites genreText, so only the last genre stays; with genres
                    // Drama then Crime the view shows Crime, and an empty list leaves the text
                    // unchanged.
                    for (Genre genre : genres) {
                        activity.binding.genreText.setText(genre.getName());
                    }
                    // A second pass does the same for seasonName, which ends up holding the last
                    // genre name, or keeps its old value when there are no genres.
                    Iterator<Genre> iterator = genres.iterator();
                    while (iterator.hasNext()) {
                        activity.seasonName = iterator.next().getName();
                    }
                    activity.binding.playButton.setOnClickListener(new PlayClickHandler(activity, 6));
                    // Example: a vote average of 8.4 shows as 8.4 in the text and 4.2 on the
                    // rating bar, which receives half the value.
                    float voteAverage = media.getVoteAverage();
                    activity.binding.ratingText.setText(String.valueOf(voteAverage));
                    activity.binding.ratingBar.setRating(voteAverage / 2.0F);
                    // Integer.parseInt throws NumberFormatException if the id is not a decimal
                    // integer; the later parses of the id and the tmdb id share that condition.
                    int serieId = Integer.parseInt(media.getId());
                    SerieDetailViewModel viewModel = activity.viewModel;
                    String apiKey = viewModel.session.getSettings().apiKey;
                    // Comments are requested with the settings apiKey and subscribed on the io
                    // scheduler; the success consumer is given commentsResult and the error
                    // consumer the view model, each with its own kind.
                    io.reactivex.rxjava3.core.Single<CommentsResponse> commentsRequest = viewModel.repository.api.getSerieComments(serieId, apiKey);
                    io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
                    io.reactivex.rxjava3.core.Single commentsSingle = android.support.v4.media.d_2.g(commentsRequest.subscribeOn(scheduler));
                    MutableLiveData<CommentsResponse> commentsResult = viewModel.commentsResult;
                    LiveDataConsumer onComments = new LiveDataConsumer(commentsResult, 5);
                    ErrorConsumer onCommentsError = new ErrorConsumer(viewModel, 10);
                    io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver commentsObserver = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<>(onComments, onCommentsError);
                    commentsSingle.subscribe(commentsObserver);
                    // The subscription is recorded in the view model's disposables alongside the
                    // other requests it starts.
                    viewModel.disposables.add(commentsObserver);
                    // The activity starts observing commentsResult after the request is already
                    // running, tied to the activity's lifecycle.
                    activity.viewModel.commentsResult.observe(activity, new StateObserver(activity, 7));
                    // With the IMDB provider the cast is fetched by tmdb id and the adapter is
                    // built with false; any other provider shows the cast embedded in media at
                    // once, with true. An IMDB series without a tmdb id gets no cast request and
                    // keeps its previous castAdapter.
                    if (activity.session.getSettings().getCastProvider().equals("IMDB")) {
                        if (media.getTmdbId() != null) {
                            activity.isCastVisible = false;
                            activity.castAdapter = new CastAdapter(activity.session, activity, false);
                            SerieDetailViewModel castViewModel = activity.viewModel;
                            int tmdbId = Integer.parseInt(media.getTmdbId());
                            MediaRepository repository = castViewModel.repository;
                            // This request uses the tmdb API key from settings, not the apiKey
                            // used for comments, and runs on the same io scheduler.
                            io.reactivex.rxjava3.core.Single castSingle = android.support.v4.media.d_2.g(repository.castApi.getSerieCast(tmdbId, repository.session.getSettings().getTmdbApiKey()).subscribeOn(scheduler));
                            MutableLiveData<OmdbSeriesResponse> seasonsResult = castViewModel.seasonsResult;
                            MediaConsumer onCast = new MediaConsumer(seasonsResult, 6);
                            com.stripe.android.googlepaylauncher.a_2 onCastError = new com.stripe.android.googlepaylauncher.a_2(castViewModel,
                                    17);
                            io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver castObserver = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<>(onCast, onCastError);
                            castSingle.subscribe(castObserver);
                            castViewModel.disposables.add(castObserver);
                            activity.viewModel.seasonsResult.observe(activity, new ChangeObserver(activity, 9));
                        }
                    } else {
                        activity.isCastVisible = true;
                        (activity.castAdapter = new CastAdapter(activity.session, activity, true)).addCasts(media.getCast());
                        activity.binding.castRecycler.setAdapter(activity.castAdapter);
                    }
                    float rating = media.getVoteAverage();
                    activity.binding.ratingText2.setText(String.valueOf(rating));
                    activity.binding.shareButton.setOnClickListener(new app.ui.dialogs.ClickHandler(12, activity, media));
                    activity.binding.floatingCommentIcon.setOnClickListener(new ActionClickListener2(9, activity, media));
                    // The status is fetched only when enableSerieStatus is 1, subscribed on a new
                    // thread and delivered on the main thread to SerieStatusObserver; otherwise
                    // the watchlist button is hidden.
                    if (activity.session.getSettings().getEnableSerieStatus() == 1) {
                        MediaRepository repository = activity.repository;
                        int statusId = Integer.parseInt(media.getId());
                        String key = activity.session.getSettings().apiKey;
                        repository.api.getSerieStatus(statusId, key).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new SerieDetailsActivity.SerieStatusObserver(activity));
                    } else {
                        activity.binding.watchlistButton.setVisibility(View.GONE);
                    }
                    // When the value derived from screenMode is 1, layout and trailer setup are
                    // skipped and the cast, episode, season and trailer labels are hidden instead.
                    if (androidx.appcompat.widget.d_2.d(activity.screenMode) != 1) {
                        ImageUtils.setupLayout(activity.session, activity, activity.detailsTag);
                        ImageUtils.setupTrailer(activity.session, activity, null, activity.binding, null, null);
                    } else {
                        activity.binding.castLabel.setVisibility(View.GONE);
                        activity.binding.episodeLabel.setVisibility(View.GONE);
                        activity.binding.seasonLabel2.setVisibility(View.GONE);
                        activity.binding.trailerLabel.setVisibility(View.GONE);
                    }
                    // The scroll listener is added on each emission and receives this media along
                    // with the activity.
                    activity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollTitleListener(activity, media));
                    MovieDetailBinding2 binding = activity.binding;
                    ImageUtils.setupAnimation(activity, binding.headerLayout, binding.toolbarLayout);
                    activity.binding.favoriteButton2.setOnClickListener(new app.ads.ClickDispatcher(12, activity, media));
                    activity.binding.favoriteIcon.setOnClickListener(new app.ads.ActionClickListener(15, activity, media));
                    // Remote favorites need both the setting at 1 and a non-null account token;
                    // otherwise favorite state comes from the local favoritesDao and is shown as
                    // one of two icons.
                    if (activity.session.getSettings().getEnableRemoteFavorites() == 1 && activity.account.getAccount().getToken() != null) {
                        LoginViewModel loginViewModel = activity.loginViewModel;
                        String id = media.getId();
                        // The account request is made with the media id; its success consumer gets
                        // registerResult, which DispatchObserver observes below.
                        io.reactivex.rxjava3.core.Single accountSingle = android.support.v4.media.d_2.g(loginViewModel.repository.api.getAccount(id).subscribeOn(scheduler));
                        MutableLiveData registerResult = loginViewModel.registerResult;
                        ItemConsumer onAccount = new ItemConsumer(registerResult, 2);
                        ErrorConsumer onAccountError = new ErrorConsumer(loginViewModel, 1);
                        io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver accountObserver = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<>(onAccount, onAccountError);
                        accountSingle.subscribe(accountObserver);
                        loginViewModel.disposables.add(accountObserver);
                        activity.loginViewModel.registerResult.observe(activity, new DispatchObserver(activity, 5));
                    } else {
                        MediaRepository repository = activity.repository;
                        int favoriteId = Integer.parseInt(media.getId());
                        if (repository.favoritesDao.hasSerie(favoriteId)) {
                            activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                        } else {
                            activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                        }
                    }
                    MediaRepository repository = activity.repository;
                    int historyId = Integer.parseInt(media.getId());
                    // History for this id with the second argument "1" is observed with the
                    // activity as owner, so SerieObserver runs again whenever that entry changes.
                    repository.historyDao.getHistory(historyId, "1").observe(activity, new SerieObserver(1, activity, media));
                    activity.binding.downloadButton.setOnClickListener(new ActionClickListener(11, activity, media));
                    activity.binding.seasonButton.setOnClickListener(new ClickListener(14, activity, media));
                    return;
                }
            case 8:
                {
                    // Unlike case 7, the value may be null here and is checked before use.
                    UpcomingTitlesActivity activity = (UpcomingTitlesActivity) this.target;
                    UpcomingTitle upcomingTitle = (UpcomingTitle) value;
                    // A null title leaves the screen untouched and keeps the activity open.
                    if (upcomingTitle != null) {
                        String posterPath = upcomingTitle.getPosterPath();
                        String title = upcomingTitle.getTitle();
                        String releaseDate = upcomingTitle.getReleaseDate();
                        String overview = upcomingTitle.getOverview();
                        activity.binding.title.setText(title);
                        Glide.with(activity.getApplicationContext())
                                .asBitmap().load(posterPath).centerCrop().transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(activity.binding.poster);
                        activity.binding.date.setText(releaseDate);
                        activity.binding.overview.setText(overview);
                        // Right after binding, the details screen is opened with the title's id in
                        // both id positions and this activity is finished, so the filled views
                        // stay on screen only until it closes.
                        ImageUtils.openDetails(activity, upcomingTitle.getId(), upcomingTitle.getTitle(), upcomingTitle.getType(), activity.detailsTag, upcomingTitle.getId());
                        activity.finish();
                    }
                    return;
                }
            case 9:
                // Kinds 9 to 22 do no work here: each casts target and value and hands both to a
                // static method of the class that owns the view or model.
                StepUpAnalyticsViewModel.b((StepUpAnalyticsViewModel) this.target, (StepUpEvent) value);
                return;
            case 10:
                PYPLAddCardFragment.n((PYPLAddCardFragment) this.target, (AddCardAlertViewState) value);
                return;
            case 11:
                PayPalAddressBookInfoView.f((PayPalAddressBookInfoView) this.target, (ShippingAddress) value);
                return;
            case 12:
                PayPalNewShippingAddressSearchView.d((PayPalNewShippingAddressSearchView) this.target, (ej.l_2) value);
                return;
            case 13:
                PayPalBillingAgreementsToggle.e((PayPalBillingAgreementsToggle) this.target, (BaToggleState) value);
                return;
            case 14:
                PayPalContinueButton.e((PayPalContinueButton) this.target, (ContingencyEventsModel) value);
                return;
            case 15:
                PayPalCurrencyConversionView.g((PayPalCurrencyConversionView) this.target, (Boolean) value);
                return;
            case 16:
                PayPalExpandedCartDetails.i((PayPalExpandedCartDetails) this.target, (ContingencyEventsModel) value);
                return;
            case 17:
                AvailablePpBalanceView.b((AvailablePpBalanceView) this.target, (Boolean) value);
                return;
            case 18:
                HomeFragment.q((HomeFragment) this.target, (AddCardAlertViewState) value);
                return;
            case 19:
                PayPalShippingMethodsInfoView.b((PayPalShippingMethodsInfoView) this.target, (List) value);
                return;
            case 20:
                PayPalPoliciesView.a((PayPalPoliciesView) this.target, (UserState) value);
                return;
            case 21:
                BaseAddPaymentMethodFragment.m((BaseAddPaymentMethodFragment) this.target, (Boolean) value);
                return;
            case 22:
                // Here the target is an ImageView rather than an instance of the class that owns
                // the method, and the value is a Bitmap.
                ChallengeFragment.q((ImageView) this.target, (Bitmap) value);
                return;
            // Every kind not listed reaches this case, including negatives and values above 22, so
            // a wrong kind shows up as a ClassCastException here rather than being silently
            // ignored.
            default:
                PaymentAuthWebViewActivity.n((PaymentAuthWebViewActivity) this.target, (Boolean) value);
                return;
        }
    }
}
