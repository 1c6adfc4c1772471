/*
 * Loads a prop's image or animation into an ImageView. It takes the prop's resource from
 * PrefabManager and loads it only when its file exists on disk. Results come back through
 * ImageLoadCallbackImpl, which shows or hides the view. The subscriber displays the loaded
 * graphics into the view, and ErrorIgnorer drops any stream error.
 */
package app.chat.image

import android.text.TextUtils
import android.widget.ImageView
import app.gift.prefab.PrefabManager
import app.image.load.ImageLoader
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto
import com.fenrotor.video.live.chat.module.chat.content.YooAbsMessageFragment.PropEffectCallback

/**
 * 道具图片加载器
 */
object PropImageLoader {
    @JvmStatic
    fun loadPropImage(
        view: ImageView,
        prop: VCProto.VPBProp?,
        callback: PropEffectCallback
    ) {
        // A null prop or empty id returns without calling the callback at all.
        if (prop == null || TextUtils.isEmpty(prop.id)) {
            return
        }
        // A prop PrefabManager contains gives its animate resource; any other prop falls back to
        // getResource.
        val animateResource = if (PrefabManager.containsProp(prop)) {
            PrefabManager.getAnimateResource(prop)
        } else {
            PrefabManager.getResource(prop)
        }

        // A missing resource or file path reports failure at once.
        if (animateResource == null || animateResource.file == null) {
            callback.onFailed()
            return
        }

        // Prefab exist
        if (animateResource.file.exists()) {
            // Only exceptions thrown while building the load reach this catch; they are printed
            // and the callback is not told.
            try {
                ImageLoader(view.context).load(
                    animateResource, ImageLoadCallbackImpl(view, callback)
                ).subscribe({ graphicsLoader -> graphicsLoader.display(view) }, ErrorIgnorer)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            callback.onFailed()
        }
    }

    interface ImageLoadCallback {
        fun onSuccess()
        fun onFailed()
    }
}
