// Stand-in for com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest (the
// Google API client library; the servers it calls are not rebuilt): one request of a service client,
// with its HTTP method, path, JSON content, response type and query parameters.
package unnamed;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ApplyRequest {
    protected final AbstractClient client;
    public final String requestMethod;
    public final String uriTemplate;
    public final Object content;
    public final Class responseClass;
    private final Map<String, Object> params = new LinkedHashMap<>();

    protected ApplyRequest(AbstractClient client, String requestMethod, String uriTemplate, Object content,
            Class responseClass) {
        this.client = client;
        this.requestMethod = requestMethod;
        this.uriTemplate = uriTemplate;
        this.content = content;
        this.responseClass = responseClass;
    }

    public AbstractClient getAbstractClient() {
        return client;
    }

    public AbstractClient getKeepClient() {
        return client;
    }

    /** Sets a query parameter of the request. */
    public ApplyRequest putParam(String name, Object value) {
        params.put(name, value);
        return this;
    }

    public void set(String name, Object value) {
        putParam(name, value);
    }

    public Object getParam(String name) {
        return params.get(name);
    }

    /**
     * The HTTP request this request would send, for queueing on a batch (BlockingTask.queue): the
     * request itself stands for it, since it holds the method, path, content and parameters.
     */
    public Object buildHttpRequest() {
        return this;
    }

    /**
     * Sends the request and parses its response as responseClass. The Google servers are not
     * rebuilt and this host has no route to them, so the call fails as an unreachable server does.
     */
    public Object execute() throws IOException {
        throw new IOException(requestMethod + " " + uriTemplate + ": the service is not reachable from this host");
    }

    /** queue: puts the request on a batch, whose answer for it (or its error) goes to callback. */
    public void execute(BlockingTask batch, ApplyListener callback) {
        batch.queue(buildHttpRequest(), responseClass, com.google.api.client.googleapis.json.GoogleJsonError.class, callback);
    }
}
