/*
 * Remote call that RomanescoApi.submitRequest schedules. It sends an account name, a package name,
 * a key and a string array to the Romanesco service as transaction 1102. The task completes when
 * the service invokes onStatus on the RomanescoStatusCallback.
 */
package unnamed;

import android.os.Parcel;

public final class RomanescoRequestCall implements RemoteCall {
  public final String accountName;

  public final String packageName;

  public final String key;

  public final String[] values;

  @Override
  public final void accept(Object client, Object completion) {
    String accountName = this.accountName;
    String packageName = this.packageName;
    String key = this.key;
    String[] values = this.values;
    ServiceClient romanescoClient = (RomanescoClient) client;
    RomanescoStatusCallback romanescoStatusCallback = new RomanescoStatusCallback((TaskCompletion) completion);
    ServiceProxyBase romanescoServiceProxy = (RomanescoServiceProxy) romanescoClient.getService();
    Parcel data = romanescoServiceProxy.obtainData();
    // Arguments are positional: the callback binder comes first, then the three strings and the
    // array in exactly this order.
    ParcelCodec.writeStrongBinder(data, romanescoStatusCallback);
    data.writeString(accountName);
    data.writeString(packageName);
    data.writeString(key);
    data.writeStringArray(values);
    romanescoServiceProxy.transact(1102, data);
  }

  public RomanescoRequestCall(String accountName, String packageName, String key, String[] values) {
    this.accountName = accountName;
    this.packageName = packageName;
    this.key = key;
    this.values = values;
  }
}
