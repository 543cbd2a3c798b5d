/*
 * Holds a ContactRestoreHelper made from an Android context plus two long counters starting at
 * zero, and builds an immutable list by streaming a list's elements into a DispatchConsumer (mode
 * 5) that fills one shared builder.
 */
package unnamed;

import android.content.Context;

import j$.util.Collection$_EL;

import java.util.List;

public final class ContextStore {

    public final ContactRestoreHelper store;
    public long count;
    public long total;

    public ContextStore(Context context) {
        this.count = 0L;
        this.total = 0L;
        this.store = new ContactRestoreHelper(context);
    }

    public final GuavaImmutableList buildList(List list) {
        BaseImmutableListBuilder builder = new BaseImmutableListBuilder(4);
        // Empty input skips streaming and finishes a builder with nothing added.
        if (!list.isEmpty()) {
            Collection$_EL.stream(list).forEach(new DispatchConsumer(this, builder, 5));
        }

        return builder.g();
    }

}
