// Stand-in for setupcompat's FooterButton (the app's renamed copy, as its spec builder makes it);
// see ActionButton.
package unnamed;

import android.content.Context;

public class FooterButtonSpec extends FooterButtons {
  public FooterButtonSpec(Context context) {
    super(context);
  }
}
