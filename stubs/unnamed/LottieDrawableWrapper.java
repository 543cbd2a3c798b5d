// Stand-in for Lottie's LottieDrawable (the app's renamed copy). Lottie is a renderer and is not rebuilt: this drawable
// draws nothing and only keeps whether the system lets its animations run.
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class LottieDrawableWrapper extends Drawable {
  private boolean animationsEnabled = true;

  public void setAnimationsEnabled(boolean enabled) {
    animationsEnabled = enabled;
  }

  public boolean areAnimationsEnabled() {
    return animationsEnabled;
  }

  @Override
  public void draw(Canvas canvas) {}

  @Override
  public void setAlpha(int alpha) {}

  @Override
  public void setColorFilter(ColorFilter colorFilter) {}

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
