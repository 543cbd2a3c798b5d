package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Routes host messages: each one is handled by a coroutine launched in the router's scope
 * (TaskFunction case 15).
 */
// guess: written from its one caller, which reads only the scope.
public final class MessageRouter {
    public final CoroutineScope scope;

    public MessageRouter(CoroutineScope scope) {
        this.scope = scope;
    }
}
