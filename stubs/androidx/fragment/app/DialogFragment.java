// Stand-in for androidx.fragment.app.DialogFragment: a fragment shown in its own Dialog, which it creates, shows
// while started and dismisses by removing itself. Part of the code uses its shrunk names: r for show, m for
// onStart, b for onCreateDialog, the fields d for the dialog and b for the theme.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;

public class DialogFragment extends Fragment
    implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
  public static final int STYLE_NORMAL = 0;
  public static final int STYLE_NO_TITLE = 1;

  /** The dialog, made on first inflation (callers read this field as d). */
  public Dialog d;
  private boolean cancelable = true;
  private boolean dismissed = true;
  /** Whether the fragment shows its view in the dialog (read as a field by the peer fragments). */
  public boolean showsDialog = true;
  private int style = STYLE_NORMAL;
  /** The dialog's theme, 0 for the default (callers read this field as b). */
  public int b;

  /** show under its shrunk name. */
  public void r(FragmentManager manager, String tag) {
    show(manager, tag);
  }

  /** show under its other shrunk name (the export screen's dialogs). */
  public void s(FragmentManager manager, String tag) {
    show(manager, tag);
  }

  public void show(FragmentManager manager, String tag) {
    dismissed = false;
    manager.beginTransaction().add(this, tag).commit();
  }

  public void showNow(FragmentManager manager, String tag) {
    dismissed = false;
    manager.beginTransaction().add(this, tag).commitNow();
  }

  public void dismiss() {
    f();
  }

  /** dismiss under its shrunk name. */
  public void f() {
    g(false, false, false);
  }

  /** dismissInternal(allowStateLoss, fromOnDismiss, immediate) under its shrunk name. */
  public void g(boolean allowStateLoss, boolean fromOnDismiss, boolean immediate) {
    dismissInternal(allowStateLoss, fromOnDismiss, immediate);
  }

  /** dismiss under the name the peers' button handlers call. */
  public void dismissInternal() {
    dismissInternal(false);
  }

  public void dismissAllowingStateLoss() {
    dismissInternal(true);
  }

  /** The dismissal dismiss() and dismissAllowingStateLoss() run; the peer fragments call it with its three flags. */
  public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss, boolean immediate) {
    dismissInternal(allowStateLoss);
  }

  private void dismissInternal(boolean allowStateLoss) {
    if (dismissed) {
      return;
    }
    dismissed = true;
    if (d != null) {
      d.setOnDismissListener(null);
      d.dismiss();
    }
    if (fragmentManager != null) {
      FragmentTransaction t = fragmentManager.beginTransaction().remove(this);
      if (allowStateLoss) {
        t.commitAllowingStateLoss();
      } else {
        t.commit();
      }
    }
  }

  public Dialog getDialog() {
    return d;
  }

  public final Dialog requireDialog() {
    if (d == null) {
      throw new IllegalStateException("DialogFragment " + this + " does not have a Dialog.");
    }
    return d;
  }

  public void setStyle(int style, int theme) {
    this.style = style;
    if (theme != 0) {
      this.b = theme;
    }
  }

  public int getTheme() {
    return ch();
  }

  /** getTheme under its shrunk name. */
  public int ch() {
    return b;
  }

  public void setCancelable(boolean cancelable) {
    this.cancelable = cancelable;
    if (d != null) {
      d.setCancelable(cancelable);
    }
  }

  public boolean isCancelable() {
    return cancelable;
  }

  /** setCancelable(false) under its shrunk name (the key recovery and opt-in dialogs, before showing). */
  public void t() {
    setCancelable(false);
  }

  public void setShowsDialog(boolean showsDialog) {
    this.showsDialog = showsDialog;
  }

  public boolean getShowsDialog() {
    return showsDialog;
  }

  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return b(savedInstanceState);
  }

  /** onCreateDialog under its shrunk name. */
  public Dialog b(Bundle savedInstanceState) {
    return new Dialog(requireContext(), getTheme());
  }

  /** onStart under its shrunk name: shows the dialog, so a subclass finds its views after super.m(). */
  @Override
  public void m() {
    if (showsDialog && d != null) {
      d.show();
    }
  }

  @Override
  public void onCancel(DialogInterface dialogInterface) {}

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    // The user closed the dialog: the fragment goes with it.
    dismissInternal(true);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    if (!showsDialog) {
      return inflater;
    }
    if (d == null) {
      dismissed = false;
      d = onCreateDialog(savedInstanceState);
      if (style == STYLE_NO_TITLE) {
        d.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
      }
      d.setCancelable(cancelable);
      d.setOnCancelListener(this);
      d.setOnDismissListener(this);
    }
    return inflater.cloneInContext(d.getContext());
  }

  @Override
  void stateChanged(boolean up) {
    if (!showsDialog) {
      return;
    }
    if (up && state == VIEW_CREATED) {
      if (d == null) {
        getLayoutInflater();
      }
      if (view != null && view.getParent() == null) {
        d.setContentView(view);
      }
    } else if (!up && state == VIEW_CREATED) {
      if (d != null) {
        d.hide();
      }
    } else if (!up && state == CREATED && d != null) {
      d.setOnDismissListener(null);
      d.dismiss();
      d = null;
    }
  }
}
