// Stand-in for androidx.appcompat.app.AppCompatDialog (the app's renamed copy): the dialog that an
// AlertController lays out; init() asks for a window without a title, as the controller draws its own.
package unnamed;

import android.content.Context;
import android.view.Window;
import androidx.activity.ComponentDialog;

public class DialogHost extends ComponentDialog {
  public DialogHost(Context context, int themeResId) {
    super(context, themeResId);
  }

  public void init() {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
  }
}
