/*
 * Applies one behaviour chosen by kind, which is fixed at construction. Kinds 0 and 2 forward both
 * arguments to a Function2 delegate. Kind 1 measures UTF-8 sequences in a Utf8Buffer delegate. Any
 * other kind returns the second byte array when its contents equal the delegate array, and the
 * delegate otherwise.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class DispatchingBiFunction implements BiFunction {
   private final int kind;
   public final Object delegate;

   public DispatchingBiFunction(Object delegate, int kind) {
      super();
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public Object apply(Object first, Object second) {
      int kind = this.kind;
      Object result;
      if (kind != 0) {
         if (kind == 1) {
            // Walks UTF-8 sequences from the start offset, stopping at an invalid or truncated one.
            int start = (Integer) first;
            int count = (Integer) second;
            int index = 0;
            int units = 0;
            while (true) {
               if (index >= count) {
                  count = units;
                  break;
               }

               int offset = ReactionHelper.addOffset(start, units);
               Utf8Buffer buffer = (Utf8Buffer) this.delegate;
               // If the buffer ends before count sequences are read, the loop stops and count is
               // returned as passed in.
               if (offset >= buffer.size) {
                  break;
               }

               byte lead = ((byte[]) buffer.elements)[offset];
               // A lead byte with the high bit set starts a multi-byte sequence. A lone 10xxxxxx
               // continuation byte stops the walk.
               if ((lead & 0x80) == 128) {
                  if ((lead & 0xc0) == 128) {
                     break;
                  }

                  // 110xxxxx, 1110xxxx and 11110xxx leads expect 1, 2 and 3 continuation bytes.
                  // Any other high lead expects none and still counts as 2 units.
                  int trailing = (lead & 0xe0) == 192 ? 1 : (lead & 0xf0) == 224 ? 2 : (lead & 0xf8) == 240 ? 3 : 0;
                  for (int step = 1; step <= trailing; step++) {
                     int next = offset + step;
                     if (next >= buffer.size || (((byte[]) buffer.elements)[next] & 0xc0) != 128) {
                        return count;
                     }
                  }

                  // For example, bytes C3 A9 41 with start 0 and count 2 give 2 units, then 3, and
                  // 3 is returned.
                  units += trailing == 0 ? 2 : trailing + 1;
               } else {
                  units++;
               }

               index++;
            }

            return count;
         }

         if (kind != 2) {
            byte[] bytes = (byte[]) second;
            result = bytes;
            Object delegate = this.delegate;
            // Equal contents return the argument array; otherwise the delegate array is returned.
            if (!Arrays.equals(bytes, (byte[]) delegate)) {
               result = delegate;
            }
         } else {
            result = ((Function2) this.delegate).invoke(first, second);
         }
      } else {
         result = ((Function2) this.delegate).invoke(first, second);
      }

      return result;
   }
}
