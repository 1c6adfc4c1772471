/*
 * Bundles four unrelated callbacks in one stateless class: a window-insets listener that drops the
 * top system inset, an Action whose run does nothing, a predicate that passes any non-null Event,
 * and an observable source that scans PrefabManager's prop map for props lacking local files. The
 * methods share no fields; each reads only its arguments or PrefabManager.
 */
package app.chat.session;

import android.text.TextUtils;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.event.Event;
import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;
import app.gift.prefab.PrefabManager;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.internal.operators.observable.ObservableCreate;
import app.util.file.FileUtils;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.ArrayList;
import java.util.Iterator;

public final class PropListSource implements Action, Predicate, ObservableOnSubscribe, OnApplyWindowInsetsListener {

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Default inset handling is applied to the view first, then a copy is returned with only
        // the top inset zeroed, e.g. left 0, top 48, right 0, bottom 96 becomes 0, 0, 0, 96.
        WindowInsetsCompat appliedInsets = ViewCompat.onApplyWindowInsets(view, insets);
        return appliedInsets.replaceSystemWindowInsets(appliedInsets.getSystemWindowInsetLeft(), 0, appliedInsets.getSystemWindowInsetRight(), appliedInsets.getSystemWindowInsetBottom());
    }

    @Override
    public void run() {
    }

    // Emits the props whose icon or animation file is not yet available locally
    @Override
    public void subscribe(ObservableEmitter emitter) {
        ArrayList arrayList = new ArrayList();
        // Each key is looked up in the map again instead of iterating entries, so the map is
        // fetched from PrefabManager on every pass.
        Iterator iterator = PrefabManager.getPropMap().keySet().iterator();
        while (iterator.hasNext()) {
            String key = (String) iterator.next();
            VCProto.VPBProp prop = PrefabManager.getPropMap().getOrDefault(key, null);
            String iconPath = PrefabManager.resolveFilePath(prop.iconUrl);
            String animationPath = PrefabManager.resolveFilePath(prop.animateUrl);
            // A prop is skipped only when both resolved paths are non-empty and both files exist;
            // an empty icon path, for example, puts the prop in the list even if its animation
            // file is present.
            if (!TextUtils.isEmpty(iconPath) && FileUtils.fileExists(iconPath) && !TextUtils.isEmpty(animationPath) && FileUtils.fileExists(animationPath)) {
                continue;
            }
            arrayList.add(prop);
        }
        arrayList.size();
        // Expects the emitter created by ObservableCreate. It emits one list, which may be empty, and
        // then completes.
        ObservableEmitter createEmitter = emitter;
        createEmitter.onNext(arrayList);
        createEmitter.onComplete();
    }

    @Override
    public boolean test(Object obj) {
        // The argument is cast to Event before the null test, so a non-null object of another type
        // throws ClassCastException instead of returning false.
        if (((Event) obj) != null) {
            return true;
        }
        return false;
    }
}
