package unnamed;

/**
 * Base of the setup-wizard actions that report a result code to the wizard; subclasses such as
 * WizardResultHandler hold the results they may report.
 */
public abstract class WizardActionBase {
    protected WizardActionBase() {}
}
