package unnamed;

import android.os.Parcel;

/**
 * The connected D2D migrate helper as BrokerRpc calls see it: each call obtains a parcel, writes
 * its arguments and sends them under the method's transaction code.
 */
public interface MigrateHelperBroker {
  /** A new parcel that already carries the interface descriptor. */
  Parcel obtainParcel();

  void transact(int code, Parcel data);
}
