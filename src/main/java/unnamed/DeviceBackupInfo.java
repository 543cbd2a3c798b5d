/*
 * Immutable value holding what a backup offers for one device: the app lists, backup stats,
 * contacts backup info and G1BackupInfo. equals, hashCode and toString all compare or print every
 * field, in declaration order.
 */
package unnamed;

public final class DeviceBackupInfo {
    public final GuavaImmutableList apps;
    public final GuavaImmutableList unavailableApps;
    /**
     * May be null. equals, hashCode and toString each handle a null here, but they dereference
     * apps, unavailableApps and g1BackupInfo directly, so those three must not be null.
     */
    public final GuavaImmutableList backupStats;
    /**
     * Also nullable: equals treats two nulls as equal, and hashCode uses 0 in place of a null.
     */
    public final AccountSelection contactsBackupInfo;
    public final G1BackupInfo g1BackupInfo;

    public DeviceBackupInfo(GuavaImmutableList apps, GuavaImmutableList unavailableApps, GuavaImmutableList backupStats, AccountSelection contactsBackupInfo, G1BackupInfo g1BackupInfo) {
        this.apps = apps;
        this.unavailableApps = unavailableApps;
        this.backupStats = backupStats;
        this.contactsBackupInfo = contactsBackupInfo;
        this.g1BackupInfo = g1BackupInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DeviceBackupInfo) {
            DeviceBackupInfo deviceBackupInfo = (DeviceBackupInfo) obj;
            // Fields are compared in declaration order, and the first mismatch returns false
            // without checking the rest.
            if (StringUtils2.equal(this.apps, deviceBackupInfo.apps) && StringUtils2.equal(this.unavailableApps, deviceBackupInfo.unavailableApps)) {
                GuavaImmutableList backupStats = this.backupStats;
                if (backupStats == null ? deviceBackupInfo.backupStats == null : StringUtils2.equal(backupStats, deviceBackupInfo.backupStats)) {
                    AccountSelection contactsBackupInfo = this.contactsBackupInfo;
                    return (contactsBackupInfo == null ? deviceBackupInfo.contactsBackupInfo == null : contactsBackupInfo.equals(deviceBackupInfo.contactsBackupInfo)) && this.g1BackupInfo.equals(deviceBackupInfo.g1BackupInfo);
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.apps.hashCode();
        int hashCode2 = this.unavailableApps.hashCode();
        GuavaImmutableList backupStats = this.backupStats;
        // Starts by xoring the apps hash with 1000003. It then repeatedly multiplies by 1000003
        // and xors in the next field's hash, with 0 for a null. Int overflow wraps silently, which
        // is expected for a hash.
        int hashCode3 = (((((hashCode ^ 1000003) * 1000003) ^ hashCode2) * 1000003) ^ (backupStats == null ? 0 : backupStats.hashCode())) * 1000003;
        AccountSelection contactsBackupInfo = this.contactsBackupInfo;
        return ((hashCode3 ^ (contactsBackupInfo != null ? contactsBackupInfo.hashCode() : 0)) * 1000003) ^ this.g1BackupInfo.hashCode();
    }

    @Override
    public final String toString() {
        String appsText = this.apps.toString();
        String unavailableAppsText = this.unavailableApps.toString();
        // String.valueOf prints "null" for the two nullable fields instead of throwing.
        String backupStatsText = String.valueOf(this.backupStats);
        String contactsBackupInfoText = String.valueOf(this.contactsBackupInfo);
        String g1BackupInfoText = this.g1BackupInfo.toString();
        StringBuilder sb = new StringBuilder("DeviceBackupInfo{apps=");
        sb.append(appsText);
        sb.append(", unavailableApps=");
        sb.append(unavailableAppsText);
        sb.append(", backupStats=");
        sb.append(backupStatsText);
        sb.append(", contactsBackupInfo=");
        sb.append(contactsBackupInfoText);
        sb.append(", g1BackupInfo=");
        sb.append(g1BackupInfoText);
        sb.append("}");
        return sb.toString();
    }

    public DeviceBackupInfo() {
        throw null;
    }
}
