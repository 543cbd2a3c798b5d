package unnamed;

import android.os.RemoteException;

// guess: the USB flow's step requests to its bound service, one per UsbFlowStepAction step (0 primary,
// 1/4 retry, 2 cancel, 3/5 confirm, else dismiss); called only through callService, so they may throw
// RemoteException like the bound service's other calls.
public interface UsbFlowStateSetter {
    void onPrimaryAction() throws RemoteException;

    void onRetry(boolean restart) throws RemoteException;

    void onCancel() throws RemoteException;

    void onConfirm(boolean confirmed) throws RemoteException;

    void onDismiss() throws RemoteException;
}
