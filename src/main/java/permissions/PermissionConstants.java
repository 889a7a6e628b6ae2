package permissions;

/** The request code the app's permission requests are made with. */
public final class PermissionConstants {
    public static final int REQUEST_CODE = 1;

    private PermissionConstants() {
    }
}
