package download;

/**
 * Marker of the app's download helpers (AppHelper, the merged utility object, carries it); it declares no members.
 */
public interface DownloadHelper {
}
