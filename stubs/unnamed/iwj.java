// Stand-in for a Play services Nearby Connections remote call (the unregister step of a listener
// registration: stop advertising, discovery, ...; also the register step and the post-setup info
// fetch, kind 20), under the code's obfuscated name; kind tells the merged calls apart. Nearby is not part of this host, so when run it fails its task with an
// ApiException (service missing).
package unnamed;

public final class iwj implements RemoteCall {
    private final int kind;

    public iwj(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object client, Object completion) {
        jsw.fail(completion);
    }
}
