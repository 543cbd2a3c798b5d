/*
 * Immutable value holder for previous-restore data, built by the fetch coroutine and read when the
 * intro screen is updated. equals, hashCode and toString all cover the same five fields, so two
 * states with equal fields compare and hash alike.
 */
package unnamed;

public final class RestoreState {
    public final boolean deviceHasDoneRestore;
    public final boolean isMigratedFromIos;
    public final String sourceDeviceName;
    public final boolean isWhatsappImportNeeded;
    public final boolean isDoDevice;

    public RestoreState(boolean deviceHasDoneRestoreValue, boolean isMigratedFromIosDeviceValue, String sourceDeviceNameValue, boolean whatsappImportNeededValue, boolean isDeviceOwnerValue) {
        // A null name throws NullPointerException, so sourceDeviceName is never null and hashCode
        // can call it directly.
        sourceDeviceNameValue.getClass();

        this.deviceHasDoneRestore = deviceHasDoneRestoreValue;
        this.isMigratedFromIos = isMigratedFromIosDeviceValue;
        this.sourceDeviceName = sourceDeviceNameValue;
        this.isWhatsappImportNeeded = whatsappImportNeededValue;
        this.isDoDevice = isDeviceOwnerValue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RestoreState)) {
            return false;
        } else {
            RestoreState that = (RestoreState) other;
            if (this.deviceHasDoneRestore != that.deviceHasDoneRestore) {
                return false;
            } else if (this.isMigratedFromIos != that.isMigratedFromIos) {
                return false;
            } else if (!StringUtils.areEqual(this.sourceDeviceName, that.sourceDeviceName)) {
                return false;
            } else if (this.isWhatsappImportNeeded != that.isWhatsappImportNeeded) {
                return false;
            } else {
                return this.isDoDevice == that.isDoDevice;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, adding the name's hash at the
        // third step. Equal states therefore always produce equal hashes.
        byte multiplier = 31;
        int restoredHash = HashUtil.hashBoolean(this.deviceHasDoneRestore);
        int migratedHash = HashUtil.hashBoolean(this.isMigratedFromIos);
        int nameHash = this.sourceDeviceName.hashCode();
        boolean whatsappImportNeeded = this.isWhatsappImportNeeded;
        boolean doDevice = this.isDoDevice;
        int whatsappHash = HashUtil.hashBoolean(whatsappImportNeeded);
        return ((nameHash + (restoredHash * multiplier + migratedHash) * multiplier) * multiplier + whatsappHash) * multiplier + HashUtil.hashBoolean(doDevice);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RestoreState(deviceHasDoneRestore=");
        builder.append(this.deviceHasDoneRestore);
        builder.append(", isMigratedFromIos=");
        builder.append(this.isMigratedFromIos);
        builder.append(", sourceDeviceName=");
        builder.append(this.sourceDeviceName);
        builder.append(", isWhatsappImportNeeded=");
        builder.append(this.isWhatsappImportNeeded);
        builder.append(", isDoDevice=");
        builder.append(this.isDoDevice);
        builder.append(')');
        return builder.toString();
    }

    public RestoreState() {

        // Matches the state IntroViewModel seeds its flow with: all flags false and an empty name.
        this(false, false, "", false, false);

    }

}
