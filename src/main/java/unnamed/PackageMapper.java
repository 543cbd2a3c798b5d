/*
 * Builds a set of concurrent lookup tables that map a foreign app package ID to an Android package
 * ID, then answers lookups against them. The constructor does all the merging: static tables
 * chosen by manufacturer and readiness, then remote config pairs, then (on one path)
 * selector-accepted messages, each layer overriding or filling the one before, into packageMap. It
 * then copies that result into resolvedMappings and its target IDs into knownPackages, and loads a
 * separate static table into extraLookup. After construction, findPackage reads the frozen
 * packageMap, findResolved reads resolvedMappings (which addMapping and removeMappings edit), and
 * findOverride reads the override config live before falling back to extraLookup. Each lookup
 * tries an exact key first and then a case-insensitive linear scan.
 */
package unnamed;

import android.os.Build;

import j$.util.Collection$_EL;
import j$.util.Map$_EL;
import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All four instance tables are ConcurrentHashMap-backed, so single gets, puts and removals can run
 * from several threads without outside locking. The case-insensitive scans walk weakly consistent
 * iterators, so a scan running beside addMapping or removeMappings may or may not see that change.
 * ConcurrentHashMap rejects null keys and values, so every lookup argument and every merged pair
 * must be non-null or a NullPointerException is thrown.
 */
public final class PackageMapper {

    /**
     * Read twice, both times only in the constructor. Its entries' firstValue to secondValue pairs
     * are merged into packageMap over the static tables. When overrideEnabled is false, its second
     * values are also added to knownPackages. Changes to it after construction reach none of the
     * maps here.
     */
    private final AppScope remoteConfig;
    /**
     * Unlike remoteConfig, this is never merged into a map: findOverride calls get() on every
     * lookup. A change to the list it returns is therefore seen by the next findOverride call
     * without building a new PackageMapper.
     */
    private final AppScope overrideConfig;
    /**
     * Its isReady() result, together with the manufacturer checks, picks which layers go into
     * packageMap. On the path where it is ready and the manufacturer matches neither name, it is
     * cast to DefaultDestinationSelector. Any other ready implementation on such a device would
     * throw ClassCastException in the constructor.
     */
    private final ConfigLookup deviceSupport;
    /**
     * Holds a Boolean read once, during construction, and unboxed, so a null value throws. True
     * lets selector messages overwrite existing mappings. False makes them only fill keys not yet
     * present, and also adds every remote target ID to knownPackages.
     */
    private final AppScope overrideEnabled;

    /**
     * Resolved app package ID mappings based on {@link #packageMap} mappings. Key is an app
     * package ID that might be on an iOS device, value is an equivalent app package ID in Android.
     */
    public final Map resolvedMappings;


    /**
     * Default app package ID mapping. Key is an app package ID that might be on an iOS device,
     * value is an equivalent app package ID in Android.
     */
    public final Map packageMap;

    /**
     * Target (value) side of packageMap as it stood at the end of construction, plus, when
     * overrideEnabled is false, every remote secondValue. Being a set, repeated targets collapse
     * to one element. addMapping and removeMappings do not touch it, so it can disagree with
     * resolvedMappings after those calls.
     */
    public final Set knownPackages;

    /**
     * Filled from extraMappings during construction and read only by findOverride. Its pairs never
     * reach packageMap, resolvedMappings or knownPackages, so findPackage and findResolved cannot
     * return them.
     */
    private final Map extraLookup;

    /**
     * The order of the steps sets precedence, from lowest to highest. First come the static
     * tables. Next come the remote pairs, which overwrite them. On the selector path, messages
     * then remove keys, overwrite them, or fill gaps, depending on overrideEnabled. For example,
     * take a static pair k to s, a remote pair k to r, and an accepted message k with description
     * d. Then k maps to d when the flag is true, and to r when it is false.
     */
    public PackageMapper(
            AppScope remoteConfig,
            AppScope overrideConfig,
            ConfigLookup deviceSupport,
            AppScope overrideEnabled) {
        this.remoteConfig = remoteConfig;
        this.overrideConfig = overrideConfig;
        this.deviceSupport = deviceSupport;
        this.overrideEnabled = overrideEnabled;

        // Each table is created before any merging so the merge steps below write into concurrent
        // maps. Because of that, a null key or value anywhere in the static tables, the remote
        // entries or the messages makes the constructor throw NullPointerException.
        this.resolvedMappings = new ConcurrentHashMap();
        this.packageMap = new ConcurrentHashMap();
        this.knownPackages = ConcurrentHashMap.newKeySet();
        this.extraLookup = new ConcurrentHashMap();

        // bl and bl2 record whether Build.MANUFACTURER equals one of two fixed manufacturer names.
        // They use the same comparison call, with true as its third argument, that the lookups use
        // for case-insensitive matching. bl is used only to compute bl3, while bl2 also decides
        // whether the manufacturer-only table is loaded.
        boolean bl = StringUtils2.equalsIgnoreCase(Build.MANUFACTURER, "samsung", true);
        boolean bl2 = StringUtils2.equalsIgnoreCase(Build.MANUFACTURER, "Google", true);
        // bl3 selects the selector path. It is true only when deviceSupport reports ready and the
        // manufacturer matches neither name. For example, a ready selector on a device matching
        // bl2 gives bl3 false. A non-ready selector on any device also gives false. A ready
        // selector on a third manufacturer gives true.
        boolean bl3 = this.deviceSupport.isReady() && !bl2 && !bl;

        // The fallback table is the base layer whenever the selector path is not taken. On the
        // selector path, packageMap starts with no static pairs, and only remote pairs and
        // accepted messages fill it.
        if (!bl3) {
            this.packageMap.putAll(fallbackMappings);
        }

        // bl2 true forces bl3 false, so on this device both static tables are loaded, fallback
        // first. putAll overwrites, so a key present in both tables ends with this table's value.
        // At least one key is shared between the two tables.
        if (bl2) {
            this.packageMap.putAll(googleMappings);
        }

        // The remote list is read here and cast to ConsentDetailsList. Its entries are turned into
        // a key-to-value map before being merged, instead of being put one by one into packageMap.
        ConsentDetailsList consentDetailsList = (ConsentDetailsList) this.remoteConfig.get();
        Iterable iterable = consentDetailsList.entries;
        // Calling getClass() on the entries forces a NullPointerException right here if the list
        // has no entries object, before any sizing or iteration.
        iterable.getClass();
        // Only the initial capacity of remoteMappings depends on this value. The entry count, or
        // the default passed when no size is available, does not change which pairs end up in the
        // map.
        int n = CollectionUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(iterable, 10));
        Map remoteMappings = new LinkedHashMap(StringUtils2.capacityFor(n, 16));
        Iterator iterator = iterable.iterator();
        Object object;

        // A LinkedHashMap keeps insertion order, and a repeated firstValue overwrites the earlier
        // value. For example, entries k to a and then k to b leave only k to b to be merged.
        while (iterator.hasNext()) {
            object = (Object) ((ConsentDetails) iterator.next());
            Pair2 pair = new Pair2(
                    ((ConsentDetails) object).firstValue,
                    ((ConsentDetails) object).secondValue);
            remoteMappings.put(pair.first,
                    pair.second);
        }
        // This is merged after the static tables, so a remote pair replaces any static pair with
        // the same exact key. Keys differing only in case stay as separate entries. A null
        // firstValue or secondValue, allowed in the LinkedHashMap, throws NullPointerException
        // here.
        this.packageMap.putAll(remoteMappings);

        // This single read decides both the overwrite rule for selector messages and whether
        // remote values are added to knownPackages later. Both decisions therefore use the same
        // value, even if the scope changes during construction.
        boolean cacheValue = (Boolean) this.overrideEnabled.get();
        // The selector messages are consulted only on this path. On the other path, packageMap
        // holds just the static and remote layers.
        if (bl3) {
            // This cast assumes the readiness check implied this concrete type. It gives access to
            // configProvider and matchesAllConditions, which the shown interface use does not
            // expose.
            DefaultDestinationSelector selector = (DefaultDestinationSelector) this.deviceSupport;
            // First message per non-empty name whose condition the selector accepts
            // guess: the mapping messages are the config's extra items, their entries the conditions
            Map cacheMap = new LinkedHashMap();
            // Which message wins for a name depends on the order of extraItems. A message whose
            // conditions fail does not claim its name, so a later message with the same name can
            // still be chosen. For example, with m1 rejected and m2 accepted, both named n, n maps
            // to m2.
            for (ResourceBundleMessage message
                    : (Iterable<ResourceBundleMessage>) selector.configProvider.getConfig().extraItems) {
                if (message.name.length() != 0 && !cacheMap.containsKey(message.name)) {
                    if (selector.matchesAllConditions(message.entries_)) {
                        cacheMap.put(message.name, message);
                    }
                }
            }

            // The values are copied into a list in insertion order. This list, not the map, is
            // walked below, so the chosen messages are applied in the order they first appeared in
            // extraItems.
            iterable = CollectionUtils2.toList(cacheMap.values());
            Iterator i = iterable.iterator();
            while (i.hasNext()) {
                object = (Object) ((ResourceBundleMessage) i.next());
                // An empty description removes the key from packageMap whatever overrideEnabled
                // says. This deletes a static or remote mapping for that exact name, and the name
                // then also drops out of resolvedMappings. Its old target is absent from
                // knownPackages, unless the remote re-add below brings it back.
                if (((ResourceBundleMessage) object).description_.length() == 0) {
                    this.packageMap.remove(((ResourceBundleMessage) object).name);
                } else if (((ResourceBundleMessage) object).name.length() > 0) {
                    // True means the message replaces any static or remote value for the name.
                    // False means the value is added only when the name is absent. For example,
                    // with k to r from the remote layer and a message k with description d, true
                    // gives k to d and false keeps k to r.
                    if (cacheValue) {
                        this.packageMap.put((Object) ((ResourceBundleMessage) object).name,
                                ((ResourceBundleMessage) object).description_);
                    } else {
                        // Map.putIfAbsent on a ConcurrentHashMap checks and inserts in one atomic
                        // step. The value already present, if any, is left unchanged.
                        Map$_EL.putIfAbsent(this.packageMap, (Object) ((ResourceBundleMessage) object).name,
                                ((ResourceBundleMessage) object).description_);
                    }
                }
            }
        }

        // extraLookup is filled on both paths and regardless of overrideEnabled. It stays separate
        // from packageMap, so its pairs can only be reached through findOverride.
        this.extraLookup.putAll(extraMappings);
        // resolvedMappings starts as an exact copy of the finished packageMap. From here on only
        // addMapping and removeMappings change resolvedMappings. packageMap keeps the construction
        // result, which is why findPackage and findResolved can give different answers later.
        this.resolvedMappings.putAll(this.packageMap);
        // These are the targets of the final packageMap. Targets whose keys were removed or
        // overwritten during the merge are not included at this point.
        this.knownPackages.addAll(this.packageMap.values());

        // When overrideEnabled is false, every remote target is added back, including ones lost
        // from packageMap. For example, take remote pairs k to a and then k to b, plus an accepted
        // message j with an empty description where the remote pair j to c existed. packageMap
        // then lacks a and c, but knownPackages still gets a, b and c.
        if (!cacheValue) {
            Set set = this.knownPackages;
            // The remote scope is read a second time instead of reusing the earlier list. These
            // values therefore come from whatever get() returns now.
            ConsentDetailsList consentDetailsList2 = (ConsentDetailsList) this.remoteConfig.get();
            Iterable iterable2 = consentDetailsList2.entries;
            iterable2.getClass();
            Collection destination = new ArrayList(CollectionUtils2.collectionSizeOrDefault(iterable2, 10));
            iterator = iterable2.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                // Every secondValue is collected, including repeats and values whose keys were
                // dropped above. A null value would make the addAll into the concurrent key set
                // throw NullPointerException.
                destination.add(((ConsentDetails) item).secondValue);
            }

            set.addAll(destination);
        }
    }

    /**
     * This table has twenty pairs. It is loaded into packageMap only when bl3 is false, that is,
     * when the selector path is not taken.
     */
    private static final Map fallbackMappings;


    /**
     * This table has eighteen pairs. It is loaded only when bl2 is true, after the fallback table,
     * so its values win on any key the two tables share.
     */
    private static final Map googleMappings;

    /**
     * This table is used only to fill extraLookup and is never merged into packageMap or
     * knownPackages. Several keys share one target, and some pairs map an ID to itself.
     */
    private static final Map extraMappings;

    /**
     * Looks up a resolved mapping for `packageID` by exact key first, falling back to a
     * case-insensitive linear search through {@link #resolvedMappings}.
     */
    public final String findResolved(String packageID) {
        // The exact get is a hash lookup. Only on a miss does the method scan every entry, so a
        // miss costs time linear in the map size. A null packageID throws NullPointerException
        // from get, because ConcurrentHashMap rejects null keys.
        Map map = this.resolvedMappings;
        String result = (String) map.get(packageID);
        // A null result means the exact key is absent, since the map cannot store null values.
        // Only then is the case-insensitive scan run.
        if (result == null) {
            // The first entry whose key equals packageID ignoring case is taken. For example, a
            // stored key a.B answers the query a.b. If two stored keys differ only in case and
            // neither matches exactly, which one wins follows ConcurrentHashMap iteration order,
            // which is not defined.
            Iterator iterator = map.entrySet().iterator();
            Object o;
            while (true) {
                if (!iterator.hasNext()) {
                    o = null;
                    break;
                }
                Object next = iterator.next();
                if (StringUtils2.equalsIgnoreCase(
                        (String) ((Map.Entry) next).getKey(), packageID, true)) {
                    o = next;
                    break;
                }
            }
            // Either the scan found an entry or o was set to null when the iterator ran out. Null
            // therefore maps straight to a null result, meaning no mapping under any casing.
            Map.Entry matched = (Map.Entry) o;
            if (matched != null) {
                result = (String) matched.getValue();
            } else {
                result = null;
            }
        }
        return result;
    }

    /**
     * Uses the same exact-then-case-insensitive steps as findResolved, but reads packageMap. It
     * returns the mapping as built during construction, so pairs added by addMapping or removed by
     * removeMappings do not affect its answer.
     */
    public final String findPackage(String packageID) {
        Map map = this.packageMap;
        // On a miss, a null from get triggers the linear scan. A null packageID throws here, as in
        // findResolved.
        String result = (String) map.get(packageID);
        if (result == null) {
            Iterator iterator = map.entrySet().iterator();
            Object o;
            while (true) {
                if (!iterator.hasNext()) {
                    o = null;
                    break;
                }
                Object next = iterator.next();
                // The scan stops at the first key equal to packageID ignoring case. The first
                // match is taken, so with several case variants the winner depends on the map's
                // iteration order.
                if (StringUtils2.equalsIgnoreCase(
                        (String) ((Map.Entry) next).getKey(), packageID, true)) {
                    o = next;
                    break;
                }
            }
            // A null here means the scan ran to the end, so the method reports no mapping by
            // returning null.
            Map.Entry matched = (Map.Entry) o;
            if (matched != null) {
                result = (String) matched.getValue();
            } else {
                result = null;
            }
        }
        return result;
    }

    /**
     * Looks up `packageID` case-insensitively in the override config first, then in the extra
     * mappings (exact key first, then case-insensitive).
     */
    public final String findOverride(String packageID) {
        // The override list is fetched on every call, so its current contents are used. It is
        // searched before extraLookup, so an override pair beats the static extra table for the
        // same ID.
        ConsentDetailsList consentDetailsList = (ConsentDetailsList) this.overrideConfig.get();
        Iterable iterable = consentDetailsList.entries;
        // Calling getClass() on the entries makes a missing entries object throw
        // NullPointerException before the scan starts.
        iterable.getClass();
        Iterator iterator = iterable.iterator();
        Object o;
        while (true) {
            if (!iterator.hasNext()) {
                o = null;
                break;
            }
            Object next = iterator.next();
            // The list is scanned in its own order, and the first entry whose firstValue equals
            // packageID ignoring case wins. Unlike the map lookups, there is no exact-match pass
            // first, so a case variant earlier in the list beats an exact match later.
            if (StringUtils2.equalsIgnoreCase(
                    ((ConsentDetails) next).firstValue, packageID, true)) {
                o = next;
                break;
            }
        }
        ConsentDetails matched = (ConsentDetails) o;
        String result;
        // A matched override returns its secondValue directly and skips extraLookup. If that
        // secondValue is null, the caller gets null even when extraLookup has a pair for the ID.
        if (matched != null) {
            return matched.secondValue;
        }

        Map lookup = this.extraLookup;
        // extraLookup is consulted only when no override entry matched. A null packageID throws
        // here, because ConcurrentHashMap.get rejects null keys.
        result = (String) lookup.get(packageID);
        if (result == null) {
            iterator = lookup.entrySet().iterator();
            Object matchedEntry;
            while (true) {
                if (!iterator.hasNext()) {
                    matchedEntry = null;
                    break;
                }
                // matchedEntry holds each entry as it is visited. If the loop ends without a
                // match, the exhausted-iterator branch sets it to null, so a non-null value after
                // the loop is always a case-insensitive key match.
                matchedEntry = iterator.next();
                if (StringUtils2.equalsIgnoreCase(
                        (String) ((Map.Entry) matchedEntry).getKey(), packageID, true)) {
                    break;
                }
            }
            Map.Entry entry = (Map.Entry) matchedEntry;
            // A matched entry's value is returned. If no entry matched, the result is null,
            // meaning neither the override list nor extraLookup knows the ID.
            if (entry != null) {
                result = (String) entry.getValue();
            } else {
                result = null;
            }
        }

        return result;
    }


    /**
     * Changes only resolvedMappings, so findResolved sees the new pair while findPackage and
     * knownPackages do not. An existing key is overwritten. Keys differing only in case are stored
     * separately, and findResolved prefers the exact one. Null arguments throw
     * NullPointerException.
     */
    public final void addMapping(String packageID, String replacementPackageID) {
        this.resolvedMappings.put(packageID, replacementPackageID);
    }

    public final void removeMappings(String packageID) {
        // The entry set is a live view, so removing from it deletes the pairs from
        // resolvedMappings itself. packageMap and knownPackages keep their entries.
        Set entrySet = this.resolvedMappings.entrySet();
        // Wraps packageID in a callback, and the predicate below is built around that callback.
        // The predicate decides which entries are removed. The numeric arguments are passed as
        // they stand.
        MultiActionCallback multi = new MultiActionCallback(packageID, 4);
        // Removal runs through removeIf on the live entry set. Each entry the predicate accepts is
        // removed, and the rest stay, all in one pass.
        Collection$_EL.removeIf(entrySet, new RemovalPredicate(multi, 8));
    }

    /**
     * A public static final int initialized with a literal is a compile-time constant. Callers
     * compiled against it copy the value 0 into their own code instead of reading this field.
     */
    public final static int defaultFlag = 0;

    static {
        // Static initialization runs once, when the class is first initialized, and always before
        // any constructor runs. All three tables are therefore assigned before the constructor
        // reads them. Pairs are listed as key then target.
        fallbackMappings = CollectionUtils2.mapOf(
            new Pair2((Object) "com.apple.camera", (Object) "com.google.android.GoogleCamera"),
            new Pair2((Object) "com.apple.calculator", (Object) "com.google.android.calculator"),
            new Pair2((Object) "com.apple.mobilecal", (Object) "com.google.android.calendar"),
            new Pair2((Object) "com.apple.mobilemail", (Object) "com.google.android.gm"),
            new Pair2((Object) "com.apple.mobilephone", (Object) "com.google.android.dialer"),
            new Pair2((Object) "com.apple.mobilesafari", (Object) "com.android.chrome"),
            new Pair2((Object) "com.apple.mobileslideshow", (Object) "com.google.android.apps.photos"),
            new Pair2((Object) "com.apple.mobiletimer", (Object) "com.google.android.deskclock"),
            new Pair2((Object) "com.apple.AppStore", (Object) "com.android.vending"),
            new Pair2((Object) "com.apple.Maps", (Object) "com.google.android.apps.maps"),
            new Pair2((Object) "com.apple.MobileAddressBook", (Object) "com.google.android.contacts"),
            new Pair2((Object) "com.apple.MobileSMS", (Object) "com.google.android.apps.messaging"),
            new Pair2((Object) "com.apple.Preferences", (Object) "com.android.settings"),
            new Pair2((Object) "com.apple.reminders", (Object) "com.google.android.apps.tasks"),
            new Pair2((Object) "com.apple.iBooks", (Object) "com.google.android.apps.books"),
            new Pair2((Object) "com.apple.podcasts", (Object) "com.google.android.apps.youtube.music"),
            new Pair2((Object) "com.apple.games", (Object) "com.google.android.play.games"),
            new Pair2((Object) "com.apple.Magnifier", (Object) "com.google.android.apps.accessibility.magnifier"),
            new Pair2((Object) "com.google.Authenticator", (Object) "com.google.android.apps.authenticator2"),
            new Pair2((Object) "com.apple.DocumentsApp", (Object) "com.google.android.apps.nbu.files")
        );

        // Assigned after the fallback table. Both are static and read in the constructor in that
        // same order, with this one merged second so that it wins on a shared key.
        googleMappings = CollectionUtils2.mapOf(
            new Pair2((Object) "com.apple.mobilenotes", (Object) "com.google.android.keep"),
            new Pair2((Object) "com.apple.Passbook", (Object) "com.google.android.apps.walletnfcrel"),
            new Pair2((Object) "com.apple.Health", (Object) "com.fitbit.FitbitMobile"),
            new Pair2((Object) "com.apple.weather", (Object) "com.google.android.apps.weather"),
            new Pair2((Object) "com.apple.news", (Object) "com.google.android.apps.magazines"),
            new Pair2((Object) "com.apple.Home", (Object) "com.google.android.apps.chromecast.app"),
            new Pair2((Object) "com.apple.Bridge", (Object) "com.google.android.apps.wear.companion"),
            new Pair2((Object) "com.apple.findmy", (Object) "com.google.android.apps.adm"),
            new Pair2((Object) "com.apple.VoiceMemos", (Object) "com.google.android.apps.recorder"),
            new Pair2((Object) "com.apple.tips", (Object) "com.google.android.apps.tips"),
            new Pair2((Object) "com.apple.Translate", (Object) "com.google.android.apps.translate"),
            new Pair2((Object) "com.apple.journal", (Object) "com.google.android.apps.pixel.aurelius"),
            new Pair2((Object) "com.apple.SiriApp", (Object) "com.google.android.apps.bard"),
            new Pair2((Object) "com.apple.facetime", (Object) "com.google.android.apps.tachyon"),
            new Pair2((Object) "com.apple.podcasts", (Object) "com.google.android.apps.podcasts"),
            new Pair2((Object) "com.apple.Pages", (Object) "com.google.android.apps.docs.editors.docs"),
            new Pair2((Object) "com.apple.Numbers", (Object) "com.google.android.apps.docs.editors.sheets"),
            new Pair2((Object) "com.apple.Keynote", (Object) "com.google.android.apps.docs.editors.slides")
        );

        // Built from a long list of key-to-target pairs. Some targets appear under several keys,
        // and some keys map to themselves. These pairs reach callers only through findOverride,
        // and only after no override-config entry matches.
        extraMappings = CollectionUtils2.mapOf(
            new Pair2((Object) "com.google.Maps", (Object) "com.google.android.apps.maps"),
            new Pair2((Object) "com.google.ios.youtube", (Object) "com.google.android.youtube"),
            new Pair2((Object) "com.apple.Music", (Object) "com.apple.android.music"),
            new Pair2((Object) "com.google.Gmail", (Object) "com.google.android.gm"),
            new Pair2((Object) "com.burbn.instagram", (Object) "com.instagram.android"),
            new Pair2((Object) "com.apple.tv", (Object) "com.apple.atve.androidtv.appletv"),
            new Pair2((Object) "net.whatsapp.WhatsApp", (Object) "com.whatsapp"),
            new Pair2((Object) "com.facebook.Facebook", (Object) "com.facebook.katana"),
            new Pair2((Object) "com.google.chrome.ios", (Object) "com.android.chrome"),
            new Pair2((Object) "com.spotify.client", (Object) "com.spotify.music"),
            new Pair2((Object) "com.openai.chat", (Object) "com.openai.chatgpt"),
            new Pair2((Object) "com.google.photos", (Object) "com.google.android.apps.photos"),
            new Pair2((Object) "com.facebook.Messenger", (Object) "com.facebook.orca"),
            new Pair2((Object) "com.netflix.Netflix", (Object) "com.netflix.mediaclient"),
            new Pair2((Object) "com.google.Drive", (Object) "com.google.android.apps.docs"),
            new Pair2((Object) "com.amazon.aiv.AIVApp", (Object) "com.amazon.avod.thirdpartyclient"),
            new Pair2((Object) "com.atebits.Tweetie2", (Object) "com.twitter.android"),
            new Pair2((Object) "jp.naver.line", (Object) "jp.naver.line.android"),
            new Pair2((Object) "com.zhiliaoapp.musically", (Object) "com.zhiliaoapp.musically"),
            new Pair2((Object) "com.google.gemini", (Object) "com.google.android.apps.bard"),
            new Pair2((Object) "com.ubercab.UberClient", (Object) "com.ubercab"),
            new Pair2((Object) "com.yourcompany.PPClient", (Object) "com.paypal.android.p2pmobile"),
            new Pair2((Object) "com.microsoft.Office.Outlook", (Object) "com.microsoft.office.outlook"),
            new Pair2((Object) "com.google.calendar", (Object) "com.google.android.calendar"),
            new Pair2((Object) "com.toyopagroup.picaboo", (Object) "com.snapchat.android"),
            new Pair2((Object) "us.zoom.videomeetings", (Object) "us.zoom.videomeetings"),
            new Pair2((Object) "pinterest", (Object) "com.pinterest"),
            new Pair2((Object) "com.burbn.barcelona", (Object) "com.instagram.barcelona"),
            new Pair2((Object) "com.microsoft.azureauthenticator", (Object) "com.azure.authenticator"),
            new Pair2((Object) "com.amazon.Amazon", (Object) "com.amazon.mShop.android.shopping"),
            new Pair2((Object) "com.microsoft.skype.teams", (Object) "com.microsoft.teams"),
            new Pair2((Object) "jp.pay2.app.ios", (Object) "jp.ne.paypay.android.app"),
            new Pair2((Object) "ph.telegra.Telegraph", (Object) "org.telegram.messenger"),
            new Pair2((Object) "com.linkedin.LinkedIn", (Object) "com.linkedin.android"),
            new Pair2((Object) "com.google.ios.youtubemusic", (Object) "com.google.android.apps.youtube.music"),
            new Pair2((Object) "com.hammerandchisel.discord", (Object) "com.discord"),
            new Pair2((Object) "com.google.Sheets", (Object) "com.google.android.apps.docs.editors.sheets"),
            new Pair2((Object) "com.shazam.Shazam", (Object) "com.shazam.android"),
            new Pair2((Object) "com.google.Authenticator", (Object) "com.google.android.apps.authenticator2"),
            new Pair2((Object) "jp.go.cao.mpa.iOS", (Object) "jp.go.cas.mpa"),
            new Pair2((Object) "com.booking.BookingApp", (Object) "com.booking"),
            new Pair2((Object) "com.disney.disneyplus", (Object) "com.disney.disneyplus"),
            new Pair2((Object) "com.ubercab.UberEats", (Object) "com.ubercab.eats"),
            new Pair2((Object) "com.waze.iphone", (Object) "com.waze"),
            new Pair2((Object) "com.airbnb.app", (Object) "com.airbnb.android"),
            new Pair2((Object) "com.ebay.iphone", (Object) "com.ebay.mobile"),
            new Pair2((Object) "com.amazon.AmazonJP", (Object) "com.amazon.mShop.android.shopping"),
            new Pair2((Object) "com.amazon.echo", (Object) "com.amazon.dee.app"),
            new Pair2((Object) "zzkko.com.ZZKKO", (Object) "com.zzkko"),
            new Pair2((Object) "com.reddit.Reddit", (Object) "com.reddit.frontpage"),
            new Pair2((Object) "jp.mcdonalds.coupon", (Object) "jp.co.mcdonalds.android"),
            new Pair2((Object) "jp.co.yahoo.ipn.appli", (Object) "jp.co.yahoo.android.yjtop"),
            new Pair2((Object) "com.amazon.Lassen", (Object) "com.amazon.kindle"),
            new Pair2((Object) "com.microsoft.skydrive", (Object) "com.microsoft.skydrive"),
            new Pair2((Object) "jp.co.rakuten.ichiba", (Object) "jp.co.rakuten.android"),
            new Pair2((Object) "com.amazon.mp3.AmazonCloudPlayer", (Object) "com.amazon.mp3"),
            new Pair2((Object) "com.kouzoh.ios.mercari", (Object) "com.kouzoh.mercari"),
            new Pair2((Object) "com.lemon.lvoverseas", (Object) "com.lemon.lvoverseas"),
            new Pair2((Object) "com.google.sta", (Object) "com.google.android.apps.restore"),
            new Pair2((Object) "com.indeed.JobSearch", (Object) "com.indeed.android.jobsearch"),
            new Pair2((Object) "net.exampleauthor.labs.Venmo", (Object) "com.venmo"),
            new Pair2((Object) "jp.co.rakuten.pay.shopper", (Object) "jp.co.rakuten.pay"),
            new Pair2((Object) "com.alibaba.iAliexpress", (Object) "com.alibaba.aliexpresshd"),
            new Pair2((Object) "jp.hamitv.hamitvapp1", (Object) "jp.hamitv.hamiand1"),
            new Pair2((Object) "com.uniqlo.catalogue", (Object) "com.uniqlo.ja.catalogue"),
            new Pair2((Object) "com.valvesoftware.Steam", (Object) "com.valvesoftware.android.steam.community"),
            new Pair2((Object) "com.audible.iphone", (Object) "com.audible.application"),
            new Pair2((Object) "com.walmart.electronics", (Object) "com.walmart.android"),
            new Pair2((Object) "com.duolingo.DuolingoMobile", (Object) "com.duolingo"),
            new Pair2((Object) "doordash.DoorDashConsumer", (Object) "com.dd.doordash"),
            new Pair2((Object) "com.adobe.Adobe-Reader", (Object) "com.adobe.reader"),
            new Pair2((Object) "jp.co.yahoo.transit.app", (Object) "jp.co.yahoo.android.apps.transit"),
            new Pair2((Object) "com.jadedlabs.arrive", (Object) "com.shopify.arrive"),
            new Pair2((Object) "com.canva.canvaeditor", (Object) "com.canva.editor"),
            new Pair2((Object) "com.ss.iphone.ugc.Ame", (Object) "com.zhiliaoapp.musically"),
            new Pair2((Object) "jp.co.yahoo.YWeatherApp", (Object) "jp.co.yahoo.android.weather.type1"),
            new Pair2((Object) "lt.manodrabuziai.fr", (Object) "fr.vinted"),
            new Pair2((Object) "com.microsoft.Office.Excel", (Object) "com.microsoft.office.excel"),
            new Pair2((Object) "com.playstation.eu.playstationadhoc", (Object) "com.scee.psxandroid"),
            new Pair2((Object) "com.klarna.app", (Object) "com.myklarnamobile"),
            new Pair2((Object) "tv.twitch", (Object) "tv.twitch.android.app"),
            new Pair2((Object) "com.kddi.auwalletapp", (Object) "jp.auone.wallet"),
            new Pair2((Object) "com.google.b612", (Object) "com.google.earth"),
            new Pair2((Object) "com.google.one", (Object) "com.google.android.apps.subscriptions.red"),
            new Pair2((Object) "com.squareup.cash", (Object) "com.squareup.cash"),
            new Pair2((Object) "com.amazon.AmazonUK", (Object) "com.amazon.mShop.android.shopping"),
            new Pair2((Object) "jp.co.rakuten-card.RakutenCard", (Object) "jp.co.rakuten.kc.rakutencardapp.android"),
            new Pair2((Object) "com.revolut.revolut", (Object) "com.revolut.revolut"),
            new Pair2((Object) "net.whatsapp.WhatsAppSMB", (Object) "com.whatsapp.w4b"),
            new Pair2((Object) "com.getdropbox.Dropbox", (Object) "com.dropbox.android"),
            new Pair2((Object) "com.nttdocomo.premierclub", (Object) "com.nttdocomo.android.dpoint"),
            new Pair2((Object) "jp.go.soumu.MKPFMyPageApp", (Object) "jp.go.soumu.mkpf.mkpfmypage"),
            new Pair2((Object) "org.whispersystems.signal", (Object) "org.thoughtcrime.securesms"),
            new Pair2((Object) "com.lidl.eci.lidl.plus", (Object) "com.lidl.eci.lidlplus"),
            new Pair2((Object) "com.microsoft.officemobile", (Object) "com.microsoft.office.officehubrow"),
            new Pair2((Object) "jp.gocro.SmartNews", (Object) "jp.gocro.smartnews.android"),
            new Pair2((Object) "com.ookla.speedtest", (Object) "org.zwanoo.android.speedtest"),
            new Pair2((Object) "com.chase", (Object) "com.chase.sig.android"),
            new Pair2((Object) "jp.co.ccc.TSITE", (Object) "jp.co.ccc.Tsite"),
            new Pair2((Object) "jp.co.jreast.suica.app", (Object) "com.mobilesuica.msb.android"),
            new Pair2((Object) "com.life360.safetymap", (Object) "com.life360.android.safetymapd"),
            new Pair2((Object) "com.microsoft.msedge", (Object) "com.microsoft.emmx"),
            new Pair2((Object) "com.etsy.etsyforios", (Object) "com.etsy.android"),
            new Pair2((Object) "com.gu-japan.osharemaker", (Object) "com.osharemaker"),
            new Pair2((Object) "com.locationvalue.nitori", (Object) "jp.co.nitori"),
            new Pair2((Object) "com.ingka.ikea.app", (Object) "com.ingka.ikea.app"),
            new Pair2((Object) "com.capitalone.enterprisemobilebanking", (Object) "com.konylabs.capitalone"),
            new Pair2((Object) "com.weathernews.weather", (Object) "wni.WeathernewsTouch.jp"),
            new Pair2((Object) "jp.co.sej.omniapp", (Object) "jp.co.sej.app"),
            new Pair2((Object) "com.kddi.ab.cmlab.auCSApp", (Object) "com.kddi.cs.app001"),
            new Pair2((Object) "jp.co.softbank.OfficialApp", (Object) "jp.co.softbank.OfficialApp"),
            new Pair2((Object) "jp.co.yahoo.ymail", (Object) "jp.co.yahoo.android.ymail"),
            new Pair2((Object) "com.starbucks.mystarbucks", (Object) "com.starbucks.mobilecard"),
            new Pair2((Object) "com.mcdonalds.gma", (Object) "com.mcdonalds.app"),
            new Pair2((Object) "com.ticketmaster.ios.TicketmasterApp", (Object) "com.ticketmaster.mobile.android.na"),
            new Pair2((Object) "com.brave.ios.browser", (Object) "com.brave.browser"),
            new Pair2((Object) "com.roblox.robloxmobile", (Object) "com.roblox.client"),
            new Pair2((Object) "com.smbc-card.vpass", (Object) "com.smbc_card.vpass"),
            new Pair2((Object) "com.muji.passport", (Object) "net.muji.passport.android"),
            new Pair2((Object) "com.anthropic.claude", (Object) "com.anthropic.claude"),
            new Pair2((Object) "com.coke.cokeon", (Object) "com.coke.cokeon"),
            new Pair2((Object) "tv.abema.AbemaTV", (Object) "tv.abema"),
            new Pair2((Object) "com.soundcloud.TouchApp", (Object) "com.soundcloud.android"),
            new Pair2((Object) "com.google.Translate", (Object) "com.google.android.apps.translate"),
            new Pair2((Object) "com.nttdocomo.keitaibarai", (Object) "com.nttdocomo.keitai.payment"),
            new Pair2((Object) "com.ring", (Object) "com.ringapp"),
            new Pair2((Object) "com.creditkarma.mobile", (Object) "com.creditkarma.mobile"),
            new Pair2((Object) "com.eneos.ssapp", (Object) "com.eneos.ssapp"),
            new Pair2((Object) "com.tinyspeck.chatlyio", (Object) "com.Slack"),
            new Pair2((Object) "com.garmin.connect.mobile", (Object) "com.garmin.android.apps.connectmobile"),
            new Pair2((Object) "com.adobe.scan.ios", (Object) "com.adobe.scan.android"),
            new Pair2((Object) "jp.co.unisys.yamadamobile", (Object) "jp.co.unisys.android.yamadamobile"),
            new Pair2((Object) "com.zimride.instant", (Object) "me.lyft.android"),
            new Pair2((Object) "jp.radiko.application", (Object) "jp.radiko.Player"),
            new Pair2((Object) "com.target.Target", (Object) "com.target.ui"),
            new Pair2((Object) "com.strava.stravaride", (Object) "com.strava"),
            new Pair2((Object) "com.hulu.plus", (Object) "com.hulu.plus"),
            new Pair2((Object) "com.google.paisa", (Object) "com.google.android.apps.nbu.paisa.user"),
            new Pair2((Object) "jp.co.recruit.mtl.beauty.salon", (Object) "jp.hotpepper.android.beauty.hair"),
            new Pair2((Object) "com.costco.costco", (Object) "com.costco.app.android"),
            new Pair2((Object) "jp.co.rakuten-bank.sapp.rbapp", (Object) "jp.co.rakuten_bank.rakutenbank"),
            new Pair2((Object) "com.nianticlabs.pokemongo", (Object) "com.nianticlabs.pokemongo"),
            new Pair2((Object) "works.jubilee.timetree", (Object) "works.jubilee.timetree"),
            new Pair2((Object) "com.amazon.CloudDrivePhotos", (Object) "com.amazon.clouddrive.photos"),
            new Pair2((Object) "jp.co.matsukiyococokara.app", (Object) "jp.co.matsukiyococokara.app"),
            new Pair2((Object) "com.blockpuzzle.us.ios", (Object) "com.block.juggle"),
            new Pair2((Object) "jp.japanpost.jp-bank.bankbookapp", (Object) "jp.japanpost.jp_bank.bankbookapp"),
            new Pair2((Object) "com.google.Slides", (Object) "com.google.android.apps.docs.editors.slides"),
            new Pair2((Object) "jp.co.rakuten.point.pointclub", (Object) "jp.co.rakuten.pointclub.android"),
            new Pair2((Object) "com.tmobile.tuesdays", (Object) "com.tmobile.tuesdays"),
            new Pair2((Object) "jp.co.smbc.direct", (Object) "jp.co.smbc.direct"),
            new Pair2((Object) "com.truesoftware.TrueCallerOther", (Object) "com.truecaller"),
            new Pair2((Object) "com.dena.automotive.taxibell", (Object) "com.dena.automotive.taxibell"),
            new Pair2((Object) "com.zillow.ZillowMap", (Object) "com.zillow.android.zillowmap"),
            new Pair2((Object) "com.yahoo.Aerogram", (Object) "com.yahoo.mobile.client.android.mail"),
            new Pair2((Object) "com.moonsted.TGTG", (Object) "com.app.tgtg"),
            new Pair2((Object) "com.hp.printer.control", (Object) "com.hp.printercontrol"),
            new Pair2((Object) "com.microsoft.smartglass", (Object) "com.microsoft.xboxone.smartglass"),
            new Pair2((Object) "com.amazon.AmazonIN", (Object) "in.amazon.mShop.android.shopping"),
            new Pair2((Object) "com.roku.ios.roku", (Object) "com.roku.remote"),
            new Pair2((Object) "com.microsoft.LinkToWindows", (Object) "com.microsoft.appmanager"),
            new Pair2((Object) "com.phonepe.PhonePeApp", (Object) "com.phonepe.app"),
            new Pair2((Object) "jp.co.sony.songpal.mdr", (Object) "com.sony.songpal.mdr"),
            new Pair2((Object) "jp.co.canon.bsd.iphone.PIXMA-Print", (Object) "jp.co.canon.bsd.ad.pixmaprint"),
            new Pair2((Object) "com.kakaku.tabelog", (Object) "com.kakaku.tabelog"),
            new Pair2((Object) "com.intsig.CamScannerLite", (Object) "com.intsig.camscanner"),
            new Pair2((Object) "ee.mtakso.client", (Object) "ee.mtakso.client"),
            new Pair2((Object) "kfc.app.diorama", (Object) "jp.dreambrain.adiorama"),
            new Pair2((Object) "jp.ponta.myponta", (Object) "jp.ponta.myponta"),
            new Pair2((Object) "jp.co.family.familymart-app", (Object) "jp.co.family.familymart_app"),
            new Pair2((Object) "com.tplink.tapo", (Object) "com.tplink.iot"),
            new Pair2((Object) "com.nike.omega", (Object) "com.nike.omega"),
            new Pair2((Object) "com.google.Movies", (Object) "com.google.android.videos"),
            new Pair2((Object) "com.google.keyboard", (Object) "com.google.android.inputmethod.latin"),
            new Pair2((Object) "com.BhartiMobile.myairtel", (Object) "com.myairtelapp"),
            new Pair2((Object) "se.resenatverket.FlightRadar24-Free", (Object) "com.flightradar24free"),
            new Pair2((Object) "com.appflipkart.flipkart", (Object) "com.flipkart.android"),
            new Pair2((Object) "com.hm.goe", (Object) "com.hm.goe"),
            new Pair2((Object) "jp.mufg.bk.applisp.01", (Object) "jp.mufg.bk.applisp.app"),
            new Pair2((Object) "com.epic.mychart", (Object) "epic.mychart.android"),
            new Pair2((Object) "com.tuya.smartlife", (Object) "com.tuya.smartlife"),
            new Pair2((Object) "com.donki.majica", (Object) "com.donki.majica"),
            new Pair2((Object) "com.bestbuy.buyphone", (Object) "com.bestbuy.android"),
            new Pair2((Object) "com.microsoft.copilot", (Object) "com.microsoft.copilot"),
            new Pair2((Object) "jp.co.mixi.MayChannel", (Object) "us.mitene"),
            new Pair2((Object) "com.google.Chromecast", (Object) "com.google.android.apps.chromecast.app"),
            new Pair2((Object) "com.vzw.hss.myverizon", (Object) "com.vzw.hss.myverizon"),
            new Pair2((Object) "jp.japanpost.jp-bank.FIDO-app", (Object) "jp.japanpost.jp_bank.FIDOapp"),
            new Pair2((Object) "com.ss.iphone.ugc.tiktok.lite", (Object) "com.ss.android.ugc.tiktok.lite"),
            new Pair2((Object) "com.samsung.oneconnect4ios", (Object) "com.samsung.android.oneconnect"),
            new Pair2((Object) "jp.zozo.zozotown", (Object) "jp.zozo.android.town"),
            new Pair2((Object) "com.midasplayer.apps.candycrushsaga", (Object) "com.king.candycrushsaga"),
            new Pair2((Object) "com.starbucks.jp", (Object) "com.starbucks.jp"),
            new Pair2((Object) "com.amazon.firetv.remote", (Object) "com.amazon.storm.lightning.client.aosp"),
            new Pair2((Object) "com.duosecurity.DuoMobile", (Object) "com.duosecurity.duomobile"),
            new Pair2((Object) "com.bankofamerica.BofA", (Object) "com.infonow.bofa"),
            new Pair2((Object) "com.nttdocomo.idmanager", (Object) "com.nttdocomo.android.idmanager"),
            new Pair2((Object) "tv.lifechurch.bible", (Object) "com.kanna.bible"),
            new Pair2((Object) "in.startv.hotstar", (Object) "in.startv.hotstar"),
            new Pair2((Object) "jp.co.lawson.iphone.LAWSON", (Object) "jp.co.lawson.android"),
            new Pair2((Object) "com.zomato.zomato", (Object) "com.application.zomato"),
            new Pair2((Object) "jp.co.aeonst.app.myaeon", (Object) "jp.co.aeonst.app.myaeon"),
            new Pair2((Object) "com.supercell.scroll", (Object) "com.supercell.clashroyale"),
            new Pair2((Object) "jp.pokemon.pokemontcgp", (Object) "jp.pokemon.pokemontcgp"),
            new Pair2((Object) "org.videolan.vlc-ios", (Object) "org.videolan.vlc"),
            new Pair2((Object) "com.mcdonalds.mobileapp", (Object) "com.mcdonalds.mobileapp"),
            new Pair2((Object) "com.microsoft.Office.Powerpoint", (Object) "com.microsoft.office.powerpoint"),
            new Pair2((Object) "com.engauge.Chick-fil-A", (Object) "com.chickfila.cfaflagship"),
            new Pair2((Object) "net.easypark.app", (Object) "net.easypark.android"),
            new Pair2((Object) "com.google.ios.youtubekids", (Object) "com.google.android.apps.youtube.kids"),
            new Pair2((Object) "com.amazon.AmazonDE", (Object) "com.amazon.mShop.android.shopping"),
            new Pair2((Object) "jp.co.aeon.credit.ios.wallet", (Object) "jp.co.aeon.credit.android.wallet"),
            new Pair2((Object) "com.peacocktv.peacock", (Object) "com.peacocktv.peacockandroid"),
            new Pair2((Object) "jp.co.yahoo.paypayfleamarket", (Object) "jp.co.yahoo.android.paypayfleamarket"),
            new Pair2((Object) "com.ryanair.cheapflights", (Object) "com.ryanair.cheapflights"),
            new Pair2((Object) "bundl.swiggy", (Object) "in.swiggy.android"),
            new Pair2((Object) "jp.co.jr-central.exreserve", (Object) "jp.co.jr_central.exreserve"),
            new Pair2((Object) "jp.tokyodisneyresort.portalapp", (Object) "jp.tokyodisneyresort.portalapp"),
            new Pair2((Object) "com.google.GoogleMobile", (Object) "com.google.android.googlequicksearchbox"),
            new Pair2((Object) "com.einnovation.temu", (Object) "com.einnovation.temu"),
            new Pair2((Object) "com.google.Docs", (Object) "com.google.android.apps.docs.editors.docs"),
            new Pair2((Object) "com.microsoft.Office.Word", (Object) "com.microsoft.office.word"),
            new Pair2((Object) "com.wbd.stream", (Object) "com.wbd.stream"),
            new Pair2((Object) "jp.co.yahoo.Shopping", (Object) "jp.co.yahoo.android.yshopping"),
            new Pair2((Object) "ai.x.GrokApp", (Object) "ai.x.grok"),
            new Pair2((Object) "ai.perplexity.app", (Object) "ai.perplexity.app.android"),
            new Pair2((Object) "com.expedia.booking", (Object) "com.expedia.bookings"),
            new Pair2((Object) "net.skyscanner.iphone", (Object) "net.skyscanner.android.main"),
            new Pair2((Object) "com.google.tasks", (Object) "com.google.android.apps.tasks"),
            new Pair2((Object) "com.cbsvideo.app", (Object) "com.cbs.app"),
            new Pair2((Object) "com.chess.iphone", (Object) "com.chess"),
            new Pair2((Object) "com.pexels.official.app.ios", (Object) "com.pexels.app"),
            new Pair2((Object) "com.tractive.ios.gps", (Object) "com.tractive.android.gps"),
            new Pair2((Object) "com.bloomberg.Bloomberg", (Object) "com.bloomberg.android.plus"),
            new Pair2((Object) "com.wikiloc.wikiloc", (Object) "com.wikiloc.wikilocandroid"),
            new Pair2((Object) "com.morganstanley.prod.SumSPC", (Object) "com.morganstanley.prod.SumSPC"),
            new Pair2((Object) "jp.co.yamap", (Object) "jp.co.yamap"),
            new Pair2((Object) "com.grailr.CARROTweather", (Object) "com.grailr.carrotweather"),
            new Pair2((Object) "com.vivaaerobus.app", (Object) "com.vivaaerobus.app"),
            new Pair2((Object) "org.craigslist.CraigslistMobile", (Object) "org.craigslist.CraigslistMobile"),
            new Pair2((Object) "com.Seatfrog", (Object) "au.com.seatfrog.icarus"),
            new Pair2((Object) "com.indianexpress.iphone", (Object) "com.indianexpress.android"),
            new Pair2((Object) "com.PhysicsWallah", (Object) "xyz.penpencil.physicswala"),
            new Pair2((Object) "com.tesla.riders", (Object) "com.tesla.riders"),
            new Pair2((Object) "uk.gov.onelogin", (Object) "uk.gov.onelogin"),
            new Pair2((Object) "com.idealista.idealistaios", (Object) "com.idealista.android"),
            new Pair2((Object) "com.ubisoft.the.division.mobile.combat.shooting.open.world.rpg", (Object) "com.ubisoft.the.division.mobile.combat.shooting.open.world.rpg"),
            new Pair2((Object) "com.sega.sonicdash", (Object) "com.sega.sonicdash"),
            new Pair2((Object) "com.homagames.studio.allinhole", (Object) "com.homagames.studio.allinhole"),
            new Pair2((Object) "tv.pluto.ios", (Object) "tv.pluto.android"),
            new Pair2((Object) "com.mobisystems.OfficeSuiteFree2", (Object) "com.mobisystems.office"),
            new Pair2((Object) "com.planner5d.Planner-5D", (Object) "com.planner5d.planner5d"),
            new Pair2((Object) "com.google.Wear", (Object) "com.google.android.wearable.app"),
            new Pair2((Object) "com.farfetch.discover", (Object) "com.farfetch.farfetchshop"),
            new Pair2((Object) "overlook.fing", (Object) "com.overlook.android.fing"),
            new Pair2((Object) "com.gingerlabs.Notability", (Object) "com.gingerlabs.notability"),
            new Pair2((Object) "com.popcap.ios.PvZ2", (Object) "com.ea.game.pvz2_na"),
            new Pair2((Object) "com.carvertical.carVertical", (Object) "com.cvmobileapp"),
            new Pair2((Object) "de.smarthouse.finanzen", (Object) "de.finanzen.net"),
            new Pair2((Object) "com.bhn.careapp", (Object) "com.brighthouse.mybhn"),
            new Pair2((Object) "com.contextoptional.OpenTable", (Object) "com.opentable"),
            new Pair2((Object) "com.zeptonow.customer", (Object) "com.zeptoconsumerapp"),
            new Pair2((Object) "bottel.lab.smartq.dev", (Object) "com.thesmartq.smartq"),
            new Pair2((Object) "com.amazon.AmazonBusiness", (Object) "com.amazon.mShop.android.business.shopping"),
            new Pair2((Object) "com.att.mobilesecurity", (Object) "com.att.mobilesecurity"),
            new Pair2((Object) "com.kalavision.alfred", (Object) "com.ivuu"),
            new Pair2((Object) "com.hometogo.hometogo", (Object) "com.hometogo"),
            new Pair2((Object) "org.getpure.pure-iphone", (Object) "com.getpure.pure"),
            new Pair2((Object) "com.budgestudios.BlueyBLU", (Object) "com.budgestudios.googleplay.BlueyBLU"),
            new Pair2((Object) "wtf.sampledev.one-sec", (Object) "wtf.sampledev.onesec"),
            new Pair2((Object) "com.lyftaios", (Object) "com.lyfta"),
            new Pair2((Object) "com.xfinity.digitalhome", (Object) "com.xfinity.digitalhome"),
            new Pair2((Object) "com.google.Keep", (Object) "com.google.android.keep"),
            new Pair2((Object) "com.libretro.dist.RetroArch", (Object) "com.retroarch"),
            new Pair2((Object) "com.eventbrite.attendee", (Object) "com.eventbrite.attendee"),
            new Pair2((Object) "com.okcupid.app", (Object) "com.okcupid.okcupid"),
            new Pair2((Object) "ru.yandex.ytaxi", (Object) "ru.yandex.taxi"),
            new Pair2((Object) "com.newsclapper.video", (Object) "com.newsclapper.video"),
            new Pair2((Object) "in.unicco.zaim.ZaimForIPhone", (Object) "net.zaim.android"),
            new Pair2((Object) "com.vzw.CallerNameID", (Object) "com.vzw.ecid"),
            new Pair2((Object) "net.peakgames.amy", (Object) "net.peakgames.amy"),
            new Pair2((Object) "com.hily.ios", (Object) "com.hily.app"),
            new Pair2((Object) "io.supercent.linkedcubic", (Object) "io.supercent.linkedcubic"),
            new Pair2((Object) "banggood.shop", (Object) "com.banggood.client"),
            new Pair2((Object) "com.grofers.consumer", (Object) "com.grofers.customerapp"),
            new Pair2((Object) "com.hwqgrhhjfd.idlefastfood", (Object) "com.hwqgrhhjfd.idlefastfood"),
            new Pair2((Object) "southeastern.travelcompanion.prod", (Object) "southeastern.travelcompanion.prod"),
            new Pair2((Object) "com.americanexpress.amexservice", (Object) "com.americanexpress.android.acctsvcs.us"),
            new Pair2((Object) "com.vilcsak.bitcoin2", (Object) "com.coinbase.android"),
            new Pair2((Object) "com.comuto.comuto", (Object) "com.comuto"),
            new Pair2((Object) "gov.whitehouse.app", (Object) "gov.whitehouse.app"),
            new Pair2((Object) "com.negd.digilocker", (Object) "com.digilocker.android"),
            new Pair2((Object) "com.nomadeducation.nomadeducation", (Object) "com.nomadeducation.nomadeducation"),
            new Pair2((Object) "com.safeapplication.safe", (Object) "com.safeapplication.safe"),
            new Pair2((Object) "com.triumpharcade.tcg", (Object) "com.cellrush.defense"),
            new Pair2((Object) "com.lycadigital.lycamobileusa", (Object) "com.lycadigital.lycamobileusa"),
            new Pair2((Object) "com.united.UnitedCustomerFacingIPhone", (Object) "com.united.mobile.android"),
            new Pair2((Object) "com.nvidia.shield.remote", (Object) "com.nvidia.shield.remote"),
            new Pair2((Object) "com.frogtosea.tinyprint", (Object) "com.frogtosea.tinyPrint"),
            new Pair2((Object) "com.screw.puzzle.twist", (Object) "screw.puzzle.match3.brain.puzz"),
            new Pair2((Object) "com.myntra.Myntra", (Object) "com.myntra.android"),
            new Pair2((Object) "com.adguard.ios.AdGuardVPN", (Object) "com.adguard.vpn"),
            new Pair2((Object) "de.bottledsoftware.123Tanken", (Object) "de.bottledsoftware.tanken"),
            new Pair2((Object) "co.tamara", (Object) "co.tamara.user"),
            new Pair2((Object) "com.ollocard.mobile", (Object) "com.ollocard.mobile"),
            new Pair2((Object) "com.papaya.solitairecash", (Object) "com.papaya.solitairecash.play"),
            new Pair2((Object) "com.amazon.flex.irabbit", (Object) "com.amazon.flex.rabbit"),
            new Pair2((Object) "com.swishly.webtv", (Object) "com.swishly.webtv.androidtv"),
            new Pair2((Object) "com.ceair.b2m", (Object) "com.ceair.global"),
            new Pair2((Object) "com.wondershare.PDFelement.app", (Object) "com.wondershare.pdfelement"),
            new Pair2((Object) "BookMyShow.com", (Object) "com.bt.bms"),
            new Pair2((Object) "YanFlex.CPlus.Craigslist", (Object) "com.yanflex.craigslist"),
            new Pair2((Object) "com.homeaway.owner", (Object) "com.homeaway.owner"),
            new Pair2((Object) "com.iqiyi.i18n", (Object) "com.iqiyi.i18n"),
            new Pair2((Object) "com.blitzstudios.sleeperbot", (Object) "com.sleeperbot"),
            new Pair2((Object) "com.facebook.stellaapp", (Object) "com.facebook.stella"),
            new Pair2((Object) "sorting.games.goods.sort.triple.match3d.puzzle.stuff", (Object) "com.goods.sorting.games.triple.match3d.puzzle"),
            new Pair2((Object) "com.westjet.ios.mobile", (Object) "com.westjet"),
            new Pair2((Object) "de.check24.check24", (Object) "de.check24.check24"),
            new Pair2((Object) "bike.rapido.customer", (Object) "com.rapido.passenger"),
            new Pair2((Object) "com.segway.mower", (Object) "com.segway.mower"),
            new Pair2((Object) "com.alltrails.AllTrails", (Object) "com.alltrails.alltrails"),
            new Pair2((Object) "com.tencent.ww", (Object) "com.tencent.wework"),
            new Pair2((Object) "com.useline.line", (Object) "com.useline.line"),
            new Pair2((Object) "us.mobilepassport.ios", (Object) "us.mobilepassport"),
            new Pair2((Object) "com.ubisoft.rainbowsixmobile.r6.fps.pvp.shooter", (Object) "com.ubisoft.rainbowsixmobile.r6.fps.pvp.shooter"),
            new Pair2((Object) "com.linzisportsmall.pitpat", (Object) "com.linzi.sport"),
            new Pair2((Object) "com.scopely.monopolygo.companion", (Object) "com.scopely.monopolygo.companion"),
            new Pair2((Object) "com.luckyskeletonstudios.idlebanktycoon", (Object) "com.luckyskeletonstudios.idlebanktycoon"),
            new Pair2((Object) "com.newday.marblescard", (Object) "com.fd.accessplusecs.marbles"),
            new Pair2((Object) "com.sonos.SonosController2", (Object) "com.sonos.acr2"),
            new Pair2((Object) "com.icicibank.imobile", (Object) "com.csam.icici.bank.imobile"),
            new Pair2((Object) "com.netflix.Speedtest", (Object) "com.netflix.Speedtest"),
            new Pair2((Object) "com.mttnow.iphone.easyjet", (Object) "com.mttnow.droid.easyjet"),
            new Pair2((Object) "com.tiimo.app", (Object) "com.tiimo.androidappreactnative"),
            new Pair2((Object) "com.ratp.ratp", (Object) "com.fabernovel.ratp"),
            new Pair2((Object) "com.envoituresimone.app", (Object) "com.envoituresimone.app"),
            new Pair2((Object) "ai.polycam.polycam", (Object) "ai.polycam"),
            new Pair2((Object) "cn.shanchuan.shanchuan", (Object) "cn.xender"),
            new Pair2((Object) "co.hinge.mobile.ios", (Object) "co.hinge.app"),
            new Pair2((Object) "com.adobe.lrmobilephone", (Object) "com.adobe.lrmobile"),
            new Pair2((Object) "com.autoscout24.lab", (Object) "com.autoscout24"),
            new Pair2((Object) "com.backmarket", (Object) "com.backmarket"),
            new Pair2((Object) "com.biltrewards.bilt", (Object) "com.biltrewards.bilt"),
            new Pair2((Object) "com.cargurus.v1", (Object) "com.cargurus.mobileApp"),
            new Pair2((Object) "com.deliveroo.orderapp", (Object) "com.deliveroo.orderapp"),
            new Pair2((Object) "com.dji.mimo", (Object) "mimo.sz"),
            new Pair2((Object) "com.ebaykleinanzeigen.ebc", (Object) "com.ebay.kleinanzeigen"),
            new Pair2((Object) "com.elevateapp.elevate", (Object) "com.wonder"),
            new Pair2((Object) "com.fanduel.sportsbook", (Object) "com.fanduel.sportsbook"),
            new Pair2((Object) "com.geniussoftware.GeniusScan", (Object) "com.thegrizzlylabs.geniusscan.free"),
            new Pair2((Object) "com.getsomeheadspace.headspace", (Object) "com.getsomeheadspace.android"),
            new Pair2((Object) "com.goeuro.ios.ronald", (Object) "com.goeuro.rosie"),
            new Pair2((Object) "com.goodnotesapp.x", (Object) "com.goodnotes.android.app"),
            new Pair2((Object) "com.google.photosscanner", (Object) "com.google.android.apps.photos.scanner"),
            new Pair2((Object) "com.grammarly.keyboard", (Object) "com.grammarly.android.keyboard"),
            new Pair2((Object) "com.hdfcbank.ios.now", (Object) "com.hdfcbank.android.now"),
            new Pair2((Object) "com.helloclue.clue", (Object) "com.clue.android"),
            new Pair2((Object) "com.infomil.bill", (Object) "com.infomil.bill"),
            new Pair2((Object) "com.instacart", (Object) "com.instacart.client"),
            new Pair2((Object) "com.kraken.invest.app", (Object) "com.kraken.invest.app"),
            new Pair2((Object) "com.lachainemeteo.appli", (Object) "com.lachainemeteo.androidapp"),
            new Pair2((Object) "com.mercariapp.ios.mercari", (Object) "com.mercariapp.mercari"),
            new Pair2((Object) "com.microsoft.rdc.ios", (Object) "com.microsoft.rdc.androidx"),
            new Pair2((Object) "com.mobilefootie.fotmobpro", (Object) "com.mobilefootie.wc2010"),
            new Pair2((Object) "com.mobillium.airalo", (Object) "com.mobillium.airalo"),
            new Pair2((Object) "com.mojang.minecraftpe", (Object) "com.mojang.minecraftpe"),
            new Pair2((Object) "com.exampledev.holeio", (Object) "io.voodoo.holeio"),
            new Pair2((Object) "com.pointabout.cars", (Object) "com.cars.android"),
            new Pair2((Object) "com.polarsteps.Polarsteps", (Object) "com.polarsteps"),
            new Pair2((Object) "com.priceline.negotiator", (Object) "com.priceline.android.negotiator"),
            new Pair2((Object) "com.seatgeek.SeatGeek", (Object) "com.seatgeek.android"),
            new Pair2((Object) "com.sensi.BooksyCUST", (Object) "net.booksy.customer"),
            new Pair2((Object) "com.sixt.isixt", (Object) "com.sixt.reservation"),
            new Pair2((Object) "com.smarters.smartiptvLite", (Object) "com.smartersplayer.lite.za"),
            new Pair2((Object) "com.sumup.merchant", (Object) "com.kaching.merchant"),
            new Pair2((Object) "com.vivino", (Object) "vivino.web.app"),
            new Pair2((Object) "com.vizio.SmartCast", (Object) "com.vizio.vue.launcher"),
            new Pair2((Object) "com.wawa.wawaapp", (Object) "com.wawa.android.appv2"),
            new Pair2((Object) "com.wizzair.WizzAirApp", (Object) "com.wizzair.WizzAirApp"),
            new Pair2((Object) "com.yelp.yelpiphone", (Object) "com.yelp.android"),
            new Pair2((Object) "de.idealo.Idealo", (Object) "de.idealo.android"),
            new Pair2((Object) "fr.gouv.finances.amendesgouv", (Object) "fr.gouv.finances.amendesgouv"),
            new Pair2((Object) "fr.gouv.stopcovid.ios", (Object) "fr.gouv.android.stopcovid"),
            new Pair2((Object) "io.voodoo.paper2", (Object) "io.voodoo.paper2"),
            new Pair2((Object) "jp.co.navitime.Transfer", (Object) "com.navitime.local.nttransfer"),
            new Pair2((Object) "net.zedge.wallpapers", (Object) "net.zedge.android"),
            new Pair2((Object) "nl.picnic.picnic-supermarkt", (Object) "com.picnic.android"),
            new Pair2((Object) "org.mozilla.ios.Firefox", (Object) "org.mozilla.firefox"),
            new Pair2((Object) "ru.inDriver-ru", (Object) "sinet.startup.inDriver"),
            new Pair2((Object) "yuca.scanner", (Object) "io.yuka.android"),
            new Pair2((Object) "com.one97.paytm", (Object) "net.one97.paytm"),
            new Pair2((Object) "com.tunnelbear.ios.TunnelBear", (Object) "com.tunnelbear.android"),
            new Pair2((Object) "com.dominos.iphone", (Object) "com.dominospizza"),
            new Pair2((Object) "com.eero.eero-ios", (Object) "com.eero.android"),
            new Pair2((Object) "com.yourtrainer.go24", (Object) "io.a24go.android.dev"),
            new Pair2((Object) "com.amaze.game", (Object) "com.crazylabs.amaze.game"),
            new Pair2((Object) "si.modula.instantheartrate.free", (Object) "si.modula.android.instantheartrate"),
            new Pair2((Object) "com.samsclub.samsapp", (Object) "com.rfi.sams.android"),
            new Pair2((Object) "net.metaquotes.MetaTrader5Terminal", (Object) "net.metaquotes.metatrader5"),
            new Pair2((Object) "fr.creditagricole.camasante", (Object) "fr.creditagricole.camasante"),
            new Pair2((Object) "com.hitappsgames.wordsolitaire", (Object) "com.hitappsgames.wordsolitaire"),
            new Pair2((Object) "me.imgbase.imgplay", (Object) "me.imgbase.imgplay.android"),
            new Pair2((Object) "tech.sketchar.ios", (Object) "ktech.sketchar"),
            new Pair2((Object) "com.mac.utility.media.hub", (Object) "com.oumi.utility.media.hub"),
            new Pair2((Object) "com.outerspaceapps.itranslate", (Object) "at.nk.tools.iTranslate"),
            new Pair2((Object) "com.masterclass.production", (Object) "com.yanka.mc"),
            new Pair2((Object) "com.tocaboca.tocakitchen2", (Object) "com.tocaboca.tocakitchen2"),
            new Pair2((Object) "adel.Adibou", (Object) "com.adel.adibou"),
            new Pair2((Object) "live.emotionalcare.eazeapp", (Object) "live.emotionalcare.eazeapp"),
            new Pair2((Object) "com.bravestars.savethedog.drawgame", (Object) "com.bravestars.savethedog.drawgame"),
            new Pair2((Object) "co.clario.clario.ios", (Object) "co.clario.android"),
            new Pair2((Object) "com.photomyne.filmbox", (Object) "com.photomyne.filmbox"),
            new Pair2((Object) "care.disha", (Object) "care.disha"),
            new Pair2((Object) "com.clearful.journal", (Object) "journal.diary.gratitude.mindfulness.selfcare.mental.health"),
            new Pair2((Object) "com.tmobile.nameid", (Object) "com.tmobile.services.nameid"),
            new Pair2((Object) "com.kairosoft.gm08E", (Object) "net.kairosoft.android.gamedev3en"),
            new Pair2((Object) "com.ikosresorts.ikosresorts", (Object) "com.mhospitality.ikosresorts"),
            new Pair2((Object) "com.SampleStudio.IdleSlayer", (Object) "com.samplestudio.IdleSlayer"),
            new Pair2((Object) "com.autocab.taxibooker.nealestaxis.highwycombe", (Object) "com.autocab.taxibooker.nealestaxis.highwycombe"),
            new Pair2((Object) "com.go-jek.ios", (Object) "com.gojek.app"),
            new Pair2((Object) "com.gamehouse.sd", (Object) "com.gamehouse.sd"),
            new Pair2((Object) "cn.com.hsbc.hsbcchina", (Object) "cn.com.hsbc.hsbcchina"),
            new Pair2((Object) "com.lightricks.Facetune2", (Object) "com.lightricks.facetune.free"),
            new Pair2((Object) "com.fc2.web.fujicubesoft.ManyBricksBreaker", (Object) "com.fujicubesoft.ManyBricksBreaker"),
            new Pair2((Object) "pl.eobuwie.eobuwieapp", (Object) "pl.eobuwie.eobuwieapp"),
            new Pair2((Object) "com.tw.FriendoLoyaltyCards", (Object) "friendo.mtel.loyalty"),
            new Pair2((Object) "com.changiairport.cagapp", (Object) "com.changiairport.cagapp"),
            new Pair2((Object) "com.root.momcozy", (Object) "com.lute.momcozy"),
            new Pair2((Object) "com.byd.BYDi", (Object) "com.byd.bydautolink"),
            new Pair2((Object) "com.rmb.perfectmatch", (Object) "com.rmb.perfectmatch"),
            new Pair2((Object) "com.incpt.mobis.CalculatorInfinite", (Object) "com.incptmobis.calculatorinfinityall"),
            new Pair2((Object) "com.aligntech.myinvisalign", (Object) "com.aligntech.myinvisalign"),
            new Pair2((Object) "fr.hadev.timecount.app.ios", (Object) "fr.hadev.timecount.app.android"),
            new Pair2((Object) "com.bookfastpos.MoreFit", (Object) "com.bookfastpos.MoreFit"),
            new Pair2((Object) "com.everrichapp", (Object) "com.everrichapp"),
            new Pair2((Object) "com.camerasideas.Peachy", (Object) "peachy.bodyeditor.faceapp"),
            new Pair2((Object) "com.bravo.ps.mobile", (Object) "com.bravo.ps.mobile"),
            new Pair2((Object) "com.getcluster.Homeroom", (Object) "com.getcluster.android.homeroom"),
            new Pair2((Object) "com.arabbank.neobank", (Object) "com.arabbank.neobank"),
            new Pair2((Object) "com.pma.fdid.mobile", (Object) "com.pma.fdid.mobile"),
            new Pair2((Object) "com.studion.mergearena", (Object) "com.studion.mergearena"),
            new Pair2((Object) "com.HighHeels.Travelist", (Object) "com.arrivinginhighheels.visited"),
            new Pair2((Object) "com.fastmail.FastMail", (Object) "com.fastmail.app"),
            new Pair2((Object) "me.rtrt.app.bba", (Object) "me.rtrt.app.bba"),
            new Pair2((Object) "com.moneydj.mlfund", (Object) "com.moneydj.mlfund"),
            new Pair2((Object) "io.timetrack.ios", (Object) "io.timetrack.timetrackapp"),
            new Pair2((Object) "com.essex.resident", (Object) "com.essex.resident"),
            new Pair2((Object) "com.kagimacOS.Kagi-Search", (Object) "com.kagi.search"),
            new Pair2((Object) "com.treatlifetech.smart", (Object) "com.treatlifetech.smart"),
            new Pair2((Object) "com.game.perfectlands", (Object) "com.game.perfectlands"),
            new Pair2((Object) "com.southwest.nonrev.prod", (Object) "com.southwest.nonrev"),
            new Pair2((Object) "com.snowman.altos-adventure.the-spirit-of-the-mountain", (Object) "com.noodlecake.altosadventure"),
            new Pair2((Object) "com.craftsman.myq", (Object) "com.craftsman.myq"),
            new Pair2((Object) "com.rcahousepoints.rcahousepointsmobile", (Object) "com.rcahousepoints.rcahousepointsmobile"),
            new Pair2((Object) "com.dreamteamapps.dogtranslator", (Object) "com.dreamteamapps.dogtranslator"),
            new Pair2((Object) "com.unilng.uniplayer", (Object) "com.unilng.uniplayer"),
            new Pair2((Object) "com.sa.rize", (Object) "com.sa.rize"),
            new Pair2((Object) "tide.moreless.io", (Object) "io.moreless.tide"),
            new Pair2((Object) "com.playgames.pixelpuzzle", (Object) "com.playgames.pixelpuzzle"),
            new Pair2((Object) "com.pptutor.mathparent", (Object) "com.pptutor.pptutor_math_pad"),
            new Pair2((Object) "com.pranapps.ByteHackerNews", (Object) "com.pranapps.hack"),
            new Pair2((Object) "com.physiapp.lucy", (Object) "com.physitrack.physiapp.lucy"),
            new Pair2((Object) "com.alvaria.wemMobile", (Object) "com.alvaria.wemMobile"),
            new Pair2((Object) "com.eternalwtech.hkapp", (Object) "com.eternalwtech.hkapp"),
            new Pair2((Object) "com.myvisma.myvismamobile", (Object) "com.myvisma.myvismamobile"),
            new Pair2((Object) "com.ios.app.3dayblinds", (Object) "com.app.threedayblinds"),
            new Pair2((Object) "com.exampleuser.dailyreflection", (Object) "com.exampleuser.dailyreflection"),
            new Pair2((Object) "com.chamberlain.myq.community", (Object) "com.chamberlain.myq.community"),
            new Pair2((Object) "com.pacer.pacerapp", (Object) "cc.pacer.androidapp"),
            new Pair2((Object) "com.boohoo.app", (Object) "com.poqstudio.app.platform.boohoo"),
            new Pair2((Object) "com.nbty.hnb", (Object) "com.nbty.hollandbarret"),
            new Pair2((Object) "org.adblockplus.AdblockPlusSafari", (Object) "org.adblockplus.browser"),
            new Pair2((Object) "com.ninjakiwi.bloonstd6", (Object) "com.ninjakiwi.bloonstd6"),
            new Pair2((Object) "com.samplecoder.ACCloud.en", (Object) "ac.cloud.com"),
            new Pair2((Object) "com.sampleauthor.today", (Object) "io.unorderly.structured"),
            new Pair2((Object) "com.MonkeyTaps.IAM", (Object) "com.hrd.iam"),
            new Pair2((Object) "ai.perplexity.comet.ios", (Object) "ai.perplexity.comet"),
            new Pair2((Object) "com.progressive.ProgressiveApp", (Object) "com.phonevalley.progressive"),
            new Pair2((Object) "azdev.citymapper", (Object) "com.citymapper.app.release"),
            new Pair2((Object) "fr.bouyguestelecom.espaceclient", (Object) "fr.bouyguestelecom.ecm.android"),
            new Pair2((Object) "tv.medal.ios", (Object) "tv.medal.recorder"),
            new Pair2((Object) "com.deutschebahn.navigator", (Object) "de.hafas.android.db"),
            new Pair2((Object) "fr.gouv.france-identite", (Object) "fr.gouv.franceidentite"),
            new Pair2((Object) "com.dsw.MobileApp", (Object) "com.dsw.android"),
            new Pair2((Object) "com.halfbrick.jetpackjoyride2", (Object) "com.halfbrick.jetpackjoyride"),
            new Pair2((Object) "com.google.AIEdgeGallery", (Object) "com.google.ai.edge.gallery"),
            new Pair2((Object) "com.ionicframework.olio950459", (Object) "com.olioex.android"),
            new Pair2((Object) "de.example-dev.nfcing", (Object) "cool.nfc"),
            new Pair2((Object) "de.mysports.noexcuse.ios", (Object) "io.noexcuse.android"),
            new Pair2((Object) "com.jio.myjio", (Object) "com.jio.myjio"),
            new Pair2((Object) "com.google.Dynamite", (Object) "com.google.android.apps.dynamite"),
            new Pair2((Object) "fr.mobi.moncompte.ameli", (Object) "fr.cnamts.it.activity"),
            new Pair2((Object) "com.aa.AmericanAirlines", (Object) "com.aa.android"),
            new Pair2((Object) "com.akaso.Video", (Object) "com.cnest.motioncamera"),
            new Pair2((Object) "com.monday.monday", (Object) "com.monday.monday"),
            new Pair2((Object) "us.parkmobile.ParkMobile", (Object) "net.sharewire.parkmobilev2"),
            new Pair2((Object) "com.waterminder.waterminder", (Object) "com.funnmedia.waterminder"),
            new Pair2((Object) "com.refoss.refoss", (Object) "com.refoss.refoss"),
            new Pair2((Object) "ai.cleaner.app", (Object) "ai.storage.cleaner.app"),
            new Pair2((Object) "com.thinkorswim.iSwim", (Object) "com.devexperts.tdmobile.platform.android.thinkorswim"),
            new Pair2((Object) "com.google.Tachyon", (Object) "com.google.android.apps.tachyon"),
            new Pair2((Object) "com.att.osd.myWireless", (Object) "com.att.myWireless"),
            new Pair2((Object) "com.chucklefish.stardewvalley", (Object) "com.chucklefish.stardewvalley"),
            new Pair2((Object) "com.journiapp.book", (Object) "com.journiapp.book"),
            new Pair2((Object) "com.rewardstyle.ltk", (Object) "com.rewardstyle.liketoknowit"),
            new Pair2((Object) "com.fluffyfairygames.idleminertycoon", (Object) "com.fluffyfairygames.idleminertycoon"),
            new Pair2((Object) "com.moxco.bumble", (Object) "com.bumble.app"),
            new Pair2((Object) "com.innovatise.bettergll", (Object) "com.innovatise.bettergll"),
            new Pair2((Object) "olacabs.OlaCabs", (Object) "com.olacabs.customer"),
            new Pair2((Object) "fr.doctolib.www", (Object) "fr.doctolib.www"),
            new Pair2((Object) "com.bose.SoundTouch", (Object) "com.bose.soundtouch"),
            new Pair2((Object) "com.verrus.paybyphone", (Object) "com.paybyphone"),
            new Pair2((Object) "com.cpone.customer", (Object) "com.cpone.customer"),
            new Pair2((Object) "net.ichi2.anki", (Object) "com.ichi2.anki"),
            new Pair2((Object) "de.zalando.iphone", (Object) "de.zalando.mobile"),
            new Pair2((Object) "com.moomoo.mm", (Object) "com.moomoo.trade"),
            new Pair2((Object) "com.caesars.playbytr", (Object) "com.caesars.playbytr"),
            new Pair2((Object) "com.preply", (Object) "com.preply"),
            new Pair2((Object) "com.tencent.mqq", (Object) "com.tencent.mobileqq"),
            new Pair2((Object) "com.TwentySeven.MelonPlayground", (Object) "com.studio27.MelonPlayground"),
            new Pair2((Object) "fr.assurancemaladie.monespacesante", (Object) "fr.assurancemaladie.monespacesante"),
            new Pair2((Object) "com.olo.wafflehouse", (Object) "com.olo.wafflehouse"),
            new Pair2((Object) "in.nic.arogyaSetu", (Object) "nic.goi.aarogyasetu"),
            new Pair2((Object) "com.newstarresearch.retrobowlpro", (Object) "com.newstargames.retrobowl"),
            new Pair2((Object) "com.deepseek.chat", (Object) "com.deepseek.chat"),
            new Pair2((Object) "com.vzw.VZ-Transfer", (Object) "com.verizon.contenttransfer"),
            new Pair2((Object) "com.blacklane.iphone.passenger", (Object) "com.blacklane.passenger"),
            new Pair2((Object) "com.ups.m.iphone", (Object) "com.ups.mobile.android"),
            new Pair2((Object) "com.zynga.pottermatch", (Object) "com.zynga.pottermatch"),
            new Pair2((Object) "com.google.ios.youtubeunplugged", (Object) "com.google.android.youtube.tv"),
            new Pair2((Object) "com.mobisystems.PDFExtra", (Object) "com.mobisystems.mobiscanner"),
            new Pair2((Object) "com.southwest.iphoneprod", (Object) "com.southwestairlines.mobile"),
            new Pair2((Object) "fr.laposte.monidentitenumerique", (Object) "fr.laposte.idn"),
            new Pair2((Object) "com.urbanclap.customer", (Object) "com.urbanclap.urbanclap"),
            new Pair2((Object) "com.osmgolf.18Birdies", (Object) "com.squarevalley.i8birdies"),
            new Pair2((Object) "com.bubble.buster.rescue", (Object) "wool.match.color.sort.jam.puzzle"),
            new Pair2((Object) "com.battle.shoot.dragon", (Object) "defense.roguelike.cell.shoot.survivor"),
            new Pair2((Object) "com.SampleDeveloper.MultiMaze3D", (Object) "com.SampleDeveloper.MultiMaze3D"),
            new Pair2((Object) "com.prudentowl.ios.lavishluck", (Object) "com.prudentowl.gp.lavishluckslots"),
            new Pair2((Object) "net.wooga.junes-journey-hidden-object-mystery-game", (Object) "net.wooga.junes_journey_hidden_object_mystery_game"),
            new Pair2((Object) "com.zenlabs.c25kfree", (Object) "com.c25k"),
            new Pair2((Object) "com.firstclass.radiofree", (Object) "com.firetruck.myradioandroid"),
            new Pair2((Object) "nl.catawiki.bidder-app", (Object) "com.catawiki2"),
            new Pair2((Object) "com.miniclip.footballstrike", (Object) "com.miniclip.footballstrike"),
            new Pair2((Object) "org.redcross.blood", (Object) "com.cube.arc.blood"),
            new Pair2((Object) "de.starfinanz.pushTanApp", (Object) "com.starfinanz.mobile.android.pushtan"),
            new Pair2((Object) "com.useeplus.istorage", (Object) "com.i4season.useeplus"),
            new Pair2((Object) "com.stocktwits.StockTwits", (Object) "org.stocktwits.android.activity"),
            new Pair2((Object) "com.runwayml.mobiletest", (Object) "com.runwayml.prod"),
            new Pair2((Object) "com.bigduckgames.flowplus", (Object) "com.bigduckgames.flow"),
            new Pair2((Object) "com.bestplay.playtestpro", (Object) "com.bestplay.app"),
            new Pair2((Object) "com.hoteltonight.prod", (Object) "com.hoteltonight.android.prod"),
            new Pair2((Object) "com.google.NotebookLM", (Object) "com.google.android.apps.labs.language.tailwind"),
            new Pair2((Object) "com.wa10.member", (Object) "com.wa10.member"),
            new Pair2((Object) "com.offerup.iphone.consumer", (Object) "com.offerup"),
            new Pair2((Object) "com.onemb.shadowborn", (Object) "com.onemb.shadowborn")
        );

    }
}
