/*
 * Gives access to the SetupWizardFinishedReceiver instance.
 */
package unnamed;

public interface SetupWizardReceiverHolder {
    SetupWizardFinishedReceiver getSetupWizardReceiver();
}
