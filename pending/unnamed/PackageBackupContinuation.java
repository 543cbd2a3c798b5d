/*
 * Holds the saved state of a suspended TransportDataReader.executeBackupWithTiming call, with
 * packageName and deadline kept across suspension. Resuming re-enters with null for both arguments
 * and this object.
 */
package unnamed;

final class PackageBackupContinuation extends tfq {
    Object result;
    int state;
    String packageName;
    Deadline deadline;
    final TransportDataReader owner;

    public PackageBackupContinuation(TransportDataReader transportDataReader, tfd continuation) {
        super(continuation);
        this.owner = transportDataReader;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.executeBackupWithTiming(null, null, this);
    }
}
