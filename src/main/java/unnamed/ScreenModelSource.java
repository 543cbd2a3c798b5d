package unnamed;

import java.util.Map;

/** Hilt's view-model map of a scope: a provider of each screen's view model, by its key (ActivityProviderModule). */
public interface ScreenModelSource {
    Map<String, Provider<ScreenModel>> getProviders();
}
