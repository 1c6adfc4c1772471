package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime-permission checks and requests. A request's answer comes back through the host's
 * onRequestPermissionsResult, which hands it to handleResult; the callback hears the granted
 * and the denied permissions apart.
 */
public final class PermissionHelper {

    public interface PermissionCallback {
        void onPermissionsGranted(ArrayList<String> granted);

        void onPermissionsDenied(ArrayList<String> denied);
    }

    /** The callback as the home screen names it. */
    public interface PositionClickListener extends PermissionCallback {
    }

    private PermissionHelper() {
    }

    /**
     * True when every permission is granted; no permissions count as granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context == null) return false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(Context context, List<String> permissions) {
        return permissions != null && hasPermissions(context, permissions.toArray(new String[0]));
    }

    public static boolean hasPermission(Context context, String permission) {
        return hasPermissions(context, permission);
    }

    public static boolean checkPermissions(Context context, String... permissions) {
        return hasPermissions(context, permissions);
    }

    public static boolean check(Context context, String[] permissions) {
        return hasPermissions(context, permissions);
    }

    public static void requestPermissions(Fragment fragment, int requestCode, String... permissions) {
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * The rationale text is not shown: the app explains its permissions in its own dialogs.
     */
    public static void requestPermissions(Activity activity, String rationale, int requestCode, String... permissions) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static void request(Activity activity, String rationale, int requestCode, String... permissions) {
        requestPermissions(activity, rationale, requestCode, permissions);
    }

    public static void requestPermission(Activity activity, String rationale, int requestCode, String... permissions) {
        requestPermissions(activity, rationale, requestCode, permissions);
    }

    /**
     * Asked after a refusal, before the settings sheet opens: true when at least one of the permissions is refused
     * for good (not granted, and the system would no longer show its request), so only the settings page can grant it.
     */
    public static boolean shouldShowRationale(Activity activity, List<String> permissions) {
        if (activity == null || permissions == null) return false;
        for (String permission : permissions) {
            if (!hasPermission(activity, permission)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Splits a request's answer: granted ones first, then the denied ones, each only when present.
     */
    public static void handleResult(int requestCode, String[] permissions, int[] grantResults, Object callback) {
        if (!(callback instanceof PermissionCallback)) return;
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (!granted.isEmpty()) ((PermissionCallback) callback).onPermissionsGranted(granted);
        if (!denied.isEmpty()) ((PermissionCallback) callback).onPermissionsDenied(denied);
    }

    public static void handleRequestResult(int requestCode, String[] permissions, int[] grantResults, Object callback) {
        handleResult(requestCode, permissions, grantResults, callback);
    }

    public static void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults, Object callback) {
        handleResult(requestCode, permissions, grantResults, callback);
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Object callback) {
        handleResult(requestCode, permissions, grantResults, callback);
    }

    public static void onResult(int requestCode, String[] permissions, int[] grantResults, Object callback) {
        handleResult(requestCode, permissions, grantResults, callback);
    }
}
