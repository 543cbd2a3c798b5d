/*
 * Derives a client instance id from a device id and a numeric lookup id, and memoizes each result
 * in a shared static two-level cache, so repeat calls skip the computation.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class ClientInstanceIdCalculator {
    private static final Logger3 LOGGER = Logger3.getLogger("com/google/android/apps/pixelmigrate/cloudrestore/models/ClientInstanceIdGenerator");
    static final Cache cache = new MapCache(new LinkedHashMap());
    private static final Object LOCK = new Object();

    public static String generate(String deviceId, String deviceLookupId) {
        String clientInstanceId;
        String digest;
        String result = null;
        // A null lookup id yields null without touching the cache; a non-numeric one makes
        // parseLong throw outside the try below.
        if (deviceLookupId == null) {
            digest = null;
        } else {
            // Clear the lowest bit and format the value as 16 hex digits.
            digest = String.format(Locale.US, "%016x", Long.valueOf(Long.parseLong(deviceLookupId) & (-2)));
        }
        if (digest != null) {
            // The lookup, computation and put all run under one lock, so concurrent callers for
            // the same ids compute once. The cache is keyed by the raw lookup id, so "6" and "7"
            // get separate entries even though both give digest 0000000000000006.
            synchronized (LOCK) {
                Cache currentCache = cache;
                Object cached = null;
                if (deviceId != null) {
                    Map map = (Map) CollectionUtils.lookup(new CacheLookup((AbstractMapCache) currentCache), deviceId);
                    if (map != null) {
                        cached = CollectionUtils.lookup(map, deviceLookupId);
                    }
                }
                clientInstanceId = (String) cached;
                if (clientInstanceId == null) {
                    // A failure is logged and yields null, which is not cached, so the next call
                    // tries again.
                    try {
                        clientInstanceId = CollectionUtils.compute(deviceId, digest);
                    } catch (Exception e) {
                        LOGGER.atSevere().withCause(e).withSource("com/google/android/apps/pixelmigrate/cloudrestore/models/ClientInstanceIdGenerator", "generate", 59, "ClientInstanceIdGenerator.java").log("ClientInstanceIdCalculator.calculate error");
                        clientInstanceId = null;
                    }
                    if (clientInstanceId != null) {
                        cache.put(deviceId, deviceLookupId, clientInstanceId);
                    }
                }
                result = clientInstanceId;
            }
        }
        return result;
    }
}
