/*
 * Serves as one of two callbacks, picked by the variant number. Variant 0 receives a
 * CancellationSignal, runs a Bundle-argument query on the gateway held in the given gateway's
 * delegate, maps the rows with the stored function and closes the cursor. Any other variant
 * receives a ClientResultItem. It marks the shared flag and hands a ClientResultSink the batch of
 * list items from the shared cursor index up to and including that item, then moves the index past
 * it. The five Object fields change meaning with the constructor used.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.Unit;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;

import java.util.List;

public final class BundleQueryMapper implements Function1 {
    private final int variant;
    public final Object gatewayOrItems;
    public final Object uriOrBundle;
    public final Object projectionOrIndex;
    public final Object queryArgsOrSink;
    public final Object mapperOrFlag;

    public BundleQueryMapper(BooleanRef booleanRef, List list, IntRef mutableInt, ClientResultSink clientResultSink, Bundle bundle, int i) {
        this.variant = i;
        this.mapperOrFlag = booleanRef;
        this.gatewayOrItems = list;
        this.projectionOrIndex = mutableInt;
        this.queryArgsOrSink = clientResultSink;
        this.uriOrBundle = bundle;
    }

    public BundleQueryMapper(ContentGateway contentGateway, Uri uri, String[] strArr, Bundle bundle, Function1 function2, int i) {
        this.variant = i;
        this.gatewayOrItems = contentGateway;
        this.uriOrBundle = uri;
        this.projectionOrIndex = strArr;
        this.queryArgsOrSink = bundle;
        this.mapperOrFlag = function2;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.variant != 0) {
            ClientResultItem clientResultItem = (ClientResultItem) obj;
            // Calling getClass on the argument makes a null item fail at once with a
            // NullPointerException.
            clientResultItem.getClass();
            ((BooleanRef) this.mapperOrFlag).element = true;
            List list = (List) this.gatewayOrItems;
            int indexOf = list.indexOf(clientResultItem);
            // Example: with the shared index at 2 and the item found at 4, items 2, 3 and 4 are
            // delivered and the index becomes 5. An item not in the list delivers an empty list
            // and leaves the index alone. subList is a view backed by the list, not a copy.
            List emptyList = indexOf != -1 ? list.subList(((IntRef) this.projectionOrIndex).element, indexOf + 1) : EmptyList.INSTANCE;
            if (indexOf != -1) {
                ((IntRef) this.projectionOrIndex).element = indexOf + 1;
            }
            ((ClientResultSink) this.queryArgsOrSink).deliver(clientResultItem.key, (Bundle) this.uriOrBundle, clientResultItem, emptyList);
            return Unit.INSTANCE;
        }
        CancellationSignal cancellationSignal = (CancellationSignal) obj;
        cancellationSignal.getClass();
        // The delegate must itself be a ContentGateway. The signal lets the caller cancel the
        // query while it runs.
        Cursor queryWithArgs = ((ContentGateway) ((ContentGateway) this.gatewayOrItems).delegate).query((Uri) this.uriOrBundle, (String[]) this.projectionOrIndex, (Bundle) this.queryArgsOrSink, cancellationSignal);
        Object readRows;
        // The cursor is passed to IoUtils.closeFinally on both paths: with the thrown error on
        // failure, which is then rethrown, or with null after rows are read.
        try {
            readRows = ProtoHelpers.readRows(queryWithArgs, (Function1) this.mapperOrFlag);
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                IoUtils.closeFinally(queryWithArgs, th);
            }
        }
        IoUtils.closeFinally(queryWithArgs, null);
        return readRows;
    }
}
