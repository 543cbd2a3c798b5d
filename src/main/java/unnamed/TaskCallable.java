/*
 * Runs one of three tasks chosen by caseId and returns its result. Case 0 returns
 * AndroidUtils.getAndroidId for the owning protocol's context. Case 1 logs handshakeInit and has
 * the owner authenticator execute a LazyProvider built over its client. Any other value refreshes
 * the static FrpHelper.frpCheckEnabled flag from the status client and returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {

    private final int caseId;
    public final Object owner;

    public TaskCallable(Object owner, int caseId) {
      this.caseId = caseId;
      this.owner = owner;
    }

    @Override
    public Object call() throws AuthException {
      Object result;
      if (caseId != 0) {
        if (caseId != 1) {
          // The flag is static, so the loaded value is shared by all FrpHelper instances and each
          // load overwrites it.
          FrpHelper.frpCheckEnabled = ((FrpHelper) owner).frpStatusClient.isChallengeRequired();
          FrpHelper.logger.atInfo()
              .withInjectedLogSite("com/google/android/apps/pixelmigrate/util/FrpHelper",
                  "loadFrpStatusInternal", 131, "FrpHelper.java")
              .logArg("Successfully loaded FRP status: frpChallengeRequired=%b", FrpHelper.frpCheckEnabled);
          result = null;
        } else {
          PostSmartSetupAuthenticator.logger.atInfo()
              .withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/service/transport/wifi/PostSmartSetupAuthenticator",
                  "handshakeInit", 117, "PostSmartSetupAuthenticator.java")
              .log("handshakeInit");
          PostSmartSetupAuthenticator authenticator = (PostSmartSetupAuthenticator) owner;
          TargetClient authClient = authenticator.client;
          result = (TargetInfo) authenticator.execute(new LazyProvider(authClient, 6)); // guess: AuthStep is LazyProvider (the client steps ConnectTask runs, kinds 7 and 9)
        }
      } else {
        result = AndroidUtils.getAndroidId(((AbstractProtocol) owner).context);
      }
      return result;
    }
  }
