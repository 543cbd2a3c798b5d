// Stand-in for a Play services Nearby Connections remote call (the unregister step of a listener
// registration: stop advertising, discovery, ...; also the register step and the post-setup info
// fetch, kind 20); kind tells the merged calls apart. Nearby is not part of this host, so when run it fails its task with an
// ApiException (service missing); the post-setup fetch answers the session of the post-setup service's stand-in.
package unnamed;

public class NearbyRemoteCall implements RemoteCall {
    private final int kind;

    public NearbyRemoteCall(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object client, Object completion) {
        if (kind == 20 && client instanceof GmsClient && ((GmsClient) client).serviceBinder() instanceof PostSetupService) {
            // The post-setup info: the setup session's id and password, from the service's stand-in.
            ((TaskCompletionSource) completion).G(PostSetupService.session());
            return;
        }
        StartDiscoveryCall.fail(completion);
    }
}
