/*
 * Receives the result of a pause-updates request, records the new pause state in a shared
 * AtomicReference and, for pause or error codes, completes the waiting continuation. Code 0 marks
 * updates PAUSED and resumes with SUCCESS. Code 1 sets NO_PAUSE without resuming anything. Any
 * other code resumes with UNKNOWN_ERROR and sets NO_PAUSE.
 */
package unnamed;
import kotlinx.coroutines.CancellableContinuation;

import android.os.Bundle;
import android.os.ResultReceiver;

import java.util.concurrent.atomic.AtomicReference;

public final class PauseResultReceiver extends ResultReceiver {
   private final CancellableContinuation completer;
   private final AtomicReference stateRef;

   public PauseResultReceiver(CancellableContinuation completer, AtomicReference stateRef) {
      super(null);
      this.completer = completer;
      this.stateRef = stateRef;
   }

   @Override
   protected final void onReceiveResult(int resultCode, Bundle resultData) {
      // Throws NullPointerException if the bundle is null.
      resultData.getClass();
      OnboardingLog.verbose("AobPlayController", HashUtil.concatInt(resultCode, "Received result from PlayService-resultCode "));
      if (resultCode != 0) {
         if (resultCode != 1) {
            this.completer.resumeWith(PauseResult.UNKNOWN_ERROR);
            this.stateRef.set(PauseState.NO_PAUSE);
         } else {
            this.stateRef.set(PauseState.NO_PAUSE);
            OnboardingLog.info("AobPlayController", "Successfully resumed updates");
         }
      } else {
         this.stateRef.set(PauseState.PAUSED);
         OnboardingLog.info("AobPlayController", "Successfully paused updates");
         this.completer.resumeWith(PauseResult.SUCCESS);
      }

   }
}
