// Stand-in for Glide's Registry: h is append(model class, data class, model
// loader factory); the registry keeps what it is given, in order. The image-loader stand-in
// (ImageLoader) does not read it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GlideRegistry {
  /** One appended model loader: model class, data class and factory. */
  public static final class Entry {
    public final Class<?> modelClass;
    public final Class<?> dataClass;
    public final Object factory;

    Entry(Class<?> modelClass, Class<?> dataClass, Object factory) {
      this.modelClass = modelClass;
      this.dataClass = dataClass;
      this.factory = factory;
    }
  }

  public final List<Entry> entries = new ArrayList<>();

  /** append. */
  public GlideRegistry h(Class<?> modelClass, Class<?> dataClass, Object factory) {
    entries.add(new Entry(modelClass, dataClass, factory));
    return this;
  }
}
