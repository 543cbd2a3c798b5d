/*
 * Holds two fixed backup transport component names, one in the com.google.android.gms package and
 * one in com.google.android.apps.restore.
 */
package unnamed;

import android.content.ComponentName;

public final class BackupTransportComponents {
    public static final ComponentName GMS_TRANSPORT_COMPONENT = new ComponentName(
        "com.google.android.gms", "com.google.android.gms.backup.BackupTransportService");
    public static final ComponentName RESTORE_TRANSPORT_COMPONENT = new ComponentName(
        "com.google.android.apps.restore", "com.google.android.apps.restore.transport.BackupTransportService");
}
