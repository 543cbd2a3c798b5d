/*
 * Runs one of three proto-updating suspend steps, picked by caseId, each taking a message and
 * returning an updated copy or the message itself. Case 0 adds a key/value pair to a
 * StringPairProto's unknownFields map; case 1 rebuilds PersonalizationSelections with new
 * categories and without some app entries; any other caseId inspects a DeferredLoggingState and
 * may set its flag, hand out its stats through an ObjectRef or set a BooleanRef. invoke uses
 * create to build a new instance holding the input in L$0, then runs invokeSuspend once, which
 * never suspends.
 */
package unnamed;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import j$.util.DesugarCollections;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class CoroutineTask2 extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The input message, stored by create and read by invokeSuspend.
    */
   Object L$0;
   /**
    * 0 and 1 choose their own cases; every other value takes the DeferredLoggingState path.
    */
   private final int caseId;
   /**
    * What first and second hold depends on the constructor used, so each case casts them back to
    * its own types.
    */
   final Object first;
   final Object second;

   public CoroutineTask2(String key, String value, Continuation completion, int caseId) {
      super(2, completion);
      this.caseId = caseId;
      this.first = key;
      this.second = value;
   }

   /**
    * Fields are assigned crosswise here: the key set goes to second and the category values to
    * first, an order create repeats when it copies the task.
    */
   public CoroutineTask2(Set retainedKeys, Set listValues, Continuation completion, int caseId) {
      super(2, completion);
      this.caseId = caseId;
      this.second = retainedKeys;
      this.first = listValues;
   }

   /**
    * Also crosswise: the stats ref goes to second and the flag ref to first.
    */
   public CoroutineTask2(ObjectRef statsRef, BooleanRef flagRef, Continuation completion, int caseId) {
      super(2, completion);
      this.caseId = caseId;
      this.second = statsRef;
      this.first = flagRef;
   }

   @Override
   public final Object invoke(Object input, Object completion) {
      int caseId = this.caseId;
      Object outcome;
      if (caseId != 0) {
         if (caseId != 1) {
            Continuation continuation = this.create((DeferredLoggingState)input, (Continuation)completion);
            Unit unit = Unit.INSTANCE;
            outcome = ((CoroutineTask2)continuation).invokeSuspend(unit);
         } else {
            Continuation continuation = this.create((PersonalizationSelections)input, (Continuation)completion);
            Unit unit = Unit.INSTANCE;
            outcome = ((CoroutineTask2)continuation).invokeSuspend(unit);
         }
      } else {
         Continuation continuation = this.create((StringPairProto)input, (Continuation)completion);
         Unit unit = Unit.INSTANCE;
         outcome = ((CoroutineTask2)continuation).invokeSuspend(unit);
      }

      return outcome;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int caseId = this.caseId;
      GeneratedMessageLite resultMessage;
      if (caseId != 0) {
         if (caseId != 1) {
            CollectionUtils2.throwOnFailure(result);
            DeferredLoggingState state = (DeferredLoggingState)this.L$0;
            resultMessage = state;
            // Only a partial state with nothing remaining and total at least count is acted on;
            // anything else falls through and is returned unchanged.
            if (state.isPartial && !state.remaining) {
               int total = state.total;
               int count = state.count;
               if (total >= count) {
                  // When bit 16 of bitField is set, the stats (or the default instance if null) go
                  // out through the ObjectRef and a copy with the flag set is returned; example:
                  // total 5, count 3 with the bit set takes this path.
                  if ((state.bitField & 16) != 0) {
                     ObjectRef statsRef = (ObjectRef)this.second;
                     ImportStats stats = state.stats;
                     if (stats == null) {
                        stats = ImportStats.DEFAULT_INSTANCE;
                     }

                     statsRef.element = stats;
                     MessageBuilder builder = resultMessage.toBuilder();
                     builder.getClass();
                     MigrationDataUtil.setFlag(true, builder);
                     return MigrationDataUtil.buildLoggingState(builder);
                  }

                  // Example: total 4, count 0, bit clear gives a copy with the flag set; total 4,
                  // count 2, bit clear returns the state unchanged and sets the BooleanRef to
                  // true.
                  if (count == 0) {
                     MessageBuilder builder = resultMessage.toBuilder();
                     builder.getClass();
                     MigrationDataUtil.setFlag(true, builder);
                     return MigrationDataUtil.buildLoggingState(builder);
                  }

                  ((BooleanRef)this.first).element = true;
                  return resultMessage;
               }
            }
         } else {
            CollectionUtils2.throwOnFailure(result);
            PersonalizationSelections message = (PersonalizationSelections)this.L$0;
            Map entries = DesugarCollections.unmodifiableMap(message.selectedApps);
            entries.getClass();
            // Keeps the source iteration order for the later putAll. Example: entries {a:1,b:2}
            // with removed keys {a,c} gives {b:2}.
            LinkedHashMap retained = new LinkedHashMap();
            Iterator iterator = entries.entrySet().iterator();

            // Keep only the entries whose keys are not in the removed key set.
            while (iterator.hasNext()) {
               Object retainedKeys = this.second;
               Map.Entry entry = (Map.Entry)iterator.next();
               if (!((Set)retainedKeys).contains((String)entry.getKey())) {
                  retained.put(entry.getKey(), entry.getValue());
               }
            }

            Object listValues = this.first;
            MessageBuilder builder = message.toBuilder();
            RestoreSetupUtils.listFieldView(builder);
            // copyOnWrite precedes each direct write to builder.instance so the input message
            // itself is not changed.
            builder.copyOnWrite();
            ((PersonalizationSelections)builder.instance).selectedCategories = EmptyProtoList.INSTANCE;
            RestoreSetupUtils.listFieldView(builder);
            builder.copyOnWrite();
            PersonalizationSelections target = (PersonalizationSelections)builder.instance;
            ProtoList items = target.selectedCategories;
            // If the list now in place cannot be modified, a mutable copy replaces it before the
            // new values are appended.
            if (!items.isModifiable()) {
               target.selectedCategories = ProtoMessage2.mutableCopy(items);
            }

            // After this the category list holds exactly the values in first, in their iteration
            // order.
            ListAppender.addAll((Iterable)listValues, target.selectedCategories);
            RestoreSetupUtils.mapFieldView(builder);
            builder.copyOnWrite();
            ((PersonalizationSelections)builder.instance).getMutableEntriesMap().clear();
            RestoreSetupUtils.mapFieldView(builder);
            builder.copyOnWrite();
            ((PersonalizationSelections)builder.instance).getMutableEntriesMap().putAll(retained);
            ProtoMessage2 built = (ProtoMessage2) builder.build();
            built.getClass();
            resultMessage = (PersonalizationSelections)built;
         }
      } else {
         CollectionUtils2.throwOnFailure(result);
         MessageBuilder builder = ((StringPairProto)this.L$0).toBuilder();
         Object key = this.first;
         // These getClass calls throw NullPointerException on a null key or value before the
         // builder is touched.
         key.getClass();
         Object value = this.second;
         value.getClass();
         builder.copyOnWrite();
         StringPairProto target = (StringPairProto)builder.instance;
         ProtoMap entries = target.unknownFields;
         // A map that is not mutable is copied first; put then adds the entry or replaces the
         // value of an existing key.
         if (!entries.isMutable) {
            target.unknownFields = entries.mutableCopy();
         }

         target.unknownFields.put(key, value);
         resultMessage = builder.build();
         resultMessage.getClass();
      }

      return resultMessage;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      int caseId = this.caseId;
      CoroutineTask2 task;
      if (caseId != 0) {
         if (caseId != 1) {
            Object statsRef = this.second;
            Object flagRef = this.first;
            BooleanRef booleanRef = (BooleanRef)flagRef;
            task = new CoroutineTask2((ObjectRef)statsRef, booleanRef, completion, 2);
            task.L$0 = value;
         } else {
            task = new CoroutineTask2((Set)this.second, (Set)this.first, completion, 1);
            task.L$0 = value;
         }
      } else {
         Object key = this.first;
         Object entryValue = this.second;
         String entryValueString = (String)entryValue;
         task = new CoroutineTask2((String)key, entryValueString, completion, 0);
         task.L$0 = value;
      }

      return task;
   }
}
