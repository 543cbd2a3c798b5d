// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder (an appcompat AlertDialog.Builder), under
// the name the code gives it: the dialog's parts gather in a (the builder's AlertParams) and b() builds a platform
// AlertDialog from them.
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class MaterialAlertBuilder {
  /** The parts of the dialog, as appcompat's AlertController.AlertParams holds them. */
  public static final class AlertParams {
    public final Context context;
    public final int themeResId;
    public CharSequence title;
    public CharSequence message;
    /** Positive button text and listener. */
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    /** Negative button text and listener. */
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    /** Layout resource of a custom view (used when p is null). */
    public int o;
    /** A custom view. */
    public View p;

    AlertParams(Context context, int themeResId) {
      this.context = context;
      this.themeResId = themeResId;
    }
  }

  public final AlertParams a;

  public MaterialAlertBuilder(Context context, int themeResId) {
    this.a = new AlertParams(context, themeResId);
  }

  public MaterialAlertBuilder(Context context) {
    this(context, 0);
  }

  /** setTitle. */
  public MaterialAlertBuilder o(CharSequence title) {
    a.title = title;
    return this;
  }

  /** setMessage. */
  public MaterialAlertBuilder k(CharSequence message) {
    a.message = message;
    return this;
  }

  /** setView. */
  public MaterialAlertBuilder p(View view) {
    a.p = view;
    return this;
  }

  /** create: a dialog showing the parts set so far. */
  public AlertDialog b() {
    AlertDialog.Builder builder =
        a.themeResId != 0 ? new AlertDialog.Builder(a.context, a.themeResId) : new AlertDialog.Builder(a.context);
    builder.setTitle(a.title).setMessage(a.message);
    if (a.g != null) {
      builder.setPositiveButton(a.g, a.h);
    }
    if (a.i != null) {
      builder.setNegativeButton(a.i, a.j);
    }
    if (a.p != null) {
      builder.setView(a.p);
    } else if (a.o != 0) {
      builder.setView(a.o);
    }
    return builder.create();
  }
}
