/*
 * Supplies an empty qualified screen-model map, so no screen model is bound.
 */
package unnamed;

import java.util.Map;

public final class MapModule implements ScreenModelMapSource, GeneratedComponent {
   @Override
   public final Map<String, Provider2<ScreenModel>> getQualifiedMap() {
      return EmptyValueMap.INSTANCE;
   }
}
