/*
 * Shows a two-button dialog in one of two modes, stop-restore text or stop-download text, each
 * with a wait button and a stop or exit button wired to DialogButtonListener ids 9 to 12.
 * newInstance stores the mode in the arguments bundle and getNextAction decodes it, and both
 * onCreateDialog and onCancel branch on that value. Cancelling in restore mode reports to the host
 * activity through listenerSupplier.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.logging.SetupMetric;

import java.util.Optional;

import java.util.function.Supplier;

public final class ConfirmDialogFragment extends BaseDialogFragment {

  private static final String NEXT_ACTION_KEY = "next_action";
  /**
   * LazyProvider case 1 casts the host activity to NextActionListener, so a host that does not
   * implement it fails when get is called.
   */
  public final Supplier listenerSupplier = new LazyProvider(this, 1);

  public static ConfirmDialogFragment newInstance(int i) {
    Bundle args = new Bundle();
    // Stored one lower than given, and getNextAction undoes the shift: newInstance(3) stores 2 and
    // reads back 3.
    args.putInt(NEXT_ACTION_KEY, i - 1);
    ConfirmDialogFragment fragment = new ConfirmDialogFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public final int getNextAction() {
    // Stored values other than 1 to 3, including a missing key read as 0, map to 1, so
    // newInstance(1) and newInstance(5) both yield 1.
    int nextAction = arguments.getInt(NEXT_ACTION_KEY, 0);
    switch (nextAction) {
      case 1:
        nextAction = 2;
        break;
      case 2:
        nextAction = 3;
        break;
      case 3:
        nextAction = 4;
        break;
      default:
        nextAction = 1;
    }
    return nextAction;
  }

  @Override
  public final Dialog onCreateDialog(Bundle savedInstanceState) {
    DialogParams dialogBuilder = new DialogParams(null);
    if (getNextAction() == 2) {
      dialogBuilder.title = getText(R.string.confirm_stop_restore_title);
      dialogBuilder.message = getText(R.string.confirm_stop_restore_message);
      dialogBuilder.positiveText = getText(R.string.confirm_wait_action);
      dialogBuilder.positiveListener = new DialogButtonListener(this, 9);
      Optional migrateState = D2dMigrateState.findInstance();
      // Without a migrate state the Optional stays empty; with one, a null theme resource for its
      // restore step also leaves it empty, and either way the negative text falls back to
      // stop_restore_action.
      Optional predicate = migrateState;
      if (true == predicate.isPresent()) {
        Optional themeRes = Optional.ofNullable(MigrationDataUtil.getThemeResource(((D2dMigrateState)predicate.get()).getRestoreStep()));
        predicate = themeRes;
      }
      dialogBuilder.negativeText = getText((Integer)predicate.orElse(R.string.stop_restore_action));
      dialogBuilder.negativeListener = new DialogButtonListener(this, 10);
    } else {
      dialogBuilder.title = getText(R.string.confirm_stop_download_title);
      dialogBuilder.message = getText(R.string.confirm_stop_download_message);
      dialogBuilder.positiveText = getText(R.string.confirm_wait_action);
      dialogBuilder.positiveListener = new DialogButtonListener(this, 11);
      dialogBuilder.negativeText = getText(R.string.exit_action);
      dialogBuilder.negativeListener = new DialogButtonListener(this, 12);
    }
    if (BackupFlagHolder.isBackupFlagEnabled()) {
      ScreenKey screenKey = ScreenKey.a(RestoreSetupUtils.toActivityName(35), getContext());
      SetupMetric metric = SetupMetric.a(RestoreSetupUtils.toActivityName(35));
      SetupLogger.getInstance(getContext()).log(screenKey, metric);
    }

    return createDialog(dialogBuilder.build());
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    // Only restore mode reacts to cancel; a cancelled download dialog notifies nobody here.
    if (getNextAction() == 2) {
      NextActionListener listener = (NextActionListener) listenerSupplier.get();
      listener.onNextAction(getNextAction());
    }
  }
}
