/*
 * Keeps the personalization screen's selected categories and selected apps as state flows, and
 * keeps the repository copy in step. The constructor launches PermissionsCoroutine on
 * viewModelScope and shares dataStore.getTask() as categoriesFlow, which starts as null.
 * updateSelectedCategories changes the category set, drops apps that belong to deselected
 * categories from the persisted map, and launches UpdateCategoriesContinuation to write the
 * result. setAppSelected changes one app entry and launches DeviceDataContinuation.
 */
package unnamed;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.FlatteningSequence;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PersonalizationViewModel extends ViewModelBase {
   public static final Logger3 logger = Logger3.forClassName("com/google/android/apps/restore/onboarding/personalization/PersonalizationViewModel");
   /**
    * Its task flow backs categoriesFlow and is read again by UpdateCategoriesContinuation when
    * categoriesFlow has no value yet.
    */
   public final MetricsEventWriter dataStore;
   /**
    * UpdateCategoriesContinuation writes the new category selection through this store's
    * updateData.
    */
   public final androidx.datastore.core.DataStore repository;
   public final StateFlow selectedCategories;
   /**
    * Backs selectedCategories; starts as the empty set.
    */
   public final MutableStateFlow selectedCategoriesState;
   public final StateFlow persistedCategories;
   /**
    * Backs persistedCategories; starts as an empty map keyed by app package name.
    */
   public final MutableStateFlow persistedCategoriesState;
   public final CoroutineScope viewModelScope;
   public final StateFlow categoriesFlow;

   public PersonalizationViewModel(MetricsEventWriter dataStore, CoroutineScope viewModelScope, androidx.datastore.core.DataStore repository) {
      super();
      this.dataStore = dataStore;
      this.viewModelScope = viewModelScope;
      this.repository = repository;
      MutableStateFlow selectedState = FlagFactory.create(EmptySetHolder.INSTANCE);
      this.selectedCategoriesState = selectedState;
      this.selectedCategories = selectedState;
      MutableStateFlow persistedState = FlagFactory.create(MapsKt.emptyMap());
      this.persistedCategoriesState = persistedState;
      this.persistedCategories = persistedState;
      BuildersKt.launch(viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PermissionsCoroutine(this, null, 12));
      // Holds null until the task flow first emits, which is why updateSelectedCategories handles
      // a null response.
      this.categoriesFlow = FlowKt.stateIn(dataStore.getTask(), viewModelScope, new SubscriptionPolicy(5000L, Long.MAX_VALUE), null);
   }

   /**
    * Keeps the categories that the predicate built from selected accepts, flattens each kept
    * category into its items, and maps each item to a string key; callers match these keys against
    * the package names in the persisted map.
    */
   public final Set filterCategories(CategoriesResponse response, Set selected) {
      ProtoList categories = response.categories;
      Sequence sequence = CollectionsKt.asSequence(categories);
      OptInEventHandler predicate = new OptInEventHandler(selected, 20);
      FilteringSequence filtered = new FilteringSequence(sequence, true, predicate);
      ResultMapper mapper = new ResultMapper(20);
      FlatteningSequence expanded = new FlatteningSequence(filtered, mapper, IteratorSelector.INSTANCE);
      DebugStringMapper keyMapper = new DebugStringMapper(1);
      return SequencesKt.toSet(new TransformingSequence(expanded, keyMapper));
   }

   /**
    * Marks one recommended app as selected or not, in the persisted selections and in the stored ones
    * (DeviceDataContinuation 4: setAppSelected's update).
    */
   // guess: the persisted map follows the selection at once, as it holds the stored selected apps (PermissionsCoroutine 12)
   public final void setAppSelected(String packageName, boolean selected) {
      // A fresh copy is needed because a StateFlow ignores a set of an equal value, so changing
      // the held map in place would emit nothing.
      LinkedHashMap apps = new LinkedHashMap((Map) this.persistedCategoriesState.getValue());
      if(selected) {
         apps.put(packageName, Boolean.TRUE);
      } else {
         // Deselecting removes the entry rather than storing false.
         apps.remove(packageName);
      }
      this.persistedCategoriesState.setValue(apps);
      BuildersKt.launch(this.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeviceDataContinuation(this, packageName, selected, null, 4));
   }

   public final void updateSelectedCategories(Set selected) {
      MutableStateFlow selectedState = this.selectedCategoriesState;
      Set current = (Set) selectedState.getValue();
      // Equal sets return early, so nothing is stored or launched.
      if(!StringUtils2.areEqual(current, selected)) {
         // changed holds the categories just deselected: current {a, b} with selected {b, c} gives
         // changed {a}.
         Set changed = CollectionUtils2.minus(current, selected);
         selectedState.setValue(selected);
         Set kept;
         // When nothing was deselected, kept is empty, so the pruning below removes nothing from
         // the persisted map.
         if(changed.isEmpty()) {
            kept = EmptySetHolder.INSTANCE;
         } else {
            CategoriesResponse response = (CategoriesResponse) this.categoriesFlow.getValue();
            // If categoriesFlow has not yet emitted, kept stays null and the pruning is left to
            // UpdateCategoriesContinuation, which waits for the first response.
            if(response != null) {
               kept = this.filterCategories(response, changed);
            } else {
               kept = null;
            }
         }

         // Drops persisted entries whose category is no longer kept.
         if(kept != null) {
            MutableStateFlow persisted = this.persistedCategoriesState;
            Map map = (Map) persisted.getValue();
            LinkedHashMap retained = new LinkedHashMap<>();
            for(Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
               if(!kept.contains((String) entry.getKey())) {
                  retained.put(entry.getKey(), entry.getValue());
               }
            }

            persisted.setValue(retained);
         }

         // kept may be null here; the coroutine then computes and prunes it itself before writing.
         BuildersKt.launch(this.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCategoriesContinuation(kept, this, changed, selected, null));
      }
   }
}
