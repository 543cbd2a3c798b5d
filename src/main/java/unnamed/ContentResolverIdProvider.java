/*
 * Supplies, on each invoke, the id that DeviceIdReader reads through the context's
 * ContentResolver, as a hex string.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import android.content.Context;

public final class ContentResolverIdProvider implements Function0 {
   private final Context context;

   public ContentResolverIdProvider(Context context) {
      this.context = context;
   }

   /**
    * Long.toString with radix 16 keeps the sign: 255 gives "ff", and -1 gives "-1", not a
    * two's-complement form.
    */
   @Override
   public final String invoke() {
      // id formatted in base 16
      return Long.toString(DeviceIdReader.readId(this.context.getContentResolver()), 16);
   }
}
