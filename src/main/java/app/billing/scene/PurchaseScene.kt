/*
 * Purchase scenes keyed by an integer value. The companion fills a SparseArray from value to scene
 * once, so getMap().get(6) gives MESSAGE_UNLOCK and an unknown value gives null.
 */
package app.billing.scene

import android.util.SparseArray

enum class PurchaseScene(val value: Int) {
    COINS_STORE(1),
    SUBSCRIBE(2),
    FIRST_RECHARGE(3),
    MESSAGE_UNLOCK(6);

    companion object {
        private val map = SparseArray<PurchaseScene>()

        init {
            for (scene in values()) {
                map.put(scene.value, scene)
            }
        }

        @JvmStatic
        fun getMap(): SparseArray<PurchaseScene> = map
    }
}
