/*
 * A cast member's record (name, character, images, biography, birthday, gender) that can be passed
 * between Android components as either a Serializable or a Parcelable. The Parcel form wraps the
 * Java serialization of the whole object, so both routes carry the same fields.
 */
package app.cast;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class CastItem implements Serializable, Parcelable {
    /** Written and read back as one Serializable value, so every field travels in the Parcel. */
    public static final Parcelable.Creator<CastItem> CREATOR = new Parcelable.Creator<CastItem>() {
        @Override
        public CastItem createFromParcel(Parcel in) {
            return (CastItem) in.readSerializable();
        }

        @Override
        public CastItem[] newArray(int size) {
            return new CastItem[size];
        }
    };

    /**
     * Zero: the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    /**
     * No constructor or setters are declared, so every field keeps whatever deserialization wrote
     * into it and may be null, the boxed Integers included.
     */
    private Integer id;
    private String name;
    private String character;
    private String imagePath;
    private String imageUrl;
    private String profilePath;
    private String biography;
    private String birthday;
    private Integer gender;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCharacter() {
        return character;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getBiography() {
        return biography;
    }

    public String getBirthday() {
        return birthday;
    }

    public Integer getGender() {
        return gender;
    }
}
