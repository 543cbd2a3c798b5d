/*
 * Wraps one of two handshake tasks as a Callable, chosen by caseId. A nonzero caseId runs the
 * Callable held in argument and then releases a permit on the owner's semaphore. Zero logs and has
 * the owner's authenticator execute a HandshakeStep built from argument. Both paths cast their
 * result to TargetInfo.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Semaphore;

public final class HandshakeCallable implements Callable {
    private final int caseId;
    public final Object owner;
    public final Object argument;

    public HandshakeCallable(Object owner, Object argument, int caseId) {
      this.caseId = caseId;
      this.owner = owner;
      this.argument = argument;
    }

    @Override
    public Object call() throws Exception {
      Object result;
      if (caseId != 0) {
        // The release sits in finally, so a wrapped call that throws still returns its permit.
        try {
          result = (TargetInfo) ((Callable) argument).call();
        } finally {
          // Give back the permit taken for this task.
          Semaphore permits = ((AbstractMediaFlavorHandler) owner).semaphore;
          if (permits != null) {
            permits.release();
          }
        }
      } else {
        PostSmartSetupAuthenticator.logger.atInfo()
            .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/PostSmartSetupAuthenticator",
                "handshakeFinish", 124, "PostSmartSetupAuthenticator.java")
            .log("handshakeFinish");
        PostSmartSetupAuthenticator authenticator = ((MultiTransportTargetProtocol) owner).authenticator;
        result = (TargetInfo) authenticator.execute(
            new HandshakeStep(authenticator, (TargetInfo) argument, 0));
      }
      return result;
    }
  }
