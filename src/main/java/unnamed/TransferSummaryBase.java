package unnamed;

/**
 * The app component's entry point that AppPickerFragment2 looks up from the application context:
 * the OS-migration signals (account review and account picker flags, whether this is an OS
 * migration).
 */
public interface TransferSummaryBase {
    OsMigrationSignalsFragment signals();
}
