/*
 * Turns the emoji material categories from the session's main info into sorted MaterialGroup
 * objects for the emoji catalog. loadEmojiCategories asks ShopHelper for the categories of type
 * EMOJI, resolves each category's package cache path, and builds one MaterialItem per material
 * through buildMaterialItem. Items within a category are sorted by material priority and the
 * groups by category id. The comparators order ascending by subtracting two ints, and
 * PropCategoryLoader also uses them to order PropGroup and VPBProp lists.
 */
package app.handler

import android.text.TextUtils
import app.config.model.MaterialGroup
import app.config.model.MaterialItem
import app.config.model.PropGroup
import com.fenrotor.video.live.chat.model.MaterialType
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.Material
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.MaterialCategory
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.VPBProp
import state.AppState
import download.FileType
import download.FileUtils
import download.ResourceCache
import java.util.Collections

object MaterialItems {
    @JvmStatic
    fun buildMaterialItem(category: MaterialCategory?, imageUrl: String?, material: Material): MaterialItem {
        val builder = MaterialItem.MaterialItemBuilder()
        // category must be non-null or !! throws; a category priced zero or less marks the item as
        // selected.
        builder.selected = category!!.price <= 0
        val materialId = material.name
        // The label is the PNG found under imageUrl for the material name, or null when either
        // string is null or empty.
        val localSubpath = if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(materialId)) {
                    FileUtils.findFileByType(
                            FileUtils.findFileByName(imageUrl, materialId), FileType.PNG)
                 } else null
                builder.label = localSubpath
                builder.type = 2
                // position takes the material priority, which PriorityComparator sorts on.
                builder.position = material.priority
                builder.material = material
                return MaterialItem(builder)
    }

    /**
     * Returns an empty list when ShopHelper finds no emoji categories; otherwise there is one
     * group per category.
     */
    @JvmStatic
    fun loadEmojiCategories(): ArrayList<MaterialGroup> {
        val result = ArrayList<MaterialGroup>()
        val categories = ShopHelper.getMaterialCategories(MaterialType.EMOJI)
        if (!categories.isEmpty()) {
            for (category in categories) {
                val builder = MaterialGroup.MaterialGroupBuilder()
                builder.category = category

                val items = ArrayList<MaterialItem>()
                if (category != null && category.materials != null) {
                    // The category's cache path for its package url becomes the imageUrl that
                    // buildMaterialItem searches for each material's PNG.
                    val rootPath = ResourceCache.getInstance().resolveCachePath(category.packageUrl)
                    for (material in category.materials) {
                        items.add(buildMaterialItem(category, rootPath, material))
                    }
                    Collections.sort(items, MaterialItems.PriorityComparator())
                }

                // groups holds a single list, the AppState.copyList result of the sorted items; a
                // category without materials gets one empty list.
                builder.groups = listOf(AppState.copyList<MaterialItem>(items))
                // limit carries the category id so that CategoryIdComparator can order the groups
                // below.
                builder.limit = category.categoryId
                result.add(MaterialGroup(builder))
            }
            Collections.sort(result, MaterialItems.CategoryIdComparator())
        }
        return result
    }

    /**
     * Orders PropGroups ascending by limit, which PropCategoryLoader sets to the category id;
     * limits 5 and 2 give 3, so 2 comes first.
     */
    class ItemIdComparator : Comparator<PropGroup> {
        override fun compare(o1: PropGroup, o2: PropGroup) =
                (o1.limit - o2.limit)
    }
    /**
     * Ascending by position, the material priority; positions 3 and 1 give 2, so the priority 1
     * item sorts first.
     */
    class PriorityComparator : Comparator<MaterialItem> {
        override fun compare(o1: MaterialItem, o2: MaterialItem) =
                (o1.position - o2.position)
    }
    class CategoryIdComparator : Comparator<MaterialGroup> {
        override fun compare(o1: MaterialGroup, o2: MaterialGroup) =
                (o1.limit - o2.limit)
    }
    class PropPriorityComparator : Comparator<VPBProp> {
        override fun compare(o1: VPBProp, o2: VPBProp) =
                (o1.priority - o2.priority)
    }
}
