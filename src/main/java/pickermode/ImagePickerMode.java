package pickermode;

/** Where an {@link picker.ImagePickerBuilder} request takes its image from. */
public enum ImagePickerMode {
    GALLERY,
    CAMERA
}
