/*
 * Supplies the screen-model provider map, which here is always the shared empty map.
 */
package unnamed;

import java.util.Map;

public final class ActivityProviderModule implements ScreenModelSource, GeneratedScope {
    @Override
    public final Map<String, Provider<ScreenModel>> getProviders() {
        return EmptyMaps.EMPTY;
    }
}
