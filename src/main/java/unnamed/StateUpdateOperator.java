package unnamed;

import java.util.function.UnaryOperator;

/**
 * Marks a step of ImportAdvertisingCallback's connection: kind 10 the connection result was a
 * success (connectionEstablished), kind 11 the link was upgraded to a high-throughput medium.
 */
public final class StateUpdateOperator implements UnaryOperator<ImportConnectionState> {
    private final int kind;

    public StateUpdateOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public ImportConnectionState apply(ImportConnectionState state) {
        state.getClass();
        if (kind == 10) {
            return ImportConnectionState.copy(state, true, false, 0, 0, 0, 30);
        }
        return ImportConnectionState.copy(state, false, true, 0, 0, 0, 29);
    }
}
