package unnamed;

import kotlin.coroutines.Continuation;

/**
 * One launcher layout import session (SessionProvider builds a new one per a()): the content
 * querier, the launcher's data source, the transformer arguments, a flag and a flag scope. Its
 * createLayout step is what its resume frame CreateLayoutContinuation calls again with itself.
 */
// guess: written from SessionProvider (the constructor) and CreateLayoutContinuation (createLayout);
// the step's body (the code that creates the frame) is not in this code
public final class LayoutSession {
    public final Object querier;
    public final Object dataSource;
    public final LayoutTransformerArgs transformerArgs;
    public final boolean enabled;
    public final AppContext flagScope;

    public LayoutSession(Object querier, Object dataSource, LayoutTransformerArgs transformerArgs, boolean enabled,
            AppContext flagScope) {
        this.querier = querier;
        this.dataSource = dataSource;
        this.transformerArgs = transformerArgs;
        this.enabled = enabled;
        this.flagScope = flagScope;
    }

    public Object createLayout(Object first, Object second, Continuation continuation) {
        throw new UnsupportedOperationException("LayoutSession.createLayout is not in this code");
    }
}
