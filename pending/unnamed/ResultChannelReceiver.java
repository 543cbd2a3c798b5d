package unnamed;
import kotlin.Pair;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ResultChannelReceiver extends ResultReceiver {
   final tlm continuation;

   public ResultChannelReceiver(tlm continuation) {
      // With a null Handler, onReceiveResult runs on the thread that delivers the result.
      super((Handler)null);
      this.continuation = continuation;
   }

   @Override
   protected final void onReceiveResult(int resultCode, Bundle resultData) {
      tlm continuation = this.continuation;
      // Resumes only while j() is true. Otherwise the code and Bundle are dropped.
      if(continuation.j()) {
         Integer code = resultCode;
         continuation.f(new Pair(code, resultData));
      }

   }
}
