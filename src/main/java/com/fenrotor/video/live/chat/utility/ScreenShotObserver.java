package com.fenrotor.video.live.chat.utility;

import android.content.ContentUris;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.fenrotor.video.live.chat.YooApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Watches the media store for screenshots taken while a payment screen listens: a new image whose
 * path names a screenshot, added after listening started, is handed to every registered listener
 * (the support views that offer help with the shot) on the main thread.
 */
public final class ScreenShotObserver {
    public static final String[] COLUMNS = {
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.DATE_ADDED
    };

    private static final String[] KEYWORDS = {
            "screenshot", "screen_shot", "screen-shot", "screen shot", "screencapture", "screen_capture",
            "screen-capture", "screen capture", "screencap", "screen_cap", "screen-cap", "screen cap"
    };

    public static final class Holder {
        public static final ScreenShotObserver INSTANCE = new ScreenShotObserver();
        public static final ScreenShotObserver instance = INSTANCE;
    }

    public interface ScreenShotListener {
        void onShot(Uri imagePath);
    }

    public final Context context = YooApp.getInstance();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<ScreenShotListener> listeners = new ArrayList<>();
    public final List<View> targetViews = new ArrayList<>();

    /**
     * Paths already reported, so one screenshot is not reported twice.
     */
    public final List<String> screenshotPaths = new ArrayList<>();

    /**
     * When listening started, in seconds (the media store's date_added unit); 0 while not listening.
     */
    public long startListenTime;

    public ContentObserver internalObserver;
    public ContentObserver externalObserver;

    public static ScreenShotObserver getInstance() {
        return Holder.INSTANCE;
    }

    public void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Call the method must be in main thread");
        }
    }

    public void register(ScreenShotListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(ScreenShotListener listener) {
        listeners.remove(listener);
    }

    /**
     * A view of the listening screen whose listeners (itself or views in it) hear the shots too.
     */
    public void addTargetView(View view) {
        if (view != null && !targetViews.contains(view)) {
            targetViews.add(view);
        }
    }

    public void removeTargetView(View view) {
        targetViews.remove(view);
    }

    /**
     * Looks at the newest image of the changed collection and reports it when it is a new
     * screenshot.
     */
    void handleMediaChange(Uri contentUri) {
        if (startListenTime == 0) {
            return;
        }
        try (Cursor cursor = context.getContentResolver().query(contentUri, COLUMNS, null, null,
                MediaStore.Images.ImageColumns.DATE_ADDED + " desc")) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns._ID));
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
            long dateAdded = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_ADDED));
            if (path == null || dateAdded < startListenTime || screenshotPaths.contains(path) || !isScreenShot(path)) {
                return;
            }
            screenshotPaths.add(path);
            Uri imageUri = ContentUris.withAppendedId(contentUri, id);
            for (ScreenShotListener listener : new ArrayList<>(listeners)) {
                listener.onShot(imageUri);
            }
            for (View view : new ArrayList<>(targetViews)) {
                notifyTarget(view, imageUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A target view (a screen's root) hears the shot through the listeners it holds (its support view).
     */
    private void notifyTarget(View view, Uri imageUri) {
        if (view instanceof ScreenShotListener) {
            if (!listeners.contains(view)) {
                ((ScreenShotListener) view).onShot(imageUri);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                notifyTarget(((ViewGroup) view).getChildAt(i), imageUri);
            }
        }
    }

    static boolean isScreenShot(String path) {
        String lower = path.toLowerCase(Locale.US);
        for (String keyword : KEYWORDS) {
            if (lower.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    public class MediaContentObserver extends ContentObserver {
        private final Uri contentUri;

        public MediaContentObserver(Uri contentUri, Handler handler) {
            super(handler);
            this.contentUri = contentUri;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            handleMediaChange(contentUri);
        }
    }
}
