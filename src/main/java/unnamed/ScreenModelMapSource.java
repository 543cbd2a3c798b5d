package unnamed;

import java.util.Map;

/**
 * guess: a component's map of screen view models by key, as Hilt's view-model map modules give it
 * (written from MapModule, the only one, which gives an empty map).
 */
public interface ScreenModelMapSource {
   Map<String, Provider2<ScreenModel>> getQualifiedMap();
}
