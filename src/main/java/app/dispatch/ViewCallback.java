/*
 * Bundles many callback interfaces into one class whose instances hold a receiver and a kind;
 * every method casts the receiver to the type it expects, and accept, onActivityResult and run
 * branch on kind. On the app side, accept handles the delete-downloads dialog, shows search
 * results and routes errors to view-model loggers. onActivityResult reacts to a denied storage
 * permission, onPreferenceClick opens a settings screen, and onConfigureTab labels media tabs from
 * settings. registerSyncListener bridges preference changes into an emitter whose resource slot
 * holds the unregistration. Other methods and kinds forward their input to library helpers, and a
 * receiver of the wrong type throws ClassCastException.
 */
package app.dispatch;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;

import io.reactivex.rxjava3.functions.Action;
import tasks.Task;

import com.pelnovik.R;
import com.pelnovik.ui.downloadmanager.ui.settings.SettingsFragment;
import com.pelnovik.ui.viewmodels.AnimeViewModel;
import com.pelnovik.ui.viewmodels.HomeViewModel;
import com.pelnovik.ui.viewmodels.StreamingDetailViewModel;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.login.LoginFragment;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer;
import com.google.android.exoplayer2.decoder.VideoDecoderOutputBuffer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalLogoutView;
import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.payments.PaymentFlowResult;
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity;
import com.stripe.android.paymentsheet.DefaultPaymentSheetLauncher;
import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;
import com.stripe.android.paymentsheet.flowcontroller.DefaultFlowController;

import checks.Checks;
import compat.PermissionCompat;
import dialogs.BaseAlertDialog;
import app.dialogs.PermissionDeniedDialog;
import disposables.CallbackDisposable;
import disposal.DisposableSlot;
import disposal.DisposableSlots;
import app.handlers.DownloadListFragment;
import app.handlers.ForwardingConsumer;
import downloadlist.PermissionRequestFragment;
import flows.FlowCreate;
import functions.ValueConsumer;
import helpers.FunctionDefaults;

import java.io.File;
import java.util.List;
import java.util.Set;

import logging.Logger;
import modes.SelectionActionMode;
import observables.IterableSource;
import observables.ListCollector;
import observables.MappedSource;
import observers.ConsumerObserver;
import player.PlayerController;

import kotlin.jvm.functions.Function1;

import reactive.EmitterSource;
import reactive.SingleValueSource;
import responses.SearchResponse;
import app.search.AdUnitConfig;
import app.search.SearchFragment;
import selection.ItemSelection;
import selection.MutableItemSelection;
import settings.DownloadSettings;
import settings.ListenerRemover;
import settings.PrefChangeForwarder;
import tabs.MediaTabsFragment;
import watchers.Watcher;

public final class ViewCallback
    implements EmitterSource, ValueConsumer, Preference.OnPreferenceClickListener, TabLayoutMediator.TabConfigurationStrategy, Action,
        Task, FileDownloadTask.Callback, ListenerSet.Event, DecoderOutputBuffer.Owner, VmLogoutListener,
        Watcher.Listener, ActivityResultCallback {
    public final int kind;
    /**
     * The receiver is stored as Object and gets its type only from each method's cast; kind picks
     * the branch in the methods that switch on it.
     */
    public final Object receiver;

    public ViewCallback(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 2: {
                DownloadListFragment fragment = (DownloadListFragment) receiver;
                BaseAlertDialog.Event result = (BaseAlertDialog.Event) value;
                // Only events from the dialog tagged delete_downloads_dialog are handled; a null
                // or different tag is ignored, and the null check comes first because equals is
                // called on the tag itself.
                if (result.dialogTag != null && result.dialogTag.equals("delete_downloads_dialog")) {
                    // With no deleteDialog on the fragment the event is dropped, and the action
                    // mode is not finished.
                    DialogFragment alertDialogFragment = fragment.deleteDialog;
                    if (alertDialogFragment != null) {
                        if (result.type == BaseAlertDialog.EventType.POSITIVE_BUTTON_CLICKED) {
                            Dialog dialog = alertDialogFragment.getDialog();
                            if (dialog != null) {
                                // The checkbox is read while the dialog is still showing, before
                                // the dismiss further down, and its value is passed to
                                // ForwardingConsumer as deleteFile.
                                boolean deleteFile =
                                        ((CheckBox) dialog.findViewById(R.id.delete_with_file))
                                                .isChecked();
                                // The tracker's selected and provisional sets are cleared into and
                                // refilled element by element in a fresh selection, so later
                                // changes to the tracker's sets leave this snapshot as taken here.
                                ItemSelection params = new MutableItemSelection<>();
                                ItemSelection curParams =
                                        fragment.selectionTracker.selection;
                                Set set = params.selected;
                                set.clear();
                                set.addAll(curParams.selected);
                                Set set2 = params.provisional;
                                set2.clear();
                                set2.addAll(curParams.provisional);

                                // Each item of the snapshot is mapped by Consumer(2), and the
                                // results are collected into one list that a ConsumerObserver
                                // hands to ForwardingConsumer with the fragment and the checkbox
                                // value; errors go to the shared ERROR_HANDLER.
                                IterableSource source =
                                        new IterableSource<>(params);
                                Consumer next = new Consumer(2);
                                MappedSource mapped =
                                        new MappedSource<>(source, next);
                                Checks.requirePositive(16, "capacityHint");
                                SingleValueSource single =
                                        new ListCollector<>(mapped);
                                ForwardingConsumer forwardingConsumer =
                                        new ForwardingConsumer(
                                                fragment, deleteFile);
                                FunctionDefaults.ErrorConsumer onError = FunctionDefaults.ERROR_HANDLER;
                                ConsumerObserver callbackConsumer =
                                        new ConsumerObserver<>(
                                                forwardingConsumer, onError);
                                single.subscribe(callbackConsumer);
                                // The observer joins the fragment's disposables so the pending
                                // work can be disposed with the fragment's other subscriptions.
                                fragment.disposables.add(callbackConsumer);
                            }
                            // These steps run whenever the positive button was pressed, even if
                            // getDialog() returned null and no deletion was started.
                            SelectionActionMode mode = fragment.actionMode;
                            if (mode != null) {
                                mode.finish();
                            }
                            fragment.deleteDialog.dismiss();
                        } else if (result.type == BaseAlertDialog.EventType.NEGATIVE_BUTTON_CLICKED) {
                            alertDialogFragment.dismiss();
                        }
                    }
                }
                break;
            }
            case 6: {
                SearchFragment fragment = (SearchFragment) receiver;
                SearchResponse result = (SearchResponse) value;
                // The search layout is shown in both branches; they differ in which of the results
                // list, header, filter bar and no-results view become visible.
                fragment.binding.searchLayout.setVisibility(View.VISIBLE);
                // A null or empty result list shows only the no-results view among these; the
                // filter bar's visibility is left unchanged in this branch.
                if (result.getResults() == null || result.getResults().isEmpty()) {
                    fragment.binding.progressBar.setVisibility(View.GONE);
                    fragment.binding.resultsRecyclerView.setVisibility(View.GONE);
                    fragment.binding.suggestionsLayout.setVisibility(View.GONE);
                    fragment.binding.genresLayout.setVisibility(View.GONE);
                    fragment.binding.resultsHeader.setVisibility(View.GONE);
                    fragment.binding.noResultsView.setVisibility(View.VISIBLE);
                } else {
                    // The title joins the search_results string, " - " and the count, so 12
                    // results give the resource text followed by " - 12".
                    fragment.binding.resultsTitle.setText(fragment.getString(R.string.search_results) + " - " + result.getResults().size());
                    // The list is kept on the fragment as well as given to the adapter below.
                    fragment.results = result.getResults();

                    fragment.binding.progressBar.setVisibility(View.GONE);
                    fragment.binding.resultsRecyclerView.setVisibility(View.VISIBLE);
                    fragment.binding.suggestionsLayout.setVisibility(View.GONE);
                    fragment.binding.genresLayout.setVisibility(View.GONE);
                    fragment.binding.resultsHeader.setVisibility(View.VISIBLE);
                    fragment.binding.filterBar.setVisibility(View.VISIBLE);


                        // The adapter receives the activity and the fragment's menu handler,
                        // repository and managers along with the results.
                        fragment.adapter.setItems(
                                fragment.requireActivity(),
                                fragment.menuHandler,
                                fragment.mediaRepository,
                                fragment.authManager,
                                fragment.tokenManager,
                                fragment.settingsManager,
                                result.getResults()
                        );


                    fragment.binding.noResultsView.setVisibility(View.GONE);

                }
                break;
            }
            case 8: {
                AnimeViewModel viewModel = (AnimeViewModel) receiver;
                Throwable throwable = (Throwable) value;
                // Kinds 8, 9 and 10 pass the error to the static logError of the matching view
                // model, with that view model as the first argument.
                AnimeViewModel.logError(viewModel, throwable);
                break;
            }
            case 9: {
                HomeViewModel viewModel = (HomeViewModel) receiver;
                Throwable throwable = (Throwable) value;
                HomeViewModel.logError(viewModel, throwable);
                break;
            }
            case 10: {
                StreamingDetailViewModel streamingViewModel = (StreamingDetailViewModel) receiver;
                Throwable throwable = (Throwable) value;
                StreamingDetailViewModel.logError(streamingViewModel, throwable);
                break;
            }

            default: {
                Throwable throwable = (Throwable) value;
                // Any other kind prints the stack trace and logs the message as the single %s
                // argument; getMessage() can be null for throwables built without one.
                throwable.printStackTrace();
                Logger.global.log("In onError()%s", new Object[] {throwable.getMessage()});
                break;
            }
        }
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 0: {
                PermissionRequestFragment fragment = (PermissionRequestFragment) receiver;
                Boolean granted = (Boolean) result;
                // A granted permission needs no action; a denial shows the dialog only when
                // shouldShowRationale returns true for WRITE_EXTERNAL_STORAGE.
                if (!granted.booleanValue()) {
                    FragmentActivity activity = fragment.requireActivity();
                    if (PermissionCompat.shouldShowRationale(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        FragmentManager fm = fragment.getChildFragmentManager();
                        // Looking up the same tag that is used when adding keeps a second denied
                        // dialog from being added while one is already attached to the child
                        // fragment manager.
                        if (fm.findFragmentByTag("perm_denied_dialog") == null) {
                            // The new dialog is also kept on the fragment as permDeniedDialog.
                            fragment.permDeniedDialog = PermissionDeniedDialog.newInstance();
                            androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
                            transaction.add(fragment.permDeniedDialog, "perm_denied_dialog");
                            transaction.commit();
                        }
                    }
                }
                break;
            }
            case 1: {
                // Kinds 1 to 3 and the default each forward the result, with the receiver, to a
                // static handler of the library class named in the cast; every kind above 3
                // reaches DefaultFlowController.
                LoginFragment.n((Function1) receiver, (ActivityResult) result);
                break;
            }
            case 2: {
                Stripe3ds2TransactionActivity activity = (Stripe3ds2TransactionActivity) receiver;
                Stripe3ds2TransactionActivity.n(activity, (PaymentFlowResult.Unvalidated) result);
                break;
            }
            case 3: {
                DefaultPaymentSheetLauncher.c((PaymentSheetResultCallback) receiver, (PaymentSheetResult) result);
                break;
            }
            default: {
                DefaultFlowController.a((DefaultFlowController) receiver, (LinkActivityResult) result);
                break;
            }
        }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        SettingsFragment fragment = (SettingsFragment) receiver;
        // The preference's fragment name goes to openScreen, and returning true tells the
        // preference framework the click was handled.
        fragment.openScreen(preference.getFragment());
        return true;
    }

    @Override
    public void invoke(Object obj) {
        // ExoPlayer's shrunk AnalyticsListener.s0() has no served counterpart (the served DefaultAnalyticsCollector sends this event itself).
    }

    @Override
    public void releaseOutputBuffer(DecoderOutputBuffer buffer) {
        // ExoPlayer's AV1 extension (ext.av1 Gav1Decoder, whose shrunk l() took the buffer back) is not served, so no decoder owns these buffers.
    }

    @Override
    public void run() {
        switch (kind) {
            case 5: {
                // this$0 is the PlayerController enclosing the Updater; its update task is posted
                // to its handler rather than run here, so it executes on that handler's thread.
                PlayerController controller = ((PlayerController.Updater) receiver).this$0;
                controller.handler.post(controller.updateTask);
                break;
            }
            default: {
                // Every kind other than 5 expects an AdUnitDefaults and posts the enclosing
                // AdUnitConfig's update task the same way.
                AdUnitConfig adapter = ((AdUnitConfig.AdUnitDefaults) receiver).this$0;
                adapter.handler.post(adapter.updateTask);
                break;
            }
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        MediaTabsFragment mediaTabsFragment = (MediaTabsFragment) receiver;
        // With tab layout mode 1 only positions 0 and 1 get text, a fixed literal for 0 and the
        // networks string for 1; any other position stays unlabelled.
        if (mediaTabsFragment.settingsManager.getSettings().getTabLayoutMode() == 1) {
            if (position == 0) {
                tab.setText("الانميات");
            } else if (position == 1) {
                tab.setText(mediaTabsFragment.getResources
                                ().getString(R.string.networks));
            }
        } else {

            // In any other mode, positions 0 and 1 are movies and series, and position 3 is
            // networks.
            if (position == 0) {
                tab.setText(mediaTabsFragment.getResources
                                ().getString(R.string.movies)
                );
            } else if (position == 1) {
                tab.setText(mediaTabsFragment.getResources
                                ().getString(R.string.series)
                );
            }else if (position == 2) {

                // Position 2 shows animes when that flag is 1, otherwise networks when that flag
                // is 1, and no text when neither is; for example animes 0 and networks 1 labels it
                // networks.
                if(mediaTabsFragment.settingsManager.getSettings().getAnimesTabEnabled()==1)
                tab.setText(mediaTabsFragment.getResources
                                ().getString(R.string.animes));

                else if(mediaTabsFragment.settingsManager.getSettings().getNetworksTabEnabled() == 1)
                    tab.setText(mediaTabsFragment.getResources
                            ().getString(R.string.networks));
            }else if (position == 3) {
                tab.setText(mediaTabsFragment.getResources
                                ().getString(R.string.networks));
            }
        }


    }

    @Override
    public void registerSyncListener(FlowCreate.BaseEmitter emitter) {
        DownloadSettings settings = (DownloadSettings) receiver;
        PrefChangeForwarder listener = new PrefChangeForwarder(emitter);
        // A cancelled emitter gets no listener at all, so nothing is registered for a subscriber
        // that is already gone.
        if (!emitter.isCancelled()) {
            // Every change to these preferences is passed to the emitter through
            // PrefChangeForwarder.
            settings.prefs.registerOnSharedPreferenceChangeListener(listener);
            // A ListenerRemover for this settings object and listener is wrapped in a
            // CallbackDisposable and stored in the emitter's resource slot, binding the removal to
            // that slot's disposal.
            ListenerRemover target = new ListenerRemover(settings, listener);
            CallbackDisposable unregisterHandler = new CallbackDisposable(target);
            DisposableSlot subscription = emitter.resource;
            DisposableSlots.set(subscription, unregisterHandler);
        }
    }

    @Override
    public void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).a((List) receiver, file);
    }

    @Override
    public void onTaskCompleted() {
        // Forwards the completion, with the bound PayPalLogoutView, to that view's static helper.
        PayPalLogoutView.a((PayPalLogoutView) receiver);
    }
}
