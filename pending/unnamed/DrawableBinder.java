/*
 * Hands the held ResourceBinding to registry.h together with the DrawableHolder and Drawable
 * classes; the context is only null-checked.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableBinder extends csy {
    final ResourceBinding binding;

    public DrawableBinder(ResourceBinding binding) {
        this.binding = binding;
    }

    @Override public final void c(Context context, chp bindingContext, cii registry) {
        context.getClass();
        registry.h(DrawableHolder.class, Drawable.class, binding);
    }
}
