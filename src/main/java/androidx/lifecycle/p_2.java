/*
 * Routes LiveData change notifications to many unrelated screens through one Observer class: each
 * instance pairs a target object with a case number, and onChanged casts both the target and the
 * incoming value to the types that case expects. Most cases fill a details screen, a list, a
 * trailer screen or a player source picker from a media item, a paged list or a list response, or
 * turn an operation result into success or error UI. The two details cases also start further
 * RxJava requests whose results land in view-model LiveData, and then register more observers on
 * that LiveData, so one emission fans out into several later callbacks. Cases 14 to 27 and the
 * default hand the value to a static method on the target's payment or checkout class.
 */
package androidx.lifecycle;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelnovik.R;
import com.pelnovik.ui.animes.AnimeDetailsActivity;
import com.pelnovik.ui.animes.AnimeDetailsActivity.AnimeDetailsSubscriber;
import com.pelnovik.ui.login.PasswordForget;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity;
import com.pelnovik.ui.moviedetails.MovieDetailsActivity.MovieDetailsSubscriber;
import com.pelnovik.ui.payment.PaymentPaypal;
import com.pelnovik.ui.player.activities.ServerSelectListener;
import com.pelnovik.ui.player.activities.ServerSelectListener.PlayerSourcesHandler;
import com.pelnovik.ui.trailer.TrailerPreviewActivity;
import com.pelnovik.ui.viewmodels.AnimeViewModel;
import com.pelnovik.ui.viewmodels.LoginViewModel;
import com.pelnovik.ui.viewmodels.MovieDetailViewModel;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.paypal.android.platform.authsdk.authcommon.ui.webview.Result;
import com.paypal.android.platform.authsdk.captcha.ui.CaptchaChallengeFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardBody;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalEnterLoadingSpinner;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher;
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.ui.BaseSheetActivity;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.AddPaymentMethodActivity;
import com.stripe.android.view.PaymentMethodsActivity;

import actions.MediaActionListener;
import app.download.CastAdapter;
import callbacks.ValueHandler;
import app.comments.ViewClickListener;
import consumers.ItemConsumer;
import consumers.ErrorConsumer;
import consumers.MediaConsumer;
import consumers.ProfileConsumer;
import consumers.ResultConsumer;
import app.databinding.ListBinding;
import app.databinding.MovieDetailBinding3;
import app.databinding.SeriesListBinding;
import helpers.DialogUtils;
import favorites.FavoriteClickListener;
import genres.Genre;
import app.ui.DialogHelper;
import app.ui.ImageUtils;
import app.ui.SpacingItemDecoration;
import app.listeners2.DialogCloseClickListener;
import app.listeners2.LoginObserver;
import app.listeners2.StartWatchingClickListener;
import app.ui.dialogs.ActionClickListener;
import app.ui.dialogs.ActionClickListener2;
import app.ui.dialogs.AnimeNativeAdListener;
import app.ui.dialogs.AnimeSpinnerListener;
import app.ui.dialogs.ChangeObserver;
import app.ui.dialogs.ClickDispatcher;
import app.ui.dialogs.ClickHandler;
import app.ui.dialogs.ClickListener;
import app.ui.dialogs.EmptyAdListener;
import app.ui.dialogs.LiveDataObserver;
import app.ui.dialogs.MultiActionClickListener;
import app.ui.dialogs.ObserverDispatcher;
import app.ui.dialogs.ScrollTintListener;
import listeners.SearchResultsPanel.SearchResultSelectionListener;
import app.ads.AnimeListAdapter;
import lists.AnimeListFragment;
import app.ads.MovieListAdapter;
import lists.MovieListFragment;
import models.AnimeEntry;
import app.model.DownloadRequest;
import media.MediaItem;
import app.actions.AnimeCloseClickListener;
import app.ui.observers.ObserverAdapter;
import results.OperationResult;
import data.AnimeRepository;
import data.ApiRepository;
import accounts.ListResponse;
import scroll.ScrollListener;
import app.sources.MediaSourceGroup;
import app.utils.AppHelper;
import app.observers.DispatchObserver;
import app.observers.EpisodeWatchlistHolder;
import app.observers.FilterSpinnerListener;
import app.observers.GenreWatchlistHolder;
import app.observers.MovieWatchlistHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * One Observer implementation switched by caseId, so a single class serves many call sites. The
 * creator must pass a target whose runtime type matches the chosen case; a mismatch is not caught
 * at construction and only shows up as a ClassCastException when the first value arrives.
 */
public final class p_2 implements Observer {
    /**
     * Picks the branch in onChanged. Values 0 to 27 have their own cases; every other value,
     * negative or larger, falls to the default branch.
     */
    public final int caseId;
    /**
     * The object each case acts on, such as an activity, fragment, view or listener holder. It is
     * cast again on every call rather than once.
     */
    public final Object target;

    /**
     * Both arguments are stored without checks, so a null target fails only later, when onChanged
     * first dereferences it.
     */
    public p_2(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onChanged(Object arg) {
        // Every case ends in its own return, so no case falls through into the next. The incoming
        // value is cast per case, and a value of the wrong type throws ClassCastException.
        switch (this.caseId) {
            case 0:
                ((ValueHandler) this.target).onValue(arg);
                return;
            case 1:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.target;
                MediaItem mediaItem = (MediaItem) arg;
                // The item is kept on the activity, replacing any item stored by an earlier
                // emission.
                animeDetailsActivity.animeEntry = mediaItem;
                String backdropPath = mediaItem.getBackdropPath();
                // Glide decodes the backdrop as a bitmap, center-crops it, shows the overlay color
                // while loading, caches on disk with DiskCacheStrategy.ALL and cross-fades into
                // the header image.
                AppHelper.getGlideComponent(animeDetailsActivity.getApplicationContext()).asBitmap().load(backdropPath).centerCrop()
                        .placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).into(animeDetailsActivity.binding.backdropImage);
                String name = mediaItem.getName();
                animeDetailsActivity.binding.titleText.setText(name);
                // The season label, spinner and spinner listener are set only for a non-null,
                // non-empty season list; otherwise they keep whatever they showed before.
                if (!(mediaItem.getSeasons() == null || mediaItem.getSeasons().isEmpty())) {
                    animeDetailsActivity.binding.seasonsText.setText("الموسم : " + mediaItem.getSeasons().size());
                    // Entries named exactly "Specials" are removed through the iterator, which
                    // changes the item's own season list in place, so the spinner and any later
                    // reader of getSeasons() see the reduced list. A season with a null name
                    // throws here, because equals is called on the name.
                    Iterator<MediaSourceGroup> it = mediaItem.getSeasons().iterator();
                    while (it.hasNext()) {
                        if (it.next().getName().equals("Specials")) {
                            it.remove();
                        }
                    }
                    // The spinner receives the filtered list and starts at index 0; the listener,
                    // built from the activity and this item, is attached after that selection is
                    // made.
                    animeDetailsActivity.binding.seasonsSpinner.setItem(mediaItem.getSeasons());
                    animeDetailsActivity.binding.seasonsSpinner.setSelection(0);
                    animeDetailsActivity.binding.seasonsSpinner.setOnItemSelectedListener(new AnimeSpinnerListener(animeDetailsActivity, mediaItem));
                }
                String firstAirDate = mediaItem.getFirstAirDate();
                TextView textView = animeDetailsActivity.binding.releaseYearText;
                // Only a non-blank date is parsed; a null or whitespace-only date clears the year
                // text.
                if (firstAirDate != null && !firstAirDate.trim().isEmpty()) {
                    // The date is read as year-month-day and written back as the year alone:
                    // "2019-04-12" becomes "2019". SimpleDateFormat.parse(String) reads from the
                    // start of the text, so extra characters after the day do not cause a failure.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy");
                    try {
                        textView.setText(simpleDateFormat2.format(simpleDateFormat.parse(firstAirDate)));
                    } catch (ParseException e) {
                        Object[] objArr = {Arrays.toString(e.getStackTrace())};
                        timber.log.Timber.d("%s", objArr);
                    }
                } else {
                    textView.setText("");
                }
                String overview = mediaItem.getOverview();
                animeDetailsActivity.binding.overviewText.setText(overview);
                // The text shows the raw average while the bar gets half of it: an average of 7.6
                // reads "7.6" in the text and sets the bar to 3.8.
                float voteAverage = mediaItem.getVoteAverage();
                animeDetailsActivity.binding.ratingText.setText(String.valueOf(voteAverage));
                animeDetailsActivity.binding.ratingBar.setRating(voteAverage / 2.0f);
                // Each genre overwrites both the label and genreName, so after the loop both hold
                // the last genre's name. An empty list leaves them unchanged, and a null list
                // throws.
                for (Genre genre : mediaItem.getGenres()) {
                    animeDetailsActivity.binding.genresText.setText(genre.getName());
                    animeDetailsActivity.genreName = genre.getName();
                }
                animeDetailsActivity.binding.backButton.setOnClickListener(new MultiActionClickListener(animeDetailsActivity, 0));
                // Views arrive as a string and pass through Integer.parseInt, so a null or
                // non-numeric value throws NumberFormatException and the rest of this case does
                // not run. The parsed count is formatted by ImageUtils.formatCount and appended to
                // the localized views label.
                String views = mediaItem.getViews();
                TextView textView2 = animeDetailsActivity.binding.viewsText;
                StringBuilder sb = new StringBuilder();
                sb.append(animeDetailsActivity.getString(R.string.views));
                sb.append(ImageUtils.formatCount(Integer.valueOf(Integer.parseInt(views))));
                textView2.setText(sb.toString());
                // The numeric id keys the comments request; the same parse is repeated below for
                // the related, favorite and resume lookups, each of which throws in the same way
                // on a non-numeric id.
                int parseInt = Integer.parseInt(mediaItem.getId());
                AnimeViewModel animeViewModel = animeDetailsActivity.animeViewModel;
                // The comments request uses the API key from the view model's session settings and
                // is subscribed on the RxJava IO scheduler.
                String str = animeViewModel.userSession.getSettings().apiKey;
                io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
                io.reactivex.rxjava3.core.Single commentsSingle = android.support.v4.media.d_2.g(animeViewModel.apiService.api.getAnimeComments(parseInt, str).subscribeOn(scheduler));
                MediaConsumer mediaConsumer = new MediaConsumer(animeViewModel.featuredPages, 0);
                com.stripe.android.googlepaylauncher.a_2 errorHandler = new com.stripe.android.googlepaylauncher.a_2(animeViewModel, 12);
                // The observer pairs a success consumer that writes into featuredPages with an
                // error handler bound to the view model. Adding it to compositeDisposable lets the
                // view model dispose it together with its other requests.
                io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver commentsObserver = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<>(mediaConsumer, errorHandler);
                commentsSingle.subscribe(commentsObserver);
                animeViewModel.compositeDisposable.add(commentsObserver);
                // The activity observes featuredPages with itself as lifecycle owner. LiveData
                // delivers its latest value to a newly active observer, so a result posted before
                // this line still reaches ChangeObserver.
                animeDetailsActivity.animeViewModel.featuredPages.observe(animeDetailsActivity, new ChangeObserver(animeDetailsActivity, 0));
                // "IMDB".equals is null-safe, so a missing cast option takes the internal branch.
                // With IMDB chosen but no TMDB id, neither branch runs, and castAdapter and
                // internalCast keep their earlier values.
                if ("IMDB".equals(animeDetailsActivity.settingsManager.getSettings().getDefaultCastOption())) {
                    if (mediaItem.getTmdbId() != null) {
                        animeDetailsActivity.internalCast = false;
                        // Remote cast: the adapter is created in non-internal mode and is filled
                        // later, when credits fetched with the TMDB key reach bannerResult and the
                        // ObserverDispatcher registered below handles them.
                        animeDetailsActivity.castAdapter = new CastAdapter(animeDetailsActivity.settingsManager, animeDetailsActivity, false);
                        AnimeViewModel animeViewModel2 = animeDetailsActivity.animeViewModel;
                        int tmdbId = Integer.parseInt(mediaItem.getTmdbId());
                        AnimeRepository animeRepository = animeViewModel2.animeRepository;
                        io.reactivex.rxjava3.core.Single creditsSingle = android.support.v4.media.d_2.g(animeRepository.api.getAnimeCredits(tmdbId, animeRepository.settingsManager.getSettings().getTmdbApiKey()).subscribeOn(scheduler));
                        ResultConsumer resultConsumer = new ResultConsumer(animeViewModel2.bannerResult, 0);
                        com.stripe.android.payments.c_2 creditsErrorHandler = new com.stripe.android.payments.c_2(animeViewModel2, 7);
                        io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver creditsObserver = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<>(resultConsumer, creditsErrorHandler);
                        creditsSingle.subscribe(creditsObserver);
                        animeViewModel2.compositeDisposable.add(creditsObserver);
                        animeDetailsActivity.animeViewModel.bannerResult.observe(animeDetailsActivity, new ObserverDispatcher(animeDetailsActivity, 0));
                    }
                } else {
                    // Internal cast: the cast bundled in the item fills the list right away, with
                    // orientation 0 (LinearLayoutManager.HORIZONTAL), fixed size and nested
                    // scrolling turned off.
                    animeDetailsActivity.internalCast = true;
                    CastAdapter castAdapter = new CastAdapter(animeDetailsActivity.settingsManager, animeDetailsActivity, true);
                    animeDetailsActivity.castAdapter = castAdapter;
                    castAdapter.setCast(mediaItem.getCast());
                    animeDetailsActivity.binding.castRecycler.setAdapter(animeDetailsActivity.castAdapter);
                    animeDetailsActivity.binding.castRecycler.setHasFixedSize(true);
                    animeDetailsActivity.binding.castRecycler.setNestedScrollingEnabled(false);
                    animeDetailsActivity.binding.castRecycler.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, 0, false));
                    animeDetailsActivity.binding.castRecycler.addItemDecoration(new SpacingItemDecoration(1, ImageUtils.dpToPx(animeDetailsActivity, 0)));
                }
                float voteAverage2 = mediaItem.getVoteAverage();
                animeDetailsActivity.binding.voteAverageText.setText(String.valueOf(voteAverage2));
                // The share button and the report button further down both get an
                // ActionClickListener of kind 0 with this item, while the floating comment icon
                // gets a ClickListener of kind 0.
                animeDetailsActivity.binding.shareButton.setOnClickListener(new ActionClickListener(0, animeDetailsActivity, mediaItem));
                animeDetailsActivity.binding.floatingCommentIcon.setOnClickListener(new ClickListener(0, animeDetailsActivity, mediaItem));
                // Related titles load only when the setting is exactly 1. The request runs on a
                // new thread and its result goes to AnimeDetailsSubscriber on the main thread; any
                // other value hides the related section.
                if (animeDetailsActivity.settingsManager.getSettings().getEnableRelated() == 1) {
                    repositories.MediaRepository apiRepository = animeDetailsActivity.mediaRepository;
                    int parseInt2 = Integer.parseInt(mediaItem.getId());
                    String str2 = animeDetailsActivity.settingsManager.getSettings().apiKey;
                    apiRepository.api.getRelatedAnimes(parseInt2, str2).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new AnimeDetailsSubscriber(animeDetailsActivity));
                } else {
                    animeDetailsActivity.binding.relatedLayout.setVisibility(View.GONE);
                }
                // finishAffinity finishes this activity and the activities below it in the same
                // task that share its affinity.
                if (!animeDetailsActivity.authorized) {
                    animeDetailsActivity.finishAffinity();
                }
                // When the subscription helper returns anything other than 1, ad networks are set
                // up and banners loaded for the anime binding; a result of 1 hides all four ad
                // containers instead.
                if (androidx.appcompat.widget.d_2.d(animeDetailsActivity.subscriptionManager) != 1) {
                    ImageUtils.initAdNetworks(animeDetailsActivity.settingsManager, animeDetailsActivity, animeDetailsActivity.interstitialAd);
                    ImageUtils.loadBannerAds(animeDetailsActivity.settingsManager, animeDetailsActivity, null, null, animeDetailsActivity.binding, null);
                    // A MAX native loader is created only when that setting is 1 and a unit id
                    // exists; it reports to AnimeNativeAdListener, which is built from the
                    // activity.
                    if (animeDetailsActivity.settingsManager.getSettings().getMaxNativeEnabled() == 1) {
                        if (animeDetailsActivity.settingsManager.getSettings().getMaxNativeUnitId() != null) {
                            MaxNativeAdLoader maxNativeAdLoader = new MaxNativeAdLoader(animeDetailsActivity.settingsManager.getSettings().getMaxNativeUnitId(), animeDetailsActivity);
                            animeDetailsActivity.nativeAdLoader = maxNativeAdLoader;
                            maxNativeAdLoader.setNativeAdListener(new AnimeNativeAdListener(animeDetailsActivity));
                            MaxNativeAdLoader loader = animeDetailsActivity.nativeAdLoader;
                        }
                    }
                    if (animeDetailsActivity.settingsManager.getSettings().getAdMobNativeEnabled() == 1) {
                        AdLoader.Builder builder = new AdLoader.Builder(animeDetailsActivity, animeDetailsActivity.settingsManager.getSettings().getAdMobNativeUnitId());
                        builder.forNativeAd(new androidx.fragment.app.c1_2(animeDetailsActivity, 1));
                        VideoOptions build = new VideoOptions.Builder().build();
                        builder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(build).build());
                        builder.withAdListener(new EmptyAdListener()).build();
                        new AdRequest.Builder().build();
                    }
                } else {
                    animeDetailsActivity.binding.adContainer.setVisibility(View.GONE);
                    animeDetailsActivity.binding.bannerContainer.setVisibility(View.GONE);
                    animeDetailsActivity.binding.nativeAdContainer.setVisibility(View.GONE);
                    animeDetailsActivity.binding.maxNativeAdContainer.setVisibility(View.GONE);
                }
                animeDetailsActivity.binding.reportButton.setOnClickListener(new ActionClickListener(0, animeDetailsActivity, mediaItem));
                // Online favorites need both the setting at 1 and a stored access token. If either
                // is missing, the local favorites store picks the icon at once.
                if (animeDetailsActivity.settingsManager.getSettings().getFavoriteOnline() == 1 && animeDetailsActivity.authManager.getUserInfo().getAccessToken() != null) {
                    LoginViewModel loginViewModel = animeDetailsActivity.loginViewModel;
                    String id = mediaItem.getId();
                    io.reactivex.rxjava3.core.Single favoriteSingle = android.support.v4.media.d_2.g(loginViewModel.repository.api.checkAnimeFavorite(id).subscribeOn(scheduler));
                    // The remote check writes into registerResult, which ObserverAdapter of kind 1
                    // reads once the activity registers it on the next lines.
                    ItemConsumer observerBinding = new ItemConsumer(loginViewModel.registerResult, 3);
                    ErrorConsumer errorConsumer = new ErrorConsumer(loginViewModel, 1);
                    io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver favoriteObserver = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<>(observerBinding, errorConsumer);
                    favoriteSingle.subscribe(favoriteObserver);
                    loginViewModel.compositeDisposable.add(favoriteObserver);
                    animeDetailsActivity.loginViewModel.registerResult.observe(animeDetailsActivity, new ObserverAdapter(animeDetailsActivity, 1));
                } else {
                    repositories.MediaRepository apiRepository2 = animeDetailsActivity.mediaRepository;
                    int parseInt3 = Integer.parseInt(mediaItem.getId());
                    // Local lookup: the in-favorites drawable if the id is stored, the
                    // add-to-queue drawable otherwise.
                    if (apiRepository2.animeFavorites.hasAnime(parseInt3)) {
                        animeDetailsActivity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        animeDetailsActivity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    }
                }
                repositories.MediaRepository apiRepository3 = animeDetailsActivity.mediaRepository;
                int parseInt4 = Integer.parseInt(mediaItem.getId());
                // Resume progress is looked up under the "anime" type key. LiveDataObserver
                // receives every value this LiveData emits while the activity's lifecycle is
                // active.
                apiRepository3.resumeDao.getResume(parseInt4, "anime").observe(animeDetailsActivity, new LiveDataObserver(0, animeDetailsActivity, mediaItem));
                // ScrollTintListener is added to the scroll view's tree observer and is called on
                // each scroll change, with the activity and this item.
                animeDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollTintListener(animeDetailsActivity, mediaItem));
                app.databinding.MovieDetailBinding2 seriesListBinding = animeDetailsActivity.binding;
                // The header helper receives the toolbar and app bar from the same binding.
                ImageUtils.setupHeader(animeDetailsActivity, seriesListBinding.toolbar, seriesListBinding.appBar);
                // The report view, the trailer button and the favorite layout each get a listener
                // of kind 0 built with the activity and this item.
                animeDetailsActivity.binding.report.setOnClickListener(new ClickHandler(0, animeDetailsActivity, mediaItem));
                animeDetailsActivity.binding.ButtonPlayTrailer.setOnClickListener(new ActionClickListener2(0, animeDetailsActivity, mediaItem));
                animeDetailsActivity.binding.favoriteLayout.setOnClickListener(new ClickDispatcher(0, animeDetailsActivity, mediaItem));
                return;
            case 2:
                SearchResultSelectionListener searchResultSelectionListener = (SearchResultSelectionListener) this.target;
                // Cases 2, 3, 5 and 6 pass each new paged list straight to the owning fragment's
                // adapter with no null check, unlike case 4.
                searchResultSelectionListener.outer.adapter.submitList((androidx.paging.PagedList) arg);
                return;
            case 3:
                FilterSpinnerListener filterSpinnerListener = (FilterSpinnerListener) this.target;
                filterSpinnerListener.fragment.adapter.submitList((androidx.paging.PagedList) arg);
                return;
            case 4:
                MovieWatchlistHolder movieWatchlistHolder = (MovieWatchlistHolder) this.target;
                androidx.paging.PagedList watchlist = (androidx.paging.PagedList) arg;
                // Case 4 skips a null list, so the adapter keeps showing its current list.
                if (watchlist != null) {
                    movieWatchlistHolder.fragment.adapter.submitList(watchlist);
                }
                return;
            case 5:
                EpisodeWatchlistHolder episodeWatchlistHolder = (EpisodeWatchlistHolder) this.target;
                episodeWatchlistHolder.fragment.adapter.submitList((androidx.paging.PagedList) arg);
                return;
            case 6:
                GenreWatchlistHolder genreWatchlistHolder = (GenreWatchlistHolder) this.target;
                genreWatchlistHolder.fragment.adapter.submitList((androidx.paging.PagedList) arg);
                return;
            case 7:
                PasswordForget passwordForget = (PasswordForget) this.target;
                OperationResult operationResult = (OperationResult) arg;
                // Only SUCCESS swaps the form for the success layout. Any other status shows a
                // fixed toast message and brings the form back. The loader is hidden on both
                // paths.
                if (operationResult.status == OperationResult.OperationStatus.SUCCESS) {
                    passwordForget.binding.formLayout.setVisibility(View.GONE);
                    passwordForget.binding.successLayout.setVisibility(View.VISIBLE);
                    passwordForget.binding.loader.setVisibility(View.GONE);
                    return;
                }
                Toast.makeText(passwordForget, "لم يتم العثور على هذا البريد الالكتروني", Toast.LENGTH_SHORT).show();
                passwordForget.binding.loader.setVisibility(View.GONE);
                passwordForget.binding.formLayout.setVisibility(View.VISIBLE);
                return;
            case 8:
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) this.target;
                MediaItem mediaItem2 = (MediaItem) arg;
                // The download request is built from the item's id, TMDB id, poster and title,
                // with an empty string as the last argument. It replaces any request from an
                // earlier emission.
                movieDetailsActivity.downloadRequest = new DownloadRequest(mediaItem2.getId(), mediaItem2.getTmdbId(), mediaItem2.getPosterPath(), mediaItem2.getTitle(), "");
                // This loop sets only genreName; the genre label is filled by a second loop
                // further down. In both loops the last genre wins.
                for (Genre genre2 : mediaItem2.getGenres()) {
                    movieDetailsActivity.genreName = genre2.getName();
                }
                String backdropPath2 = mediaItem2.getBackdropPath();
                AppHelper.getGlideComponent(movieDetailsActivity.getApplicationContext()).asBitmap().load(backdropPath2).centerCrop()
                        .placeholder(R.color.fragment_content_detail_overlay_end).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade()).into(movieDetailsActivity.binding.backdropImage);
                String title = mediaItem2.getTitle();
                movieDetailsActivity.binding.titleText.setText(title);
                // showReleaseDate can throw ParseException. It is caught and printed, so a bad
                // date does not stop the rest of the screen setup.
                try {
                    movieDetailsActivity.showReleaseDate(mediaItem2.getReleaseDate());
                } catch (ParseException e2) {
                    e2.printStackTrace();
                }
                String overview2 = mediaItem2.getOverview();
                movieDetailsActivity.binding.overviewText.setText(overview2);
                for (Genre genre3 : mediaItem2.getGenres()) {
                    movieDetailsActivity.binding.genresText.setText(genre3.getName());
                }
                if (!movieDetailsActivity.authorized) {
                    movieDetailsActivity.finishAffinity();
                }
                movieDetailsActivity.binding.backButton.setOnClickListener(new AnimeCloseClickListener(movieDetailsActivity, 2));
                // mediaStatus is observed with DispatchObserver of kind 3 before loadMediaStatus
                // is called for this id further down.
                movieDetailsActivity.movieDetailViewModel.mediaStatus.observe(movieDetailsActivity, new DispatchObserver(movieDetailsActivity, 3));
                // The option is null-checked explicitly here, and the outcome matches case 1: IMDB
                // with a TMDB id fetches credits into castResult for ChangeObserver of kind 4;
                // IMDB without one leaves castAdapter as it was; any other option uses the item's
                // own cast.
                if (movieDetailsActivity.settingsManager.getSettings().getDefaultCastOption() != null && movieDetailsActivity.settingsManager.getSettings().getDefaultCastOption().equals("IMDB")) {
                    if (mediaItem2.getTmdbId() != null) {
                        movieDetailsActivity.castAdapter = new CastAdapter(movieDetailsActivity.settingsManager, movieDetailsActivity, false);
                        MovieDetailViewModel movieDetailViewModel = movieDetailsActivity.movieDetailViewModel;
                        int tmdbId2 = Integer.parseInt(mediaItem2.getTmdbId());
                        ApiRepository castRepository = movieDetailViewModel.mediaRepository;
                        // Movie credits use the TMDB API key from settings and run on the IO
                        // scheduler. The observer joins the view model's composite so it is
                        // disposed together with the view model's other requests.
                        io.reactivex.rxjava3.core.Single movieCreditsSingle = android.support.v4.media.d_2.g(castRepository.tmdbApi.getMovieCredits(tmdbId2, castRepository.settingsManager.getSettings().getTmdbApiKey()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
                        com.stripe.android.googlepaylauncher.a_2 castConsumer = new com.stripe.android.googlepaylauncher.a_2(movieDetailViewModel.castResult, 14);
                        ErrorConsumer castErrorConsumer = new ErrorConsumer(movieDetailViewModel, 15);
                        io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver movieCreditsObserver = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<>(castConsumer, castErrorConsumer);
                        movieCreditsSingle.subscribe(movieCreditsObserver);
                        movieDetailViewModel.compositeDisposable.add(movieCreditsObserver);
                        movieDetailsActivity.movieDetailViewModel.castResult.observe(movieDetailsActivity, new ChangeObserver(movieDetailsActivity, 4));
                    }
                } else {
                    CastAdapter castAdapter2 = new CastAdapter(movieDetailsActivity.settingsManager, movieDetailsActivity, true);
                    movieDetailsActivity.castAdapter = castAdapter2;
                    castAdapter2.setCast(mediaItem2.getCast());
                    movieDetailsActivity.binding.castRecycler.setAdapter(movieDetailsActivity.castAdapter);
                }
                // As in case 1, the text shows the raw average while the rating bar gets half of
                // it, so 8.0 sets the bar to 4.0.
                float voteAverage3 = mediaItem2.getVoteAverage();
                movieDetailsActivity.binding.ratingBar.setRating(voteAverage3 / 2.0f);
                movieDetailsActivity.loadMediaStatus(mediaItem2.getId());
                movieDetailsActivity.binding.shareButton.setOnClickListener(new ClickDispatcher(8, movieDetailsActivity, mediaItem2));
                float voteAverage4 = mediaItem2.getVoteAverage();
                movieDetailsActivity.binding.voteAverageText.setText(String.valueOf(voteAverage4));
                movieDetailsActivity.binding.trailerButton.setOnClickListener(new MediaActionListener(3, movieDetailsActivity, mediaItem2));
                // Related movies follow the same rule as related anime: only a setting of 1
                // fetches them, on a new thread with delivery on the main thread to
                // MovieDetailsSubscriber. Any other value hides the section.
                if (movieDetailsActivity.settingsManager.getSettings().getEnableRelated() == 1) {
                    ApiRepository apiRepository4 = movieDetailsActivity.mediaRepository;
                    int parseInt5 = Integer.parseInt(mediaItem2.getId());
                    String str3 = movieDetailsActivity.settingsManager.getSettings().apiKey;
                    apiRepository4.api.getRelatedMovies(parseInt5, str3).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.newThread()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new MovieDetailsSubscriber(movieDetailsActivity));
                } else {
                    movieDetailsActivity.binding.relatedLayout.setVisibility(View.GONE);
                }
                // The same subscription check as case 1 decides whether ads load. Here the movie
                // binding is the first binding argument to loadBannerAds, and three ad containers
                // are hidden in the subscriber path.
                if (androidx.appcompat.widget.d_2.d(movieDetailsActivity.subscriptionManager) != 1) {
                    ImageUtils.initAdNetworks(movieDetailsActivity.settingsManager, movieDetailsActivity, movieDetailsActivity.interstitialAd);
                    ImageUtils.loadBannerAds(movieDetailsActivity.settingsManager, movieDetailsActivity, movieDetailsActivity.binding, null, null, null);
                } else {
                    movieDetailsActivity.binding.adContainer.setVisibility(View.GONE);
                    movieDetailsActivity.binding.bannerContainer.setVisibility(View.GONE);
                    movieDetailsActivity.binding.nativeAdContainer.setVisibility(View.GONE);
                }
                // Premium is a numeric flag; only exactly 1 shows the badge, and every other value
                // hides it.
                if (mediaItem2.getPremium() == 1) {
                    movieDetailsActivity.binding.premiumBadge.setVisibility(View.VISIBLE);
                } else {
                    movieDetailsActivity.binding.premiumBadge.setVisibility(View.GONE);
                }
                movieDetailsActivity.binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener(movieDetailsActivity, mediaItem2, 0));
                MovieDetailBinding3 movieDetailBinding3 = movieDetailsActivity.binding;
                ImageUtils.setupHeader(movieDetailsActivity, movieDetailBinding3.toolbar, movieDetailBinding3.appBar);
                // A download setting of 0 swaps in the not-available drawable; any other value
                // keeps the layout's default icon.
                if (movieDetailsActivity.settingsManager.getSettings().getEnableDownload() == 0) {
                    movieDetailsActivity.binding.downloadImage.setImageResource(R.drawable.ic_notavailable);
                }
                movieDetailsActivity.binding.reportButton.setOnClickListener(new ActionClickListener(7, movieDetailsActivity, mediaItem2));
                movieDetailsActivity.binding.playButton.setOnClickListener(new ClickListener(10, movieDetailsActivity, mediaItem2));
                // The comments button, with the first commit's comments arm: the DetailsClickListener built here is
                // missing, and the class standing for it holds the login snackbar's button at kind 8.
                movieDetailsActivity.binding.downloadButton.setOnClickListener(new app.ads.ClickDispatcher(3, movieDetailsActivity, mediaItem2));
                movieDetailsActivity.binding.commentsButton.setOnClickListener(new ViewClickListener(7, movieDetailsActivity, mediaItem2));
                // app.handlers.ActionClickListener is a different class from the imported
                // app.ui.dialogs.ActionClickListener, which is why it is named in full, as are
                // app.ads.ClickDispatcher and ViewClickListener's neighbours above.
                movieDetailsActivity.binding.listButton.setOnClickListener(new app.handlers.ActionClickListener(7, movieDetailsActivity, mediaItem2));
                // Favorite state follows the same two paths as case 1, but the remote result goes
                // through signInResult to LoginObserver of kind 3, and the local path asks the
                // movie favorites store.
                if (movieDetailsActivity.settingsManager.getSettings().getFavoriteOnline() == 1 && movieDetailsActivity.authManager.getUserInfo().getAccessToken() != null) {
                    LoginViewModel loginViewModel2 = movieDetailsActivity.loginViewModel;
                    String id2 = mediaItem2.getId();
                    io.reactivex.rxjava3.core.Single movieFavoriteSingle = android.support.v4.media.d_2.g(loginViewModel2.repository.api.checkMovieFavorite(id2).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
                    ProfileConsumer profileConsumer = new ProfileConsumer(loginViewModel2.signInResult, 2);
                    ErrorConsumer errorConsumer2 = new ErrorConsumer(loginViewModel2, 1);
                    io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver movieFavoriteObserver = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<>(profileConsumer, errorConsumer2);
                    movieFavoriteSingle.subscribe(movieFavoriteObserver);
                    loginViewModel2.compositeDisposable.add(movieFavoriteObserver);
                    movieDetailsActivity.loginViewModel.signInResult.observe(movieDetailsActivity, new LoginObserver(movieDetailsActivity, 3));
                } else {
                    ApiRepository apiRepository5 = movieDetailsActivity.mediaRepository;
                    int parseInt6 = Integer.parseInt(mediaItem2.getId());
                    if (apiRepository5.movieFavorites.hasMovie(parseInt6)) {
                        movieDetailsActivity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite);
                    } else {
                        movieDetailsActivity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue);
                    }
                }
                ApiRepository apiRepository6 = movieDetailsActivity.mediaRepository;
                int parseInt7 = Integer.parseInt(mediaItem2.getId());
                // hasResume returns a boolean directly on the calling thread. The resume button is
                // shown, and its listener attached, only when progress exists for this id;
                // otherwise it is hidden.
                if (apiRepository6.resumeDao.hasResume(parseInt7)) {
                    movieDetailsActivity.binding.resumeButton.setVisibility(View.VISIBLE);
                    movieDetailsActivity.binding.resumeButton.setOnClickListener(new FavoriteClickListener(movieDetailsActivity, 5));
                } else {
                    movieDetailsActivity.binding.resumeButton.setVisibility(View.GONE);
                }
                // The add-to-list button gets ActionClickListener2 of kind 5 with this item.
                movieDetailsActivity.binding.addToListButton.setOnClickListener(new ActionClickListener2(5, movieDetailsActivity, mediaItem2));
                // binding has already been dereferenced throughout this case, so this check only
                // guards the delayed post. The task runs on the main looper 200 milliseconds
                // later.
                if (movieDetailsActivity.binding != null) {
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.j_2(movieDetailsActivity, 4), 200);
                    return;
                }
                return;
            case 9:
                AnimeListFragment animeListFragment = (AnimeListFragment) this.target;
                ListResponse listResponse = (ListResponse) arg;
                AnimeListAdapter animeListAdapter = animeListFragment.adapter;
                List<MediaItem> animes = listResponse.getAnimes();
                // requireActivity throws IllegalStateException when the fragment is not attached.
                // It is called before the adapter is touched, so a detached fragment leaves the
                // adapter unchanged.
                FragmentActivity fragmentActivity = animeListFragment.requireActivity();
                // The adapter's fields are replaced directly and notifyDataSetChanged redraws
                // every row, with no diffing against the previous list.
                animeListAdapter.items = animes;
                animeListAdapter.activity = fragmentActivity;
                animeListAdapter.fragment = animeListFragment;
                animeListAdapter.notifyDataSetChanged();
                animeListFragment.binding.recyclerView.setAdapter(animeListFragment.adapter);
                ListBinding listBinding = animeListFragment.binding;
                // setEmptyView belongs to the binding's recycler view and is given the binding's
                // empty view.
                listBinding.recyclerView.setEmptyView(listBinding.emptyView);
                return;
            case 10:
                MovieListFragment movieListFragment = (MovieListFragment) this.target;
                ListResponse listResponse2 = (ListResponse) arg;
                MovieListAdapter movieListAdapter = movieListFragment.adapter;
                // Case 10 mirrors case 9 for movies, except that the adapter's fragment field is
                // not set.
                List<MediaItem> movies = listResponse2.getMovies();
                FragmentActivity fragmentActivity2 = movieListFragment.requireActivity();
                movieListAdapter.items = movies;
                movieListAdapter.activity = fragmentActivity2;
                movieListAdapter.notifyDataSetChanged();
                movieListFragment.binding.recyclerView.setAdapter(movieListFragment.adapter);
                ListBinding listBinding2 = movieListFragment.binding;
                listBinding2.recyclerView.setEmptyView(listBinding2.emptyView);
                return;
            case 11:
                PaymentPaypal paymentPaypal = (PaymentPaypal) this.target;
                OperationResult operationResult2 = (OperationResult) arg;
                // On SUCCESS the loader is hidden and a success dialog opens; any other status
                // hides the loader and shows the shared payment error dialog.
                if (operationResult2.status == OperationResult.OperationStatus.SUCCESS) {
                    paymentPaypal.binding.loader.setVisibility(View.GONE);
                    Dialog dialog = new Dialog(paymentPaypal);
                    // Feature 1 is Window.FEATURE_NO_TITLE, so the dialog has no title bar.
                    // setCancelable(false) keeps the back key from dismissing it.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    dialog.setCancelable(false);
                    // The layout params taken from the dialog window are passed to
                    // DialogUtils.copyWindowAttributes before gravity and size are set on them.
                    WindowManager.LayoutParams createBackgroundParams = android.support.v4.media.b_2.e(0, dialog.getWindow());
                    DialogUtils.copyWindowAttributes(dialog, createBackgroundParams);
                    // The window fills the screen.
                    createBackgroundParams.gravity = Gravity.BOTTOM;
                    createBackgroundParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                    createBackgroundParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                    // The start-watching button and the close button get listeners built with the
                    // payment activity, of kinds 2 and 3.
                    dialog.findViewById(R.id.btn_start_watching).setOnClickListener(new StartWatchingClickListener(paymentPaypal, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(createBackgroundParams);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(paymentPaypal, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(createBackgroundParams);
                    return;
                }
                paymentPaypal.binding.loader.setVisibility(View.GONE);
                DialogHelper.showPaymentErrorDialog(paymentPaypal);
                return;
            case 12:
                PlayerSourcesHandler playerSourcesHandler = (PlayerSourcesHandler) this.target;
                androidx.paging.PagedList sources = (androidx.paging.PagedList) arg;
                ServerSelectListener serverSelectListener = playerSourcesHandler.outer;
                // A null source list skips the layout manager, decoration and submit, but the
                // adapter is still attached to the recycler below.
                if (sources != null) {
                    // Orientation 0 lays the player sources out horizontally.
                    serverSelectListener.player.binding.sourcesRecycler.setLayoutManager(new LinearLayoutManager(serverSelectListener.player, 0, false));
                    serverSelectListener.player.binding.sourcesRecycler.addItemDecoration(new SpacingItemDecoration(1, ImageUtils.dpToPx(serverSelectListener.player, 0)));
                    serverSelectListener.player.sourcesAdapter.submitList(sources);
                }
                serverSelectListener.player.binding.sourcesRecycler.setAdapter(serverSelectListener.player.sourcesAdapter);
                return;
            case 13:
                TrailerPreviewActivity trailerPreviewActivity = (TrailerPreviewActivity) this.target;
                MediaItem mediaItem3 = (MediaItem) arg;
                // getDefaultTrailerPlayer() must not be null, because equals is called on it.
                // "All" hands both the trailer id and the URL to setupTrailers.
                if (trailerPreviewActivity.settingsManager.getSettings().getDefaultTrailerPlayer().equals("All")) {
                    trailerPreviewActivity.setupTrailers(mediaItem3.getTrailerId(), mediaItem3.getName(), mediaItem3.getPosterPath(), mediaItem3.getTrailerUrl());
                } else if (trailerPreviewActivity.settingsManager.getSettings().getDefaultTrailerPlayer().equals("Youtube") && mediaItem3.getTrailerId() != null && !mediaItem3.getTrailerId().isEmpty()) {
                    trailerPreviewActivity.playTrailer(mediaItem3.getTrailerId(), mediaItem3.getName(), mediaItem3.getPosterPath(), true);
                } else if (mediaItem3.getTrailerUrl() == null || mediaItem3.getTrailerUrl().isEmpty()) {
                    DialogHelper.showNoTrailerDialog(trailerPreviewActivity);
                } else {
                    trailerPreviewActivity.playTrailer(mediaItem3.getTrailerUrl(), mediaItem3.getName(), mediaItem3.getPosterPath(), false);
                }
                // Backdrop, title, genres, overview, header and actions are filled after playback
                // is chosen, whichever branch ran.
                trailerPreviewActivity.loadBackdrop(mediaItem3.getBackdropPath());
                String trailerName = mediaItem3.getName();
                trailerPreviewActivity.binding.titleText.setText(trailerName);
                trailerPreviewActivity.showGenres(mediaItem3.getGenres());
                String overview3 = mediaItem3.getOverview();
                trailerPreviewActivity.binding.overviewText.setText(overview3);
                // The toolbar is set up without an app bar, and the logo image goes through a
                // separate header-image helper.
                ImageUtils.setupHeader(trailerPreviewActivity, trailerPreviewActivity.binding.toolbar, null);
                ImageUtils.setupHeaderImage(trailerPreviewActivity, trailerPreviewActivity.binding.logoImage);
                trailerPreviewActivity.bindActions(mediaItem3);
                return;
            case 14:
                // Cases 14 to 27 and the default cast the target and value to the types the
                // library classes expect and hand them to a static method on the target's class;
                // the observer does nothing else for them.
                CaptchaChallengeFragment.p((CaptchaChallengeFragment) this.target, (Result) arg);
                return;
            case 15:
                PayPalAddCardBody.b((PayPalAddCardBody) this.target, (AddCardLoadingState) arg);
                return;
            case 16:
                PayPalBillingAgreementsInfoHeader.e((PayPalBillingAgreementsInfoHeader) this.target, (BaInfoHeaderState) arg);
                return;
            case 17:
                PayPalConversionRateInfoView.f((PayPalConversionRateInfoView) this.target, (String) arg);
                return;
            case 18:
                // Cases 18 to 21, 24 and 25 all carry Boolean values, which are passed on as
                // objects without unboxing here.
                PayPalCompoundHeaderView.a((PayPalCompoundHeaderView) this.target, (Boolean) arg);
                return;
            case 19:
                PayPalEnterLoadingSpinner.a((PayPalEnterLoadingSpinner) this.target, (Boolean) arg);
                return;
            case 20:
                PayPalPoliciesAndRightsLinkView.e((PayPalPoliciesAndRightsLinkView) this.target, (Boolean) arg);
                return;
            case 21:
                ShippingView.p((ShippingView) this.target, (Boolean) arg);
                return;
            case 22:
                AvailablePpBalanceView.h((AvailablePpBalanceView) this.target, (AvailableBalanceState) arg);
                return;
            case 23:
                // Case 23 receives the Google Pay launcher's own Result type.
                GooglePayPaymentMethodLauncherActivity.n((GooglePayPaymentMethodLauncherActivity) this.target, (GooglePayPaymentMethodLauncher.Result) arg);
                return;
            case 24:
                PaymentSheetActivity.B((PaymentSheetActivity) this.target, (Boolean) arg);
                return;
            case 25:
                BaseSheetActivity.u((BaseSheetActivity) this.target, (Boolean) arg);
                return;
            case 26:
                ChallengeFragment.o((ChallengeFragment) this.target, (String) arg);
                return;
            case 27:
                AddPaymentMethodActivity.o((AddPaymentMethodActivity) this.target, (ej.m_2) arg);
                return;
            default:
                // The default branch covers case 28 and any caseId not listed, and casts the value
                // to String. An unexpected id therefore fails with ClassCastException unless the
                // target is a PaymentMethodsActivity and the value is a String or null.
                PaymentMethodsActivity.o((PaymentMethodsActivity) this.target, (String) arg);
                return;
        }
    }
}
