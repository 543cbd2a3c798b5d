/*
 * Keeps ItemStreamExpectation3 objects in a concurrent map keyed by item hash, so transfer code
 * can find an item's expectation by hash and notify all of them when a transport fails.
 * getExpectation throws IllegalStateException for an unknown hash instead of returning null.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Iterator;
import java.util.Map;

/** Holds the stream expectations of the items currently being transferred, keyed by item hash. */
public final class ItemStreamExpectationHolder {

  public static final GoogleClassNameLogger LOG =
      GoogleClassNameLogger.i(
          "com/google/android/apps/pixelmigrate/migrate/service/protocol/ItemStreamExpectationHolder");

  /**
   * ConcurrentHashMap rejects null keys and values, so putExpectation with a null expectation
   * throws NullPointerException.
   */
  public final Map<Long, ItemStreamExpectation3> expectations = new ConcurrentHashMap<>();

  public final ItemStreamExpectation3 getExpectation(Long itemHash) {
    if (!expectations.containsKey(itemHash)) {
      throw new IllegalStateException("Hashed item not found");
    }
    return expectations.get(itemHash);
  }

  public final void putExpectation(long itemHash, ItemStreamExpectation3 streamExpectation) {
    expectations.put(itemHash, streamExpectation);
  }

  public final void propagateTransportError(ConnectionType2 connectionType) {
    LOG
        .c()
        .l(
            "com/google/android/apps/pixelmigrate/migrate/service/protocol/ItemStreamExpectationHolder",
            "transportError",
            74,
            "ItemStreamExpectationHolder.java")
        .H(
            "Propagating %s transport error for %d items",
            connectionType.name(), expectations.size());

    // Each visited expectation gets the failing medium set before its update. Entries are not
    // removed, so a later putExpectation with the same hash replaces them.
    Iterator iterator = GuavaImmutableMap.f(expectations).c_3().k_3();
    while (iterator.hasNext()) {
      ItemStreamExpectation3 itemStreamExpectation = (ItemStreamExpectation3) iterator.next();
      itemStreamExpectation.setConnectionType(connectionType);
      itemStreamExpectation.onUpdate(3, new TransportEvent(null));
    }
  }
}
