/*
 * Drives one system restore session through its RestoreObserver callbacks. When restore sets
 * arrive, it checks that one matches the token, then restores either all packages or only the
 * given ones; when the restore finishes or any step fails, finishSession ends the session and
 * passes the result to the callback. The progress callbacks onUpdate and restoreStarting only log.
 */
package unnamed;

import android.app.backup.RestoreObserver;
import android.app.backup.RestoreSession;
import android.app.backup.RestoreSet;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.function.Consumer;

/**
 * Listens to restore callbacks and starts the restore once a restore set matching the token is
 * available.
 */
public final class SystemRestoreObserver extends RestoreObserver {
  public final long token;
  /**
   * Null means restore every package in the set; otherwise only these packages are restored.
   */
  private final String[] packages;
  private final RestoreSession session;
  /**
   * Receives a Boolean that is true only when the restore reported error 0.
   */
  private final Consumer callback;

  public SystemRestoreObserver(
      RestoreSession session, long token, String[] packages, Consumer callback) {
    this.session = session;
    this.token = token;
    this.packages = packages;
    this.callback = callback;
  }

  @Override
  public final void onUpdate(int nowBeingRestored, String currentPackage) {
    SystemRestoreHelper.logger.atInfo()
        .withLogSite(
            "com/google/android/apps/pixelmigrate/cloudrestore/service/SystemRestoreHelper$SystemRestoreObserver",
            "onUpdate", 109, "SystemRestoreHelper.java")
        .log("onUpdate: %d = %s", nowBeingRestored, currentPackage);
  }

  @Override
  public final void restoreFinished(int error) {
    SystemRestoreHelper.logger.atInfo()
        .withLogSite(
            "com/google/android/apps/pixelmigrate/cloudrestore/service/SystemRestoreHelper$SystemRestoreObserver",
            "restoreFinished", 114, "SystemRestoreHelper.java")
        .log("restoreFinished: %d", error);
    // Error 0 counts as success; any other value reports false.
    finishSession(error == 0);
  }

  @Override
  public final void restoreSetsAvailable(RestoreSet[] result) {
    BaseLogger logger = SystemRestoreHelper.logger;
    logger.atInfo()
        .withLogSite(
            "com/google/android/apps/pixelmigrate/cloudrestore/service/SystemRestoreHelper$SystemRestoreObserver",
            "restoreSetsAvailable", 98, "SystemRestoreHelper.java")
        .log("restoreSetsAvailable: %s", Arrays.toString(result));
    // A null or empty list ends the session as failed without starting a restore.
    if (result == null || result.length == 0) {
      logger.atInfo()
          .withLogSite(
              "com/google/android/apps/pixelmigrate/cloudrestore/service/SystemRestoreHelper$SystemRestoreObserver",
              "performRestore", 120, "SystemRestoreHelper.java")
          .log("No restore sets found.");
      finishSession(false);
    } else {
      int numberOfRestoreSets = result.length;
      logger.atInfo()
          .withLogSite(
              "com/google/android/apps/pixelmigrate/cloudrestore/service/SystemRestoreHelper$SystemRestoreObserver",
              "performRestore", 125, "SystemRestoreHelper.java")
          .log("Found %d available restore sets.", numberOfRestoreSets);

      // The match test is delegated to SwitchPredicate with this observer; with no match the
      // session ends as failed.
      boolean hasTokenMatch = Arrays.stream(result).anyMatch(new SwitchPredicate(this, 5));
      if (!hasTokenMatch) {
        logger.atWarning()
            .withLogSite(
                "com/google/android/apps/pixelmigrate/cloudrestore/service/SystemRestoreHelper$SystemRestoreObserver",
                "performRestore", 128, "SystemRestoreHelper.java")
            .log("No matches found for restore token! Aborting restore.");
        finishSession(false);
        return;
      }

      String[] selectedPackages = packages;
      // Null packages take the restoreAll path with this observer, so restoreStarting, onUpdate
      // and restoreFinished are delivered here.
      if (selectedPackages == null) {
        logger.atInfo()
            .withLogSite(
                "com/google/android/apps/pixelmigrate/cloudrestore/service/SystemRestoreHelper$SystemRestoreObserver",
                "performRestore", 134, "SystemRestoreHelper.java")
            .log("Restoring all packages.");
        int error = session.restoreAll(this.token,this);
        // A nonzero return means the restore did not start, so the session is ended here as
        // failed.
        if(error != 0){
          finishSession(false);
        }
      } else {
        logger.atInfo()
            .withLogSite(
                "com/google/android/apps/pixelmigrate/cloudrestore/service/SystemRestoreHelper$SystemRestoreObserver",
                "performRestore", 139, "SystemRestoreHelper.java")
            .log("Restoring %d packages.", selectedPackages.length);
        // The -1 returned by a failed reflection fallback also lands here as a failure.
        int error = restoreSelectedPackages(this.token, selectedPackages);
        if (error != 0) {
          finishSession(false);
        }
      }
    }
  }

  @Override
  public final void restoreStarting(int packages) {
    SystemRestoreHelper.logger.atInfo()
        .withLogSite(
            "com/google/android/apps/pixelmigrate/cloudrestore/service/SystemRestoreHelper$SystemRestoreObserver",
            "restoreStarting", 104, "SystemRestoreHelper.java")
        .log("restoreStarting: %d packages", packages);
  }

  // Falls back to the older RestoreSession#restoreSome through reflection when restorePackages
  // is not available.
  private int restoreSelectedPackages(long token, String[] packages) {
    int result;
    try {
      // restorePackages takes a Set, so the array is turned into one; NoSuchMethodError is thrown
      // when the running platform lacks this method.
      result = session.restorePackages(token,this,GuavaImmutableSet.p(packages));
    } catch (NoSuchMethodError nsme){
        try {
          RestoreSession session = this.session;
          Long boxedToken = token;
          Object[] args = new Object[3];
          int i = 0;
          args[0] = boxedToken;
          args[1] = this;
          args[2] = packages;
          // Parameter types come from the arguments' runtime classes, with boxed Integer and Long
          // turned into int and long, so the token becomes long and the array stays String[].
          Class sessionClass = session.getClass();
          Class[] argTypes = new Class[3];
          for (; i < 3; i++) {
            Class argType = args[i].getClass();
            argTypes[i] = argType;
            if (argType == Integer.class) {
              argType = int.class;
              argTypes[i] = argType;
            }
            if (argType == Long.class) {
              argTypes[i] = long.class;
            }
          }
          // The observer slot is set to RestoreObserver because getMethod matches declared
          // parameter types exactly, and this object's own class would not match.
          argTypes[1] = RestoreObserver.class;
          // The lookup is for restoreSome(long, RestoreObserver, String[]); getMethod only finds
          // public methods.
          Method method = sessionClass.getMethod("restoreSome", argTypes);
          Object value;
          try {
            // A result that is not an Integer fails the cast and is rethrown as
            // ReflectionException, which the outer catch logs.
            value = Integer.class.cast(method.invoke(session, args));
          } catch (ClassCastException castException) {
            throw new ReflectionException(castException);
          }
          result = (Integer) value;
        } catch (ReflectionException | ReflectiveOperationException exception){
          LogHelper.logWithCause(
              SystemRestoreHelper.logger.atWarning(),
              "Reflection error when calling RestoreSession#restoreSome: ",
              "com/google/android/apps/pixelmigrate/cloudrestore/service/SystemRestoreHelper$SystemRestoreObserver",
              "restoreSome",
              '\u009b',
              "SystemRestoreHelper.java",
              exception);
          result = -1;
        }
    }
    return result;
  }

  /**
   * Ends the session before reporting, so the callback runs after endRestoreSession; it is reached
   * from each failure path and from restoreFinished.
   */
  private void finishSession(boolean success) {
    session.endRestoreSession();
    callback.accept(success);
  }
}
