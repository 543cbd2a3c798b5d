// Stand-in for io.grpc.kotlin.ServerCalls, under another name the code gives it (see ServerCalls): createService
// is unaryServerMethodDefinition.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class StubCalls {
    private StubCalls() {
    }

    public static RequestParams2 createService(CoroutineContext context, ServiceHandle method, Function2 implementation) {
        ServerServiceDefinition definition = ServerCalls.aq(context, method, implementation);
        return new RequestParams2(definition.method, definition.handler);
    }
}
