/*
 * Finishes a category update begun in PersonalizationViewModel.updateSelectedCategories. When no
 * kept set was passed, it waits for the first categories response, computes the keys of the
 * deselected categories and prunes the persisted app map. It then writes the new selection through
 * the repository's updateData. label records progress: 0 at start, 1 while waiting for the
 * response, 2 while waiting for the write. CancellationException is rethrown so cancellation still
 * propagates; any other failure is logged and swallowed.
 */
package unnamed;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

final class UpdateCategoriesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Keys to prune as computed by the view model, or null when categoriesFlow had no value yet.
    */
   final Set categories;
   /**
    * Holds the view model across the first suspension and is cleared before the second.
    */
   Object result;
   int label;
   final PersonalizationViewModel viewModel;
   /**
    * The deselected categories, used to compute kept when it is null.
    */
   final Set previousCategories;
   final Set selectedCategories;

   public UpdateCategoriesContinuation(Set categories, PersonalizationViewModel viewModel, Set previousCategories, Set selectedCategories, Continuation continuation) {
      super(2, continuation);
      this.categories = categories;
      this.viewModel = viewModel;
      this.previousCategories = previousCategories;
      this.selectedCategories = selectedCategories;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((UpdateCategoriesContinuation) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      // On a fresh start, a failed outcome is rethrown before any work.
      if(state == 0) {
         CollectionUtils2.throwOnFailure(outcome);
      }

      try {
         if(state == 0 || state == 1) {
            Set kept = this.categories;
            // Recomputes only when resuming from the first suspension or when no precomputed set
            // exists.
            if(state == 1 || kept == null) {
               Object owner;
               if(state == 0) {
                  PersonalizationViewModel viewModel = this.viewModel;
                  owner = viewModel;
                  Flow task = viewModel.dataStore.getTask();
                  this.result = owner;
                  this.label = 1;
                  // Suspends until the task flow yields its first response, then resumes in state
                  // 1 with that response as outcome.
                  outcome = FlowKt.first(task, this);
                  if(outcome == suspended) {
                     return suspended;
                  }
               } else {
                  owner = this.result;
                  CollectionUtils2.throwOnFailure(outcome);
               }

               kept = ((PersonalizationViewModel) owner).filterCategories((CategoriesResponse) outcome, this.previousCategories);
            }

            // Drops persisted entries whose category is no longer kept.
            if(this.categories == null) {
               // Pruning runs here only in the null case, because the view model already pruned
               // when it had a set.
               MutableStateFlow persisted = this.viewModel.persistedCategoriesState;
               Map current = (Map) persisted.getValue();
               LinkedHashMap retained = new LinkedHashMap<>();
               for(Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
                  if(!kept.contains((String) entry.getKey())) {
                     retained.put(entry.getKey(), entry.getValue());
                  }
               }

               persisted.setValue(retained);
            }

            androidx.datastore.core.DataStore repository = this.viewModel.repository;
            // The update receives both the keys to drop and the full new selection.
            CoroutineTask2 update = new CoroutineTask2(kept, this.selectedCategories, null, 1);
            // Cleared so the view model is not held through the pending write.
            this.result = null;
            this.label = 2;
            if(repository.updateData(update, this) == suspended) {
               return suspended;
            }
         } else {
            // Resuming after the write, a failed outcome is rethrown into the catch below, which
            // logs it.
            CollectionUtils2.throwOnFailure(outcome);
         }

         ((LogBuilder) PersonalizationViewModel.logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/PersonalizationViewModel", "updateSelectedCategories$<anonymous>", 99, "PersonalizationViewModel.kt")).log("Persisted selected categories: %s", this.selectedCategories);
      } catch (Exception e) {
         // Rethrown so a cancelled viewModelScope is not logged as a DataStore failure.
         if(e instanceof CancellationException) {
            throw (CancellationException) e;
         }

         ((LogBuilder) ((LogBuilder) PersonalizationViewModel.logger.atSevere()).withCause(e).withInjectedLogSite("com/google/android/apps/restore/onboarding/personalization/PersonalizationViewModel", "updateSelectedCategories$<anonymous>", 102, "PersonalizationViewModel.kt")).log("Failed to update categories in DataStore");
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      // Each launch gets a fresh instance carrying the same four inputs.
      return new UpdateCategoriesContinuation(this.categories, this.viewModel, this.previousCategories, this.selectedCategories, continuation);
   }
}
