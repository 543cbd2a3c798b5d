/*
 * Glide library module whose c callback registers the injected IconDependency as the loader
 * factory that turns AppIconModel inputs into Drawable results.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class IconComponentRegistrar extends LibraryGlideModule {
    final IconDependency factory;

    public IconComponentRegistrar(IconDependency iconFetcherFactory) {
        super();
        factory = iconFetcherFactory;
    }

    @Override
    public final void c(Context context, Glide glide, GlideRegistry registry) {
        context.getClass();
        registry.h(AppIconModel.class, Drawable.class, factory);
    }
}
