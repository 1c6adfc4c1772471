/*
 * Runs a graph of filters: entryFilters maps each input slot of the group to the filters that read
 * it, and each filter's extras map names the filters that read its result and the slot each uses.
 * onDraw clears every reachable filter's textures, seeds the entry filters, then draws in waves,
 * where a wave is the filters whose slot 0 is filled. Results pass through framebuffers acquired
 * from renderer into downstream slots. init takes the calling thread's FramebufferCache and
 * initializes every reachable filter; onDraw calls it first when needed.
 */
package app.gpu.filter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.gl2.Framebuffer;
import app.gl2.FramebufferCache;
import app.gl2.RenderSurface;
import app.gl2.Texture;
import app.log.DebugLogger;

/**
 * An {@link ImageFilter} that wrapped other {@link ImageFilter}s within.
 */
public class FilterGroup extends ImageFilter {

    public final DebugLogger logger2 = new DebugLogger(getClass().getSimpleName());

    /* Filters that will be executed in the first place */
    public final HashMap<Integer, List<ImageFilter>> entryFilters;

    public FilterGroup() {
        entryFilters = new HashMap<>();
    }

    @Override
    public final String toString() {
        return "group-" + name;
    }

    @Override
    public void onDraw(RenderSurface output) {
        if (!initialized){
            init();
        }

        // Lists the group as an owner of a framebuffer output.
        if (output instanceof Framebuffer){
            ((Framebuffer) output).owners.add(this);
        }

        HashSet<ImageFilter> allFilters = getAllFilters();
        // Textures from the previous frame are dropped so that only this frame's routing fills
        // slots.
        for (ImageFilter filter : allFilters) {
            //reset
            filter.textures.clear();
        }

        // Each entry slot of the group hands its texture to the same slot of every filter listed
        // under it.
        for (Integer entry : entryFilters.keySet()) {
            List<ImageFilter> filters = entryFilters.get(entry);
            Texture texture = textures.get(entry);
            for (ImageFilter filter : filters) {
                filter.setTexture(entry, texture);
            }
        }

        HashSet<ImageFilter> nextFilters = new HashSet<>();
        for (List<ImageFilter> filters : entryFilters.values()) {
            for (ImageFilter filter : filters) {
                if (filter.hasFirstTexture()){
                    nextFilters.add(filter);
                }
            }
        }
        // For a chain A to B to C with B invalid, A draws into an acquired framebuffer that
        // becomes B's slot 0, B passes that framebuffer on to C, and C, with nothing valid left
        // after it, draws into output. The loop also stops when filters remain but none has a
        // slot-0 texture, or when none remain.
        while (true){
            allFilters.removeAll(nextFilters);

            // the remaining filters can never receive their first texture
            if (nextFilters.isEmpty() && !allFilters.isEmpty()){
                break;
            }

            // True when some filter still waiting is valid; if none is, the current wave is the
            // last and each of its filters draws straight into output, valid or not.
            boolean needUpdate = false;
            for (ImageFilter f :allFilters){
                if (f.isValid()){
                    needUpdate = true;
                    break;
                }
            }

            for (ImageFilter filter : nextFilters) {
                Texture texture;
                if (!needUpdate){
                    filter.onDraw(output);
                } else {
                    // A valid filter renders into a framebuffer sized to its own output, with the
                    // group listed as an owner only while it draws; an invalid one is skipped and
                    // its slot-0 texture goes on unchanged.
                    if (filter.isValid()){
                        Framebuffer fb = renderer.acquire(filter.outputWidth, filter.outputHeight);
                        texture = fb;
                        fb.owners.add(this);
                        filter.onDraw(fb);
                        fb.owners.remove(this);
                    } else {
                        renderer.detach(filter);
                        texture = filter.textures.get(0);
                    }

                    // Each downstream filter receives this result in the slot its extras entry
                    // names.
                    HashMap<ImageFilter, Integer> extras = filter.extras;
                    for (ImageFilter extra : extras.keySet()) {
                        extra.setTexture(extras.get(extra), texture);
                    }
                }
            }

            if (!needUpdate){
                break;
            }

            // The next wave is every remaining filter whose slot 0 has now been filled.
            nextFilters.clear();
            for (ImageFilter filter : allFilters){
                if (filter.hasFirstTexture()){
                    nextFilters.add(filter);
                }
            }
        }
        renderer.detach(this);
    }

    @Override
    public void init() {
        renderer = FramebufferCache.forCurrentThread();
        for (ImageFilter filter : getAllFilters()) {
            filter.setRenderer(renderer);
            filter.init();
        }
        initialized = true;

    }

    @Override
    public boolean isValid() {
        // A group counts as active only when its own flag is set and at least one reachable filter
        // is valid, so an empty group is never valid.
        if (!valid){
            return false;
        }

        boolean subValid = false;
        for (ImageFilter filter : getAllFilters()) {
            if (filter.isValid()){
                subValid = true;
                break;
            }
        }

        return subValid;
    }

    @Override
    public final void setRenderer(FramebufferCache renderer) {
        this.renderer = renderer;
        HashSet<ImageFilter> allFilters = getAllFilters();
        for (ImageFilter filter : allFilters) {
            filter.setRenderer(renderer);
        }
    }

    @Override
    public final void onOutputSizeChanged(int width, int height) {
        super.onOutputSizeChanged(width, height);

        HashSet<ImageFilter> allFilters = getAllFilters();
        for (ImageFilter filter : allFilters) {
            filter.onOutputSizeChanged(width, height);
        }
    }

    @Override
    public final void setTexture(int index, Texture texture) {
        // A framebuffer stored here also gets the group added to its owners.
        textures.put(index, texture);
        if (texture instanceof Framebuffer){
            ((Framebuffer) texture).owners.add(this);
        }
    }

    @Override
    public void destroy(){
        super.destroy();

        HashSet<ImageFilter> allFilters = getAllFilters();
        for (ImageFilter filter : allFilters) {
            filter.destroy();
        }
    }

    /**
     * Filters added here all read the group's slot-0 texture.
     */
    public final void addFilter(ImageFilter filter) {
        List<ImageFilter> imageFilters = entryFilters.get(0);
        if (imageFilters == null){
            imageFilters = new ArrayList<>();
            entryFilters.put(0, imageFilters);
        }
        imageFilters.add(filter);
    }

    /**
     * Collects, level by level, every filter reachable from the entry lists through extras.
     */
    public final HashSet<ImageFilter> getAllFilters() {
        HashSet<ImageFilter> mergedFilters = new HashSet<>();
        HashSet<ImageFilter> currentFilter = new HashSet<>();
        for (List<ImageFilter> imageFilters : entryFilters.values()) {
            currentFilter.addAll(imageFilters);
        }

        HashSet<ImageFilter> nextLevel = new HashSet<>();
        while (!currentFilter.isEmpty()){
            mergedFilters.addAll(currentFilter);

            nextLevel.clear();
            for (ImageFilter imageFilter : currentFilter) {
                nextLevel.addAll(imageFilter.extras.keySet());
            }

            currentFilter.clear();
            currentFilter.addAll(nextLevel);
        }

        return mergedFilters;
    }
}
