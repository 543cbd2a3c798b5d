/*
 * ResultReceiver that turns the first delivered result into the resumption of a waiting coroutine,
 * as a Pair of result code and Bundle.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.Pair;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ResultChannelReceiver extends ResultReceiver {
   final CancellableContinuation continuation;

   public ResultChannelReceiver(CancellableContinuation continuation) {
      // With a null Handler, onReceiveResult runs directly on the delivering thread.
      super((Handler)null);
      this.continuation = continuation;
   }

   @Override
   protected final void onReceiveResult(int resultCode, Bundle resultData) {
      CancellableContinuation continuation = this.continuation;
      // Once resumed or cancelled the continuation is no longer active, so later results are
      // dropped rather than resuming twice.
      if(continuation.isActive()) {
         Integer code = resultCode;
         continuation.resumeWith(new Pair(code, resultData));
      }

   }
}
