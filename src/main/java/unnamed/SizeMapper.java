/*
 * Turns one object into a long according to kind, for use as a ToLongFunction in stream sums.
 * Kinds 0, 1, 3, 4 and 5 return a PathEntry's size, kind 2 a handler's getTotalBytes, kinds 6, 8
 * and 10 a TransportSnapshot's startTime_, and kind 7 the message's startValue plus delta.
 */
package unnamed;

import j$.util.Collection$_EL;

import java.util.function.ToLongFunction;

public final class SizeMapper implements ToLongFunction {
   /**
    * Chooses the branch in applyAsLong; the caller must pass an object of the type that branch
    * casts to, or a ClassCastException follows.
    */
   private final int kind;

   public SizeMapper(int kind) {
      this.kind = kind;
   }

   @Override
   public final long applyAsLong(Object o) {
      long value;
      switch (this.kind) {
      case 0: {
         PathEntry entry = (PathEntry) o;
         Logger3 logger = CachingStrategy.logger;
         value = entry.size;
         break;
      }
      case 1:
         value = ((PathEntry) o).size;
         break;
      case 2:
         value = ((AbstractMediaFlavorHandler) o).getTotalBytes();
         break;
      case 3: {
         PathEntry entry = (PathEntry) o;
         Logger3 logger = MediaItemRestore.logger;
         value = entry.size;
         break;
      }
      case 4: {
         PathEntry entry = (PathEntry) o;
         Logger3 logger = MediaItemRestore.logger;
         value = entry.size;
         break;
      }
      case 5: {
         PathEntry entry = (PathEntry) o;
         Logger3 logger = MediaItemRestore.logger;
         value = entry.size;
         break;
      }
      case 6:
         value = ((TransportSnapshot) o).startTime_;
         break;
      case 7: {
         MessageBuilder builder = (MessageBuilder) o;
         int maxValue = IosMediaFlavorHandler.MAX_VALUE_PLACEHOLDER;
         ProtoMessage3 message = (ProtoMessage3) builder.message;
         long startValue = message.startValue;
         value = message.delta + startValue;
         break;
      }
      case 8:
         value = ((TransportSnapshot) o).startTime_;
         break;
      case 9:
         // Sums startTime_ over the session's items_ by nesting kind 10.
         value = Collection$_EL.stream(((RestoreSessionProto) o).items_).mapToLong(new SizeMapper(10)).sum();
         break;
      case 10:
         value = ((TransportSnapshot) o).startTime_;
         break;
      default:
         // Any other kind counts the items_ that FilterPredicate(14) accepts, returning a count
         // rather than a size.
         value = Collection$_EL.stream(((RestoreSessionProto) o).items_).filter(new FilterPredicate(14)).count();
         break;
      }
      return value;
   }
}
