package permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions for the screens: whether they are held, asking for them, and sorting the
 * system's answer into granted and denied for the screen's callback.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    /** What a screen hears after the system's permission dialog: each list only when not empty. */
    public interface PermissionCallback {
        void onPermissionsGranted(ArrayList<String> permissions);

        void onPermissionsDenied(ArrayList<String> permissions);
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The rationale text is not shown here; the screens explain through their own dialog. */
    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void handleResult(int requestCode, String[] permissions, int[] grantResults, PermissionCallback callback) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (callback == null) {
            return;
        }
        if (!granted.isEmpty()) {
            callback.onPermissionsGranted(granted);
        }
        if (!denied.isEmpty()) {
            callback.onPermissionsDenied(denied);
        }
    }

    /** True when the system says the user should be told why one of these is needed. */
    public static boolean shouldShowRationale(Activity activity, List<String> permissions) {
        if (permissions == null) {
            return false;
        }
        for (String permission : permissions) {
            if (permission != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }
}
