/*
 * Broker call that sends a name, a file descriptor and a callback's binder to the migrate helper
 * as transaction code 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public final class BackupDataWriteRequest implements BrokerRpc {
    public final ParcelFileDescriptor descriptor;
    public final String name;
    public final RemoteCallback options;

    public BackupDataWriteRequest(String str, ParcelFileDescriptor parcelFileDescriptor, RemoteCallback remoteCallback) {
        this.name = str;
        this.descriptor = parcelFileDescriptor;
        this.options = remoteCallback;
    }

    @Override
    public final void invoke(MigrateHelperBroker migrateHelperBroker) {
        Parcel obtainParcel = migrateHelperBroker.obtainParcel();
        // The name, descriptor and binder are written in this order, and the receiving side must
        // read them back in the same order for code 3.
        obtainParcel.writeString(this.name);
        ParcelHelper.writeFileDescriptor(obtainParcel, this.descriptor);
        ParcelHelper.writeBinder(obtainParcel, this.options.callback);
        migrateHelperBroker.transact(3, obtainParcel);
    }
}
