/*
 * Ignores the incoming category array and returns whatever MaterialItems.loadEmojiCategories()
 * yields. The mapped result therefore never depends on the categories passed in.
 */
package sticker.material;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import java.util.List;

import app.config.model.MaterialGroup;

import app.handler.MaterialItems;

import io.reactivex.functions.Function;

public final class StickerCategoryLoader implements Function<VCProto.MaterialCategory[], List<MaterialGroup>> {
    @Override
    public final List<MaterialGroup> apply(VCProto.MaterialCategory[] categories) throws Exception {
        return MaterialItems.loadEmojiCategories();
    }
}
