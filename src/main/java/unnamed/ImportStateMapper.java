/*
 * Applies one of two rewrites chosen by kind. Kind 0, built from two sets, rebuilds an
 * InstalledAppResult whose package is allowed and not excluded. Any other kind, built from a
 * timing recorder and a resource key held in the same two fields, records an ImportTimingState's
 * first request time once and only logs on later calls. The constructor must match the kind,
 * because apply casts the fields according to kind.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;
import j$.util.function.Function$_CC;

import java.util.Set;
import java.util.function.Function;
import java.util.function.UnaryOperator;

public final class ImportStateMapper implements UnaryOperator {
    private final int kind;
    public final Object allowed;
    public final Object excluded;

    /**
     * Stores the recorder in excluded and the key in allowed; these roles hold only for a nonzero
     * kind.
     */
    public ImportStateMapper(ImportTargetTimingRecorder timingRecorder, ResourceKey resourceKey, int kind) {
        this.kind = kind;
        this.excluded = timingRecorder;
        this.allowed = resourceKey;
    }

    @Override
    public final Function andThen(Function after) {
        // Both branches call the same default composition, so kind has no effect on andThen or
        // compose.
        return this.kind != 0 ? Function$_CC.$default$andThen(this, after) : Function$_CC.$default$andThen(this, after);
    }

    public final Function compose(Function before) {
        return this.kind != 0 ? Function$_CC.$default$compose(this, before) : Function$_CC.$default$compose(this, before);
    }

    @Override
    public final Object apply(Object obj) {
        InstalledAppResult packet;
        switch (this.kind) {
            case 0:

                packet = (InstalledAppResult) obj;
                packet.getClass();
                String packageName = packet.packageName;
                // Returns the packet unchanged when it has no package name, is outside allowed, or
                // is in excluded; e.g. allowed {p} and excluded {} rewrite p but return q
                // untouched.
                if (packageName == null || !((Set<Object>) this.allowed).contains(packageName) || ((Set<Object>) this.excluded).contains(packageName)) {
                    return packet;
                }
                String displayName = packet.displayName;
                String bundleId = packet.bundleId;
                boolean isRequired = packet.isRequired;
                String iconUrl = packet.iconUrl;
                boolean isPreinstalled = packet.isPreinstalled;
                boolean isTalkBack = packet.success;
                String developerName = packet.developer;
                AppMatchSource status = packet.matchSource;
                // Copies every field back in constructor order and passes false as the final
                // argument.
                return new InstalledAppResult(bundleId, packageName, displayName, isTalkBack, developerName, iconUrl, isRequired, isPreinstalled, status, false);

            default:
                Object timingEntry2 = obj;
                timingEntry2.getClass();
                ImportTimingState entry = (ImportTimingState) timingEntry2;
                // Duration.ZERO means no request time is stored yet; only then is a copy made with
                // the recorder clock's elapsed time as its first value.
                boolean contained = Intrinsics.areEqual(entry.requestSent, Duration.ZERO);
                if (contained) {
                    Object dispatcher = this.excluded;
                    entry.getClass();
                    Duration elapsed = ((ImportTargetTimingRecorder) dispatcher).getClock().elapsed();
                    elapsed.getClass();
                    return ImportTimingState.copy(entry, elapsed, null, null, null, null, null, null, 0, 509);

                } else {
                    Object target = this.allowed;
                    // A repeated call leaves the state as it was and only logs the key.
                    ImportTargetTimingRecorder.logger.d().l("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportTargetTimingRecorder", "recordInitialRequestSent$<anonymous>", 125, "ImportTargetTimingRecorder.kt").y("recordRequestSent called more than once for %s", target);
                }
                return obj;
        }
    }

    public ImportStateMapper(Set allowed, Set excluded, int kind) {
        this.kind = kind;
        this.allowed = allowed;
        this.excluded = excluded;
    }
}
