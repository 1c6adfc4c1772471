/*
 * Yields one module holder per module spec, in list order. A spec whose name has an entry in the
 * info map gets a holder built from that info and the spec's provider, so the module is not
 * created here. A spec with no entry has its module created at once through the provider, between
 * start and end markers, and that instance is wrapped directly.
 */
package app.modules;

import com.facebook.react.bridge.ModuleHolder;
import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.module.model.ReactModuleInfo;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ModuleHolderIterable implements Iterable<ModuleHolder> {
    public final Map infoMap;
    public final List specs;

    public ModuleHolderIterable(List list, Map map) {
        this.specs = list;
        this.infoMap = map;
    }

    @Override // java.lang.Iterable
    public final Iterator<ModuleHolder> iterator() {
        return new Iterator<ModuleHolder>() {
            // Index of the next spec to return; each call to iterator gets its own counter
            // starting at zero.
            public int position = 0;

            @Override // java.util.Iterator
            public final boolean hasNext() {
                return this.position < ModuleHolderIterable.this.specs.size();
            }

            @Override // java.util.Iterator
            public final ModuleHolder next() {
                ModuleHolderIterable moduleHolderIterable = ModuleHolderIterable.this;
                ModuleSpec moduleSpec = (ModuleSpec) moduleHolderIterable.specs.get(this.position);
                // The position advances before any module is created, so if the provider throws,
                // the next call still moves on to the following spec.
                this.position++;
                String name = moduleSpec.getName();
                ReactModuleInfo reactModuleInfo = (ReactModuleInfo) moduleHolderIterable.infoMap.get(name);
                if (reactModuleInfo == null) {
                    // No module info: create the module eagerly
                    NativeModule newInstance;
                    ReactMarker.logMarker(ReactMarkerConstants.CREATE_MODULE_START, name);
                    try {
                        newInstance = (NativeModule) moduleSpec.getProvider().get();
                    } finally {
                        ReactMarker.logMarker(ReactMarkerConstants.CREATE_MODULE_END);
                    }
                    return new ModuleHolder(newInstance);
                } else {
                    return new ModuleHolder(reactModuleInfo, moduleSpec.getProvider());
                }
            }

            @Override // java.util.Iterator
            public final void remove() {
                throw new UnsupportedOperationException("Cannot remove native modules from the list");
            }
        };
    }
}
