// Stand-in for the dynamic-illustration renderer's theme (the app's renamed copy): the themed context colours come from.
package unnamed;

import android.content.Context;

public final class IllustrationTheme {
  public final Context context;

  public IllustrationTheme(Context context) {
    this.context = context;
  }
}
