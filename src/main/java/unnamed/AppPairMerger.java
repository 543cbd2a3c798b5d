/*
 * Merges two FetchAppsResult values for a stream reduce: each output list is the first argument's
 * list followed by the second's, with later duplicates dropped, so [A, B] and [B, C] give [A, B,
 * C].
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

public final class AppPairMerger implements BinaryOperator {

   public final BiFunction andThen(Function function) {
      return BiFunction$_CC.$default$andThen(this, function);
   }

   @Override
   public final Object apply(Object o1, Object o2) {
      FetchAppsResult pair1 = (FetchAppsResult) o1;
      FetchAppsResult pair2 = (FetchAppsResult) o2;

      // Fails with NullPointerException on a null second argument; a null first argument fails on
      // the field read just below.
      pair2.getClass();

      ImmutableList available = pair1.availableApps;
      ImmutableList available2 = pair2.availableApps;

      return new FetchAppsResult(CollectionUtils.toImmutableList(CollectionsKt.distinct(
              CollectionsKt.plus(available, available2))),
            CollectionUtils.toImmutableList(CollectionsKt.distinct(CollectionsKt.plus(
                    pair1.unavailableApps, pair2.unavailableApps))));
   }
}
