// Stand-in for the Play Store's setup service (IPlaySetupServiceV2, bound by the action
// com.android.vending.setup.IPlaySetupServiceV2.BIND) for the install of the apps picked in
// onboarding personalization (AppInstallWorker): startRestore takes the install request (the
// account and the apps' document bundles), keeps it and answers with no error; getSetupData (the
// compatible documents of named packages, which the recommended apps precalculation asks for)
// answers one document group with the document of each named package that its catalog lists; getSetupInfo (the
// backup documents of an account's backup of a device, which the backup documents precalculation asks for) answers
// from the backup server's store (BackupServerStore). The
// Play Store can't be had here, so nothing is downloaded or installed, and the final hold
// (runFinalHold) ends at once; every other call answers with an ERROR entry (not served by this
// stand-in).
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlayStoreAppInstallServiceStandIn extends PlaySetupServiceV2Stub {
  /** The install requests taken, in order. */
  public final List<Bundle> installRequests = new ArrayList<>();
  /** The store's listings: a package name to its document (package_name, title, icon_url, ...). */
  public final Map<String, Bundle> catalog = new LinkedHashMap<>();

  @Override
  public Bundle getSetupData(String account, String[] packageNames) {
    if (account == null || packageNames == null) {
      return error("getSetupData needs an account and packages");
    }
    List<Bundle> documents = new ArrayList<>();
    for (String packageName : packageNames) {
      if (catalog.containsKey(packageName)) {
        documents.add(new Bundle(catalog.get(packageName)));
      }
    }
    Bundle reply = new Bundle();
    reply.putParcelableArray("document_groups", new Bundle[] {group(documents)});
    return reply;
  }

  @Override
  public Bundle startRestore(Bundle args) {
    Parcelable[] documents = args == null ? null : args.getParcelableArray("documents");
    if (documents == null || documents.length == 0 || args.getString("authAccount") == null) {
      return error("startRestore needs an account and documents");
    }
    installRequests.add(args);
    return new Bundle();
  }

  private static Bundle error(String message) {
    Bundle reply = new Bundle();
    reply.putString("ERROR", message);
    return reply;
  }

  private static Bundle notServed(String call) {
    return error(call + " is not served by this stand-in");
  }

  /**
   * The backup documents of the account's backup of the device androidId, from the backup server's store
   * (BackupServerStore): the backup's apps that the catalog lists as one document group, the others as unrestorable
   * documents (package_name and title); an ERROR entry when no store is within reach.
   */
  @Override
  public Bundle getSetupInfo(String account, long androidId) {
    List<Bundle> documents = new ArrayList<>();
    List<Bundle> unrestorable = new ArrayList<>();
    try {
      BackupServerStore.Backup backup = BackupServerStore.backup(account, androidId);
      for (String packageName : backup == null ? List.<String>of() : backup.apps) {
        if (catalog.containsKey(packageName)) {
          documents.add(new Bundle(catalog.get(packageName)));
        } else {
          Bundle document = new Bundle();
          document.putString("package_name", packageName);
          document.putString("title", packageName);
          unrestorable.add(document);
        }
      }
    } catch (java.io.IOException e) {
      return error(e.getMessage());
    }
    Bundle reply = new Bundle();
    reply.putParcelableArray("document_groups", new Bundle[] {group(documents)});
    reply.putParcelableArray("unrestorable_document_groups", new Bundle[] {group(unrestorable)});
    return reply;
  }

  private static Bundle group(List<Bundle> documents) {
    Bundle group = new Bundle();
    group.putParcelableArray("documents", documents.toArray(new Bundle[0]));
    return group;
  }

  @Override public Bundle getStatus() { return notServed("getStatus"); }
  @Override public Bundle getDetails(String key, String[] keys) { return notServed("getDetails"); }
  @Override public Bundle prepareSetup(Bundle args) { return notServed("prepareSetup"); }
  @Override public Bundle getAccountInfo(String key) { return notServed("getAccountInfo"); }
  @Override public Bundle finishRestore(Bundle args) { return notServed("finishRestore"); }
  @Override public Bundle getLegacyInfo(String key) { return notServed("getLegacyInfo"); }
  @Override public Bundle startSetup(ResultReceiver receiver, Bundle args) { return notServed("startSetup"); }
  @Override public Bundle continueSetup(ResultReceiver receiver, Bundle args) { return notServed("continueSetup"); }
  @Override public Bundle resumeSetup(Bundle args) { return notServed("resumeSetup"); }
  @Override public Bundle completeSetup(Bundle args) { return notServed("completeSetup"); }
  @Override public Bundle validateSetup(Bundle args) { return notServed("validateSetup"); }
  @Override public Bundle finalizeSetup(ResultReceiver receiver, Bundle args) { return notServed("finalizeSetup"); }
  @Override public void cancelSetup() {}
  /** The final holds asked for (setup's last step waits on them). */
  public int finalHolds;

  /** Nothing is installed here, so no install holds setup: the hold ends at once (1, done). */
  @Override
  public void runFinalHold(ResultReceiver receiver) {
    finalHolds++;
    receiver.send(1, new Bundle());
  }
  @Override public void pushBundles(Bundle[] bundles) {}
  @Override public void initSetup(ResultReceiver receiver) {}
  @Override public boolean isReady() { return true; }
}
