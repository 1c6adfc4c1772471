/*
 * Turns an array of sticker file names into a one-element list holding a single MaterialGroup. All
 * of that group's items share one newly created MaterialCategory with no fields set.
 */
package sticker.material;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.config.model.MaterialGroup;

import app.handler.MaterialItems;


import io.reactivex.functions.Function;

public final class StickerListMapper implements Function<String[], List<MaterialGroup>> {
    public final StickerStore stickerStore;

    public StickerListMapper(StickerStore stickerStore) {
        this.stickerStore = stickerStore;
    }

    @Override
    public final List<MaterialGroup> apply(String[] names) throws Exception {
        List<MaterialGroup> list = new ArrayList<>();
        VCProto.MaterialCategory materialCategoryMessages = new VCProto.MaterialCategory();
        ArrayList<app.config.model.MaterialItem> arraylist = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            VCProto.Material material = new VCProto.Material();
            material.name = names[i];
            material.thumbUrl = "file:///android_asset/message_sticker.classic.en.videochat" + File.separator + names[i];
            arraylist.add(MaterialItems.buildMaterialItem(materialCategoryMessages, null, material));
        }
        MaterialGroup.MaterialGroupBuilder build = new MaterialGroup.MaterialGroupBuilder();
        build.setCategory(materialCategoryMessages);
        // listOf wraps the whole item list as one element, so the group holds a single inner list.
        // An empty names array still yields one group whose inner list is empty.
        build.setGroups(CollectionsKt.listOf(arraylist));
        list.add(new MaterialGroup(build));
        return list;
    }
}
