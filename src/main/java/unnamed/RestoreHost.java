/*
 * Host contract: getHost casts to it and startRestoreIfPermitted calls startRestore.
 */
package unnamed;

/**
 * Activity hosting {@link RestoreChoiceFragment2}.
 */
public interface RestoreHost extends RestoreFlowHost {

  void finishRestore();

  /**
   * Starts the restore once the needed permissions are held.
   */
  void startRestore();

  void showErrorDialog();
}
