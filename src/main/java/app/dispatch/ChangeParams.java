/*
 * Carries one requested change to a download, its new folder Uri, through a Parcel: writeToParcel
 * and the Parcel constructor write and read that single field in the same order, and Android
 * rebuilds instances through CREATOR.
 */
package app.dispatch;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/** A change asked of a download: a new folder for its file (null keeps the old one). */
public class ChangeParams implements Parcelable {
    /**
     * DownloadManager.changeParams moves the file only when this is non-null.
     */
    public Uri dirUri;

    public ChangeParams() {
    }

    protected ChangeParams(Parcel in) {
        dirUri = in.readParcelable(Uri.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(dirUri, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ChangeParams> CREATOR = new Creator<ChangeParams>() {
        @Override
        public ChangeParams createFromParcel(Parcel in) {
            return new ChangeParams(in);
        }

        @Override
        public ChangeParams[] newArray(int size) {
            return new ChangeParams[size];
        }
    };
}
