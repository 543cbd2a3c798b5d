/*
 * Holds one request parameter, built at class load with a fixed client namespace id and shared by
 * all instances, plus a service field left null until assigned.
 */
package unnamed;

final class KeepClient {
    public static final KeepRequestParam CLIENT_CONFIG;

    public KeepApiClient keepService;

    static {
        KeepRequestParam requestParam = new KeepRequestParam(0);
        ClientNamespace clientNamespace = new ClientNamespace(0);
        clientNamespace.clientId = "PIXELMIGRATE";
        requestParam.clientNamespace = clientNamespace;
        CLIENT_CONFIG = requestParam;
    }

    public KeepClient() {
    }
}
