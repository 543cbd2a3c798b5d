package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** The client side of the migrate-helper broker binder (ID2dMigrateHelperBroker); call 1 asks it for the helper. */
public final class BrokerProxy extends BaseProxy implements IInterface {

    public BrokerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.backup.migrate.helper.ID2dMigrateHelperBroker");
    }
}
