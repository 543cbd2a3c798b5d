/*
 * Broker call that sends a name and a callback binder to the migrate helper; the kind fixed at
 * construction picks the transaction code and the handler type that target is cast to.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelWriteRequest implements BrokerRpc {
    /**
     * Mapped in invoke: 0 to code 5, 1 to 4, 2 to 2, 3 to 8, and any other value to 11.
     */
    private final int kind;
    public final String name;
    /**
     * Must be a RemoteCallback for kinds 0, 1 and the default, and a ResultCallbacksHandler for
     * kinds 2 and 3; otherwise invoke throws ClassCastException.
     */
    public final BaseCallbacksHandler target;

    public ParcelWriteRequest(String str, BaseCallbacksHandler baseCallbacksHandler, int i) {
        this.kind = i;
        this.name = str;
        this.target = baseCallbacksHandler;
    }

    @Override
    public final void invoke(MigrateHelperBroker migrateHelperBroker) {
        switch (this.kind) {
            case 0:
                // Every case writes the name first and the binder second; only the code and the
                // source of the binder differ.
                Parcel obtainParcel = migrateHelperBroker.obtainParcel();
                obtainParcel.writeString(this.name);
                ParcelHelper.writeBinder(obtainParcel, ((RemoteCallback) this.target).callback);
                migrateHelperBroker.transact(5, obtainParcel);
                return;
            case 1:
                Parcel obtainParcel2 = migrateHelperBroker.obtainParcel();
                obtainParcel2.writeString(this.name);
                ParcelHelper.writeBinder(obtainParcel2, ((RemoteCallback) this.target).callback);
                migrateHelperBroker.transact(4, obtainParcel2);
                return;
            case 2:
                Parcel obtainParcel3 = migrateHelperBroker.obtainParcel();
                obtainParcel3.writeString(this.name);
                // Kinds 2 and 3 send the handler's resultCallback stub rather than a callback
                // field.
                ParcelHelper.writeBinder(obtainParcel3, ((ResultCallbacksHandler) this.target).resultCallback);
                migrateHelperBroker.transact(2, obtainParcel3);
                return;
            case 3:
                Parcel obtainParcel4 = migrateHelperBroker.obtainParcel();
                obtainParcel4.writeString(this.name);
                ParcelHelper.writeBinder(obtainParcel4, ((ResultCallbacksHandler) this.target).resultCallback);
                migrateHelperBroker.transact(8, obtainParcel4);
                return;
            // Reached by every kind outside 0 to 3, for example kind 4 or -1, and both send code
            // 11.
            default:
                Parcel obtainParcel5 = migrateHelperBroker.obtainParcel();
                obtainParcel5.writeString(this.name);
                ParcelHelper.writeBinder(obtainParcel5, ((RemoteCallback) this.target).callback);
                migrateHelperBroker.transact(11, obtainParcel5);
                return;
        }
    }
}
