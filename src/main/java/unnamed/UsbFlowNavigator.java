package unnamed;

// guess: the USB flow's navigation to the "other ways to restore" choice (MigrationStepRunnable step 0).
public interface UsbFlowNavigator {
    void onOtherWaysRequested();
}
