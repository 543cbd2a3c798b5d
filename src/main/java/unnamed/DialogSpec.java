package unnamed;

import android.content.DialogInterface;

/**
 * Mutable spec of a two-button dialog, filled field by field and turned into an immutable
 * DialogBuilder by build(). The dialogs name the first button positive or primary and the second
 * negative or secondary; each pair of names sets the same button, and the first non-null of them
 * is used.
 */
public final class DialogSpec {
  public CharSequence title;
  public CharSequence message;

  public CharSequence positiveButtonText;
  public DialogInterface.OnClickListener positiveButtonListener;
  public CharSequence positiveText;
  public DialogInterface.OnClickListener positiveListener;
  public CharSequence primaryButtonText;
  public DialogInterface.OnClickListener primaryButtonListener;

  public CharSequence negativeButtonText;
  public DialogInterface.OnClickListener negativeButtonListener;
  public CharSequence secondaryButtonText;
  public DialogInterface.OnClickListener secondaryButtonListener;

  /** The argument is an unused marker; every field starts null. */
  public DialogSpec(byte[] unused) {}

  /** Snapshot of the current fields; the dialog has no custom view. */
  public DialogBuilder build() {
    return new DialogBuilder(
        title,
        message,
        first(positiveButtonText, positiveText, primaryButtonText),
        first(positiveButtonListener, positiveListener, primaryButtonListener),
        first(negativeButtonText, secondaryButtonText, null),
        first(negativeButtonListener, secondaryButtonListener, null),
        null);
  }

  @SafeVarargs
  private static <T> T first(T... values) {
    for (T value : values) {
      if (value != null) {
        return value;
      }
    }
    return null;
  }
}
