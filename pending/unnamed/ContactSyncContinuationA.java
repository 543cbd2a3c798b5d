/*
 * Keeps CredentialsExporter.ensureSupported alive across suspension: capability and
 * delegateExporter hold that method's values while paused, and invokeSuspend re-enters it with
 * this object.
 */
package unnamed;

final class ContactSyncContinuationA extends ContinuationImpl {
    Object input;
    int label;
    MigrationCapability capability;
    CredentialsExporter delegateExporter;
    final CredentialsExporter exporter;


    public ContactSyncContinuationA(CredentialsExporter credentialsExporter, Continuation continuation) {
        super(continuation);
        this.exporter = credentialsExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The sign bit on label marks the re-entry as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.exporter.ensureSupported(this);
    }
}
