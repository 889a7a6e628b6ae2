package entities;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;

import java.util.UUID;

/**
 * One download of the download manager, kept in the app's database: where it comes from (url and the request's
 * headers), where it goes (dirPath, fileName), how far it got (downloadedBytes of totalBytes) and its state
 * (statusCode, with statusMsg for an error). The status codes follow the HTTP-like numbering the manager's
 * consumers check: 190-199 are waiting or running, 200 finished, 400 and above failed.
 */
@Entity(tableName = "download_info")
public class DownloadInfo implements Comparable<DownloadInfo> {
    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_PAUSED = 193;
    public static final int STATUS_WAITING_TO_RETRY = 194;
    public static final int STATUS_WAITING_FOR_NETWORK = 195;
    public static final int STATUS_STOPPED = 198;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_UNKNOWN_ERROR = 491;
    public static final int STATUS_FILE_ERROR = 492;
    public static final int STATUS_HTTP_ERROR = 494;
    public static final int STATUS_INSUFFICIENT_SPACE_ERROR = 498;

    @PrimaryKey
    @NonNull
    public UUID id = UUID.randomUUID();
    public String url;
    public String title;
    public String fileName;
    /** The folder, as a URI string. */
    public String dirPath;
    public String mediaId;
    public String posterPath;
    public String userAgent;
    public String referer;
    public String cookie;
    public String checksum;
    public boolean retry = true;
    public boolean unmeteredConnectionsOnly;
    public int numPieces = 1;
    /** -1 until the server tells the length. */
    public long totalBytes = -1;
    public long downloadedBytes;
    public int statusCode = STATUS_PENDING;
    public String statusMsg;
    public long dateAdded = System.currentTimeMillis();

    /** Downloads order by the time they were added. */
    @Override
    public int compareTo(DownloadInfo other) {
        return Long.compare(dateAdded, other.dateAdded);
    }

    public Uri getDirUri() {
        return Uri.parse(dirPath);
    }

    public boolean isFinished() {
        return statusCode == STATUS_SUCCESS;
    }

    public boolean isFailed() {
        return statusCode >= 400;
    }

    /** Waiting, running or paused: listed with the queue. */
    public boolean isActive() {
        return statusCode < STATUS_SUCCESS;
    }

    /** Room stores the id as its text. */
    public static class Converters {
        @TypeConverter
        public static String fromUuid(UUID id) {
            return id == null ? null : id.toString();
        }

        @TypeConverter
        public static UUID toUuid(String text) {
            return text == null ? null : UUID.fromString(text);
        }
    }
}
