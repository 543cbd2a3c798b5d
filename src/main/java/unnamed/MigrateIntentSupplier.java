/*
 * Defers building the initial migrate state: each get() call passes the captured service and start
 * intent to D2dMigrateStateInitializer.initState and returns its result.
 */
package unnamed;

import android.content.Intent;

import java.util.function.Supplier;

public final class MigrateIntentSupplier implements Supplier {
    public final BaseD2dMigrateService service;
    public final Intent intent;

    public MigrateIntentSupplier(BaseD2dMigrateService service, Intent intent) {
        this.service = service;
        this.intent = intent;
    }

    @Override
    public final Object get() {
        BaseD2dMigrateService migrateService = service;
        Intent startIntent = intent;

        return D2dMigrateStateInitializer.initState(migrateService, startIntent);
    }
}
