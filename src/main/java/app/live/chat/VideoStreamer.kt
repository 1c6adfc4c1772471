/*
 * Ignores its argument and returns the loaded beauty filter materials.
 */
package app.live.chat

import com.fenrotor.video.live.chat.module.camera.BeautyResourceLoader

internal object VideoStreamer : (Any?) -> Any? {
    override fun invoke(url: Any?): Any? {
        return BeautyResourceLoader.loadFilterMaterials()
    }
}
