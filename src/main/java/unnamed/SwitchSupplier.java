/*
 * Supplies one object derived from source, with caseId, fixed at construction, choosing which
 * lookup get performs. Depending on the case, source is cast to a TargetClientFactory that opens a
 * target by package name, or to a ConnectionFactory that creates a client by package name. Other
 * cases read a value from a component holder, a Lazy or a similar holder. Ids with no case, such
 * as 17 and 18, return source itself. A source of the wrong type for its case fails with
 * ClassCastException only when get is called, not at construction.
 */
package unnamed;
import kotlin.Lazy;

import java.util.function.Supplier;

public final class SwitchSupplier implements Supplier {
    /**
     * Picks the branch in get. It never changes after construction, so each instance always
     * performs the same lookup.
     */
    private final int caseId;
    public final Object source;

    public SwitchSupplier(Object object, int caseId) {
        this.caseId = caseId;
        this.source = object;
    }

    @Override
    public final Object get() {
        // Nothing is cached here, so each get repeats the lookup, though cases that read a Lazy
        // return whatever that Lazy holds once computed.
        switch (this.caseId) {
            case 0:
                return ((TargetClientFactory) this.source).openTarget("com.google.android.apps.authenticator2");
            case 1:
                return ((ComponentHolder) this.source).component().get();
            case 2:
                return ((TargetClientFactory) this.source).openTarget("com.google.android.apps.photos");
            case 3:
                return ((TargetClientFactory) this.source).openTarget("com.google.android.apps.messaging");
            case 4:
                return ((TargetClientFactory) this.source).openTarget("com.google.android.apps.messaging");
            case 5:
                return ((ConnectionFactory) this.source).createClient("com.google.android.apps.messaging");
            case 6:
                return ((ConnectionFactory) this.source).createClient("com.google.android.apps.messaging");
            case 7:
                return ((ConnectionFactory) this.source).createClient("com.google.android.apps.messaging");
            case 8:
                return ((ConnectionFactory) this.source).createClient("com.google.android.apps.messaging");
            case 9:
                return ((TargetClientFactory) this.source).openTarget("com.google.android.apps.messaging");
            case 10:
                return ((TargetClientFactory) this.source).openTarget("com.google.android.apps.messaging");
            case 11:
                return ((ConnectionFactory) this.source).createClient("com.google.android.keep");
            case 12:
                return ((ConnectionFactory) this.source).createClient("com.google.android.keep");
            case 13:
                return (SourceClientImpl) ((ResourceProvider) this.source).resourceMap.getValue();
            case 14:
                // Reading this static field initializes WorkerLogTags, if that has not happened
                // yet, before the Lazy value is read.
                Logger3 logger = WorkerLogTags.logger;
                return (SourceClientImpl) ((Lazy) this.source).getValue();
            case 15:
                return (SourceClientImpl) ((OsMigrationConfig2) this.source).lazyExporter.getValue();
            case 16:
                return (TargetClientImpl) ((Lazy) this.source).getValue();
            case 19:
                return (AbstractTask) ((AppScope) this.source).get();
            default:
                return this.source;
        }
    }
}
