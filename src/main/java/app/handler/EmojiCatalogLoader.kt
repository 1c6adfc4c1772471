/*
 * Exposes the emoji catalog as a function of MaterialType, delegating to
 * MaterialItems.loadEmojiCategories.
 */
package app.handler

import app.config.model.MaterialGroup
import com.fenrotor.video.live.chat.model.MaterialType

object EmojiCatalogLoader : (MaterialType) -> ArrayList<MaterialGroup> {
    override fun invoke(materialType: MaterialType) = MaterialItems.loadEmojiCategories()
}
