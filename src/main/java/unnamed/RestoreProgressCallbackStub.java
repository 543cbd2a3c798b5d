/*
 * Receives progress updates on transaction 1 and decodes a RestoreProgressUiData. It passes the
 * data to onProgressUpdated, which logs it and sends it to the producer scope given at
 * construction, so updates flow into a coroutine channel.
 */
package unnamed;
import kotlinx.coroutines.channels.ProducerScope;

import android.os.Parcel;

/** Stub for IRestoreProgressCallback; logs each progress update and forwards it to the listener. */
final public class RestoreProgressCallbackStub extends BinderStub implements RestoreProgressCallback {
  /**
   * Producer scope that receives every decoded update.
   */
  final ProducerScope listener;

  public RestoreProgressCallbackStub(ProducerScope coroutineScope) {
    super(
        "com.google.android.setupcompat.restore.restoreprogress.IRestoreProgressCallback");
    this.listener = coroutineScope;
  }

  @Override
  public void onProgressUpdated(RestoreProgressUiData restoreProgressUiData) {
    String concat;
    ConsentFlowState consentFlowState;
    consentFlowState = RestoreProgressLogger.logger;
    concat = "onProgressUpdated called with RestoreProgressUiData: " + restoreProgressUiData.toString();
    consentFlowState.log(concat);
    ChannelSends.trySend(this.listener, restoreProgressUiData);
  }

  @Override
  protected final boolean onCustomTransact(int i, Parcel request, Parcel response) {
    // Other codes return false and are reported as not handled.
    if (i == 1) {
      Object object = ParcelHelper.readParcelable(request, RestoreProgressUiData.CREATOR);
      ParcelHelper.checkNoDataAvail(request);
      onProgressUpdated((RestoreProgressUiData) object);
      return true;
    }
    return false;
  }
}
