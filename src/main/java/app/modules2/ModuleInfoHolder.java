package app.modules2;

import app.modules.ModuleInfoProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements the provider by returning the same map object it was constructed with. Callers share
 * that map.
 */
public final class ModuleInfoHolder implements ModuleInfoProvider {
    public final Map moduleInfoMap;

    public ModuleInfoHolder(HashMap moduleInfoMap) {
        this.moduleInfoMap = moduleInfoMap;
    }

    @Override
    public final Map getModuleInfoMap() {
        Map map = this.moduleInfoMap;
        return map;
    }
}
