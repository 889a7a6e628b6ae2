package app.extractor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.quality.QualityOption;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The link extractor: turns a stream or download link into the playable files behind it, as quality options. A
 * link that answers with a media file is its own single option; a page (an embed host's player page, a JSON list)
 * is searched for the media files it names, each labelled with the quality written beside it ("720p"), best
 * first. The result goes to the caller's {@link CastDialogOwner} on the main thread; more than one option lets the
 * caller ask the user to pick. The static settings (user agent, tokens, proxy) apply to every extraction.
 */
public class Downloader {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService WORK = Executors.newCachedThreadPool();
    private static final Pattern MEDIA = Pattern.compile(
            "(https?://[^\"'\\s<>]+?\\.(?:mp4|m3u8|mkv|webm|mp3)(?:\\?[^\"'\\s<>]*)?)"
                    + "(?:[\"']?[^\"'\\n]{0,40}?(?:label|quality|res)[\"']?\\s*[:=]\\s*[\"']?([^\"',}\\s]+))?",
            Pattern.CASE_INSENSITIVE);

    public static String baseUrl;
    public static String userAgent;
    public static String token;
    /** The signed-in user's token, sent with links on the app's own server ({@link #baseUrl}). */
    public static String userToken;
    public static String authToken;
    public static String sessionToken;
    public static String extractorKey;
    public static String textField;
    public static String proxy;
    public static String proxyUrl;
    /** The owner of a static {@link #load}; instances fall back to it too. */
    public static CastDialogOwner callback;

    public final Context context;
    public CastDialogOwner listener;
    public CastDialogOwner dialogOwner;
    /** The owner the episode lists set; takes precedence over the other owner fields. */
    public CastDialogOwner castDialogOwner;

    public Downloader(Context context) {
        this.context = context;
    }

    /** Whoever waits on an extraction; the names callers use for the same call are all here, each a no-op. */
    public interface Callback {
    }

    /**
     * The receiver of an extraction: the options found and whether there are several to choose from, or an error.
     * A caller overrides the one name it uses.
     */
    public interface CastDialogOwner extends Callback {
        void onError();

        default void onLinksFetched(ArrayList<QualityOption> links, boolean multiple) {
        }

        default void onLinksLoaded(ArrayList<QualityOption> links, boolean multiple) {
        }

        default void onLinksResolved(ArrayList<QualityOption> links, boolean multiple) {
        }

        default void onLoaded(ArrayList<QualityOption> links, boolean multiple) {
        }

        default void onQualitiesLoaded(ArrayList<QualityOption> links, boolean multiple) {
        }

        default void onResult(ArrayList<QualityOption> links, boolean multiple) {
        }

        default void onSourcesLoaded(ArrayList<QualityOption> links, boolean multiple) {
        }

        default void onStreamsLoaded(ArrayList<QualityOption> links, boolean multiple) {
        }
    }

    /**
     * Receives one extraction's quality options (more than one: the caller lets the user pick) or its error; an
     * episode row's quality picker is one.
     */
    public interface QualitiesListener extends CastDialogOwner {
        @Override
        void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean needsDialog);
    }

    /** Extracts the link for {@link #callback}. */
    public static void load(String link) {
        new Downloader(null).extract(link);
    }

    public void extract(String link) {
        CastDialogOwner owner = castDialogOwner != null ? castDialogOwner : dialogOwner != null ? dialogOwner : listener != null ? listener : callback;
        Handler main = new Handler(Looper.getMainLooper());
        WORK.execute(() -> {
            ArrayList<QualityOption> found;
            try {
                found = find(link, 0);
            } catch (IOException | RuntimeException e) {
                found = new ArrayList<>();
            }
            ArrayList<QualityOption> options = found;
            main.post(() -> deliver(owner, options));
        });
    }

    public void find(String link) {
        extract(link);
    }

    public void resolve(String link) {
        extract(link);
    }

    public void fetch(String link) {
        extract(link);
    }

    public void fetchLinks(String link) {
        extract(link);
    }

    public void start(String link) {
        extract(link);
    }

    public void download(String link) {
        extract(link);
    }

    private static void deliver(CastDialogOwner owner, ArrayList<QualityOption> options) {
        if (owner == null) {
            return;
        }
        if (options.isEmpty()) {
            owner.onError();
            return;
        }
        boolean multiple = options.size() > 1;
        owner.onLinksFetched(options, multiple);
        owner.onLinksLoaded(options, multiple);
        owner.onLinksResolved(options, multiple);
        owner.onLoaded(options, multiple);
        owner.onQualitiesLoaded(options, multiple);
        owner.onResult(options, multiple);
        owner.onSourcesLoaded(options, multiple);
        owner.onStreamsLoaded(options, multiple);
    }

    /** The media files behind the link (a page is followed one level down: pages naming pages are not). */
    static ArrayList<QualityOption> find(String link, int depth) throws IOException {
        ArrayList<QualityOption> options = new ArrayList<>();
        Request.Builder request = new Request.Builder().url(link);
        if (userAgent != null) {
            request.header("User-Agent", userAgent);
        }
        if (userToken != null && baseUrl != null && link.startsWith(baseUrl)) {
            request.header("Authorization", "Bearer " + userToken);
        }
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return options;
            }
            String type = body.contentType() == null ? "" : body.contentType().toString().toLowerCase(Locale.ROOT);
            if (!type.startsWith("text/") && !type.contains("json") && !type.contains("javascript")) {
                options.add(option(link, "Default"));
                return options;
            }
            if (depth > 0) {
                return options;
            }
            Set<String> seen = new LinkedHashSet<>();
            Matcher m = MEDIA.matcher(body.string());
            while (m.find()) {
                if (seen.add(m.group(1))) {
                    options.add(option(m.group(1), m.group(2) != null ? m.group(2) : "Default"));
                }
            }
        }
        options.sort(java.util.Collections.reverseOrder());
        return options;
    }

    private static QualityOption option(String url, String label) {
        QualityOption option = new QualityOption();
        option.url = url;
        option.link = url;
        option.label = label;
        option.quality = label;
        option.name = label;
        option.title = label;
        return option;
    }
}
