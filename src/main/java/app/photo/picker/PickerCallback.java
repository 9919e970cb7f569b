package app.photo.picker;

/**
 * The screen that an AlbumPicker works for (CustomeGalleryActivity).
 */
public interface PickerCallback {
}
