// Stand-in for androidx.appcompat.app.AlertDialog, under the name the code gives it: the dialog that a submenu
// shows in (see MenuDialogListener); its callers use only what DialogHost has.
package unnamed;

import android.content.Context;

public class MenuDialog extends DialogHost {
  public MenuDialog(Context context, int themeResId) {
    super(context, themeResId);
  }
}
