package com.fenrotor.video.live.chat.utility;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenrotor.video.live.chat.YooApp;
import com.fenrotor.video.live.chat.model.UserProfile;
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.camera.MiCameraActivity;
import com.fenrotor.video.live.chat.ui.widgets.OnBackPressedListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.LinkedHashSet;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.prefs.AppPreferences;
import app.web.Destroyable;
import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.User;
import download.ResourceCache;
import io.reactivex.disposables.Disposable;

/**
 * The app's screen launchers and its small view, activity, photo and friend helpers.
 */
public final class UIHelper {

    /** Request code of the album pick; the result comes back to the caller's onActivityResult as 16. */
    public static final int REQUEST_PICK_PHOTO = 16;
    /** Request code of the camera capture into the file takePhoto returns. */
    public static final int REQUEST_TAKE_PHOTO = 17;
    /** Request code of the crop; the cropped picture is written to the output uri. */
    public static final int REQUEST_CROP = 6709;

    private static final String HOME_ACTIVITY = "com.fenrotor.video.live.chat.module.home.HomeActivity";
    private static final String LANGUAGE_ACTIVITY = "com.fenrotor.video.live.chat.module.language.YooLanguagePreferenceActivity";
    private static final String PREFS = "ui_helper";

    /**
     * Jids of the current user's friends, filled from the friend list and kept up to date by friend events: kept
     * comma-separated in the friend_relationship pref, which sign-out empties (ApiHelper's logout).
     */
    private static final String FRIENDS_PREF = "friend_relationship";

    private UIHelper() {
    }

    private static Application app() {
        return YooApp.getInstance();
    }

    // ---- screens

    /**
     * Opens the first-run language preference screen; the extras the calling activity was started with
     * are handed on.
     */
    public static void showLanguageGuide(Activity activity) {
        Intent intent = new Intent().setClassName(activity, LANGUAGE_ACTIVITY);
        startClearingTask(activity, intent);
    }

    /** Opens the home screen as the root of a new task; the caller's extras are handed on. */
    public static void launchHomeActivity(Activity activity) {
        Intent intent = new Intent().setClassName(activity, HOME_ACTIVITY);
        startClearingTask(activity, intent);
    }

    private static void startClearingTask(Activity activity, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Intent from = activity.getIntent();
        if (from != null && from.getExtras() != null) {
            intent.putExtras(from.getExtras());
        }
        activity.startActivity(intent);
    }

    public static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Opens the store page; without the Play Store app any handler of the uri opens it. */
    public static void goToGpPlayStore(Context context, Uri uri) {
        if (context == null || uri == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setPackage("com.android.vending");
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setPackage(null);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Hands back to the fragment first when it handles back itself. */
    public static boolean dispatchBackable(Fragment fragment) {
        return fragment instanceof OnBackPressedListener && ((OnBackPressedListener) fragment).onBackPressed();
    }

    // ---- activities

    /** True for an activity that is neither finishing nor destroyed; false for null and for other contexts. */
    public static boolean isValidActivity(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean isActivityAlive(Activity activity) {
        return isValidActivity(activity);
    }

    public static Activity getActivityFromView(View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Class name of the activity on top of the app's task, or null when the app shows none. */
    public static String getForegroundActivity() {
        Application app = app();
        if (app == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks == null || tasks.isEmpty()) {
            return null;
        }
        ActivityManager.RecentTaskInfo info = tasks.get(0).getTaskInfo();
        return info == null || info.topActivity == null ? null : info.topActivity.getClassName();
    }

    /**
     * The page a flow started from, for reports: the "root" the activity was started with, else the
     * activity's own name.
     */
    public static String getRoot(Context context) {
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null && context instanceof ContextWrapper) {
            Context base = ((ContextWrapper) context).getBaseContext();
            activity = base instanceof Activity ? (Activity) base : null;
        }
        if (activity == null) {
            return "";
        }
        Intent intent = activity.getIntent();
        String root = intent == null ? null : intent.getStringExtra("root");
        return TextUtils.isEmpty(root) ? activity.getClass().getSimpleName() : root;
    }

    /** Drops the destroyed activity's views that the input method manager still holds. */
    public static void fixInputMethodManagerLeak(Context context) {
        if (context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object held = field.get(imm);
                if (held instanceof View && ((View) held).getContext() == context) {
                    field.set(imm, null);
                }
            } catch (Throwable ignored) {
                // the field is absent or closed on this release
            }
        }
    }

    /** Detaches the web view, lets the JS interfaces go and destroys the view. */
    public static void fixWebViewLeak(WebView webView, View root, Destroyable... jsInterfaces) {
        if (jsInterfaces != null) {
            for (Destroyable jsInterface : jsInterfaces) {
                if (jsInterface != null) {
                    jsInterface.destroy();
                }
            }
        }
        if (webView == null) {
            return;
        }
        if (root instanceof ViewGroup) {
            ((ViewGroup) root).removeView(webView);
        }
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }

    // ---- screen and views

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        Application app = app();
        Resources res = app != null ? app.getResources() : Resources.getSystem();
        return res.getDisplayMetrics().heightPixels;
    }

    /** The full display height, status and navigation bars included. */
    public static int getScreenHeightWithStatusBar(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** The status bar height that content laid out behind the status bar has to leave free. */
    public static int getInsetStatusBarHeight(Context context) {
        return getStatusBarHeight(context);
    }

    /**
     * Makes room for the status bar above the view's content: the top padding grows by its height, and
     * so does a fixed layout height.
     */
    public static void fixStatusBar(View view) {
        if (view == null) {
            return;
        }
        int height = getStatusBarHeight(view.getContext());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height >= 0) {
            params.height += height;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Sizes a status bar spacer to the status bar's height. */
    public static void fixStatusBar2(View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.height = getStatusBarHeight(view.getContext());
            view.setLayoutParams(params);
        }
    }

    public static void hideNavigationBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    public static void setKeepScreenOn(Window window) {
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public static void setKeepScreenOff(Window window) {
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    public static void setVisibleView(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }

    public static boolean isRTL(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /** Runs the callback once, just before the view's next frame is drawn. */
    public static void onViewPreDrawCallback(final View view, final Runnable callback) {
        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                view.getViewTreeObserver().removeOnPreDrawListener(this);
                callback.run();
                return true;
            }
        });
    }

    /** The number a text view shows, its digits only; 0 when it shows none. */
    public static long getTextNumber(TextView textView) {
        if (textView == null || textView.getText() == null) {
            return 0;
        }
        String digits = textView.getText().toString().replaceAll("[^0-9]", "");
        if (digits.isEmpty()) {
            return 0;
        }
        try {
            return Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A snapshot of the view as it is drawn now. */
    public static Bitmap buildViewDrawCache(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** True when no pixel of the bitmap shows anything (a capture of a secured or blank window). */
    public static boolean isBitmapTransparent(Bitmap bitmap) {
        if (bitmap == null) {
            return true;
        }
        int width = bitmap.getWidth();
        int[] row = new int[width];
        for (int y = 0; y < bitmap.getHeight(); y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int pixel : row) {
                if ((pixel >>> 24) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /** Loads a local file when the path names one, else the url. */
    public static void loadUrlOrPathImage(ImageView imageView, String url, String path, int placeholder) {
        Object source = !TextUtils.isEmpty(path) && new File(path).exists() ? new File(path) : url;
        Glide.with(imageView).load(source).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * The user's avatar (from the chat database's user by jid) as a round bitmap of size x size pixels, handed to
     * the callback on the main thread; the placeholder's bitmap when the user has no picture or it fails to load,
     * null when that fails too.
     */
    public static void loadCircleAvatarFromJid(String jid, int size, int placeholder, final ResponseCallback<Bitmap> callback) {
        User user = DaoCore.fetchEntityWithEntityID(User.class, jid);
        String url = user == null ? null : user.getAvatarURL();
        RequestBuilder<Bitmap> fallback = Glide.with(app()).asBitmap().load(placeholder).circleCrop().override(size);
        RequestBuilder<Bitmap> request = TextUtils.isEmpty(url) ? fallback
                : Glide.with(app()).asBitmap().load(url).circleCrop().override(size).error(fallback);
        request.into(new CustomTarget<Bitmap>(size, size) {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.onResult(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onResult(null);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    // ---- toasts and keyboard

    public static void showToast(final String message) {
        final Application app = app();
        if (app == null || TextUtils.isEmpty(message)) {
            return;
        }
        runOnMain(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showLbeToast(String message) {
        showToast(message);
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static void hideSystemKeyBoard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSystemKeyBoard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Remembers the soft keyboard's height once it has been seen. */
    public static void saveKeyboardHeight(int height) {
        Application app = app();
        if (app != null && height > 0) {
            app.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt("keyboard_height", height).apply();
        }
    }

    /**
     * The keyboard height last seen; before the keyboard was ever shown, the "default" guess of 260 dp.
     */
    public static float ensureKeyboardHeight(String fallback) {
        Application app = app();
        Resources res = app != null ? app.getResources() : Resources.getSystem();
        float guess = 260 * res.getDisplayMetrics().density;
        if (app == null) {
            return guess;
        }
        SharedPreferences prefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int saved = prefs.getInt("keyboard_height", 0);
        return saved > 0 ? saved : guess;
    }

    // ---- Rx

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    // ---- downloads

    /**
     * True once the resource at this URL (a camera filter package ...) is in the download cache.
     */
    /** A bundled material's local path is on disk already; a URL once its package is in the resource cache. */
    public static boolean hasDownloaded(String url) {
        if (url != null && !url.startsWith("http")) {
            return new File(url).exists();
        }
        return ResourceCache.getInstance().hasCachedFile(url);
    }

    // ---- friends and anchors

    public static boolean isAnchor(String jid) {
        return jid != null && jid.startsWith("anchor");
    }

    public static boolean isFriend(String jid) {
        return jid != null && friends().contains(jid);
    }

    private static Set<String> friends() {
        Set<String> friends = new LinkedHashSet<>();
        for (String jid : AppPreferences.getInstance().getString(FRIENDS_PREF, "").split(",")) {
            if (!jid.isEmpty()) {
                friends.add(jid);
            }
        }
        return friends;
    }

    private static synchronized void saveFriends(Set<String> friends) {
        AppPreferences.getInstance().putString(FRIENDS_PREF, TextUtils.join(",", friends));
    }

    public static synchronized void addFriend(String jid) {
        if (!TextUtils.isEmpty(jid)) {
            Set<String> friends = friends();
            friends.add(jid);
            saveFriends(friends);
        }
    }

    public static void addFriends(String[] jids) {
        if (jids != null) {
            for (String jid : jids) {
                addFriend(jid);
            }
        }
    }

    /** Replaces the whole friend list. */
    public static synchronized void setFriends(String[] jids) {
        saveFriends(new LinkedHashSet<String>());
        addFriends(jids);
    }

    public static synchronized void removeFriend(String jid) {
        if (jid != null) {
            Set<String> friends = friends();
            friends.remove(jid);
            saveFriends(friends);
        }
    }

    /** The picture a matched anchor's card shows: the cover, else the avatar. */
    public static String getAnchorHeadUrl(VCProto.MatchAnchorItem item) {
        if (item == null || item.vcard == null) {
            return null;
        }
        return TextUtils.isEmpty(item.vcard.coverUrl) ? item.vcard.avatarUrl : item.vcard.coverUrl;
    }

    /** Age in whole years on today's date, from a "yyyy-MM-dd" birthday; 0 when it can't be read. */
    public static int getAge(String dateOfBirth) {
        return DateUtils.getAge(System.currentTimeMillis(), UserProfile.Birthday.parseFormatedString(dateOfBirth));
    }

    // ---- photos

    /** Starts the app's camera into a new temporary picture file and returns that file (null if none could be made). */
    public static File takePhoto(Activity activity) {
        File file;
        try {
            String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            file = File.createTempFile("JPEG_" + stamp + "_", ".jpg", activity.getExternalCacheDir());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        // The app's own camera, photos only (requestType 1); its square crop writes the picture into the file.
        Intent intent = new Intent(activity, MiCameraActivity.class);
        intent.putExtra("requestType", 1);
        intent.putExtra("extra_need_crop", true);
        intent.putExtra("extra_output_uri", Uri.fromFile(file));
        try {
            activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
        return file;
    }

    /** The system photo picker (API 33 and up), which needs no storage permission. */
    public static void openPhotoSelector(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        intent.setType("image/*");
        startForResult(activity, intent, REQUEST_PICK_PHOTO);
    }

    public static void getPhotoFromAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startForResult(activity, intent, REQUEST_PICK_PHOTO);
    }

    /** Crops the picture at the given aspect ratio into out; the result arrives as REQUEST_CROP. */
    public static void cropPhoto(Uri source, Uri out, int aspectX, int aspectY, Activity activity) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(shareable(activity, source), "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shareable(activity, out));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startForResult(activity, intent, REQUEST_CROP);
    }

    private static void startForResult(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** A file uri can't leave the app: it is handed out through the app's file provider. */
    private static Uri shareable(Context context, Uri uri) {
        if (uri == null || !"file".equals(uri.getScheme())) {
            return uri;
        }
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(uri.getPath()));
    }

    /** The rotation the camera wrote into the picture's EXIF data, in degrees. */
    public static int getPhotoDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /** Turns the picture file upright by the given degrees, in place. */
    public static void rotateImageFile(String path, int degree) {
        if (degree == 0) {
            return;
        }
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        try (FileOutputStream out = new FileOutputStream(path)) {
            rotated.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
