/*
 * Deferred action for a migration activity. The step fixed at construction picks the bound-service
 * call that execute makes, so one class covers connect, cancel, transfer, skip, retry, starting
 * and beginning restore, finishing and disconnecting.
 */
package unnamed;

public final class ActivityStepRunnable implements FlowListener {
  public final BaseMigrationActivity owner;
  /**
   * Defaults to 0, the connect step, when the one-argument constructor is used.
   */
  private int step;

  public ActivityStepRunnable(BaseMigrationActivity owner) {
    this.owner = owner;
  }

  public ActivityStepRunnable(BaseMigrationActivity owner, int step) {
    this.step = step;
    this.owner = owner;
  }

  @Override
  public final void execute() {
    // Any step outside 0 to 9 falls through to stopMigration.
    switch (this.step) {
      case 0:
        this.owner.boundServiceInterface.connect();
        return;
      case 1:
        this.owner.boundServiceInterface.cancelMigration();
        return;
      case 2:
        this.owner.boundServiceInterface.startTransfer();
        return;
      case 3:
        this.owner.boundServiceInterface.skip();
        return;
      case 4:
        this.owner.boundServiceInterface.retry();
        return;
      case 5:
        this.owner.boundServiceInterface.retry();
        return;
      case 6:
        final BaseMigrationActivity activity = this.owner;
        // The full start runs in order. It does the first phase if the state needs it and restarts
        // from scratch when both the activity and the state are in phase 2. It passes the two
        // intent options to the service before beginRestore, starts the transfer when the status
        // is 3, and finally sends any pending app selection.
        if (activity.migrationState.needsFirstPhase()) {
          activity.startFirstPhase();
        }
        if (activity.getFlowPhase() == 2 && activity.migrationState.getFlowPhaseValue() == 2) {
          activity.onStartFromScratch();
        }
        activity.boundServiceInterface.setAllowPlayFinalHold(activity.getIntent().getBooleanExtra("allow_play_final_hold", false));
        activity.boundServiceInterface.setDeferredSetup(activity.isDeferredSetup());
        activity.boundServiceInterface.beginRestore();
        // guess: status 3 is the connection status CONNECTED_HANDSHAKE_SUCCESSFUL
        if (activity.migrationState.getConnectionStatus() == 3) {
          activity.boundServiceInterface.startTransfer();
        }
        if (activity.migrationState.isSelectionPending()) {
          // The pending flag is cleared before sending, so a later run of this step does not send
          // the selection again.
          activity.migrationState.clearPendingSelection();
          activity.sendAppSelection();
          return;
        }
        return;
      case 7:
        this.owner.boundServiceInterface.beginRestore();
        return;
      case 8:
        this.owner.boundServiceInterface.finishMigration();
        return;
      case 9:
        this.owner.boundServiceInterface.disconnect();
        return;
    }
    this.owner.boundServiceInterface.stopMigration();
  }
}
