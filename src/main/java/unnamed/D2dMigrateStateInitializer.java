/*
 * Builds or reuses the shared D2dMigrateState for a context and its start intent. initState picks
 * a multi, USB or fake variant from the context type, then copies a fixed set of intent extras
 * onto the state. The USB and multi paths compare the existing instance's connection mode (1 for
 * USB, 2 for Wi-Fi) with the one they want and clear the instance on mismatch, so getInstance
 * builds a fresh one. The multi path may keep the existing connection type, take it from the
 * intent's "connection_type" extra, or default to Wi-Fi.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.pixelmigrate.migrate.component.MultiD2dMigrateFlowActivity;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

public final class D2dMigrateStateInitializer {

    private static final GoogleClassNameLogger logger =
            GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateStateInitializer");

    /**
     * When "suw_lifecycle" is absent, returns RestoreMode3.UNKNOWN.code; initState stores the
     * value through setRestoreStep.
     */
    public static int getSuwLifecycle(Intent intent) {
        return intent.getIntExtra("suw_lifecycle", RestoreMode3.UNKNOWN.code);
    }

    /**
     * The context type selects the variant: MultiD2dMigrateFlowActivity or BaseD2dMigrateService
     * gives multi, UsbD2dMigrateFlowActivity gives USB, and a D2dMigrateFlowActivity whose simple
     * name starts with "Fake" gives fake. Any other context throws IllegalArgumentException. The
     * intent must be non-null.
     */
    public static D2dMigrateState initState(Context context, Intent intent) {
        // Reading with default 0 and writing 0 back when the result is 0 leaves an absent setting
        // explicitly stored as 0; nonzero values stay untouched.
        if (SettingsUtils.getMigrationState(context, 0) == 0) {
            SettingsUtils.setMigrationState(context, 0);
        }

        D2dMigrateState d2dMigrateState;
        // Multi is checked first, so a context matching both multi and USB types takes the multi
        // path.
        if (!(context instanceof MultiD2dMigrateFlowActivity)
                && !(context instanceof BaseD2dMigrateService)) {
            if (context instanceof UsbD2dMigrateFlowActivity) {
                d2dMigrateState = initUsbD2dMigrateState(context);
            } else {
                // Only a D2dMigrateFlowActivity whose simple name begins with "Fake" reaches the
                // fake path; anything else throws here.
                if (!(context instanceof D2dMigrateFlowActivity)
                        || !context.getClass().getSimpleName().startsWith("Fake")) {
                    throw new IllegalArgumentException();
                }

                d2dMigrateState = initFakeD2dMigrateState(context);
            }
        } else {
            d2dMigrateState = initMultiD2dMigrateState(context, intent);
        }

        // The stage is computed twice from the same extras, once here and once for setFinalHold
        // below, and both calls give the same result.
        d2dMigrateState.setFinalHoldStatus(getMigrationStage(intent));
        d2dMigrateState.setSkipRestore(intent.getBooleanExtra("deferredSetup", false));
        d2dMigrateState.setRestoreStep(getSuwLifecycle(intent));
        // Takes the long "suw_session_id" extra, or -1 when it is absent.
        d2dMigrateState.setTimeoutMillis(intent.getLongExtra("suw_session_id", -1L));
        d2dMigrateState.setBackupDone(intent.getBooleanExtra("is_predefined_ios", false));
        d2dMigrateState.setPreparing(intent.getBooleanExtra("has_fallback_flow", false));
        d2dMigrateState.setBlocked(intent.getBooleanExtra("has_d2d_fallback", false));
        d2dMigrateState.setWhatsappImport(intent.getBooleanExtra("is_whatsapp_import", false));
        d2dMigrateState.setAborted(intent.getBooleanExtra("is_os_migration_import", false));
        d2dMigrateState.setUsbConnected(intent.getBooleanExtra("is_force_usb_ncm", false));
        // Left null when "attempted_restore_type" is absent; otherwise the stored int goes through
        // RestoreType.forNumber.
        d2dMigrateState.setRestoreError(
                !intent.hasExtra("attempted_restore_type")
                        ? null
                        : RestoreType.forNumber(
                                        intent.getIntExtra(
                                                "attempted_restore_type",
                                                -1)));
        d2dMigrateState.setFinalHold(
                getMigrationStage(intent),
                intent.getBooleanExtra("is_from_d2d_wizard_manager", false),
                intent.getBooleanExtra("is_quick_start", false),
                intent.getBooleanExtra("new_change_in_final_hold", false));
        return d2dMigrateState;
    }

    /**
     * "after_account" wins over "final_hold". For example, both true gives AFTER_ADD_ACCOUNT, only
     * final_hold gives FINAL_HOLD, and neither gives INITIAL.
     */
    public static AddAccountStep getMigrationStage(Intent intent) {
        return intent.getBooleanExtra("after_account", false)
                ? AddAccountStep.AFTER_ADD_ACCOUNT
                : intent.getBooleanExtra("final_hold", false)
                        ? AddAccountStep.FINAL_HOLD
                        : AddAccountStep.INITIAL;
    }

    private static D2dMigrateState initUsbD2dMigrateState(Context context) {
        // Mode 1 is the USB mode, matching the mapping in initMultiD2dMigrateState. Any other
        // mode, including an empty instance, clears the instance before getInstance is called.
        if (D2dMigrateState.getInstanceConnectionMode()
                != 1) {
            logger.c()
                    .l("com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateStateInitializer",
                            "initUsbD2dMigrateState", 102, "D2dMigrateStateInitializer.java")
                    .v("D2dMigrateState type not USB, nulling out instance");
            D2dMigrateState.clearInstance();
        }

        return D2dMigrateState.getInstance(context, ConnectionType2.USB);
    }

    private static D2dMigrateState initMultiD2dMigrateState(
            Context context, Intent intent) {
        // An existing state keeps its connection type unless the switchover check rejects it.
        ConnectionType2 connectionType = null;
        // With no existing instance, connectionType stays null and the intent or the Wi-Fi default
        // decides below.
        if (D2dMigrateState.hasInstance()) {
            boolean reuseConnectionType = true;
            // With switchover enabled, the existing type is reused only when isOtherWays() holds
            // and the transfer type is 7.
            // guess: the switchover check is the USB switchover flag
            if (MigrationFlagsProvider.INSTANCE
                    .getFlags()
                    .isShouldUseUiStateRefactorForSwitchover()) {
                if (!D2dMigrateState.requireInstance().isOtherWays()) {
                    reuseConnectionType = false;
                } else {
                    int transferType = D2dMigrateState.requireInstance().getTransferType2();
                    if (transferType == 0) {
                        throw null;
                    }
                    reuseConnectionType = transferType == 7;
                }
            }
            if (reuseConnectionType) {
                // Maps the stored mode back to a type: 1 gives USB and 2 gives WIFI; any other
                // nonzero mode throws RuntimeException.
                int existingMode = D2dMigrateState.getInstanceConnectionMode();
                if (existingMode == 0) {
                    throw null;
                }
                if (existingMode == 1) {
                    connectionType = ConnectionType2.USB;
                } else if (existingMode == 2) {
                    connectionType = ConnectionType2.WIFI;
                } else {
                    throw new RuntimeException(null, null);
                }
            }
        }

        if (connectionType == null) {
            // When the flag allows it, a missing "connection_type" extra defaults to WIFI's value.
            // A number that forNumber maps to neither USB nor WIFI fails the check below.
            if (MigrationFlagsHolder.INSTANCE
                    .getFlags()
                    .shouldUseConnectionTypeFromIntent()) {
                connectionType =
                        ConnectionType2.forNumber(
                                intent.getIntExtra("connection_type", ConnectionType2.WIFI.value));
            } else {
                connectionType = ConnectionType2.WIFI;
            }
        }

        int currentMode;
        // Converts the chosen type to a mode number with the same 1/2 mapping. For example, USB
        // gives 1; a type other than WIFI or USB throws IllegalStateException.
        if (connectionType == ConnectionType2.WIFI) {
            currentMode = 2;
        } else {
            if (connectionType != ConnectionType2.USB) {
                throw new IllegalStateException(
                        "Connection type is unspecified from intent while initialising state.");
            }

            currentMode = 1;
        }

        // For example, an existing Wi-Fi instance (mode 2) asked for USB (mode 1) is cleared, so
        // getInstance creates a new USB state.
        if (D2dMigrateState.getInstanceConnectionMode() != currentMode) {
            logger.c()
                    .l("com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateStateInitializer",
                            "initMultiD2dMigrateState", 123, "D2dMigrateStateInitializer.java")
                    .v("Connection types are mismatching, nulling out the D2dMigrateState");
            D2dMigrateState.clearInstance();
        }

        D2dMigrateState d2dMigrateState =
                D2dMigrateState.getInstance(context, connectionType);
        // These three setters apply only on the multi path; USB and fake states do not receive
        // them.
        d2dMigrateState.setWifiEnabled(
                intent.getBooleanExtra("supports_cloud_restore_after_add_account", false));
        d2dMigrateState.setRestoreFlowFlag(
                intent.getBooleanExtra("is_ios_wifi_d2d", false));
        d2dMigrateState.setLowStorage(
                intent.getBooleanExtra("suw_supports_ios_wifi_migration_state", false));
        return d2dMigrateState;
    }

    /**
     * Unlike the USB path, this does not clear an existing instance of another mode before calling
     * getInstance.
     */
    private static D2dMigrateState initFakeD2dMigrateState(Context context) {
        return D2dMigrateState.getInstance(context, ConnectionType2.USB);
    }
}
