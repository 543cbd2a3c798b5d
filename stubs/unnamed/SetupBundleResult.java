// Stand-in for Play services' post-setup answer to a sent setup bundle (PostSetupClient.sendSetupBundle):
// its result code, 1 sent, 2 devices not connected, 3 rejected (as the start-service task reads it).
package unnamed;

public final class SetupBundleResult {
    public final int mResult;

    public SetupBundleResult(int result) {
        this.mResult = result;
    }
}
