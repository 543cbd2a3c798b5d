/*
 * Builds a ComponentRef for each of a fixed list of identity strings when the class initializes.
 * Only the restore identity's result is kept, in restoreAppEntry. The other calls run in order
 * during the same static block, but their return values are dropped.
 */
package unnamed;

public final class TrustedSetupApps {
    /**
     * Assigned once in the static block; the first access triggers the whole block.
     */
    public static final ComponentRef restoreAppEntry;

    static {
        // Each identity is a package name, a slash and a label; results of the unassigned calls
        // are ignored here.
        ComponentRefs.componentRefFromIdentity("com.google.android.gms/auth");
        ComponentRefs.componentRefFromIdentity("com.google.android.gms/auth_managed");
        ComponentRefs.componentRefFromIdentity("com.google.android.apps.work.clouddpc/clouddpc");
        ComponentRefs.componentRefFromIdentity("com.google.android.desktop.setupwizard/setupwizard");
        ComponentRefs.componentRefFromIdentity("com.google.android.dialer/dialer");
        ComponentRefs.componentRefFromIdentity("com.google.android.euicc/euicc");
        ComponentRefs.componentRefFromIdentity("com.google.android.gms/findmydevice");
        ComponentRefs.componentRefFromIdentity("com.google.android.gms/multidevice");
        ComponentRefs.componentRefFromIdentity("com.google.android.apps.pixel.agent/pixelscreenshots");
        ComponentRefs.componentRefFromIdentity("com.google.android.pixel.setupwizard/setupwizard");
        ComponentRefs.componentRefFromIdentity("com.google.android.gms/nearby");
        ComponentRefs.componentRefFromIdentity("com.google.android.apps.messaging/rcsprovisioning");
        // Runs after the earlier calls, so if any of them throws, class initialization fails and
        // restoreAppEntry can never be read.
        restoreAppEntry = ComponentRefs.componentRefFromIdentity("com.google.android.apps.restore/restore");
        ComponentRefs.componentRefFromIdentity("com.google.android.apps.safetyhub/safetyhub");
        ComponentRefs.componentRefFromIdentity("com.google.android.apps.setupwizard.searchselector/searchselector");
        ComponentRefs.componentRefFromIdentity("com.google.android.gms/setupservices");
        ComponentRefs.componentRefFromIdentity("com.google.android.setupwizard/setupwizard");
        ComponentRefs.componentRefFromIdentity("com.google.android.gms/smartdevice");
        ComponentRefs.componentRefFromIdentity("com.google.android.apps.work.clouddpc/base.managedprovisioning");
        // Last entry; its result is discarded like the others besides the restore one.
        ComponentRefs.componentRefFromIdentity("com.google.android.googlequicksearchbox/assistant");
    }
}
