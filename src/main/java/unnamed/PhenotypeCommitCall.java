/*
 * Remote call that sends a name and a value to the phenotype service as transaction 11. The task
 * completes only when the service calls back into the PhenotypeCallbacksStub created here.
 */
package unnamed;

import android.os.Parcel;

public final class PhenotypeCommitCall implements RemoteCall {
  public final String name;

  public final String value;

  @Override
  public final void accept(Object client, Object completion) {
    String name = this.name;
    String value = this.value;
    ServiceClient phenotypeClient = (PhenotypeClient) client;
    PhenotypeCallbacksStub phenotypeCallbacksStub = new PhenotypeCallbacksStub((TaskCompletion) completion);
    ServiceProxyBase phenotypeServiceProxy = (PhenotypeServiceProxy) phenotypeClient.getService();
    Parcel data = phenotypeServiceProxy.obtainData();
    // Parcel data is positional: the callback binder comes first, then name, value and a trailing
    // null string. The receiving side must read them in this same order.
    ParcelCodec.writeStrongBinder(data, phenotypeCallbacksStub);
    data.writeString(name);
    data.writeString(value);
    data.writeString(null);
    phenotypeServiceProxy.transact(11, data);
  }

  public PhenotypeCommitCall(String name, String value) {
    this.name = name;
    this.value = value;
  }
}
