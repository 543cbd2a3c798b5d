/*
 * Declares one accessor that supplies the setup-wizard finished handler.
 */
package unnamed;

public interface SetupWizardComponent {

  SetupWizardFinishedHandler getReceiver2();
}
