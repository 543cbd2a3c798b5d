/*
 * Value object for one launcher position: either a single app, or a folder's apps together with
 * the folder name. Equality and hashing use both fields.
 */
package unnamed;

public final class LauncherSlot {
    public ImmutableList apps;
    public String folderName;

    public LauncherSlot() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LauncherSlot) {
            LauncherSlot launcherSlot = (LauncherSlot) obj;
            String str = this.folderName;
            if ((str == null ? launcherSlot.folderName == null : str.equals(launcherSlot.folderName)) && Checks.equal(this.apps, launcherSlot.apps)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.folderName;
        // The folder name hash, or 0 when the name is null, is mixed with the apps hash by XOR and
        // multiplication by 1000003, so slots equal under equals hash alike.
        return ((((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003) ^ this.apps.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.folderName;
        String valueOf = String.valueOf(this.apps);
        // The capacity estimate adds 32 for the fixed text: 24 for "LauncherSlot{folderName=", 7
        // for ", apps=" and 1 for "}".
        return new StringBuilder(String.valueOf(str).length() + 32 + String.valueOf(valueOf).length()).append("LauncherSlot{folderName=").append(str).append(", apps=").append(valueOf).append("}").toString();
    }

    public LauncherSlot(String str, ImmutableList<String> immutableList) {
        this.folderName = str;
        this.apps = immutableList;
    }

    public static LauncherSlotBuilder builder() {
        return new LauncherSlotBuilder();
    }
}
