/*
 * Routes observed values to many unrelated screens and widgets through one Observer class. The
 * kind number picks a branch, target is cast to the type that branch expects, and the value is
 * cast to that branch's payload type. Kinds 0 to 11 update the app's own screens: they fill in
 * details, submit paged lists, show payment and profile results, and show download progress. Kinds
 * 12 to 26, and every other number, pass target and value on to static methods of PayPal and
 * Stripe views and activities. If kind and target do not match, the first cast in the branch
 * throws ClassCastException.
 */
package app.ui.observers

import adapters.StreamAdapter
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.recyclerview.widget.LinearLayoutManager
import app.observers.EpisodeWatchlistHolder
import app.observers.FilterSpinnerListener
import app.observers.GenreWatchlistHolder
import app.observers.SearchStateBinder
import callbacks.ConsumerCallback
import callbacks.TransformCallback
import app.cast.CastItem
import com.pelnovik.R
import com.pelnovik.ui.animes.AnimeDetailsActivity
import com.pelnovik.ui.casts.CastDetailsActivity
import com.pelnovik.ui.payment.Payment
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer
import com.pelnovik.ui.profile.EditProfileActivity
import com.paypal.android.platform.authsdk.authcommon.ui.webview.WebViewFragment
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorFragment
import com.paypal.android.platform.authsdk.otplogin.ui.error.OtpErrorViewModel
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardHeader
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsInfoHeader
import com.paypal.pyplcheckout.ui.feature.cancel.CancelViewModel
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView
import com.paypal.pyplcheckout.ui.feature.home.activities.PYPLHomeActivity
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalPoliciesAndRightsLinkView
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView
import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView
import com.stripe.android.model.BankStatuses
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.stripe.android.paymentsheet.PaymentSheetActivity
import com.stripe.android.paymentsheet.model.PaymentSheetViewState
import com.stripe.android.stripe3ds2.transaction.ChallengeRequestResult
import com.stripe.android.stripe3ds2.transaction.ChallengeResult
import com.stripe.android.stripe3ds2.views.ChallengeActivity
import com.stripe.android.stripe3ds2.views.ChallengeFragment
import com.stripe.android.view.AddPaymentMethodFpxView
import androidx.paging.PagedList as ContentResult
import helpers.DialogUtils
import app.progress.ProgressEvent
import app.events.FavoriteStatus
import filmography.FilmographyAdapter
import genres.GenreList
import handlers.ActivityObserver
import app.ui.dialogs.DialogCallback
import app.ui.dialogs.MultiActionClickListener
import app.ads.ViewClickListener
import observers.ConsumerObserver
import app.playback.ItemActionHelper
import results.OperationResult
import androidx.compose.runtime.MutableState
import io.reactivex.rxjava3.schedulers.Schedulers
import app.search.SearchFragment
import app.episodes.StreamSource
import app.ui.DialogHelper
import app.ui.ImageUtils
import app.ui.SpacingItemDecoration

/**
 * Both fields are vals, so one instance handles every value it receives with the same branch.
 * JvmField lets Java code read them as plain fields.
 */
class ObserverAdapter(
    @JvmField val target: Any?,
    // Which of the existing implementations to use
    @JvmField val kind: Int
) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Any kind outside 0 to 26, negative numbers included, goes to the last branch.
        when (kind) {
            // Writing a Compose MutableState makes composables that read it recompose.
            0 -> (target as MutableState<Any?>).value = value
            1 -> {
                val activity = target as AnimeDetailsActivity
                val session = value as FavoriteStatus
                // Only status 1 counts as a favourite. Every other status clears isFavorite and
                // shows the add icon.
                if (session.status == 1) {
                    activity.isFavorite = true
                    activity.binding.favoriteImage.setImageResource(R.drawable.ic_in_favorite)
                } else {
                    activity.isFavorite = false
                    activity.binding.favoriteImage.setImageResource(R.drawable.add_from_queue)
                }
            }
            2 -> {
                val activity = target as CastDetailsActivity
                val cast = value as CastItem
                val name = cast.name
                activity.binding.castName.text = name
                val profilePath = cast.profilePath
                ImageUtils.loadImage(activity, activity.binding.castImage, profilePath)
                val biography = cast.biography
                val birthday = cast.birthday
                val gender = cast.gender
                activity.binding.castBiography.text = biography
                if (gender == 1) {
                    activity.binding.castRole.text = "\u0634\u062e\u0635\u064a\u0629"
                } else {
                    activity.binding.castRole.text = "\u0634\u062e\u0635\u064a\u0629"
                }
                activity.binding.castBirthday.text = birthday
                val castId = cast.id
                // This block runs on every emission. Each run creates a new FilmographyAdapter,
                // adds one more SpacingItemDecoration and registers new observers, so repeated
                // emissions for one activity stack decorations and observers.
                val filmographyAdapter = FilmographyAdapter(activity)
                activity.binding.filmographyList.setHasFixedSize(true)
                activity.binding.filmographyList.isNestedScrollingEnabled = false
                // In LinearLayoutManager, orientation 0 is horizontal, and false means the layout
                // is not reversed.
                activity.binding.filmographyList.layoutManager = LinearLayoutManager(activity, 0, false)
                activity.binding.filmographyList.addItemDecoration(SpacingItemDecoration(1, ImageUtils.dpToPx(activity, 0)))
                activity.binding.filmographyList.adapter = filmographyAdapter
                // castId is set before switchMap is attached, so the mapped source already has an
                // id when the activity starts observing it.
                activity.viewModel.castId.value = castId.toString()
                val viewModel = activity.viewModel
                // switchMap runs the mapping again whenever castId changes. Its results go, with
                // the activity as lifecycle owner, to a callback that holds filmographyAdapter.
                Transformations.switchMap(viewModel.castId, TransformCallback(viewModel, 2))
                    .observe(activity, DialogCallback(2, activity, filmographyAdapter))
                val moviesCastId = cast.id
                val moviesViewModel = activity.viewModel
                val repository = moviesViewModel.repository
                // subscribeOn(Schedulers.io()) makes the cast-movies request run on RxJava's io
                // scheduler rather than the calling thread.
                val request = android.support.v4.media.d_2.g(
                    repository.apiService.getCastMovies(moviesCastId, repository.settingsManager.settings.apiKey)
                        .subscribeOn(Schedulers.io())
                )
                val castMovies = moviesViewModel.castMovies
                val onSuccess = ConsumerCallback(castMovies, 1)
                val onError = com.stripe.android.payments.paymentlauncher.a_2(moviesViewModel, 8)
                val observer = ConsumerObserver(onSuccess, onError)
                request.subscribe(observer)
                // Adding the observer to compositeDisposable lets the view model dispose of this
                // request together with its other subscriptions.
                moviesViewModel.compositeDisposable.add(observer)
                // castMovies is handed to the success callback above, and its changes are observed
                // here with the activity as lifecycle owner.
                activity.viewModel.castMovies.observe(activity, ActivityObserver(activity, 1))
            }
            // Kinds 3 to 6 only hand a PagedList to the target's adapter. Kind 4 submits through
            // the adapter's differ instead of the adapter itself.
            3 -> (target as FilterSpinnerListener).adapter.submitList(value as ContentResult<Any>)
            4 -> (target as SearchStateBinder).adapter.differ.submitList(value as ContentResult<media.MediaItem>)
            5 -> (target as EpisodeWatchlistHolder).adapter.submitList(value as ContentResult<app.episodes.AdRequest2>)
            6 -> (target as GenreWatchlistHolder).adapter.submitList(value as ContentResult<Any>)
            7 -> {
                val payment = target as Payment
                val result = value as OperationResult<*>
                // Every status other than SUCCESS is shown as a failure: the failed layout appears
                // and the error helper runs.
                if (result.status == OperationResult.Status.SUCCESS) {
                    payment.binding.failedLayout.visibility = View.GONE
                    payment.binding.loadingLayout.visibility = View.GONE
                    val dialog = Dialog(payment)
                    // Feature 1 is Window.FEATURE_NO_TITLE, so the success layout fills the dialog
                    // without a title bar.
                    dialog.requestWindowFeature(1)
                    dialog.setContentView(R.layout.dialog_success_payment)
                    // A dialog that is not cancellable is not dismissed by the back key or by
                    // touches outside it.
                    dialog.setCancelable(false)
                    val params = android.support.v4.media.b_2.e(0, dialog.window)
                    DialogUtils.applyWindowAttributes(dialog, params)
                    // These edits to params take effect only when params is assigned to
                    // dialog.window after show() below.
                    params.gravity = Gravity.BOTTOM
                    params.width = WindowManager.LayoutParams.MATCH_PARENT
                    params.height = WindowManager.LayoutParams.MATCH_PARENT
                    dialog.findViewById<View>(R.id.btn_start_watching)
                        .setOnClickListener(MultiActionClickListener(payment, 4))
                    dialog.show()
                    dialog.window!!.attributes = params
                    dialog.findViewById<View>(R.id.bt_close).setOnClickListener(ViewClickListener(payment, 2))
                    dialog.show()
                    dialog.window!!.attributes = params
                } else {
                    payment.binding.failedLayout.visibility = View.VISIBLE
                    payment.binding.loadingLayout.visibility = View.GONE
                    DialogHelper.showError(payment)
                }
            }
            8 -> {
                val player = target as EasyPlexMainPlayer
                val source = value as StreamSource
                val streams = source.streams
                // Each emission builds a new StreamAdapter holding the latest streams, stores it
                // on the player and attaches it. The player is set as the adapter's listener.
                player.binding.streamList.layoutManager = LinearLayoutManager(player)
                player.binding.streamList.setHasFixedSize(true)
                val streamAdapter = StreamAdapter()
                player.streamAdapter = streamAdapter
                streamAdapter.items = streams
                streamAdapter.notifyDataSetChanged()
                streamAdapter.listener = player
                player.binding.streamList.adapter = player.streamAdapter
            }
            9 -> {
                val activity = target as EditProfileActivity
                val result = value as OperationResult<*>
                // Only SUCCESS shows the "updated" toast, and every other status shows the error
                // toast.
                if (result.status == OperationResult.Status.SUCCESS) {
                    Toast.makeText(activity, R.string.profile_updated, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity, R.string.profile_update_error, Toast.LENGTH_SHORT).show()
                }
            }
            10 -> {
                val fragment = target as SearchFragment
                val genreList = value as GenreList
                val discoverAdapter = fragment.discoverAdapter
                val genres = genreList.genres
                // requireActivity throws IllegalStateException if the genres arrive while the
                // fragment is not attached to an activity.
                val activity = fragment.requireActivity()
                discoverAdapter.items = genres
                discoverAdapter.context = activity
                discoverAdapter.notifyDataSetChanged()
            }
            11 -> {
                val holder = target as ItemActionHelper.ViewHolder
                // A null event, or one without a downloaded count, skips straight to hiding
                // progressText.
                val event = value as ProgressEvent?
                val binding = holder.binding
                if (event != null && event.downloaded != null) {
                    val helper = holder.owner
                    // Progress is shown only when the signed-in user has an id, that id equals
                    // event.userId, and the event's mediaKey equals the key of this holder's
                    // media.
                    if (helper.authManager.user.id != null &&
                        helper.authManager.user.id.toInt() == event.userId &&
                        event.mediaKey.equals(ImageUtils.getKey(helper.media))
                    ) {
                        // For example, 50 downloaded of 200 total gives 25.0, so the bar shows 25.
                        // With a total of 0 the double division gives Infinity or NaN, which toInt
                        // turns into Int.MAX_VALUE or 0.
                        val percent = event.downloaded.toDouble() * 100.0 / event.total.toDouble()
                        binding.progressLayout.visibility = View.VISIBLE
                        binding.progressBar.progress = percent.toInt()
                        val sizeText = ImageUtils.formatSize(android.support.v4.media.a_2.b(event, event.total), true)
                        binding.progressText.text = sizeText
                        // Returning skips the line below, which is the only place this branch
                        // hides progressText.
                        return
                    }
                }
                binding.progressText.visibility = View.GONE
            }
            // Kinds 12 to 26 and the else branch only cast target and value and pass them to a
            // static method of the target's own class. Kind 24 is the exception, because its
            // target is a function. Kinds whose value is cast to a nullable type let null through,
            // and the other kinds throw on null.
            12    -> WebViewFragment.m(
                target as WebViewFragment, value as Boolean?
            )
            13  -> OtpErrorFragment.n(
                target as OtpErrorFragment, value as OtpErrorViewModel.OtpErrorViewState
            )
            14 -> PayPalAddCardHeader.a(
                target as PayPalAddCardHeader, value as AddCardLoadingState
            )
            15 -> PayPalBillingAgreementsInfoHeader
                .c(target as PayPalBillingAgreementsInfoHeader, value as ContingencyEventsModel)
            16 -> PayPalConversionRateInfoView.b(
                target as PayPalConversionRateInfoView, value as String?
            )
            17        -> PYPLHomeActivity.n(
                target as PYPLHomeActivity, value as CancelViewModel.State
            )
            18 -> PayPalCryptoCurrencyConversionView.e(target as PayPalCryptoCurrencyConversionView, value as Boolean?)
            19       -> PayPalPoliciesAndRightsLinkView.p(target as PayPalPoliciesAndRightsLinkView, value as ContingencyEventsModel)
            20 -> PayPalTopBannerView.c(target as PayPalTopBannerView, value as Boolean?)
            21    -> ShippingView.b(target as ShippingView, value as ContingencyEventsModel)
            22 -> PaymentLauncherConfirmationActivity.n(target as PaymentLauncherConfirmationActivity, value as PaymentResult)
            23   -> PaymentSheetActivity.M(
                target as PaymentSheetActivity, value as PaymentSheetViewState
            )
            // Only the Function1 interface is checked by this cast. Its type arguments are erased,
            // so a mismatch shows up only when the function runs.
            24     -> PaymentSheetActivity.H(target as Function1<Any?, Unit>, value as PaymentSheetViewState)
            25     -> ChallengeActivity.q(target as ChallengeActivity, value as ChallengeResult)
            26 -> ChallengeFragment.m(target as ChallengeFragment, value as ChallengeRequestResult)
            else                      -> AddPaymentMethodFpxView.a(target as AddPaymentMethodFpxView, value as BankStatuses?)
        }
    }
}
