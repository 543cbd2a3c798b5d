/*
 * Single shared Kotlin function reference that maps an EntryList to the number of entries in its
 * entries_ list.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class PayloadJsonCxfCountExtractor extends FunctionReferenceImpl implements Function1 {
    public static final PayloadJsonCxfCountExtractor instance;

    public PayloadJsonCxfCountExtractor() {
        // Registers arity 1, with EntryList as the owner class and the named getter and its
        // signature recorded for reflection.
        super(1, EntryList.class, "getPayloadJsonCxfCount", "getPayloadJsonCxfCount()I", 0);
    }

    static {
        PayloadJsonCxfCountExtractor created = new PayloadJsonCxfCountExtractor();
        instance = created;
    }

    @Override
    public final Object invoke(Object arg) {
        EntryList entryList = (EntryList) arg;
        return entryList.entries_.size();
    }

}
