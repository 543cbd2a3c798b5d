/*
 * Remote call that submits a request id and an array of names to the phenotype service as
 * transaction 13. The task completes through a PhenotypeCallbacksStub.
 */
package unnamed;

import android.os.Parcel;

public final class PhenotypeSubmitCall implements RemoteCall {
  public final int requestId;

  public final String[] names;

  @Override
  public final void accept(Object client, Object completion) {
    int requestId = this.requestId;
    String[] names = this.names;
    ServiceClient phenotypeClient = (PhenotypeClient) client;
    PhenotypeCallbacksStub phenotypeCallbacksStub = new PhenotypeCallbacksStub((TaskCompletion) completion);
    ServiceProxyBase phenotypeServiceProxy = (PhenotypeServiceProxy) phenotypeClient.getService();
    Parcel data = phenotypeServiceProxy.obtainData();
    // Arguments are positional: the callback binder, a fixed package name, the request id and the
    // names, then a null byte array, an empty string and a null string. The receiver must read
    // them in this same order.
    ParcelCodec.writeStrongBinder(data, phenotypeCallbacksStub);
    data.writeString("com.google.android.apps.pixelmigrate");
    data.writeInt(requestId);
    data.writeStringArray(names);
    data.writeByteArray(null);
    data.writeString("");
    data.writeString(null);
    phenotypeServiceProxy.transact(13, data);
  }

  public PhenotypeSubmitCall(int requestId, String[] names) {
    this.requestId = requestId;
    this.names = names;
  }
}
