package unnamed;

import android.os.Binder;

/**
 * The binder that ForegroundMigrateService.onBind hands out: a new one per bind, over the service.
 * The IBoundD2dMigrateService stub behind it (the calls BoundServiceInterface lists) is in no file.
 */
public final class MigrateServiceBinder extends Binder {
    public final ForegroundMigrateService service;

    public MigrateServiceBinder(ForegroundMigrateService service) {
        this.service = service;
    }
}
