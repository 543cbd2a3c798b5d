// Stand-in for the dynamic-illustration renderer (the app's renamed copy). A renderer is not rebuilt: an
// IllustrationSpec carries no drawing (no step has one), so render only clears the view of any earlier image.
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public final class IllustrationRenderer {
  private IllustrationRenderer() {}

  public static IllustrationTheme resolveTheme(IllustrationSpec spec, Context themedContext) {
    return new IllustrationTheme(themedContext);
  }

  public static void render(IllustrationSpec spec, ImageView view, boolean darkTheme, IllustrationTheme theme) {
    view.setImageDrawable(null);
  }
}
