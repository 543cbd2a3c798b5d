/*
 * Success state that lists apps; unavailableApps is always the empty list the constructor sets.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SuccessResult extends StateBase {
    public final List apps;
    public final List unavailableApps;

    public SuccessResult(List apps) {
        super((int[])null);
        EmptyList emptyList = EmptyList.INSTANCE;
        this.apps = apps;
        this.unavailableApps = emptyList;
    }

    /**
     * Equal to itself, or to another SuccessResult whose apps and unavailableApps match by
     * Intrinsics.areEqual, which accepts nulls.
     */
    public final boolean equals(Object o) {
        boolean z = true;
        if (this != o) {
            if (!(o instanceof SuccessResult &&
                    Intrinsics.areEqual(apps, ((SuccessResult) o).apps) &&
                            Intrinsics.areEqual(this.unavailableApps, ((SuccessResult) o).unavailableApps))) z = false;
            return z;
        } else {
            return z;
        }
    }

    public final int hashCode() {
        // Adds 1 instead of hashing unavailableApps, which stays consistent with equals; apps must
        // be non-null. An empty apps list gives 1*31+1 = 32.
        return this.apps.hashCode() * 31 + 1;
    }

    public final String toString() {
        return "Success(apps=" + this.apps + ", unavailableApps=" + this.unavailableApps + ")";
    }
}
