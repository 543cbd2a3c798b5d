/*
 * Request for one app's content files, optionally starting at an offset; ImportNearbyHandler turns
 * it into an app-content/files/<appId> URI and adds an offset query only when offset is non-null.
 */
package unnamed;

public final class AppContentFiles implements AppContentRequest {

    public final String appId;

    public final Integer offset;

    public AppContentFiles(String appId, Integer offset) {
        this.appId = appId;
        this.offset = offset;
    }

    @Override
    public final String describe() {
        return MigrationDataUtil.describeTransferState(this);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            return ((o instanceof AppContentFiles) && StringUtils2.areEqual(this.appId, ((AppContentFiles) o).appId) && StringUtils2.areEqual(this.offset, ((AppContentFiles) o).offset));
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // appId must be non-null because this line dereferences it and the constructor never
        // checks it; a null offset hashes as 0.
        int hashedAppId = this.appId.hashCode();
        return (hashedAppId * 31 + (this.offset == null ? 0 : this.offset.hashCode()));
    }

    @Override
    public final String toString() {
        return (("AppContentFiles(appId=" + (Object) this.appId) + ", offset=" + this.offset + ')');
    }
}
