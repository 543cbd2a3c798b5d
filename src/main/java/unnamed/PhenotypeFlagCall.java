/*
 * Single RemoteCall type that carries one name and, depending on mode, makes one of three
 * different remote calls. The client passed to accept must match the mode: a PhenotypeClient for
 * 0, an AuxServiceClient for 1, and a RomanescoClient for any other value. A mismatch fails the
 * cast with ClassCastException.
 */
package unnamed;

import android.os.Parcel;

public final class PhenotypeFlagCall implements RemoteCall {
  // Selects which remote call accept() performs.
  private int mode;

  public final String name;

  @Override
  public final void accept(Object client, Object completion) {
    switch (mode) {
      // Registers a PhenotypeCallbacksStub with the phenotype service, and the task completes only
      // when the service invokes that stub.
      case 0:
        String registerName = this.name;
        ServiceClient phenotypeClient = (PhenotypeClient) client;
        PhenotypeCallbacksStub phenotypeCallbacksStub = new PhenotypeCallbacksStub((TaskCompletion) completion);
        ((PhenotypeServiceProxy) phenotypeClient.getService()).registerCallbacks(phenotypeCallbacksStub, registerName);
        break;
      // Unlike the other branches, this one sets the task result to null as soon as transact
      // returns, without waiting for any callback.
      case 1:
        String auxName = this.name;
        // guess: the aux service is the G1 restore service that CloudRestoreFlowActivity schedules kind 1 on.
        ServiceProxyBase auxService = (RestoreServiceProxy) ((G1RestoreClient) client).getService();
        Parcel auxData = auxService.obtainData();
        ParcelCodec.writeBoolean(auxData, true);
        auxData.writeString(auxName);
        auxService.transact(1, auxData);
        ((TaskCompletion) completion).setResult(null);
        break;
      // Any mode other than 0 or 1 lands here, for example 2 or -1. It sends a
      // RomanescoResultCallback, the name and an empty string as transaction 1201, and the task
      // completes with a list through onListResult.
      default:
        String queryName = this.name;
        ServiceClient romanescoClient = (RomanescoClient) client;
        RomanescoResultCallback romanescoResultCallback = new RomanescoResultCallback((TaskCompletion) completion);
        ServiceProxyBase romanescoService = ((RomanescoServiceProxy) romanescoClient.getService());
        Parcel romanescoData = romanescoService.obtainData();
        ParcelCodec.writeStrongBinder(romanescoData, romanescoResultCallback);
        romanescoData.writeString(queryName);
        romanescoData.writeString("");
        romanescoService.transact(1201, romanescoData);
        break;
    }
  }


  public PhenotypeFlagCall(String name, int mode) {
    this.mode = mode;
    this.name = name;
  }

  /**
   * Defaults to mode 0, the callback registration path.
   */
  public PhenotypeFlagCall(String name) {
    this.mode = 0;
    this.name = name;
  }
}
