/*
 * Streams the contents of a hash map held by an owner object to a flow collector, as a suspend
 * routine that can resume. The map keeps a long array of control words, one per group of eight
 * slots, plus parallel slot arrays. For each full slot the routine hands the collector one value,
 * chosen by variant: the element from array b, a new rp pair built from b and c at the same
 * position, or the element from array c. Before each hand-off it writes its scan position into its
 * fields, so a later call to b after a suspension resumes at the next slot instead of restarting.
 * Callers enter through a, which builds a fresh instance with c and then starts it.
 */
package unnamed;

final class MapScanContinuation extends tft implements thh {
   /**
    * Variants 0 and 2 keep the slot array here; variant 1 keeps the owner itself and rereads its
    * map for each entry.
    */
   Object source;
   Object metadata;
   /**
    * Index of the last control word to scan: the array length minus 2, so the final word of the
    * array is never read.
    */
   int lastIndex;
   /**
    * Control word being scanned; a slot's position is index * 8 plus its byte number within the
    * word.
    */
   int index;
   long slotWord;
   /**
    * Full-slot bits of the current word that are not yet cleared; when resuming, the lowest set
    * bit is the slot last handed to the collector.
    */
   long remainingMask;
   /**
    * Zero on the first entry to b and 1 once a hand-off has been attempted; b uses it to choose
    * between reading the map fresh and restoring the saved fields.
    */
   int label;
   /**
    * Set only by c on the new instance; b reads it at the start of each run.
    */
   private Object collector;
   /**
    * 0 selects the rh owner, 1 the rc owner and any other value the sb owner; b and c cast owner
    * by this value, so a constructor whose owner type does not match the variant ends in
    * ClassCastException.
    */
   private final int variant;
   final Object owner;

   /**
    * Used for variant 1; the variant passed must agree with the owner type, as described for
    * variant.
    */
   public MapScanContinuation(rc owner, tfd completion, int variant) {
      super(completion);
      this.variant = variant;
      this.owner = owner;
   }

   /**
    * All three branches do the same work: c builds a new instance bound to the given collector and
    * completion, and b runs it from label 0 with the unit value. The result is that unit value at
    * the end of the map, or the suspended marker.
    */
   @Override
   public final Object a(Object value, Object completion) {
      Object outcome;
      switch(variant) {
         case 0: {
            tfd created = this.c((tjw)value, (tfd)completion);
            tdf unit = tdf.a;
            outcome = ((MapScanContinuation)created).b(unit);
            break;
         }
         case 1: {
            tfd created = this.c((tjw)value, (tfd)completion);
            tdf unit = tdf.a;
            outcome = ((MapScanContinuation)created).b(unit);
            break;
         }
         default: {
            tfd created = this.c((tjw)value, (tfd)completion);
            tdf unit = tdf.a;
            outcome = ((MapScanContinuation)created).b(unit);
         }
      }

      return outcome;
   }

   // Walks the map's control words eight slots at a time; a clear high bit in a control byte marks a full slot.
   @Override
   public final Object b(Object result) {
      // Each branch either restores the saved fields (label not zero) or reads the map from owner,
      // then scans word by word. It returns tdf.a once word lastIndex is finished or when there
      // are fewer than two control words, and returns COROUTINE_SUSPENDED as soon as the collector
      // does.
      switch(variant) {
         case 0: {
            tjw flowCollector = (tjw)this.collector;
            tfj suspended = tfj.COROUTINE_SUSPENDED;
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
               MergedCallCredentials.bK(result);

               while(true) {
                  // Clears the bit of the slot emitted before the suspension, so that slot is not
                  // sent twice; when no bits remain, the word is done.
                  mask &= mask - 1L;
                  if (mask == 0L) {
                     break;
                  }

                  // Each full slot sets bit 7 of its byte, so trailing zeros divided by 8 gives
                  // the byte number: a lowest set bit at 23 gives slot 2, which in word 3 is
                  // position 26.
                  int slot = Long.numberOfTrailingZeros(mask) >>> 3;
                  Object element = ((Object[])slots)[(index << 3) + slot];
                  // All scan state is saved before the call, because after a suspension control
                  // returns here only through a later call to b.
                  this.collector = flowCollector;
                  this.source = slots;
                  this.metadata = metadata;
                  this.lastIndex = lastIndex;
                  this.index = index;
                  this.slotWord = word;
                  this.remainingMask = mask;
                  label = 1;
                  if (flowCollector.a(element, this) == suspended) {
                     return suspended;
                  }
               }

               // After the resumed word ends, the loop below carries on from the next word.
               if (index == lastIndex) {
                  return tdf.a;
               }

               index++;
            } else {
               MergedCallCredentials.bK(result);
               rt map = ((rh)owner).a_2;
               slots = map.b;
               long[] metadataArray = map.a;
               metadata = metadataArray;
               lastIndex = metadataArray.length - 2;
               // An array of length 0 or 1 gives a negative last index, so there is nothing to
               // scan.
               if (lastIndex < 0) {
                  return tdf.a;
               }
            }

            while(true) {
               long word = ((long[])metadata)[index];

               // Example: a word whose low byte has its top bit set and whose other bytes have it
               // clear yields mask 0x8080808080808000, which is seven full slots, numbered 1 to 7.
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
                  if (flowCollector.a(element, this) == suspended) {
                     return suspended;
                  }
               }

               if (index == lastIndex) {
                  return tdf.a;
               }

               index++;
            }
         }
         case 1: {
            tjw flowCollector = (tjw)this.collector;
            Object suspended = tfj.COROUTINE_SUSPENDED;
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
               MergedCallCredentials.bK(result);

               while(true) {
                  mask &= mask - 1L;
                  if (mask == 0L) {
                     break;
                  }

                  int slot = Long.numberOfTrailingZeros(mask) >>> 3;
                  int position = (current << 3) + slot;
                  // Rereads the owner's map for each entry, so the pair comes from whatever arrays
                  // a_2 holds at that moment, at the saved position.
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
                  if (flowCollector.a(entry, this) == suspended) {
                     return suspended;
                  }
               }

               if (current == lastIndex) {
                  return tdf.a;
               }

               // Variant 1 tracks the resumed word in current and continues with the next word
               // through index.
               index = current + 1;
            } else {
               MergedCallCredentials.bK(result);
               source = owner;
               long[] metadataArray = ((rc)source).a_2.a;
               metadata = metadataArray;
               lastIndex = metadataArray.length - 2;
               if (lastIndex < 0) {
                  return tdf.a;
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
                  if (flowCollector.a(entry, this) == suspended) {
                     return suspended;
                  }
               }

               if (index == lastIndex) {
                  return tdf.a;
               }

               index++;
            }
         }
         default: {
            tjw flowCollector = (tjw)this.collector;
            Object suspended = tfj.COROUTINE_SUSPENDED;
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
               MergedCallCredentials.bK(result);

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
                  if (flowCollector.a(element, this) == suspended) {
                     return suspended;
                  }
               }

               if (index == lastIndex) {
                  return tdf.a;
               }

               index++;
            } else {
               MergedCallCredentials.bK(result);
               // Same walk as variant 0, but the elements come from array c.
               rt map = ((sb)owner).a_2;
               slots = map.c;
               long[] metadataArray = map.a;
               metadata = metadataArray;
               lastIndex = metadataArray.length - 2;
               if (lastIndex < 0) {
                  return tdf.a;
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
                  if (flowCollector.a(element, this) == suspended) {
                     return suspended;
                  }
               }

               if (index == lastIndex) {
                  return tdf.a;
               }

               index++;
            }
         }
      }
   }

   @Override
   public final tfd c(Object collector, tfd completion) {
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

   public MapScanContinuation(rh owner, tfd completion, int variant) {
      super(completion);
      this.variant = variant;
      this.owner = owner;
   }

   public MapScanContinuation(sb owner, tfd completion, int variant) {
      super(completion);
      this.variant = variant;
      this.owner = owner;
   }
}
