package app.listeners2;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * What the add-download dialog starts from and fills in: the link and its request headers, the file name and
 * folder, the media it belongs to, and the download options (retry, replace the file, unmetered networks only,
 * pieces). A null field is still to be filled; totalBytes and storageFreeSpace are learnt from the link and the
 * folder. It is observable: the dialog's views are told when a field changes under them (the folder).
 */
public class DownloadParams extends BaseObservable implements Parcelable {
    public String url;
    public String fileName;
    public String title;
    public String mediaId;
    public String type;
    public String posterPath;
    public String imageUrl;
    public String subtitleUrl;
    public String token;
    public String userAgent;
    public String cookie;
    public String referer;
    public Uri dirPath;
    public Boolean retry;
    public Boolean replaceFile;
    public Boolean unmeteredConnectionsOnly;
    public Boolean unmeteredOnly;
    public Integer numPieces;
    /** The pieces the dialog's count field shows (1 until the field or numPieces sets it). */
    public int count = 1;
    public long totalBytes = -1;
    public long storageFreeSpace = -1;

    public DownloadParams() {
    }

    protected DownloadParams(Parcel in) {
        Object[] v = in.readArray(DownloadParams.class.getClassLoader());
        url = (String) v[0];
        fileName = (String) v[1];
        title = (String) v[2];
        mediaId = (String) v[3];
        type = (String) v[4];
        posterPath = (String) v[5];
        imageUrl = (String) v[6];
        subtitleUrl = (String) v[7];
        token = (String) v[8];
        userAgent = (String) v[9];
        cookie = (String) v[10];
        referer = (String) v[11];
        dirPath = (Uri) v[12];
        retry = (Boolean) v[13];
        replaceFile = (Boolean) v[14];
        unmeteredConnectionsOnly = (Boolean) v[15];
        unmeteredOnly = (Boolean) v[16];
        numPieces = (Integer) v[17];
        totalBytes = (Long) v[18];
        storageFreeSpace = (Long) v[19];
        count = (Integer) v[20];
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeArray(new Object[]{url, fileName, title, mediaId, type, posterPath, imageUrl, subtitleUrl, token,
                userAgent, cookie, referer, dirPath, retry, replaceFile, unmeteredConnectionsOnly, unmeteredOnly,
                numPieces, totalBytes, storageFreeSpace, count});
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DownloadParams> CREATOR = new Creator<DownloadParams>() {
        @Override
        public DownloadParams createFromParcel(Parcel in) {
            return new DownloadParams(in);
        }

        @Override
        public DownloadParams[] newArray(int size) {
            return new DownloadParams[size];
        }
    };
}
