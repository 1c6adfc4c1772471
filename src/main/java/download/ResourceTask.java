/*
 * apply ignores its input. It gathers every download URL named in the new categories into a set,
 * then walks the old categories and deletes the cached place of each URL missing from that set,
 * whether a file or a whole directory.
 */
package download;

import com.fenrotor.video.live.chat.module.api.protocol.nano.VCProto;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import io.reactivex.functions.Function;

/**
 * When new main info arrives: the downloaded packages of materials that the old categories named
 * and the new ones no longer do are removed from the resource cache, so a changed material is
 * fetched again. Emits true once done.
 */
public final class ResourceTask implements Function {
    public final ResourceCache cache;
    public final VCProto.MaterialCategory[] newCategories;
    public final VCProto.MaterialCategory[] oldCategories;

    public ResourceTask(ResourceCache cache, VCProto.MaterialCategory[] newCategories, VCProto.MaterialCategory[] oldCategories) {
        this.cache = cache;
        this.newCategories = newCategories;
        this.oldCategories = oldCategories;
    }

    @Override
    public final Object apply(Object obj) {
        // Null arrays, null categories and null material arrays are skipped on both sides; a null
        // URL can still enter the set.
        Set<String> current = new HashSet<>();
        if (newCategories != null) {
            for (VCProto.MaterialCategory category : newCategories) {
                if (category != null && category.materials != null) {
                    for (VCProto.Material material : category.materials) {
                        current.add(material.downloadUrl);
                    }
                }
            }
        }
        if (oldCategories != null) {
            for (VCProto.MaterialCategory category : oldCategories) {
                if (category == null || category.materials == null) {
                    continue;
                }
                for (VCProto.Material material : category.materials) {
                    String path = cache.getCacheKey(material.downloadUrl);
                    // Example: old materials A and B, new ones B and C: only A's place is deleted.
                    // An empty URL has no cache path and is skipped.
                    if (path != null && !current.contains(material.downloadUrl)) {
                        deleteAll(new File(path));
                    }
                }
            }
        }
        return Boolean.TRUE;
    }

    /**
     * Children go first because a directory must be empty to be deleted; a plain file or a missing
     * path has no listing and goes straight to delete.
     */
    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }
}
