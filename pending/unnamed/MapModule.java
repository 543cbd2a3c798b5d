package unnamed;

import java.util.Map;

public final class MapModule implements ScreenModelMapSource, GeneratedComponent {
   @Override
   public final Map<String, DependencyProvider<ScreenModel>> getQualifiedMap() {
      return EmptyValueMap.INSTANCE;
   }
}
