/*
 * Applies one of two record rewrites chosen by an index. Index 0 clears the final flag of a
 * PackageRecord whose package is installed but not in the compatible set. Any other index stamps
 * the first request-sent time onto an ImportTargetTiming. The two constructors store different
 * objects in the same pair of fields, and only the branch matching the index reads them with the
 * right casts.
 */
package unnamed;

import j$.time.Duration;
import j$.util.function.Function$_CC;

import java.util.Set;
import java.util.function.Function;
import java.util.function.UnaryOperator;

public final class DocumentFilterOperator implements UnaryOperator {
    private final int caseIndex;
    public final Object compatiblePackages;
    public final Object installedPackages;

    /**
     * This constructor stores the recorder in compatiblePackages and the target in
     * installedPackages, and only the default branch reads them that way.
     */
    public DocumentFilterOperator(ImportTargetTimingRecorder recorder, ImportTarget target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.compatiblePackages = recorder;
        this.installedPackages = target;
    }

    @Override
    public Function andThen(Function function) {
        // Every index delegates to the default composition, so composing never depends on the
        // branch.
        switch (this.caseIndex) {
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.caseIndex) {
            case 0:
                PackageRecord anyRecord = (PackageRecord) obj;
                anyRecord.getClass();
                String packageName = anyRecord.packageName;
                // Rewrites only when the name is present, in the installed set and absent from the
                // compatible set. For example, installed {a}, compatible {} gives a copy with the
                // last argument false, while compatible {a} returns the record unchanged.
                if (packageName != null && ((Set) this.installedPackages).contains(packageName) && !((Set) this.compatiblePackages).contains(packageName)) {
                    return new PackageRecord(anyRecord.appName, packageName, anyRecord.signature, anyRecord.systemApp,
                            anyRecord.versionName, anyRecord.installerPackage, anyRecord.enabled, anyRecord.updatable,
                            anyRecord.details, false);
                }
                return anyRecord;
            default:
                ImportTargetTiming targetTiming = (ImportTargetTiming) obj;
                // Only a timing whose request-sent duration is still zero gets the clock's current
                // time, so the first call wins and later calls return the record untouched.
                if (Intrinsics.areEqual(targetTiming.requestSentDuration, Duration.ZERO)) {
                    targetTiming.getClass();
                    return ImportTargetTiming.copyWith(targetTiming, ((ImportTargetTimingRecorder) this.compatiblePackages).clock.now(), null, null, null, null, null, null, 0, 509);
                }
                ((LoggingApi) ImportTargetTimingRecorder.LOGGER.atWarning().withSource("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportTargetTimingRecorder", "recordInitialRequestSent$<anonymous>", 126, "ImportTargetTimingRecorder.kt")).log("recordRequestSent called more than once for %s", this.installedPackages);
                return targetTiming;
        }
    }

    public Function compose(Function function) {
        switch (this.caseIndex) {
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }

    /**
     * The branch-0 constructor: installed packages first, then compatible packages.
     */
    public DocumentFilterOperator(Set installedPackages, Set compatiblePackages, int caseIndex) {
        this.caseIndex = caseIndex;
        this.installedPackages = installedPackages;
        this.compatiblePackages = compatiblePackages;
    }
}
