package unnamed;

// guess: the USB flow's step requests to its bound service, one per UsbFlowStepAction step (0 primary,
// 1/4 retry, 2 cancel, 3/5 confirm, else dismiss); UsbFlowStepAction.execute declares no exception,
// so neither do they.
public interface UsbFlowStateSetter {
    void onPrimaryAction();

    void onRetry(boolean restart);

    void onCancel();

    void onConfirm(boolean confirmed);

    void onDismiss();
}
