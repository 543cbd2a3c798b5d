/*
 * Holds the suspended state of LauncherLayoutImporter.awaitPackageInstallations, including a
 * PendingPackageSet; b saves the resumed value, sets the sign bit of label and calls that method
 * again with itself.
 */
package unnamed;

final class PendingImportContinuation extends tfq {
    Object result;
    int label;
    PendingPackageSet pendingPackages;
    final LauncherLayoutImporter owner;

    public PendingImportContinuation(LauncherLayoutImporter launcherLayoutImporter, tfd continuation) {
        super(continuation);
        this.owner = launcherLayoutImporter;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitPackageInstallations(this);
    }
}
