package unnamed;

import androidx.recyclerview.widget.AsyncDifferConfig;
import java.util.concurrent.Executor;

/**
 * {@link AsyncDifferConfig.Builder} under the name the code gives it: a is the background executor (null: the
 * shared one) and a() builds the config.
 */
public final class AsyncDifferConfigBuilder {
    public Executor a;
    private final ItemMatcher diffCallback;

    public AsyncDifferConfigBuilder(ItemMatcher diffCallback) {
        this.diffCallback = diffCallback;
    }

    public final AsyncDifferConfig a() {
        return new AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(a).build();
    }
}
