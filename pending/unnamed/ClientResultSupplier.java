/*
 * Holds the inputs for one of two deferred calls and makes that call when get() runs, choosing by
 * the variant number passed to the constructor. Variant 0 expects the projection, Uri and two
 * strings and hands them to ContentGateway.buildQuery. Any other variant expects a ResultHolder,
 * executor, ValueSource and AppScope and calls create on the holder. The four Object fields are
 * shared by both shapes, so a constructor paired with the wrong variant makes get() fail with a
 * ClassCastException.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.Executor;

public final class ClientResultSupplier implements ConfigHolder3 {
    private final int variant;
    public final Object executorOrFirstString;
    public final Object holderOrUri;
    public final Object sourceOrSecondString;
    public final Object scopeOrProjection;

    public ClientResultSupplier(ResultHolder resultHolder, TaskExecutor taskExecutor, ValueSource valueSource, AppScope appScope, int i) {
        this.variant = i;
        this.holderOrUri = resultHolder;
        this.executorOrFirstString = taskExecutor;
        this.sourceOrSecondString = valueSource;
        this.scopeOrProjection = appScope;
    }

    public ClientResultSupplier(String[] strArr, Uri uri, String str, String str2, int i) {
        this.variant = i;
        this.scopeOrProjection = strArr;
        this.holderOrUri = uri;
        this.executorOrFirstString = str;
        this.sourceOrSecondString = str2;
    }

    @Override // unnamed.ConfigHolder3
    public final Object get() {
        switch (this.variant) {
            case 0:
                return ContentGateway.buildQuery((String[]) this.scopeOrProjection, (Uri) this.holderOrUri, (String) this.executorOrFirstString, (String) this.sourceOrSecondString);
            default:
                // TaskExecutor is cast to Executor here, so the executor passed to the first
                // constructor must implement it.
                return ((ResultHolder) this.holderOrUri).create((Executor) this.executorOrFirstString, (ValueSource) this.sourceOrSecondString, (AppScope) this.scopeOrProjection);
        }
    }
}
