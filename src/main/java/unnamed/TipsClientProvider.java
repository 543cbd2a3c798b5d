/*
 * Instance provider that pulls a channel from its supplier on each get and wraps it in a new
 * OemTipsCompanionStub, or returns null when the supplier yields null.
 */
package unnamed;

public final class TipsClientProvider implements InstanceProvider {
    private final int switching_field;
    private final Provider2 channelSupplier;

    public TipsClientProvider(Provider2 channelSupplier, int i) {
        this.switching_field = i;
        this.channelSupplier = channelSupplier;
    }

    @Override
    public final Object get() {
        // Both variants build the same client.
        return this.switching_field != 0 ? provideClient() : provideClient();
    }

    public final OemTipsCompanionStub provideClient() {
        // A nonzero switching_field goes through TipsClientModule.wrapChannel; zero repeats the
        // same null check inline, so both give identical results.
        if (this.switching_field != 0) {
            Provider2 supplier = this.channelSupplier;
            return TipsClientModule.wrapChannel((RpcChannel) supplier.get());
        }
        Provider2 supplier2 = this.channelSupplier;
        RpcChannel channel = (RpcChannel) supplier2.get();
        if (channel != null) {
            return new OemTipsCompanionStub(channel);
        }
        return null;
    }
}
