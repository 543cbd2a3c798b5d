package unnamed;

import android.os.Binder;

/**
 * The binder BaseD2dMigrateService.onBind hands to setup wizard callers (isSetupWizard extra). They
 * call nothing on it: binding only keeps the service running while setup waits.
 */
public final class SetupWizardBinder extends Binder {
}
