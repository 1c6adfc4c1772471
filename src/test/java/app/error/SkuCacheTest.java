/*
 * Checks that SKUs from the main info reach a cache listener grouped by placement. The test builds
 * a response with three SKUs on placements 1, 2 and 5. It round-trips the response through its
 * protobuf bytes and saves it into the session. Then a SkuCache is created with a listener that
 * keeps the map it receives. After saveSkus, the map holds two groups keyed by placement, each
 * mapping product id to a SkuItem, and the flat map lacks the SKU on placement 5.
 */
package app.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;
import com.fenrotor.video.live.chat.module.billing.model.SkuItem;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.account2.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class SkuCacheTest {

    /**
     * A helper that fills only the three fields the grouping reads.
     */
    private static VCProto.IabSku sku(String id, int placement, String type) {
        VCProto.IabSku sku = new VCProto.IabSku();
        sku.sku = id;
        sku.placement = placement;
        sku.type = type;
        return sku;
    }

    /** The main info's SKUs reach the store grouped by their placement; unknown placements are dropped. */
    @Test
    public void mainInfoSkusAreGroupedByPlacement() throws Exception {
        VCProto.MainInfoResponse info = new VCProto.MainInfoResponse();
        // A status of 1 is set so the saved response reads as a success.
        info.status = 1;
        info.iabSkus = new VCProto.IabSku[] {
                sku("coins_100", 1, "inapp"), sku("vip_month", 2, "subs"), sku("old_offer", 5, "inapp")};
        // the answer as the server sends it, read back the way the session reads it
        SessionManager.getInstance().saveMainInfo(VCProto.MainInfoResponse.parseFrom(VCProto.MainInfoResponse.toByteArray(info)));

        // The one-slot array lets the anonymous listener hand its map back to the test.
        Map<?, ?>[] heard = new Map<?, ?>[1];
        SkuCache cache = new SkuCache(new ChannelListener() {
            @Override
            public void onFinished() {
            }

            @Override
            public void onEvent(HashMap<?, ?> params) {
                heard[0] = params;
            }
        });
        cache.saveSkus();

        // Two groups: placements 1 and 2 are kept, and placement 5 is dropped.
        assertEquals(2, heard[0].size());
        // get(1) boxes to an Integer key, which is how the groups are keyed.
        assertEquals("coins_100", ((SkuItem) ((Map<?, ?>) heard[0].get(1)).get("coins_100")).getProductId());
        assertEquals("vip_month", ((SkuItem) ((Map<?, ?>) heard[0].get(2)).get("vip_month")).getProductId());
        assertTrue(cache.getFlatSkuMap().containsKey("vip_month"));
        assertNull(cache.getFlatSkuMap().get("old_offer"));
    }
}
