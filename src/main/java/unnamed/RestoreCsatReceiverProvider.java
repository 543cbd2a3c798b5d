/*
 * Exposes one accessor that returns the RestoreCsatSetupWizardFinishedReceiver.
 */
package unnamed;

public interface RestoreCsatReceiverProvider {
    RestoreCsatSetupWizardFinishedReceiver getReceiver3();
}
