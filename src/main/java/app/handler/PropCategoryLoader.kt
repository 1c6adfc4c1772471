/*
 * Builds the prop catalog as PropGroup objects, one per active prop category from the session's
 * main info. Each group holds its active props sorted by priority, and the groups are sorted by
 * category id.
 */
package app.handler

import app.account2.SessionManager
import app.config.model.PropGroup
import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto.VPBProp
import state.AppState
import java.util.Collections

object PropCategoryLoader : (String) -> ArrayList<PropGroup> {
    /**
     * The jid argument is never read; the result depends only on the session's main info.
     */
    override fun invoke(jid: String): ArrayList<PropGroup> {
        val result = ArrayList<PropGroup>()
        val helper = SessionManager.Companion.getLazyInstance()
        val categories = ShopHelper.getActivePropCategories(helper.mainInfo)
        // No active categories gives an empty list.
        if (categories.isEmpty()) return result

        for (category in categories) {
            val builder = PropGroup.PropGroupBuilder()
            builder.limit = category.categoryId
            builder.category = category

            var props = ArrayList<VPBProp>()
            val rawProps = category.vpbProps
            // getActivePropCategories already drops categories whose vpbProps is null, so this
            // branch only guards that case with an empty list.
            if (rawProps == null) {
                props = ArrayList()
            } else {
                for (prop in rawProps) {
                    // getActivePropCategories already narrowed vpbProps to active props, so this
                    // filter keeps the same entries.
                    if (prop.isActive) {
                        props.add(prop)
                    }
                }
                Collections.sort(props, MaterialItems.PropPriorityComparator())
                props = AppState.copyList(props)
            }

            builder.props = props
            result.add(PropGroup(builder))
        }
        // ItemIdComparator sorts on limit, which holds the category id set at the start of the
        // loop.
        Collections.sort(result, MaterialItems.ItemIdComparator())
        return result
    }
}
