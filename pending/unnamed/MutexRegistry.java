package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ConcurrentMap;

public final class MutexRegistry {
   /**
    * Mutexes are created on demand and no entry is ever removed here.
    */
   public static final ConcurrentHashMap mutexesByKey = new ConcurrentHashMap<>();

   public static final tlt getMutex(int key) {
      ConcurrentMap mutexes = mutexesByKey;
      Integer boxedKey = key;
      Object existing = mutexes.get(boxedKey);
      if(existing == null) {
         tlt mutex = new tlt();
         // Two callers may both create a mutex, but putIfAbsent keeps one, so every caller shares
         // a single mutex per key.
         Object previousMutex = mutexes.putIfAbsent(boxedKey, mutex);
         if(previousMutex != null) {
            mutex = (tlt) previousMutex;
         }
         return mutex;
      }
      return (tlt) existing;
   }

   public static final ConcurrentHashMap sharedLocks = new ConcurrentHashMap<>();
}
