// Stand-in for setupdesign's LottieIllustrationItem: a row that shows an animation (a is its raw
// resource, b whether it is shown, c data the app keeps with it).
package com.google.android.setupdesign.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import com.airbnb.lottie.LottieAnimationView;

public class LottieIllustrationItem extends Item {
  public int a;
  public boolean b = true;
  public Object c;

  public LottieIllustrationItem() {}

  public LottieIllustrationItem(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public int bJ() {
    return b && p ? 1 : 0;
  }

  @Override
  public View createView(Context context) {
    LottieAnimationView view = new LottieAnimationView(context);
    view.setId(android.R.id.icon);
    return view;
  }

  @Override
  public void onBindView(View view) {
    View found = view.findViewById(android.R.id.icon);
    if (found instanceof LottieAnimationView && a != 0) {
      LottieAnimationView animation = (LottieAnimationView) found;
      animation.f(a);
      animation.o(-1);
      animation.g();
    }
  }

  @Override
  public boolean e() {
    return false;
  }
}
