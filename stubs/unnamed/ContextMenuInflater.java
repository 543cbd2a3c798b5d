// Stand-in for androidx.appcompat.view.SupportMenuInflater, under the name the code gives it: inflates menu XML
// into a menu, here through the platform's MenuInflater.
package unnamed;

import android.content.Context;
import android.view.MenuInflater;

public class ContextMenuInflater extends MenuInflater {
  public ContextMenuInflater(Context context) {
    super(context);
  }
}
