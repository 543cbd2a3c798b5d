/*
 * Connects the generic RequestHandler call to CredentialRecoveryService2.handleRequest. The
 * untyped request is cast, so any other request type throws ClassCastException.
 */
package unnamed;

final class CredentialRecoveryAdapter implements RequestHandler {
    private final CredentialRecoveryService2 service;

    public CredentialRecoveryAdapter(CredentialRecoveryService2 credentialRecoveryService2) {
        this.service = credentialRecoveryService2;
    }

    @Override
    public final void handle(Object req, ProgressFlow observer) {
        this.service.handleRequest((CredentialRecoveryRequest) req, observer);
    }
}
