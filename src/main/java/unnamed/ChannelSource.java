package unnamed;

// guess: what MathUtil.createChannel needs of the injected binder channel factory (ChannelFactory):
// a channel to the service at an address, with the factory's optional settings.
public interface ChannelSource {
    RpcChannel create(Object address, ResponseLogger responseLogger, Object bindingDefaults,
            Object channelSetup, Object securityDefaults, OptionalValue preAuth,
            OptionalValue inboundParcelablePolicy);
}
