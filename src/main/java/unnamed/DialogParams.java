package unnamed;

import android.content.DialogInterface;

/**
 * Mutable parameters of a two-button dialog, filled field by field and turned into an immutable
 * DialogBuilder by build(). A non-null customLayoutResId asks for the dialog's custom view.
 */
public final class DialogParams {
  public CharSequence title;
  public CharSequence message;
  public CharSequence positiveText;
  public DialogInterface.OnClickListener positiveListener;
  public CharSequence negativeText;
  public DialogInterface.OnClickListener negativeListener;
  public Integer customLayoutResId;

  /** The argument is an unused marker; every field starts null. */
  public DialogParams(byte[] unused) {}

  /** Snapshot of the current fields. */
  public DialogBuilder build() {
    return new DialogBuilder(
        title,
        message,
        positiveText,
        positiveListener,
        negativeText,
        negativeListener,
        customLayoutResId);
  }
}
