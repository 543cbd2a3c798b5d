/*
 * Broker call that sends only the callback's binder to the migrate helper as transaction code 7.
 */
package unnamed;

import android.os.Parcel;

public final class ClearWriteRequest implements BrokerRpc {
    public final RemoteCallback target;

    public ClearWriteRequest(RemoteCallback remoteCallback) {
        this.target = remoteCallback;
    }

    @Override
    public final void invoke(MigrateHelperBroker migrateHelperBroker) {
        Parcel obtainParcel = migrateHelperBroker.obtainParcel();
        // No name or descriptor comes before the binder in this parcel.
        ParcelHelper.writeBinder(obtainParcel, this.target.callback);
        migrateHelperBroker.transact(7, obtainParcel);
    }
}
