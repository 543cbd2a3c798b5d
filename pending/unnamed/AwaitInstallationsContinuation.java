/*
 * Continuation state for PackageInstallWaiter.awaitPackageInstallations: b() saves the resumed
 * value in result, sets the sign bit of label and re-enters that method with itself, while L$0 can
 * hold a LauncherLayout for it.
 */
package unnamed;

final class AwaitInstallationsContinuation extends snc {
    LauncherLayout L$0;
    int label;
    Object result;
    final PackageInstallWaiter this$0;

    public AwaitInstallationsContinuation(PackageInstallWaiter waiter, smp continuation) {
        super(continuation);
        this$0 = waiter;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this$0.awaitPackageInstallations(this);
    }
}
