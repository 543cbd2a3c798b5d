/*
 * Declares two no-argument callbacks, onCancel and onConfirm, through which an implementer
 * receives either outcome.
 */
package unnamed;

public interface KeyRecoveryCallbacks {
    void onCancel();

    void onConfirm();
}
