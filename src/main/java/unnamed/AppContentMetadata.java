/*
 * Request for one app's content metadata, which ImportNearbyHandler sends as an
 * app-content/metadata/<appId> URI; equality and hashing use only appId.
 */
package unnamed;

public final class AppContentMetadata implements AppContentRequest {

    public final String appId;

    public AppContentMetadata(String appId) {
        // Throws NullPointerException on a null appId, so hashCode can dereference it safely
        // later.
        appId.getClass();
        this.appId = appId;
    }

    @Override
    public final String describe() {
        return MigrationDataUtil.describeTransferState(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return ((o instanceof AppContentMetadata) && StringUtils2.areEqual(this.appId, ((AppContentMetadata) o).appId));
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.appId.hashCode();
    }

    @Override
    public final String toString() {
        return ("AppContentMetadata(appId=" + (Object) this.appId) + ')';
    }
}
