// Stand-in for Glide's LibraryGlideModule: a module that adds its components to
// Glide's registry; c is registerComponents (IconComponentRegistrar's registers AppIconModel).
package unnamed;

import android.content.Context;

public abstract class LibraryGlideModule {
  /** registerComponents: nothing by default. */
  public void c(Context context, Glide glide, GlideRegistry registry) {
  }
}
