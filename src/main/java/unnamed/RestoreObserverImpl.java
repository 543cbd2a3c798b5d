/*
 * Receives the platform's restore callbacks for one SystemRestorePeer and drives it.
 * restoreSetsAvailable picks the set whose token matches the peer's systemRestore, works out which
 * packages to request, and starts restoreAll or restorePackages on the peer's session.
 * restoreStarting, onUpdate and restoreFinished then report progress and status to the peer. With
 * retryEnabled, each package named in onUpdate is added to the peer's restoredPackages once the
 * next update or the finish arrives, and a later restoreSetsAvailable leaves those packages out.
 * Each failure path reports a status code and ends the peer's restore session.
 */
package unnamed;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import android.app.backup.RestoreObserver;
import android.app.backup.RestoreSession;
import android.app.backup.RestoreSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

public final class RestoreObserverImpl extends RestoreObserver {
    /**
     * Package named by the latest update and not yet counted. restoreStarting clears it, so a name
     * left from an earlier run is not counted in a new one.
     */
    private String lastPackage;
    final SystemRestorePeer owner;

    public RestoreObserverImpl(SystemRestorePeer peer) {
        this.owner = peer;
    }

    /** Marks the previously reported package as handled and remembers the new one. */
    public final void setCurrentPackage(String packageName) {
        // The previous name is counted rather than the new one, so the package still in progress
        // is not recorded yet. Updates A then B record A, and a finish after that records B.
        String previousPackage = this.lastPackage;
        if (previousPackage != null) {
            owner.restoredPackages.add(previousPackage);
        }
        this.lastPackage = packageName;
    }

    @Override
    public final void onUpdate(int i, String str) {
        ((LogBuilder) SystemRestorePeer.LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer$restoreObserver$<anonymous>", "onUpdate", 179, "SystemRestoreServicePeer.kt")).log("onUpdate: %d = %s", i, str);
        // Tracking runs as its own coroutine on the peer's scope, so this callback does not wait
        // for it. A null name skips tracking, but with retry on it still moves lastPackage on.
        if (str != null) {
            SystemRestorePeer peer = this.owner;
            if (RestoreAnytimeHolder.isTrackRestoredPackages()) {
                BuildersKt.launch(peer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DispatchingSuspendLambda(peer, str, null, 20));
            }
        }
        if (this.owner.retryEnabled) {
            setCurrentPackage(str);
        }
    }

    @Override
    public final void restoreFinished(int i) {
        Level level;
        // Result 0 logs at INFO and any other result at WARNING. Status 3 and the session end
        // follow either way, and the platform's result is passed to endRestoreSession.
        if (i == 0) {
            level = Level.INFO;
        } else {
            level = Level.WARNING;
        }
        level.getClass();
        ((LogBuilder) SystemRestorePeer.LOG.at(level).withInjectedLogSite("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer$restoreObserver$<anonymous>", "restoreFinished", 192, "SystemRestoreServicePeer.kt")).log("System restore finished with result: %d", i);
        SystemRestorePeer peer = this.owner;
        peer.reportStatus(3);
        if (peer.retryEnabled) {
            // Records the last named package, since no further update will arrive for it.
            setCurrentPackage(null);
        }
        this.owner.endRestoreSession(i);
    }

    @Override
    public final void restoreSetsAvailable(RestoreSet[] restoreSetArr) {
        Iterable lastPackages;
        Set packageSet;
        Integer result;
        RestoreSet restoreSet;
        RestoreSession session;
        ((LogBuilder) SystemRestorePeer.LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer$restoreObserver$<anonymous>", "restoreSetsAvailable", 102, "SystemRestoreServicePeer.kt")).log("Found %s restore sets.", restoreSetArr != null ? Integer.valueOf(restoreSetArr.length) : null);
        // A null array or an empty one reports status 7. The session then ends with -1000 for null
        // and 0 for empty.
        if (restoreSetArr != null && restoreSetArr.length != 0) {
            SystemRestorePeer peer = this.owner;
            int length = restoreSetArr.length;
            int i = 0;
            // Linear search for the first set whose token equals systemRestore's token. restoreSet
            // stays null when none matches.
            while (true) {
                if (i >= length) {
                    restoreSet = null;
                    break;
                }
                restoreSet = restoreSetArr[i];
                long token = restoreSet.token;
                RestoreSetProto restoreSetProto = peer.systemRestore;
                if (restoreSetProto == null) {
                    StringUtils2.throwUninitializedPropertyAccessException("systemRestore");
                    restoreSetProto = null;
                }
                if (token == restoreSetProto.token) {
                    break;
                }
                i++;
            }
            // When no token matches, status 9 is reported and the session ends with 0 without
            // starting a restore.
            if (restoreSet == null) {
                ((LogBuilder) SystemRestorePeer.LOG.atSevere().withInjectedLogSite("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer$restoreObserver$<anonymous>", "restoreSetsAvailable", 121, "SystemRestoreServicePeer.kt")).log("No matching restore set");
                peer.reportStatus(9);
                peer.endRestoreSession(0);
                return;
            }
            RestoreSetProto restoreSetProto2 = peer.systemRestore;
            if (restoreSetProto2 == null) {
                StringUtils2.throwUninitializedPropertyAccessException("systemRestore");
                restoreSetProto2 = null;
            }
            // An empty package list in systemRestore means restoring everything in the set.
            if (restoreSetProto2.packages.isEmpty()) {
                ((LogBuilder) SystemRestorePeer.LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer$restoreObserver$<anonymous>", "restoreSetsAvailable", 134, "SystemRestoreServicePeer.kt")).log("Restoring all packages.");
                session = peer.restoreSession;
                // Without a session, result stays null and takes the error path below.
                if (session != null) {
                    result = session.restoreAll(restoreSet.token, this);
                } else {
                    result = null;
                }
            }
            else {
                List packages;
                // Reordering happens only when filtering is enabled and includeSystem is set.
                // Otherwise the package list is taken as it is.
                if (peer.packageFilteringEnabled) {
                    PackageFilterConfig filterConfig = peer.packageFilterConfig;
                    RestoreSetProto restoreSetProto3 = peer.systemRestore;
                    if (restoreSetProto3 == null) {
                        StringUtils2.throwUninitializedPropertyAccessException("systemRestore");
                        restoreSetProto3 = null;
                    }
                    packages = restoreSetProto3.packages;
                    packages.getClass();
                    if (filterConfig.includeSystem) {
                        // System packages go first, the configured trailing group last, everything else in between.
                        List systemPackages = PackageFilterConfig.SYSTEM_PACKAGES;
                        if (filterConfig.useExtendedList) {
                            lastPackages = PackageFilterConfig.EXTENDED_EXCLUDED_PACKAGES;
                        }
                        else {
                            lastPackages = PackageFilterConfig.BASE_EXCLUDED_PACKAGES;
                        }
                        // Worked order with the base list: packages [x,
                        // com.android.providers.settings, android, y] give system [android],
                        // others [x, y] and trailing [com.android.providers.settings]. These are
                        // joined as system, others, trailing. List entries absent from the set are
                        // not added.
                        List orderedPackages = CollectionUtils2.plus(systemPackages, lastPackages);

                        ArrayList res = new ArrayList();
                        Iterator rator = systemPackages.iterator();

                        do {
                            if(!rator.hasNext())
                                break;
                            Object element = rator.next();

                            if(packages.contains((String)element))
                                res.add(element);
                        } while(true);

                        ArrayList res2 = new ArrayList();
                        rator = lastPackages.iterator();
                        do {
                            if(!rator.hasNext())
                                break;
                            Object element = rator.next();

                            if(packages.contains((String)element))
                                res2.add(element);
                        } while(true);

                        ArrayList res3 = new ArrayList();
                        rator = packages.iterator();

                        do {
                            if(!rator.hasNext())
                                break;
                            Object element = rator.next();

                            if(!orderedPackages.contains((String)element))
                                res3.add(element);
                        } while(true);
                        packages = CollectionUtils2.plus(CollectionUtils2.plus(res, res3), res2);
                    }
                }
                else {
                    RestoreSetProto restoreSetProto4 = peer.systemRestore;
                    if (restoreSetProto4 == null) {
                        StringUtils2.throwUninitializedPropertyAccessException("systemRestore");
                        restoreSetProto4 = null;
                    }
                    packages = restoreSetProto4.packages;
                    packages.getClass();
                }
                // With retry on, packages already recorded as restored are removed from the
                // request. A set {a, b, c} with {a} recorded requests {b, c}.
                if (peer.retryEnabled) {
                    Set pendingPackages = peer.restoredPackages;
                    if (!pendingPackages.isEmpty()) {
                        ((LogBuilder) SystemRestorePeer.LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer$restoreObserver$<anonymous>", "restoreSetsAvailable", 148, "SystemRestoreServicePeer.kt")).log("Skipping %d previously restored packages", pendingPackages.size());
                    }
                    packageSet = CollectionUtils2.minus(CollectionUtils2.toSet(packages), pendingPackages);
                }
                else {
                    packageSet = CollectionUtils2.toSet(packages);
                }
                CharSequence packageName = peer.uuid;
                // A non-empty peer.uuid is split on commas, trimmed and stripped of blanks, and
                // every resulting name is removed from the request. So "a, ,b " removes a and b.
                // An empty string skips this step.
                if (packageName.length() != 0) {
                    Iterable parts = StringUtils2.split(packageName, new String[]{","}, 0);

                    ArrayList trimmed = new ArrayList(CollectionUtils2.collectionSizeOrDefault(parts, 10));
                    for(Object o : parts)
                        trimmed.add(StringUtils2.trim((String)o).toString());

                    ArrayList nonEmpty = new ArrayList();
                    for(Object o : trimmed) {
                        String s = (String)o;
                        if(s.length() > 0)
                            nonEmpty.add(o);
                    }
                    Set allowedPackages = CollectionUtils2.toSet(nonEmpty);
                    if (!allowedPackages.isEmpty()) {
                        ((LogBuilder) SystemRestorePeer.LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer", "filterDeniedPackages", 340, "SystemRestoreServicePeer.kt")).log("Denied packages: %s", allowedPackages);
                    }
                    packageSet = CollectionUtils2.minus(packageSet, allowedPackages);
                }
                ((LogBuilder) SystemRestorePeer.LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer$restoreObserver$<anonymous>", "restoreSetsAvailable", 155, "SystemRestoreServicePeer.kt")).log("Restoring %d packages.", packageSet.size());
                session = peer.restoreSession;
                if (session != null) {
                    result = session.restorePackages(restoreSet.token, this, packageSet);
                } else {
                    result = null;
                }
            }
            // Only a result of 0 counts as started. The remaining callbacks then carry the run.
            if (result != null && result.intValue() == 0) {
                return;
            }
            ((LogBuilder) SystemRestorePeer.LOG.atSevere().withInjectedLogSite("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer$restoreObserver$<anonymous>", "restoreSetsAvailable", 160, "SystemRestoreServicePeer.kt")).log("Restoring packages error: %d", result);
            // Any other result reports status 8 and ends the session with that result. A null
            // result, meaning there was no session, does the same but ends with 0.
            peer.reportStatus(8);
            peer.endRestoreSession(result != null ? result.intValue() : 0);
        }
        else {
            ((LogBuilder) SystemRestorePeer.LOG.atSevere().withInjectedLogSite("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer$restoreObserver$<anonymous>", "restoreSetsAvailable", 104, "SystemRestoreServicePeer.kt")).log("No restore sets available");
            SystemRestorePeer peer2 = this.owner;
            peer2.reportStatus(7);
            peer2.endRestoreSession(restoreSetArr != null ? 0 : -1000);
        }
    }

    @Override
    public final void restoreStarting(int i) {
        // Clearing first keeps a package named in an earlier run from being recorded when this
        // run's updates arrive.
        this.lastPackage = null;
        SystemRestorePeer peer = this.owner;
        peer.reportStatus(2);
        ((LogBuilder) SystemRestorePeer.LOG.atInfo().withInjectedLogSite("com/google/android/apps/restore/systemrestore/SystemRestoreServicePeer$restoreObserver$<anonymous>", "restoreStarting", 175, "SystemRestoreServicePeer.kt")).log("restoreStarting: %d packages", i);
    }
}
