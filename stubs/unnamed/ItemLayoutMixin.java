// Stand-in for setupdesign's illustration mixin (the app's renamed copy): shows the page's icon
// or illustration above its header, a still image in the icon view or an animation in an
// animation view added to the header box.
package unnamed;

import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.setupcompat.internal.TemplateLayout;

public final class ItemLayoutMixin {
  public final TemplateLayout host;
  public final Handler handler = new Handler(Looper.getMainLooper());
  /** Plays the animated icon; posted when playback is delayed. */
  public final Runnable playRunnable = this::startAnimation;
  /** The animated icon's view, once an animated icon is set. */
  public LottieAnimationView animationView;
  /** When true, setAnimatedIcon waits for startAnimation() before playing. */
  public boolean delayPlayback;
  private boolean expressive;

  public ItemLayoutMixin(TemplateLayout host) {
    this.host = host;
  }

  private ImageView icon() {
    return host.getIconView();
  }

  public void setIcon(int drawableRes) {
    host.setIcon(host.getContext().getDrawable(drawableRes));
    if (animationView != null) {
      animationView.setVisibility(View.GONE);
    }
  }

  public void setIconRes(int drawableRes) {
    setIcon(drawableRes);
  }

  public void setIllustration(int drawableRes) {
    setIcon(drawableRes);
  }

  public void clearIllustration() {
    host.setIcon(null);
    if (animationView != null) {
      animationView.e();
      animationView.setVisibility(View.GONE);
    }
  }

  public void setTintColor(int color) {
    icon().setImageTintList(ColorStateList.valueOf(color));
  }

  public void setColor(int color) {
    setTintColor(color);
  }

  /** Shows the animation {@code rawRes} in place of the icon, playing it unless delayed. */
  public void setAnimatedIcon(int rawRes, boolean loop) {
    if (animationView == null) {
      animationView = new LottieAnimationView(host.getContext());
      host.getHeaderContainer().addView(animationView, 0);
    }
    icon().setVisibility(View.GONE);
    animationView.setVisibility(View.VISIBLE);
    animationView.f(rawRes);
    animationView.o(loop ? -1 : 0);
    if (!delayPlayback) {
      startAnimation();
    }
  }

  public void startAnimation() {
    if (animationView != null) {
      animationView.g();
    }
  }

  public void restartAnimation() {
    if (animationView != null) {
      animationView.e();
      animationView.n(0f, false);
      animationView.g();
    }
  }

  /** Lays the header out in the expressive style: centred. */
  public void applyExpressiveLayout() {
    expressive = true;
    applyLayout();
  }

  public void applyDefaultStyle() {
    expressive = false;
    applyLayout();
  }

  public void applyLayout() {
    host.getHeaderContainer().setGravity(expressive ? android.view.Gravity.CENTER_HORIZONTAL : android.view.Gravity.START);
  }

  public void apply() {
    applyLayout();
  }

  public void refresh() {
    applyLayout();
    host.getHeaderContainer().requestLayout();
  }
}
