/*
 * Packs two stored objects and a kind into one callback that several listener interfaces can
 * share. Each entry point casts first and second to the types its caller supplies. Single-purpose
 * methods ignore kind, while invoke and run switch on it to choose a branch. The work covers
 * adding an episode to the watchlist off the main thread, unpacking a downloaded subtitle archive,
 * and saving a record through a repository. An object of the wrong type fails with a
 * ClassCastException at the method's cast.
 */
package app.ui.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.widget.Toast;

import com.pelnovik.R;
import com.pelnovik.ui.player.activities.EasyPlexMainPlayer;
import com.pelnovik.ui.seriedetails.EpisodeDetailsActivity;
import com.pelnovik.ui.viewmodels.MovieDetailViewModel;
import com.pelnovik.ui.viewmodels.StreamingDetailViewModel;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import app.comments.CommentAdapter;
import app.player.callbacks.SubtitleEntryAction;
import app.player.callbacks.VttSubtitleAction;
import app.player.callbacks.AssSubtitleAction;
import utils.FileDownloader;
import app.episodes.EpisodeItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Action;
import app.subtitles.SubtitleInfo;
import net.lingala.zip4j.ZipFile;
import data.ApiRepository;
import net.lingala.zip4j.model.FileHeader;
import models.Episode;
import media.MediaRecord;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import net.lingala.zip4j.exception.ZipException;

// One callback object for several interfaces; kind picks the branch where an interface is shared.
public final class WatchlistAddTask implements CommentAdapter.ItemClickListener, FileDownloader.DownloadListener, OnUserEarnedRewardListener, Action, com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, ListenerSet.Event, DialogMaker.NegativeClickListener, io.sentry.util.c_2.a_2 {

 public final Object first;
 public final Object second;
 /**
  * Read only by invoke and run; the other entry points behave the same whatever its value.
  */
 public final int kind;

 /**
  * The argument order is kind, then first, then second; each method relies on first and second
  * holding the types it casts them to.
  */
 public WatchlistAddTask(int kind, Object first, Object second) {
  this.kind = kind;
  this.first = first;
  this.second = second;
 }
 @Override public final void onItemClick() {
  EpisodeAdapter.EpisodeViewHolder holder = (EpisodeAdapter.EpisodeViewHolder) first;
  Integer episodeId = (Integer) second;
  EpisodeAdapter adapter = holder.adapter;
  ApiRepository repository = adapter.episodeRepository;
  // Unboxing throws a NullPointerException if second is null.
  int id = episodeId;
  // The user token from the settings is sent as the request key.
  String key = adapter.appSettings.getSettings().token;
  // The request runs on an IO thread and its result is observed on the main thread by a
  // WatchlistAddObserver bound to the same row.
  repository.api.addToWatchlist(id, key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new WatchlistAddObserver(holder));
 }
 @Override public final void accept(Object obj) {
  io.sentry.n_2.d((io.sentry.n_2) first, (File) second, (io.sentry.hints.f_2) obj);
 }
 @Override public final void onDownloadComplete(File file) throws ZipException {
  EasyPlexMainPlayer.SubtitleZipCallback callback = (EasyPlexMainPlayer.SubtitleZipCallback) first;
  SubtitleInfo sub = (SubtitleInfo) second;
  Log.d("TAG", "file download completed");
  ZipFile zip = new ZipFile("subs.zip");
  String path = Environment.getDataDirectory().getAbsolutePath();
  Context context = callback.outer;
  FileHeader header = zip.getFileHeader(context.getExternalFilesDir(path) + "/subs.zip");
  // If a subs.zip header is found, it is removed and no subtitle is loaded; the subtitle type
  // chooses a handler only when no header is found.
  if (header != null) {
   zip.removeFile(header);
  }else {
   // The type match is exact and case-sensitive, so "vtt" goes to the VTT action while "VTT", a
   // null type or an empty type ends at the cannot-load toast.
   if (sub.getType() != null && !sub.getType().isEmpty() && sub.getType().equals("vtt")) {
    ZipFile zip2 = new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
    // Every header in the external-files subs.zip is passed, with the downloaded file, to the
    // action for the matched type.
    zip2.getFileHeaders().forEach(new VttSubtitleAction(callback, file));
   }else if (sub.getType() != null && !sub.getType().isEmpty() && sub.getType().equals("ass")) {
    ZipFile zip3 = new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
    zip3.getFileHeaders().forEach(new AssSubtitleAction(callback, file));
   }else if (sub.getType() != null && !sub.getType().isEmpty() && sub.getType().equals("srt")) {
    ZipFile zip4 = new ZipFile(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
    zip4.getFileHeaders().forEach(new SubtitleEntryAction(callback, file, 1));
   }else {
    Toast.makeText(context, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();

   }
  }
 }
 @Override public final void invoke(Object obj) {
  Object obj1 = second;
  Object obj2 = first;
  // Kinds 5, 6 and 7 forward first, second and the event argument to static methods. Kind 9 only
  // casts before returning, and any other kind does nothing.
  switch (kind) {

   case 5:
    com.applovin.exoplayer2.a.a_2.v((com.applovin.exoplayer2.a.b_2.a_2) obj2, (com.applovin.exoplayer2.m.o_2) obj1, (com.applovin.exoplayer2.a.b_2) obj);
    return;
   case 6:
    com.applovin.exoplayer2.a.a_2.c((com.applovin.exoplayer2.a.b_2.a_2) obj2, (String) obj1, (com.applovin.exoplayer2.a.b_2) obj);
    return;
   case 7:
    com.applovin.exoplayer2.a.a_2.j0((com.applovin.exoplayer2.a.b_2.a_2) obj2, (com.applovin.exoplayer2.c.e_2) obj1, (com.applovin.exoplayer2.a.b_2) obj);
    return;
   case 9:
    // These casts still run, so a kind-9 task built with other types throws here even though
    // nothing else happens.
    AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) obj2;
    String str = (String) obj1;
    // ExoPlayer's shrunk AnalyticsListener.M0() has no served counterpart (the served DefaultAnalyticsCollector sends this event itself).
    return;
   default:
    // ExoPlayer's shrunk AnalyticsListener.S0() has no served counterpart (the served DefaultAnalyticsCollector sends this event itself).
  }
 }
 @Override public final void onActivityCreated(Activity activity) {
  com.applovin.impl.mediation.debugger.ui.a.d_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) first, (com.applovin.impl.sdk.o_2) second, (MaxDebuggerAdUnitDetailActivity) activity);
 }
 @Override public final void onNegativeClick(DialogMaker dialogMaker) {
  PayPalContinueButton.b((PEnums.TransitionName) first, (String) second, dialogMaker);
 }
 @Override public final void onUserEarnedReward(RewardItem rewardItem) {
  EpisodeDetailsActivity activity = (EpisodeDetailsActivity) first;
  EpisodeItem episode = (EpisodeItem) second;
  // The episode starts only from this reward callback, so playback depends on the reward actually
  // being granted.
  activity.playEpisode(episode);
 }
 @Override public final void run() {
  Object obj = first;
  Object obj2 = second;
  // Kind 3 saves an episode through the movie view model's repository. Every other kind inserts a
  // media record through the streaming view model's DAO.
  switch (kind) {

   case 3:
    MovieDetailViewModel viewModel = (MovieDetailViewModel) obj;
    Episode e = (Episode) obj2;
    viewModel.repository.saveEpisode(e);
    break;
   // Covers every kind except 3, so running a task of any other kind here is treated as a
   // streaming-record insert and casts accordingly.
   default:
    StreamingDetailViewModel model = (StreamingDetailViewModel) obj;
    MediaRecord media = (MediaRecord) obj2;
    model.repository.streamDao.insert(media);
  }
 }
}
