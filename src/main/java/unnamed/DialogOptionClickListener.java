/*
 * A set of shared listener constants, one for each code from 0 to 5, all created when the class
 * loads so any dialog can reuse them. TransferDialog uses option0 for its negative button. For
 * code 0, onClick takes no action of its own, so the click only triggers the dialog's normal
 * dismissal.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.pixelmigrate.cloudrestore.component.KeyRecoveryLockScreenEntryActivity;

public final class DialogOptionClickListener implements DialogInterface.OnClickListener {
  public static final DialogOptionClickListener option5;
  public static final DialogOptionClickListener option4;
  public static final DialogOptionClickListener option3;
  public static final DialogOptionClickListener option2;
  public static final DialogOptionClickListener option1;
  public static final DialogOptionClickListener option0;

  static {
    option0 = new DialogOptionClickListener();
    option1 = new DialogOptionClickListener(1);
    option2 = new DialogOptionClickListener(2);
    option3 = new DialogOptionClickListener(3);
    option4 = new DialogOptionClickListener(4);
    option5 = new DialogOptionClickListener(5);
  }

  private int code;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (code) {
      case 1:
        Logger logger = KeyRecoveryLockScreenEntryActivity.LOG;
        break;
      case 2:
        int expected = DialogConstants.EXPECTED;
        break;
    }
  }

  private DialogOptionClickListener() {
  }

  private DialogOptionClickListener(int i) {
    code = i;
  }
}
