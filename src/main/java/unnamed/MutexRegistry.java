/*
 * Hands out one shared CompletableDeferred per integer key from a static concurrent map.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CompletableDeferred;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ConcurrentMap;

public final class MutexRegistry {
   public static final ConcurrentHashMap mutexesByKey = new ConcurrentHashMap<>();

   public static final CompletableDeferred getMutex(int key) {
      ConcurrentMap mutexes = mutexesByKey;
      Integer boxedKey = key;
      Object existing = mutexes.get(boxedKey);
      // On a miss, putIfAbsent settles any race: a thread that loses drops its own new deferred
      // and returns the stored one, so every caller for a key gets the same object.
      if(existing == null) {
         CompletableDeferred mutex = CompletableDeferredKt.CompletableDeferred((Job) null);
         Object previousMutex = mutexes.putIfAbsent(boxedKey, mutex);
         if(previousMutex != null) {
            mutex = (CompletableDeferred) previousMutex;
         }
         return mutex;
      }
      return (CompletableDeferred) existing;
   }

   public static final ConcurrentHashMap sharedLocks = new ConcurrentHashMap<>();
}
