/*
 * A single Function0 that serves many suppliers: caseId picks the branch in invoke(), and source
 * is cast to whatever that branch expects. A mismatched pair therefore fails with
 * ClassCastException only when invoked. No result is cached, so every invoke() recomputes.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import javax.inject.Provider;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.PolymorphicSerializer;
import kotlin.jvm.internal.ArrayIteratorsKt;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.functions.Function0;

import android.util.Base64;
import android.view.View;

import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public final class SwitchSupplier2 implements Function0 {
    public final Object source;
    private final int caseId;

    public SwitchSupplier2(Object source, int case_id) {
        this.caseId = case_id;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch(caseId){
            // Cases 19 and 2 hand back source unchanged.
            case 19:
            case 2:
                return source;
            case 4:
                FactoryHolder factoryHolder = (FactoryHolder)source;
                // Sizes a new empty map from the factory's map size, with load factor 0.75 and
                // concurrency level 4; every call returns a different map.
                return new ConcurrentHashMap(((AbstractMapFactory)factoryHolder.factory).a.size(), 0.75f, 4);
            case 0:
                return arn.b((Fragment)source);
            case 1:
                return bqq.m((View) source);
            case 6:
                FlagFallbackCache flagFallbackCache2 = (FlagFallbackCache)source;
                String s = flagFallbackCache2.packageName;
                // Returns a boolean: whether the pending items contain the cache's packageName.
                return flagFallbackCache2.pending.items.contains(s);
            case 15:
                return ((rdy)source).I();
            case 7:
                FlagFallbackCache flagFallbackCache = (FlagFallbackCache)source;
                return flagFallbackCache.settings.values.select(flagFallbackCache.store.hasKey(flagFallbackCache.key));
            case 16:
                return ((ServerCall)source).f();
            case 8:
                int caseKind = ((FlagValue2)source).valueCase;
                FlagValue2 arg2 = (FlagValue2)source;
                qou flagString2;
                // Only valueCase 5 means value holds a qou; any other case yields qou.d.
                if(caseKind == 5){
                    flagString2 = (qou)arg2.value;
                } else {
                    flagString2 = qou.d;
                }
                flagString2.getClass();
                return flagString2;
            case 10:
                return (CompletionNotifier) ((Provider) source).get();
            case 9:
                String arkEventId = MessageUtils.currentValue();
                // Uses MessageUtils.currentValue() when it is non-null and non-empty; otherwise it
                // falls back to the launcher's fallbackValue.
                if (arkEventId != null && arkEventId.length() != 0) {
                    return arkEventId;
                } else {
                    return ((ActivityLauncher) source).fallbackValue;
                }
            case 5:
                Object flagString = ((RawValueSource)source).get();
                // Source may already give a qou or a byte array, and a byte array is converted
                // through qou.s. A null result fails the getClass() check, and any other type
                // fails the byte[] cast.
                if(!(flagString instanceof qou)){
                    flagString.getClass();
                    flagString = qou.s((byte[]) flagString);
                    flagString.getClass();
                }
                return (qou)flagString;
            case 3:
                // Decodes source as Base64 with flags 3 before qou.s; malformed Base64 makes
                // decode throw IllegalArgumentException.
                qou decoded = qou.s(Base64.decode((String)source, 3));
                decoded.getClass();
                return decoded;
            case 13:
                return ((DelegateHolder)source).delegate.create();
            case 11:
                // Cases 11 and 12 are identical: each returns the provider's value as is.
                return ((Provider) source).get();
            case 12:
                return ((Provider) source).get();
            case 14:
                RegistryDefaults instance = RegistryDefaults.INSTANCE;
                Object optional = ((Provider) source).get();
                // A null from the provider throws NullPointerException, while an empty Optional
                // yields null.
                optional.getClass();
                return (GeneratedExtension) ((Optional)optional).orElse(null);
            case 17:
                // Returns a fresh iterator over the array on each call: a byte array here, an
                // Object array in case 18.
                return ArrayIteratorsKt.iterator((byte[])source);
            case 18:
                return ArrayIteratorKt.iterator((Object[]) source);
            default:
                // Every caseId outside 0 to 19, such as 20 or -1, lands here, so source must be a
                // PolymorphicSerializer. Its base class is attached to an open polymorphic
                // descriptor.
                SerialDescriptor descr = SerialDescriptorsKt.buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], new PolymorphicDescriptorBuilder(this.source, 0)
                );
                return ContextAwareKt.withContext(descr, ((PolymorphicSerializer)source).getBaseClass());
        }
    }
}
