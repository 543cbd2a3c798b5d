/*
 * Html.ImageGetter that renders an img source name as a tinted icon on a rounded tile. getDrawable
 * maps the name to a drawable id and loads and tints the icon at iconSize square. It layers the
 * icon inset over a filled GradientDrawable with the given corner radius and sizes the stack to
 * the icon plus insets. A name not in the map, or a drawable that fails to load, yields null.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Html;

import java.util.Map;

public final class TintedImageGetter implements Html.ImageGetter {
   private final Map iconResIds;
   private final int backgroundColor;
   private final int tintColor;
   private final int iconSize;
   private final int insetX;
   private final int insetY;
   private final float cornerRadius;
   private final Context context;

   public TintedImageGetter(Map iconResIds, int backgroundColor, int tintColor, int iconSize, int insetX, int insetY, float cornerRadius, Context context) {
      this.iconResIds = iconResIds;
      this.backgroundColor = backgroundColor;
      this.tintColor = tintColor;
      this.iconSize = iconSize;
      this.insetX = insetX;
      this.insetY = insetY;
      this.cornerRadius = cornerRadius;
      this.context = context;
   }

   @Override
   public final Drawable getDrawable(String source) {
      Integer drawableResId = (Integer)this.iconResIds.get(source);
      if (drawableResId != null) {
         Drawable originalDrawable = this.context.getDrawable(drawableResId);
         if (originalDrawable != null) {
            int intrinsicWidth = this.iconSize;
            int intrinsicHeight = this.iconSize;
            originalDrawable.setTint(this.tintColor);
            originalDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
            GradientDrawable backgroundDrawableObj = new GradientDrawable();
            // Shape 0 is GradientDrawable.RECTANGLE, rounded by the corner radius below.
            backgroundDrawableObj.setShape(0);
            backgroundDrawableObj.setColor(ColorStateList.valueOf(this.backgroundColor));
            backgroundDrawableObj.setCornerRadius(this.cornerRadius);
            LayerDrawable layered = new LayerDrawable(new Drawable[]{backgroundDrawableObj, originalDrawable});
            layered.setLayerInset(1, this.insetX, this.insetY, this.insetX, this.insetY);
            // The shift doubles each inset: iconSize 24, insetX 8 and insetY 4 give a 40 by 32
            // tile. LayerDrawable then gives the icon those bounds minus the insets, which is 24
            // by 24 again.
            int layeredWidth = (this.insetX << 1) + intrinsicWidth;
            int layeredHeight = (this.insetY << 1) + intrinsicHeight;
            layered.setBounds(0, 0, layeredWidth, layeredHeight);
            return layered;
         }
      }

      return null;
   }
}
