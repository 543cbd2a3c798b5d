package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * A task of one package scope as the graph builds it (ProviderFactory3 kinds 9 and 10, through
 * Logger2.createTask): the scope (DEVICE or UI_DEVICE), the function it runs, its executor, handlers,
 * policy, adapter, dependency callback, flag and entries. Nothing reads its parts yet.
 */
public final class ScopedTaskSpec {
    public final PackageType type;
    public final Object function;
    public final Object executor;
    public final Map handlers;
    public final Object policy;
    public final Object adapter;
    public final Object callback;
    public final FlagConstantSupplier flag;
    public final Set entries;

    public ScopedTaskSpec(PackageType type, Object function, Object executor, Map handlers, Object policy, Object adapter,
            Object callback, FlagConstantSupplier flag, Set entries) {
        this.type = type;
        this.function = function;
        this.executor = executor;
        this.handlers = handlers;
        this.policy = policy;
        this.adapter = adapter;
        this.callback = callback;
        this.flag = flag;
        this.entries = entries;
    }
}
