/*
 * Builds a LauncherSlot. setApps is required and rejects null, folderName is optional and assigned
 * directly, and build throws IllegalStateException when apps was never set.
 */
package unnamed;

public final class LauncherSlotBuilder {
    public String folderName;
    private ImmutableList apps;

    public final LauncherSlot build() {
        ImmutableList immutableList = this.apps;
        if (immutableList == null) {
            throw new IllegalStateException("Missing required properties: apps");
        }
        return new LauncherSlot(this.folderName, immutableList);
    }

    public final void setApps(ImmutableList<String> immutableList) {
        if (immutableList != null) {
            this.apps = immutableList;
            return;
        }
        throw new NullPointerException("Null apps");
    }
}
