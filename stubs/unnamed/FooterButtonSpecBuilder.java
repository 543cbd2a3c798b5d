// Stand-in for setupcompat's FooterButton.Builder (the app's renamed copy that makes
// FooterButtonSpecs); see ActionButtonBuilder.
package unnamed;

import android.content.Context;

public final class FooterButtonSpecBuilder extends FooterButtonBuilder {
  public FooterButtonSpecBuilder(Context context) {
    super(context);
  }

  @Override
  public FooterButtonSpec build() {
    return fill(new FooterButtonSpec(context));
  }
}
