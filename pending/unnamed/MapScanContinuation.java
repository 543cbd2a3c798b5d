package unnamed;
import kotlin.sequences.SequenceScope;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

final class MapScanContinuation extends RestrictedSuspendLambda implements Function2<Object, Object, Object> {
   Object source;
   Object metadata;
   int lastIndex;
   int index;
   long slotWord;
   long remainingMask;
   int label;
   private Object collector;
   private final int variant;
   final Object owner;

   public MapScanContinuation(rc owner, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      Object outcome;
      switch(variant) {
         case 0: {
            Continuation created = this.create((SequenceScope)value, (Continuation)completion);
            Unit unit = Unit.INSTANCE;
            outcome = ((MapScanContinuation)created).invokeSuspend(unit);
            break;
         }
         case 1: {
            Continuation created = this.create((SequenceScope)value, (Continuation)completion);
            Unit unit = Unit.INSTANCE;
            outcome = ((MapScanContinuation)created).invokeSuspend(unit);
            break;
         }
         default: {
            Continuation created = this.create((SequenceScope)value, (Continuation)completion);
            Unit unit = Unit.INSTANCE;
            outcome = ((MapScanContinuation)created).invokeSuspend(unit);
         }
      }

      return outcome;
   }

   // Walks the map's control words eight slots at a time; a clear high bit in a control byte marks a full slot.
   @Override
   public final Object invokeSuspend(Object result) {
      switch(variant) {
         case 0: {
            SequenceScope flowCollector = (SequenceScope)this.collector;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object slots;
            Object metadata;
            int lastIndex;
            int index = 0;
            if (label != 0) {
               long mask = this.remainingMask;
               long word = this.slotWord;
               index = this.index;
               lastIndex = this.lastIndex;
               metadata = this.metadata;
               slots = this.source;
               ResultKt.throwOnFailure(result);

               while(true) {
                  mask &= mask - 1L;
                  if (mask == 0L) {
                     break;
                  }

                  int slot = Long.numberOfTrailingZeros(mask) >>> 3;
                  Object element = ((Object[])slots)[(index << 3) + slot];
                  this.collector = flowCollector;
                  this.source = slots;
                  this.metadata = metadata;
                  this.lastIndex = lastIndex;
                  this.index = index;
                  this.slotWord = word;
                  this.remainingMask = mask;
                  label = 1;
                  if (flowCollector.yield(element, this) == suspended) {
                     return suspended;
                  }
               }

               if (index == lastIndex) {
                  return Unit.INSTANCE;
               }

               index++;
            } else {
               ResultKt.throwOnFailure(result);
               rt map = ((rh)owner).a_2;
               slots = map.b;
               long[] metadataArray = map.a;
               metadata = metadataArray;
               lastIndex = metadataArray.length - 2;
               if (lastIndex < 0) {
                  return Unit.INSTANCE;
               }
            }

            while(true) {
               long word = ((long[])metadata)[index];

               for (long mask = ~word & 0x8080808080808080L; mask != 0L; mask &= mask - 1L) {
                  int slot = Long.numberOfTrailingZeros(mask) >>> 3;
                  Object element = ((Object[])slots)[(index << 3) + slot];
                  this.collector = flowCollector;
                  this.source = slots;
                  this.metadata = metadata;
                  this.lastIndex = lastIndex;
                  this.index = index;
                  this.slotWord = word;
                  this.remainingMask = mask;
                  label = 1;
                  if (flowCollector.yield(element, this) == suspended) {
                     return suspended;
                  }
               }

               if (index == lastIndex) {
                  return Unit.INSTANCE;
               }

               index++;
            }
         }
         case 1: {
            SequenceScope flowCollector = (SequenceScope)this.collector;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object source;
            Object metadata;
            int lastIndex;
            int index = 0;
            if (label != 0) {
               long mask = this.remainingMask;
               long word = this.slotWord;
               int current = this.index;
               lastIndex = this.lastIndex;
               metadata = this.metadata;
               source = this.source;
               ResultKt.throwOnFailure(result);

               while(true) {
                  mask &= mask - 1L;
                  if (mask == 0L) {
                     break;
                  }

                  int slot = Long.numberOfTrailingZeros(mask) >>> 3;
                  int position = (current << 3) + slot;
                  rt map = ((rc)source).a_2;
                  rp entry = new rp(map.b[position], map.c[position]);
                  this.collector = flowCollector;
                  this.source = source;
                  this.metadata = metadata;
                  this.lastIndex = lastIndex;
                  this.index = current;
                  this.slotWord = word;
                  this.remainingMask = mask;
                  label = 1;
                  if (flowCollector.yield(entry, this) == suspended) {
                     return suspended;
                  }
               }

               if (current == lastIndex) {
                  return Unit.INSTANCE;
               }

               index = current + 1;
            } else {
               ResultKt.throwOnFailure(result);
               source = owner;
               long[] metadataArray = ((rc)source).a_2.a;
               metadata = metadataArray;
               lastIndex = metadataArray.length - 2;
               if (lastIndex < 0) {
                  return Unit.INSTANCE;
               }
            }

            while(true) {
               long word = ((long[])metadata)[index];

               for (long mask = ~word & 0x8080808080808080L; mask != 0L; mask &= mask - 1L) {
                  int slot = Long.numberOfTrailingZeros(mask) >>> 3;
                  int position = (index << 3) + slot;
                  rt map = ((rc)source).a_2;
                  rp entry = new rp(map.b[position], map.c[position]);
                  this.collector = flowCollector;
                  this.source = source;
                  this.metadata = metadata;
                  this.lastIndex = lastIndex;
                  this.index = index;
                  this.slotWord = word;
                  this.remainingMask = mask;
                  label = 1;
                  if (flowCollector.yield(entry, this) == suspended) {
                     return suspended;
                  }
               }

               if (index == lastIndex) {
                  return Unit.INSTANCE;
               }

               index++;
            }
         }
         default: {
            SequenceScope flowCollector = (SequenceScope)this.collector;
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object slots;
            Object metadata;
            int lastIndex;
            int index = 0;
            if (label != 0) {
               long mask = this.remainingMask;
               long word = this.slotWord;
               index = this.index;
               lastIndex = this.lastIndex;
               metadata = this.metadata;
               slots = this.source;
               ResultKt.throwOnFailure(result);

               while(true) {
                  mask &= mask - 1L;
                  if (mask == 0L) {
                     break;
                  }

                  int slot = Long.numberOfTrailingZeros(mask) >>> 3;
                  Object element = ((Object[])slots)[(index << 3) + slot];
                  this.collector = flowCollector;
                  this.source = slots;
                  this.metadata = metadata;
                  this.lastIndex = lastIndex;
                  this.index = index;
                  this.slotWord = word;
                  this.remainingMask = mask;
                  label = 1;
                  if (flowCollector.yield(element, this) == suspended) {
                     return suspended;
                  }
               }

               if (index == lastIndex) {
                  return Unit.INSTANCE;
               }

               index++;
            } else {
               ResultKt.throwOnFailure(result);
               rt map = ((sb)owner).a_2;
               slots = map.c;
               long[] metadataArray = map.a;
               metadata = metadataArray;
               lastIndex = metadataArray.length - 2;
               if (lastIndex < 0) {
                  return Unit.INSTANCE;
               }
            }

            while(true) {
               long word = ((long[])metadata)[index];

               for (long mask = ~word & 0x8080808080808080L; mask != 0L; mask &= mask - 1L) {
                  int slot = Long.numberOfTrailingZeros(mask) >>> 3;
                  Object element = ((Object[])slots)[(index << 3) + slot];
                  this.collector = flowCollector;
                  this.source = slots;
                  this.metadata = metadata;
                  this.lastIndex = lastIndex;
                  this.index = index;
                  this.slotWord = word;
                  this.remainingMask = mask;
                  label = 1;
                  if (flowCollector.yield(element, this) == suspended) {
                     return suspended;
                  }
               }

               if (index == lastIndex) {
                  return Unit.INSTANCE;
               }

               index++;
            }
         }
      }
   }

   @Override
   public final Continuation create(Object collector, Continuation completion) {
      switch(variant) {
         case 0:
            MapScanContinuation keysScan = new MapScanContinuation((rh)this.owner, completion, 0);
            keysScan.collector = collector;
            return keysScan;
         case 1:
            MapScanContinuation entriesScan = new MapScanContinuation((rc)this.owner, completion, 1);
            entriesScan.collector = collector;
            return entriesScan;
         default:
            MapScanContinuation valuesScan = new MapScanContinuation((sb)this.owner, completion, 2);
            valuesScan.collector = collector;
            return valuesScan;
      }
   }

   public MapScanContinuation(rh owner, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.owner = owner;
   }

   public MapScanContinuation(sb owner, Continuation completion, int variant) {
      super(2, completion);
      this.variant = variant;
      this.owner = owner;
   }
}
