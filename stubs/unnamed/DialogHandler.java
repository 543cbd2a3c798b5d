// Stand-in for androidx.appcompat's AlertController.ButtonHandler (the app's renamed copy): a button's
// message (what = a DialogInterface button id) goes to its click listener; message 1 dismisses the dialog.
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import java.lang.ref.WeakReference;

public final class DialogHandler extends Handler {
  private final WeakReference<DialogInterface> dialog;

  public DialogHandler(DialogInterface dialog) {
    super(Looper.getMainLooper());
    this.dialog = new WeakReference<>(dialog);
  }

  @Override
  public void handleMessage(Message msg) {
    switch (msg.what) {
      case DialogInterface.BUTTON_NEGATIVE:
      case DialogInterface.BUTTON_NEUTRAL:
      case DialogInterface.BUTTON_POSITIVE:
        ((DialogInterface.OnClickListener) msg.obj).onClick(dialog.get(), msg.what);
        return;
      case 1:
        ((DialogInterface) msg.obj).dismiss();
        return;
      default:
        return;
    }
  }
}
