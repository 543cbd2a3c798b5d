package unnamed;

import android.os.PersistableBundle;

public interface PersistableConvertible {
   /**
    * An interface field is static, so every implementer shares this one codec.
    */
   BundleCodec converter = BundleCodec.CONVERTIBLE_CODEC;

   PersistableBundle toPersistableBundle();
}
