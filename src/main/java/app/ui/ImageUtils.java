package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.pelnovik.R;

import java.io.File;
import java.util.Locale;

/**
 * The screens' shared helpers: short messages, image loading into views (Glide, with a plain placeholder), sizes in
 * pixels, the layout direction, the network state and small number formats.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** Loads the image at {@code url} into {@code view}; an empty url leaves the placeholder. */
    public static void loadImage(Context context, ImageView view, String url) {
        if (view == null) return;
        view.setImageResource(R.drawable.placeholder);
        if (TextUtils.isEmpty(url) || isGone(context)) return;
        Glide.with(context).load(url).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(view);
    }

    /** Puts the app's logo into {@code view}. */
    public static void loadImage(Context context, ImageView view) {
        loadLogo(context, view);
    }

    public static void loadLogo(Context context, ImageView view) {
        if (view != null) view.setImageResource(R.drawable.logo);
    }

    public static void loadImageUrl(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    public static void loadPoster(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    /** A context whose activity is finishing or gone takes no new image loads. */
    private static boolean isGone(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == context) break;
            context = base;
        }
        return context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** The gap between list cells, in pixels, for a gap of {@code dp}. */
    public static int getDivider(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    /** Whether the locale's language is written right to left. */
    public static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The bytes held by the files under {@code dir} (0 for a missing directory). */
    public static long getDirectorySize(File dir) {
        if (dir == null || !dir.exists()) return 0;
        if (dir.isFile()) return dir.length();
        long size = 0;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) size += getDirectorySize(file);
        }
        return size;
    }

    /** Offers the download of {@code link} for the title in the add-download dialog (the server gives its headers). */
    public static void startDownload(Context context, media.MediaItem item, String link, int index,
            links.AdCallback server) {
        app.listeners2.AddDownloadDialog.offer(context, link, item.getId(), item.getTitle(), item.getPosterPath(),
                server);
    }

    /** The same from a title's download row ({@code server} may be null). */
    public static void startDownload(Context context, String link, media.MediaItem item, session.UserSession session,
            links.AdCallback server, boolean external) {
        startDownload(context, item, link, 0, server);
    }

    /** Offers the download of {@code link} for an episode in the add-download dialog. */
    public static void startDownload(Context context, String link, app.episodes.AdRequest2 episode,
            session.UserSession session) {
        app.listeners2.AddDownloadDialog.offer(context, link, String.valueOf(episode.getId()),
                episode.getName() != null ? episode.getName() : episode.getTitle(),
                episode.getStillPath() != null ? episode.getStillPath() : episode.getImageUrl(), null);
    }

    /** The same from an episode's source list. */
    public static void downloadSource(Context context, String link, app.episodes.AdRequest2 episode,
            session.AdsManager ads) {
        startDownload(context, link, episode, (session.UserSession) null);
    }

    /** Offers the download of {@code link} for an episode (as the episode lists hold it). */
    public static void downloadEpisode(Context context, String link, app.episodes.EpisodeItem episode,
            session.UserSession session) {
        app.listeners2.AddDownloadDialog.offer(context, link, episode.getId(),
                episode.getName() != null ? episode.getName() : episode.getTitle(),
                episode.getImageUrl() != null ? episode.getImageUrl() : episode.getPosterPath(), null);
    }

    /** A count in short form: 950, 1.2K, 3.4M. */
    public static String formatCount(Integer count) {
        long n = count == null ? 0 : count;
        if (n < 1000) return String.valueOf(n);
        if (n < 1_000_000) return String.format(Locale.US, "%.1fK", n / 1000.0);
        return String.format(Locale.US, "%.1fM", n / 1_000_000.0);
    }

    /** Lets the screen draw under the status bar; the bar's own view then takes the inset (applyToolbarInsets). */
    public static void setupWindow(Activity activity) {
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /** Colours the status bar ({@code color}, 0 for see-through) when {@code tinted} is set. */
    public static void setupStatusBar(Activity activity, boolean tinted, int color) {
        if (tinted) {
            Window window = activity.getWindow();
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    /** Pads the top of {@code bar} by the status bar's height, once the window reports it. */
    public static void applyToolbarInsets(Activity activity, View bar) {
        int top = bar.getPaddingTop();
        ViewCompat.setOnApplyWindowInsetsListener(bar, (view, insets) -> {
            view.setPadding(view.getPaddingLeft(), top + insets.getSystemWindowInsetTop(), view.getPaddingRight(),
                    view.getPaddingBottom());
            return insets;
        });
    }

    /** Makes {@code toolbar} the activity's action bar, showing {@code title} (none when null). */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, String title) {
        activity.setSupportActionBar(toolbar);
        ActionBar bar = activity.getSupportActionBar();
        if (bar == null) return;
        bar.setDisplayShowTitleEnabled(title != null);
        if (title != null) bar.setTitle(title);
    }

    /**
     * A details screen's header: a {@link Toolbar} becomes the action bar without a title, and the
     * header ({@code appBar}, else the bar itself) is padded below the status bar.
     */
    public static void setupHeader(AppCompatActivity activity, View bar, View appBar) {
        if (bar instanceof Toolbar) setupToolbar(activity, (Toolbar) bar, null);
        View header = appBar != null ? appBar : bar;
        if (header != null) applyToolbarInsets(activity, header);
    }

    /**
     * A play time of {@code millis} as H:MM:SS, or M:SS under an hour; a time left
     * ({@code remaining}) is marked with a leading minus, e.g. 754000 gives "-12:34".
     */
    public static String formatTime(long millis, boolean remaining) {
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        long minutes = seconds / 60 % 60;
        String time = hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60)
                : String.format(Locale.US, "%d:%02d", minutes, seconds % 60);
        return remaining ? "-" + time : time;
    }

    /** The movie screen's name for {@link #formatTime}. */
    public static String formatDuration(long millis, boolean remaining) {
        return formatTime(millis, remaining);
    }

    /** The header's image: the app's logo. */
    public static void setupHeaderImage(Activity activity, ImageView view) {
        loadLogo(activity, view);
    }

    /**
     * Readies a screen that holds a text field: the keyboard stays hidden until the field is touched
     * and the window resizes above it, and the layout follows the locale's writing direction.
     */
    public static void prepareActivity(Activity activity) {
        if (activity == null) return;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        activity.getWindow().getDecorView().setLayoutDirection(
                isRtl(Locale.getDefault()) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    /**
     * Full screen for a player: with {@code on} the status and navigation bars hide (coming back on a swipe) and
     * {@code extraFlags} join the system UI flags; without it the bars show again.
     */
    public static void setFullscreen(Activity activity, boolean on, int extraFlags) {
        Window window = activity.getWindow();
        if (on) {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | extraFlags);
        } else {
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    // ------------------------------------------------------------------ playback in the app's player

    /**
     * Plays {@code url}, a link of {@code item} (a movie or show, an episode, the item playing or one of its links),
     * in the app's player; the player itself keeps a premium title from a user without a subscription.
     */
    public static void playStream(Context context, String url, Object item, session.UserSession session) {
        context.startActivity(new android.content.Intent(context,
                com.pelnovik.ui.player.activities.EasyPlexMainPlayer.class)
                .putExtra(com.pelnovik.ui.player.activities.EasyPlexMainPlayer.MEDIA_KEY,
                        playback.PlaybackInfo.forLink(url, item)));
    }

    /** As {@link #playStream}. */
    public static void playSource(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    /** As {@link #playStream}. */
    public static void playEpisode(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    /**
     * Plays the first link of the episode that {@code links} hold (the server's answer for it) as {@link #playEpisode};
     * an answer without links gets the no-stream notice.
     */
    public static void playFirstEpisodeLink(Context context, Object item, responses.CommentsResponse links,
            session.UserSession session) {
        java.util.List<app.episodes.AdRequest2> episodes = links == null ? null : links.getEpisodes();
        if (episodes == null || episodes.isEmpty() || episodes.get(0).getVideos() == null
                || episodes.get(0).getVideos().isEmpty()) {
            DialogHelper.showNoStreamDialog(context);
        } else {
            playEpisode(context, episodes.get(0).getVideos().get(0).getLink(), item, session);
        }
    }

    /** As {@link #playStream}. */
    public static void playEpisodeLink(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    /** As {@link #playStream}. */
    public static void playStreamAlt(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    /** As {@link #playStream}. */
    public static void openPlayer(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    /** As {@link #playStream}. */
    public static void openStream(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    /** As {@link #playStream}. */
    public static void startStream(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    /** As {@link #playStream}. */
    public static void startPlayback(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    /** As {@link #playStream}. */
    public static void startEpisode(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    /** As {@link #playStream}. */
    public static void playMedia(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    /** As {@link #playStream}. */
    public static void playMediaLink(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    /** As {@link #playStream}, with the arguments in the order some screens pass them. */
    public static void playMedia(Context context, Object item, session.UserSession session, String url) {
        playStream(context, url, item, session);
    }

    /** As {@link #playStream}: the app's own (embedded) player. */
    public static void openEmbeddedPlayer(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    // ------------------------------------------------------------------ playback in another player app

    /** 1 when the last hand-off to Web Video Caster went to the app, 0 when its store page opened instead. */
    public static int status;

    /**
     * Hands the first link of {@code movie} to Web Video Caster, named {@code title}; when it is not installed its
     * store page opens.
     */
    public static void openWebCaster(Context context, media.MediaItem movie, session.UserSession settings, String title) {
        java.util.List<links.AdCallback> videos = movie == null ? null : movie.getVideos();
        if (videos == null || videos.isEmpty()) {
            showToast(context, context.getString(com.pelnovik.R.string.player_no_stream));
            return;
        }
        status = app.player.ExternalPlayer.WEB_CASTER.open(context, videos.get(0).getLink(), title,
                movie.getPosterPath(), settings) ? 1 : 0;
    }

    /** Offers the video players installed on the phone for {@code url}, a link of {@code item}. */
    public static void playSourceExternally(Context context, String url, Object item, session.UserSession session) {
        String title = playback.PlaybackInfo.forLink(url, item).getTitle();
        android.content.Intent view = new android.content.Intent(android.content.Intent.ACTION_VIEW)
                .setDataAndType(android.net.Uri.parse(url), "video/*")
                .putExtra("title", title);
        context.startActivity(android.content.Intent.createChooser(view, title));
    }

    /** As {@link #playSourceExternally}. */
    public static void openExternalPlayer(Context context, String url, Object item, session.UserSession session) {
        playSourceExternally(context, url, item, session);
    }

    /** As {@link #playSourceExternally}. */
    public static void playEpisodeExternally(Context context, String url, Object item, session.UserSession session) {
        playSourceExternally(context, url, item, session);
    }

    /** As {@link #playSourceExternally}. */
    public static void openEpisodeExternalPlayer(Context context, String url, Object item,
            session.UserSession session) {
        playSourceExternally(context, url, item, session);
    }

    /** As {@link #playSourceExternally}, with the arguments in the order the movie screens pass them. */
    public static void playMovieExternally(Context context, Object item, session.UserSession session, String url) {
        playSourceExternally(context, url, item, session);
    }

    /**
     * One score from the four rating bars of a review: their mean when {@code mean}
     * is set, else their sum.
     */
    public static float combineProgress(float first, float second, float third, float fourth, boolean mean) {
        float sum = first + second + third + fourth;
        return mean ? sum / 4 : sum;
    }

    /** The same score as {@link #combineProgress}, under the names the review bars' listeners call. */
    public static float calculateAverage(float first, float second, float third, float fourth, boolean mean) {
        return combineProgress(first, second, third, fourth, mean);
    }

    public static float calculateTotal(float first, float second, float third, float fourth, boolean mean) {
        return combineProgress(first, second, third, fourth, mean);
    }

    // The other names the screens call playStream by, with the same arguments.

    public static void launchPlayer(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void launchSource(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void launchSourceLink(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void launchStream(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void openEpisodePlayer(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void openEpisodeStream(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void openMediaStream(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void openQuality(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void openSeriesPlayer(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void openServerPlayer(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void openSource(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void openSourceLink(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void openStreamInPlayer(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void playEpisodeDetails(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void playEpisodeItem(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void playEpisodeSource(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void playEpisodeStream(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void playEpisodeWithQuality(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void playLinks(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void playVideoLinks(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void startEpisodeStream(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void startMediaStream(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void startSerieStream(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void startSeriesEpisode(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void streamMedia(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void streamMediaFromSource(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    public static void streamSourceLink(Context context, String url, Object item, session.UserSession session) {
        playStream(context, url, item, session);
    }

    // ... with the title first and the link last.

    public static void playMediaStream(Context context, Object item, session.UserSession session, String url) {
        playStream(context, url, item, session);
    }

    public static void playMovie(Context context, Object item, session.UserSession session, String url) {
        playStream(context, url, item, session);
    }

    public static void openResult(Context context, Object item, session.UserSession session, String url) {
        playStream(context, url, item, session);
    }

    // ... with the title's link model (its server, type and label) last: the link given plays.

    public static void playMediaLink(Context context, String url, Object item, links.AdCallback link) {
        playStream(context, url, item, null);
    }

    public static void playMovieLink(Context context, String url, Object item, links.AdCallback link) {
        playStream(context, url, item, null);
    }

    public static void openMedia(Context context, String url, Object item, links.AdCallback link) {
        playStream(context, url, item, null);
    }

    public static void startMediaStream(Context context, String url, Object item, links.AdCallback link) {
        playStream(context, url, item, null);
    }

    public static void openLink(Context context, String url, Object item, links.AdCallback link) {
        playStream(context, url, item, null);
    }

    // ------------------------------------------------------------------ the same, in the forms the dispatchers call

    /** As {@link #playStream}, with the session the screen holds as settings. */
    public static void openLink(Context context, String url, Object item, session.UserSession settings) {
        playStream(context, url, item, settings);
    }

    /** As {@link #openLink(Context, String, Object, session.UserSession)}, arguments in the quality dialogs' order. */
    public static void openLink(session.UserSession settings, String url, Object item, Context context) {
        playStream(context, url, item, settings);
    }

    /** As {@link #openLink(session.UserSession, String, Object, Context)}. */
    public static void openStream(session.UserSession settings, String url, Object item, Context context) {
        playStream(context, url, item, settings);
    }

    /** As {@link #playStream}: {@code link} is the chosen video of {@code item}, whose url is {@code url}. */
    public static void startStream(Context context, String url, Object item, links.AdCallback link) {
        playStream(context, url, item, null);
    }

    /** As {@link #playStream}, from a screen that holds its session as an ads manager. */
    public static void playSource(Context context, String url, Object item, session.AdsManager session) {
        playStream(context, url, item, null);
    }

    /**
     * Plays {@code url}, the chosen link of {@code episode} (an episode of {@code item}), in the app's player; the
     * rows pass {@code flag} true and it changes nothing here.
     */
    public static void playEpisodeSource(Context context, String url, media.MediaItem item,
            session.UserSession settings, app.episodes.AdRequest2 episode, boolean flag) {
        playStream(context, url, episode != null ? episode : item, settings);
    }

    /** As {@link #playEpisodeSource}, from a screen that holds its session as an ads manager. */
    public static void startEpisode(Context context, String url, media.MediaItem item, session.AdsManager session,
            app.episodes.AdRequest2 episode, boolean flag) {
        playStream(context, url, episode != null ? episode : item, null);
    }

    /** As {@link #playEpisodeSource}, for an episode row that knows its provider's name rather than its title. */
    public static void openSource(Context context, String url, String provider, session.UserSession settings,
            app.episodes.AdRequest2 episode, boolean flag) {
        playStream(context, url, episode, settings);
    }

    /** A review's score from its four 0-10 bars: their mean when {@code mean}, else their sum (as combineProgress). */
    public static float calculateRating(float first, float second, float third, float fourth, boolean mean) {
        return combineProgress(first, second, third, fourth, mean);
    }

    /** The same score as {@link #calculateRating}, under the name the review senders call. */
    public static float computeRating(float first, float second, float third, float fourth, boolean mean) {
        return combineProgress(first, second, third, fourth, mean);
    }

    // ------------------------------------------------------------------ the signed-in user and this device

    /** Value of the screens' mode switches before any is chosen. */
    public static final int DEFAULT_MODE = 0;

    /** The signed-in user's numeric id, or 0 when nobody is signed in (never null). */
    public static Integer getCurrentUserId(Context context) {
        Integer id = new session.UserSession(context).getUser().getId();
        return id == null ? Integer.valueOf(0) : id;
    }

    /** As {@link #getCurrentUserId}. */
    public static Integer getUserId(Context context) {
        return getCurrentUserId(context);
    }

    /** The signed-in user's key, or "" when there is none (never null). */
    public static String getUserKey(Context context) {
        String key = new session.UserSession(context).getUser().getKey();
        return key == null ? "" : key;
    }

    /** This device's id (the system's ANDROID_ID), or "" when the system has none. */
    public static String getDeviceId(Context context) {
        String id = android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The kind of a stored title ("movie", "serie", "anime" ...), as the progress events name it. */
    public static String typeOf(models.Episode item) {
        return item.type;
    }

    /**
     * The file path behind {@code uri}: a file URI's own path, else the file column the content provider gives for
     * it; null when there is none.
     */
    public static String getPath(Context context, android.net.Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        try (android.database.Cursor cursor = context.getContentResolver().query(uri,
                new String[] {android.provider.MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // A provider without that column, or none for the URI.
        }
        return null;
    }

    // ------------------------------------------------------------------ sizes

    /**
     * A byte count for people: "512 B", "1.5 kB" / "1.5 KiB" (one decimal), in units of 1000 when {@code si},
     * else of 1024.
     */
    public static String formatBytes(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }

    /** As {@link #formatBytes}. */
    public static String formatFileSize(long bytes, boolean si) {
        return formatBytes(bytes, si);
    }

    /** As {@link #formatBytes}: the downloaded size a progress line shows. */
    public static String formatProgress(long bytes, boolean si) {
        return formatBytes(bytes, si);
    }

    // ------------------------------------------------------------------ MX Player rows of the player sheets

    /**
     * Hands {@code url}, a link of {@code item}, to MX Player, with the item's title and poster (see
     * {@link app.player.ExternalPlayer#open}); a missing link gets the no-stream message.
     */
    public static void openInMxPlayer(Context context, String url, Object item, session.UserSession settings) {
        handTo(app.player.ExternalPlayer.MX, context, url, item, settings);
    }

    /** As {@link #openInMxPlayer}, for {@code player}. */
    static void handTo(app.player.ExternalPlayer player, Context context, String url, Object item,
            session.UserSession settings) {
        if (TextUtils.isEmpty(url)) {
            showToast(context, context.getString(R.string.player_no_stream));
            return;
        }
        playback.PlaybackInfo named = playback.PlaybackInfo.forLink(url, item);
        player.open(context, url, named.getTitle(), named.getPoster(), settings);
    }

    /** The Web Video Caster row: hands {@code url}, a link of {@code item}, to Web Video Caster to cast it. */
    public static void startCast(Context context, media.MediaItem item, session.UserSession settings, String url) {
        handTo(app.player.ExternalPlayer.WEB_CASTER, context, url, item, settings);
    }

    /** Opens the details screen of {@code item}'s type (the link the dialog offered is played from there). */
    public static void openMediaDetails(Context context, media.MediaItem item, session.UserSession settings,
            String link) {
        app.ads.DetailsLauncher.open(context, item);
    }

    /** The share button of a details screen ({@code type} "movie"): offers the title and its overview to share. */
    public static void openMedia(Context context, media.MediaItem item, session.UserSession settings, String type) {
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
                .putExtra(android.content.Intent.EXTRA_TEXT,
                        context.getString(R.string.detail_share_text, item.getTitle(), item.getOverview()));
        context.startActivity(android.content.Intent.createChooser(send, context.getString(R.string.detail_share)));
    }

    /** The first link of an episode (its first video, else its own link); null when it has none. */
    static String firstLink(app.episodes.EpisodeItem episode) {
        java.util.List<app.episodes.StreamSource> videos = episode.getVideos();
        if (videos != null && !videos.isEmpty()) {
            return videos.get(0).getLink();
        }
        return episode.getLink();
    }

    /** Plays the episode's first link in MX Player; {@code name} is its title as the row shows it. */
    public static void streamEpisode(Context context, String name, app.episodes.EpisodeItem episode,
            session.UserSession settings) {
        openInMxPlayer(context, firstLink(episode), episode, settings);
    }

    /** As {@link #streamEpisode}, from the episode details screen. */
    public static void streamEpisodeDetails(Context context, String name, app.episodes.EpisodeItem episode,
            session.UserSession settings) {
        streamEpisode(context, name, episode, settings);
    }

    /** Plays a channel's link {@code url} in MX Player; {@code item} (may be null) names it. */
    public static void streamUrl(Context context, String url, session.UserSession settings, Object item) {
        openInMxPlayer(context, url, item, settings);
    }

    /** Plays {@code url}, a link of the movie {@code item}, in MX Player. */
    public static void streamMovie(Context context, media.MediaItem item, session.UserSession settings, String url) {
        openInMxPlayer(context, url, item, settings);
    }

    // ------------------------------------------------------------------ account's outlined helpers

    /**
     * The profile in use, as the saved watch positions keep it: the chosen profile's id as text ("" before one is
     * chosen). Positions saved under another profile are not shown.
     */
    public static String getCurrentProfile(Context context) {
        android.content.SharedPreferences prefs = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
        return prefs.contains("profile_id") ? String.valueOf(prefs.getInt("profile_id", 0)) : "";
    }

    /** Plays {@code url}, the chosen link of a streaming channel ({@code link} names its server), in the app's player. */
    public static void playStreamingLink(Context context, String url, session.UserSession settings, links.AdCallback link) {
        playStream(context, url, link, settings);
    }

    /** Plays {@code url} in the app's player under {@code title} and {@code poster} (no title of the catalog to name it). */
    static void playNamed(Context context, String url, String title, String poster) {
        if (TextUtils.isEmpty(url)) {
            DialogHelper.showNoStreamDialog(context);
            return;
        }
        context.startActivity(new android.content.Intent(context,
                com.pelnovik.ui.player.activities.EasyPlexMainPlayer.class)
                .putExtra(com.pelnovik.ui.player.activities.EasyPlexMainPlayer.MEDIA_KEY,
                        playback.PlaybackInfo.create(null, null, null, "0", title, url, poster, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null)));
    }

    /** Plays a serie's own link {@code url} (of the type {@code linkType}) under its title and backdrop. */
    public static void openMediaLink(Context context, String title, String poster, String url,
            session.UserSession settings, String linkType) {
        playNamed(context, url, title, poster);
    }

    /** Plays a title's trailer link {@code trailer} in the app's player, under the title and its poster. */
    public static void playTrailer(Context context, String poster, String title, String imdbId,
            session.UserSession settings, String trailer) {
        playNamed(context, trailer, title, poster);
    }

    /** As {@link #startDownload(Context, String, app.episodes.AdRequest2, session.UserSession)}. */
    public static void startEpisodeDownload(Context context, String link, app.episodes.AdRequest2 episode,
            session.UserSession session) {
        startDownload(context, link, episode, session);
    }

    /** As {@link #loadLogo}. */
    public static void setupLogo(Activity activity, ImageView view) {
        loadLogo(activity, view);
    }

    /** As {@link #setupHeaderImage}. */
    public static void setupHeaderView(Activity activity, ImageView view) {
        setupHeaderImage(activity, view);
    }

    /**
     * The trailer preview's background video: {@code url} plays muted on a loop; without one (the trailer plays
     * in its own player) the view is hidden.
     */
    public static void setupMediaView(Activity activity, android.widget.VideoView view, String url) {
        if (view == null) return;
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setOnPreparedListener(player -> {
            player.setLooping(true);
            player.setVolume(0f, 0f);
        });
        view.setVideoPath(url);
        view.start();
    }

    /**
     * Opens the details screen of the title {@code id} of {@code type} (named {@code title}); the screen loads the
     * rest. {@code from} names the screen it is opened from.
     */
    public static void openDetails(Context context, String id, String title, String type, String from, String mediaId) {
        com.google.gson.JsonObject known = new com.google.gson.JsonObject();
        known.addProperty("id", id != null ? id : mediaId);
        known.addProperty("title", title);
        known.addProperty("type", type);
        app.ads.DetailsLauncher.open(context, new com.google.gson.Gson().fromJson(known, media.MediaItem.class));
    }

    /**
     * A download row's tap: offers the download of {@code url} (labelled {@code label}, of {@code title}) in the
     * add-download dialog, which saves into the download folder ({@code dirPath} is where the rows keep theirs).
     */
    public static void openDownload(Context context, String url, String label, String title, String dirPath,
            String fileUrl) {
        app.listeners2.AddDownloadDialog.offer(context, url, null, title, null, null);
    }

    /** A source's long press: hands {@code url}, a link of {@code item}, to Web Video Caster to cast it. */
    public static void castSource(Context context, String url, Object item, session.UserSession settings) {
        handTo(app.player.ExternalPlayer.WEB_CASTER, context, url, item, settings);
    }

    /**
     * The season button of a serie's screen: opens its season list for a pick (the seasons of {@code serie} are
     * listed there; {@code type} is the title's kind). A serie without seasons gets the no-episodes note.
     */
    public static void showSerie(Context context, media.MediaItem serie, session.UserSession settings, String type) {
        if (serie.getSeasons() == null || serie.getSeasons().isEmpty()) {
            showToast(context, context.getString(R.string.detail_no_episodes));
            return;
        }
        if (context instanceof com.pelnovik.ui.seriedetails.SerieDetailsActivity) {
            ((com.pelnovik.ui.seriedetails.SerieDetailsActivity) context).binding.planetsSpinner.performClick();
        }
    }

    /**
     * A details screen's interstitial (not for a premium user; the caller checks): loads the settings' AdMob
     * interstitial unit and shows it over {@code activity} once it arrives. Without a unit nothing loads.
     */
    public static void initAdNetworks(session.UserSession session, Activity activity,
            com.google.android.gms.ads.interstitial.InterstitialAd current) {
        String unit = session.getSettings().getAdmobInterstitialUnitId();
        if (current != null || unit == null || unit.isEmpty()) return;
        com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, unit,
                new com.google.android.gms.ads.AdRequest.Builder().build(),
                new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                        if (!activity.isFinishing()) ad.show(activity);
                    }
                });
    }

    /**
     * A details screen's banners, in whichever of its bindings holds the containers. The banner networks are
     * stand-ins that serve no banner, so the containers stay empty.
     */
    public static void loadBannerAds(session.UserSession session, Activity activity, Object binding,
            Object binding2, Object binding3, Object binding4) {
    }

    /** The serie screen's interstitial, as {@link #initAdNetworks} ({@code tag} names the screen). */
    public static void setupLayout(session.UserSession session, Activity activity, String tag) {
        initAdNetworks(session, activity, null);
    }

    /** The serie screen's banners, as {@link #loadBannerAds}. */
    public static void setupTrailer(session.UserSession session, Activity activity, Object binding,
            Object binding2, Object binding3, Object binding4) {
        loadBannerAds(session, activity, binding, binding2, binding3, binding4);
    }

    /** A details screen's collapsing header: its {@code toolbar} set up under the {@code header} bar. */
    public static void setupAnimation(AppCompatActivity activity, View header, View toolbar) {
        setupHeader(activity, toolbar, header);
    }

    /** The key a progress event names an episode by: the episode's id. */
    public static String getKey(models.Episode episode) {
        return episode == null ? null : episode.getId();
    }

    /** As {@link #formatBytes}: the size a progress line shows. */
    public static String formatSize(long bytes, boolean si) {
        return formatBytes(bytes, si);
    }

    /** As {@link #startDownload(Context, String, media.MediaItem, session.UserSession, links.AdCallback, boolean)}. */
    public static void downloadFile(Context context, String link, media.MediaItem item, session.UserSession session,
            links.AdCallback server, boolean external) {
        startDownload(context, link, item, session, server, external);
    }

    /** As {@link #playMedia(Context, Object, session.UserSession, String)}, from a screen that holds its session as an ads manager. */
    public static void playMedia(Context context, Object item, session.AdsManager session, String url) {
        playStream(context, url, item, null);
    }
}
