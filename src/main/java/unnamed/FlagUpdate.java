package unnamed;

import java.util.function.Consumer;

/**
 * A flag update (raw bytes) that CallbackStub case 9 hands to a LooperListenerHolder, which posts it
 * to its listener. guess: the listener takes the bytes as a Consumer; nothing shows its type.
 */
public final class FlagUpdate implements Operation {
    public final byte[] data;

    public FlagUpdate(byte[] data) {
        this.data = data;
    }

    @Override
    public void apply(Object listener) {
        ((Consumer<byte[]>) listener).accept(data);
    }
}
