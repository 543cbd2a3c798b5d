/*
 * Builds a ForegroundPriorityConfig from the priorities entry of a bundle and decodes each element
 * with a new ForegroundPriorityCodec.
 */
package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.config.foregroundpriority.ForegroundPriority;
import com.android.onboarding.config.foregroundpriority.ForegroundPriorityConfig;

import java.util.List;
import kotlin.collections.EmptyList;

public final class ForegroundPriorityConfigCodec implements BundleCodec2 {
    @Override
    public final Object readBundle(PersistableBundle persistableBundle) {
        return BundleCodecs.readWith(this, persistableBundle);
    }

    @Override
    public final Object writeBundle(Object obj) {
        return BundleCodecs.writeWith(this, obj);
    }

    @Override
    public final Object parseBundle(PersistableBundle persistableBundle) {
        // Fails with NullPointerException on a null bundle before any key is read.
        persistableBundle.getClass();
        List asList = BundleCodecs.asList(persistableBundle, "priorities", new ForegroundPriorityCodec());
        // A missing priorities list yields an empty list instead of null, so the config is not
        // handed a null list for that case.
        return new ForegroundPriorityConfig(asList != null ? CollectionUtils2.toList(asList) : EmptyList.INSTANCE);
    }
}
