/*
 * A callback pair: `onRequest` receives a request and `onResponse` receives a reason.
 */
package unnamed;

public interface RequestListener {
    void onResponse(CancellationReason2 requestReason);

    void onRequest(ResourceRequest request);
}
