/*
 * Base dialog fragment that builds its dialog from a DialogBuilder's title, message, buttons and
 * optional view. It creates either a material alert dialog or a platform AlertDialog, depending on
 * DeviceUtil.w for the context. m, after its superclass call, sets the dialog's message view to
 * follow the locale's text direction when that view exists. r forwards to the superclass only when
 * fragmentManager.e returns null for the given tag.
 */
package unnamed;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.TextView;

public class BaseDialogFragment extends DialogFragment {
  private static final Logger6 LOGGER =
      Logger6.i("com/google/android/apps/pixelmigrate/common/ui/BaseDialogFragment");

  /**
   * Builds a dialog from the given parameters, as a material alert dialog or as a platform
   * AlertDialog depending on {@code ScreenUtils.w}.
   *
   * @param builder the title, message, view and action button callbacks of the dialog
   * @return the created dialog
   */
  protected final Dialog createDialog(DialogBuilder builder) {
    Dialog dialog;
    if (DeviceUtil.w(z())) {
      LOGGER
          .c()
          .l(
              "com/google/android/apps/pixelmigrate/common/ui/BaseDialogFragment",
              "createMaterialAlertDialogBuilder",
              57,
              "BaseDialogFragment.java")
          .v("createMaterialAlertDialogBuilder");
      MaterialAlertBuilder builder2 = new MaterialAlertBuilder(z(), 0);
      builder2.o(builder.title);
      builder2.k(builder.message);
      builder2.a.g = builder.positiveButton;
      builder2.a.h = builder.positiveButtonListener;
      builder2.a.i = builder.negativeButton;
      builder2.a.j = builder.negativeButtonListener;
      // The view layout is fixed; the builder's value only decides whether it is shown.
      if (builder.view != null) {
        builder2.a.p = null;
        builder2.a.o = 2131624256;
      }
      dialog = builder2.b();
    } else {
      LOGGER
          .c()
          .l(
              "com/google/android/apps/pixelmigrate/common/ui/BaseDialogFragment",
              "createAlertDialogBuilder",
              62,
              "BaseDialogFragment.java")
          .v("createAlertDialogBuilder");
      AlertDialog.Builder builder3 = new AlertDialog.Builder(z());
      builder3
          .setTitle(builder.title)
          .setMessage(builder.message)
          .setPositiveButton(builder.positiveButton, builder.positiveButtonListener)
          .setNegativeButton(builder.negativeButton, builder.negativeButtonListener);
      // As in the material branch, the builder's view object is only tested for null, and the
      // fixed layout resource is used in its place.
      if (builder.view != null) {
        builder3.setView(2131624256);
      }
      dialog = builder3.create();
    }
    return dialog;
  }

  /**
   * The text direction is applied only when d is non-null and contains android.R.id.message, and a
   * log line is written only when that view is missing. TEXT_DIRECTION_LOCALE makes the message
   * follow the locale's direction rather than the first strong character of its text.
   */
  @Override
  public void m() {
    super.m();
    if (this.d != null) {
      TextView messageTextView = (TextView) this.d.findViewById(android.R.id.message);
      if (messageTextView == null) {
        LOGGER
            .c()
            .l(
                "com/google/android/apps/pixelmigrate/common/ui/BaseDialogFragment",
                "applyLocaleTextDirectionToMessage",
                91,
                "BaseDialogFragment.java")
            .v("No message view found, skipping text direction override");
      } else {
        messageTextView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
      }
    }
  }

  /**
   * Forwards to the superclass only when fragmentManager.e(str) is null for this tag.
   */
  @Override
  public final void r(FragmentManager fragmentManager, String str) {
    if (fragmentManager.e(str) == null) {
      super.r(fragmentManager, str);
    }
  }
}
