/*
 * Process-wide, lazily created singleton that sends every drawable, color-state-list and
 * configuration call to a ResourceManagerInternal delegate while holding this object's lock.
 * getInstance creates the instance on first use through initialize. initialize also obtains the
 * delegate and registers a ResourceManagerHooks with it, so no instance method can run before the
 * delegate exists.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
   private static DrawableManager instance;
   private ResourceManagerInternal delegate;
   public static final PorterDuff.Mode TINT_MODE = PorterDuff.Mode.SRC_IN;

   public static synchronized PorterDuffColorFilter getColorFilter(int color, PorterDuff.Mode mode) {
      return ResourceManagerInternal.b(color, mode);
   }

   public static synchronized DrawableManager getInstance() {
      DrawableManager manager;
      if (instance == null) {
         initialize();
         manager = instance;
      } else {
         manager = instance;
      }

      return manager;
   }

   public static synchronized void initialize() {
      // The null check turns repeat calls into no-ops, so the delegate is fetched and its hooks
      // are registered only once per process.
      synchronized (DrawableManager.class) {
         if (instance == null) {
            DrawableManager manager = new DrawableManager();
            instance = manager;
            // The delegate is attached right after instance is published; both calls run under the
            // same lock, so getInstance never returns an object without its delegate.
            manager.delegate = ResourceManagerInternal.e();
            instance.delegate.h(new ResourceManagerHooks());
         }

      }
   }

   final synchronized ColorStateList getColorStateList(Context context, int resId) {
      return this.delegate.a(context, resId);
   }

   public final synchronized Drawable getDrawable(Context context, int resId) {
      return this.delegate.c(context, resId);
   }

   public final synchronized void onConfigurationChanged(Context context) {
      this.delegate.f(context);
   }

   /**
    * Unlike getDrawable, which calls the delegate's c, this calls d and passes true as the extra
    * flag.
    */
   public final synchronized Drawable getDrawableIfValid(Context context, int resId) {
      return this.delegate.d(context, resId, true);
   }
}
