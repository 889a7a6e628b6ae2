/*
 * Collects the settings for picking one image and turns them into a system intent. The setters
 * change fields that start as gallery mode, any image type and no cropping; buildIntent reads them
 * all at once, and start launches the result for the activity. Settings must be made before start,
 * since the intent is built only at that call.
 */
package picker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import pickermode.ImagePickerMode;

/**
 * A request for one image (the profile avatar): the source, the accepted types and the crop and size bounds;
 * {@link #start()} opens the system picker, whose result comes back to the activity under {@link #REQUEST_CODE}.
 */
public class ImagePickerBuilder {
    /**
     * The result comes back to the activity's onActivityResult with this code, which tells it
     * apart from the activity's other requests.
     */
    public static final int REQUEST_CODE = 2404;

    public final Activity activity;
    private boolean cropping;
    /**
     * Only CAMERA changes the intent's action; every other mode builds the document request.
     */
    private ImagePickerMode mode = ImagePickerMode.GALLERY;
    /**
     * The array is stored and returned by reference, so a caller's later change to it shows in the
     * next intent built.
     */
    private String[] mimeTypes = {"image/*"};
    /**
     * These are zero until set; with cropping on, zeros are passed on as they are.
     */
    private int maxWidth;
    private int maxHeight;
    private float aspectX;
    private float aspectY;

    public ImagePickerBuilder(Activity activity) {
        this.activity = activity;
    }

    public boolean isCropping() {
        return cropping;
    }

    public void setCropping(boolean cropping) {
        this.cropping = cropping;
    }

    public ImagePickerMode getMode() {
        return mode;
    }

    public void setMode(ImagePickerMode mode) {
        this.mode = mode;
    }

    public String[] getMimeTypes() {
        return mimeTypes;
    }

    public void setMimeTypes(String[] mimeTypes) {
        this.mimeTypes = mimeTypes;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public float getAspectX() {
        return aspectX;
    }

    public void setAspectX(float aspectX) {
        this.aspectX = aspectX;
    }

    public float getAspectY() {
        return aspectY;
    }

    public void setAspectY(float aspectY) {
        this.aspectY = aspectY;
    }

    /** The picker's intent: the camera, or a document of the accepted types (cropped when asked). */
    public Intent buildIntent() {
        // The camera capture intent carries none of the type, crop or size settings.
        if (mode == ImagePickerMode.CAMERA) {
            return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // A single type is set directly; with several, such as image/png and image/jpeg, or with
        // none, the base type is the image wildcard and the list in EXTRA_MIME_TYPES narrows it.
        intent.setType(mimeTypes.length == 1 ? mimeTypes[0] : "image/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        if (cropping) {
            // The aspect values go as floats and the output size as ints to whichever picker
            // handles the intent.
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);
            intent.putExtra("outputX", maxWidth);
            intent.putExtra("outputY", maxHeight);
        }
        return intent;
    }

    public void start() {
        activity.startActivityForResult(buildIntent(), REQUEST_CODE);
    }
}
