/*
 * Like the other dispatchers, the constructor pairs a target object with an integer, and onClick
 * casts the target to the class that type expects. The app cases fetch a link, open a new-folder
 * name dialog, forward clicks to other buttons, start Google sign-in or return to login. In the
 * player, one case shows an overlay and loads details for the current episode's media. Cases 7 to
 * 11 and the default delegate to static library methods. The player case starts RxJava requests
 * whose results are written into view-model LiveData observed by the activity; their subscriptions
 * are kept in the view model's disposables.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.pelnovik.R;
import com.pelnovik.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.pelnovik.ui.login.LoginActivity;
import com.pelnovik.ui.login.PasswordForget;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.viewmodels.PlayerViewModel;
import com.appodeal.ads.VideoPlayerActivity;
import com.facebook.login.DeviceAuthDialog;
import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton$initEvents$4;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentMethodsAdapter;

import app.dialogs.MessageDialog;
import consumers.LiveDataConsumer;
import consumers.ErrorConsumer;
import consumers.ResultConsumer;
import media.MediaItem;
import app.episodes.EpisodeItem;
import app.observers.MessageBoxHolder;
import app.observers.ObserverRouter;
import app.observers.ReceivedMessagesPanelHolder;
import app.player.callbacks.PlayerClickListener;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import app.series.SeriesItem;
import app.ui.dialogs.ObserverDispatcher;
import app.ui.dialogs.ViewUpdateObserver;

/**
 * Multi view with named it onClickListener
 */

public final class MultiClickListener implements View.OnClickListener {


    /**
     * Picks the branch; 0 to 11 have their own case, and any other value expects a
     * PaymentMethodsAdapter target.
     */
    public final int type;
    public final Object target;

    public MultiClickListener(Object target, int type) {
        this.type = type;
        this.target = target;

    }

    @Override
    public final void onClick(View view) {

        switch (type){

            case 0 -> {
                AddDownloadDialog owner = (AddDownloadDialog) target;
                owner.fetchLink();
            }

            case 1 -> {
                FileManagerDialog owner = (FileManagerDialog) target;

                FragmentManager fm = owner.getSupportFragmentManager();
                // The dialog is created only when none with the input_name_dialog tag exists, so
                // repeated taps do not stack dialogs; the instance is kept on the owner.
                if (fm.findFragmentByTag("input_name_dialog") == null) {
                    owner.inputNameDialog = MessageDialog.newInstance(owner.getString(R.string.dialog_new_folder_title), null,
                            R.layout.dialog_text_input, owner.getString(R.string.ok), owner.getString(R.string.cancel), false);
                    owner.inputNameDialog.show(owner.getSupportFragmentManager(), "input_name_dialog");
                }

            }


            case 2 -> {
                ReceivedMessagesPanelHolder panel = (ReceivedMessagesPanelHolder) target;

                panel.binding.actionButton.performClick();

            }

            case 3 -> {

                MessageBoxHolder messageboxholder = (MessageBoxHolder) target;

                messageboxholder.binding.openButton.performClick();

            }


            case 4 -> {
                LoginActivity owner = (LoginActivity) target;
                // Launches the Google sign-in intent with request code 9002, so the result comes
                // back to the activity's onActivityResult under that code.
                owner.startActivityForResult(owner.googleSignInClient.getSignInIntent(), 9002);

            }


            case 5 -> {

                PasswordForget owner = (PasswordForget) target;
                // Returns to the login screen and finishes this one, so pressing back does not
                // reopen it.
                Intent intent = new Intent(owner, LoginActivity.class);
                owner.startActivity(intent);
                owner.finish();
            }


            case 6 -> {
                EasyPlexMainPlayer owner = (EasyPlexMainPlayer) target;
                // The overlay is shown and its close button wired before any loading starts, so
                // the overlay can be closed while data is pending.
                owner.binding.overlayLayout.setVisibility(View.VISIBLE);
                owner.binding.closeOverlay.setOnClickListener(new PlayerClickListener(owner, 0));
                // The media type of the current item, cast to EpisodeItem, picks the loader: "0"
                // loads a video by video id, "1" a series and "anime" an anime by series id,
                // "streaming" a stream by video id; any other value loads nothing.
                String type = ((EpisodeItem) owner.getCurrentMedia()).getMediaType();

                if ("0".equals(type)) {
                    String id = ((EpisodeItem) owner.getCurrentMedia()).getVideoId();
                    String auth = owner.settingsManager.getSettings().apiToken;

                    owner.viewModel.loadMedia(id, auth);

                    // ObserverDispatcher with type 6 receives the media detail that loadMedia
                    // delivers, scoped to the activity's lifecycle.
                    owner.viewModel.mediaDetail.observe(owner, new ObserverDispatcher(owner, 6));
                } else if ("1".equals(type)) {

                    PlayerViewModel viewModel = owner.viewModel;
                    String id = ((EpisodeItem) owner.getCurrentMedia()).getSeriesId();
                    String auth = owner.settingsManager.getSettings().apiToken;

                    // load on a background scheduler and deliver the result into the live data
                    Single request = android.support.v4.media.d_2.g(
                            viewModel.repository.api.getSerie(id, auth).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
                    // On success ResultConsumer writes the series into seriesDetail, errors go to
                    // the view-model handler, and the observer is added to disposables so the view
                    // model can dispose of it.
                    MutableLiveData<SeriesItem> seriesDetail = viewModel.seriesDetail;
                    ResultConsumer onSuccess = new ResultConsumer(seriesDetail, 4);
                    com.stripe.android.googlepaylauncher.a_2 onError =
                            new com.stripe.android.googlepaylauncher.a_2(viewModel, 15);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                    request.subscribe(observer);
                    viewModel.disposables.add(observer);

                    // seriesDetail is observed here through ViewUpdateObserver; the anime branch
                    // observes the same LiveData through ObserverRouter instead.
                    owner.viewModel.seriesDetail.observe(owner, new ViewUpdateObserver(owner, 6));

                } else if ("anime".equals(type)) {

                    PlayerViewModel viewModel = owner.viewModel;
                    String id = ((EpisodeItem) owner.getCurrentMedia()).getSeriesId();
                    String auth = owner.settingsManager.getSettings().apiToken;

                    // Same pattern as the series branch, but it calls getAnime, with
                    // LiveDataConsumer for success and ErrorConsumer for failure.
                    Single request = android.support.v4.media.d_2.g(
                            viewModel.repository.api.getAnime(id, auth).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
                    MutableLiveData<SeriesItem> seriesDetail = viewModel.seriesDetail;
                    LiveDataConsumer onSuccess = new LiveDataConsumer(seriesDetail, 7);
                    ErrorConsumer onError = new ErrorConsumer(viewModel, 1);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                    request.subscribe(observer);
                    viewModel.disposables.add(observer);

                    owner.viewModel.seriesDetail.observe(owner, new ObserverRouter(owner, 6));

                } else if ("streaming".equals(type)) {
                    // A stream is requested only when the settings flag equals 1; otherwise no
                    // request is made and the overlay stays visible.
                    if (owner.settingsManager.getSettings().getStreamingEnabled() == 1) {

                        PlayerViewModel viewModel = owner.viewModel;
                        String id = ((EpisodeItem) owner.getCurrentMedia()).getVideoId();
                        String auth = owner.settingsManager.getSettings().apiToken;

                        Single request = android.support.v4.media.d_2.g(
                                viewModel.repository.api.getStream(id, auth).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()));
                        MutableLiveData<MediaItem> mediaDetail = viewModel.mediaDetail;
                        ResultConsumer onSuccess = new ResultConsumer(mediaDetail, 5);
                        ErrorConsumer onError = new ErrorConsumer(viewModel, 1);
                        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                        request.subscribe(observer);
                        viewModel.disposables.add(observer);

                        // Stream details land in mediaDetail, the same LiveData that the "0"
                        // branch observes, here through LoginObserver with type 5.
                        owner.viewModel.mediaDetail.observe(owner, new LoginObserver(owner, 5));

                    }

                }

                // The media dialog is hidden for every media type, including those that started no
                // request.
                owner.mediaDialog.hide();
            }



            case 7 -> {
                // Cases 7 to 11 and the default only choose which static library method receives
                // the target and the view.
                VideoPlayerActivity.b((VideoPlayerActivity) target, view);
            }


            case 8 -> {
                DeviceAuthDialog.q((DeviceAuthDialog) target, view);
            }


            case 9 -> {
                OtpPhoneFragment.q((OtpPhoneFragment) target, view);
            }


            case 10 -> {
                PayPalContinueButton$initEvents$4.a((PayPalContinueButton) target, view);
            }



            case 11 -> {
                ChallengeFragment.r((ChallengeFragment) target, view);
            }


            default -> {

                PaymentMethodsAdapter.c((PaymentMethodsAdapter) target, view);
            }

        }




    }



}
