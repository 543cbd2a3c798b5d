package unnamed;

import android.app.Application;

/**
 * The gateway's handler for the restore-anytime intro: its redirector (GatewayRedirector2's default
 * case) opens IntroActivity when the caller runs the restore-anytime lifecycle.
 */
public final class RestoreAnytimeGatewayHandler implements RedirectHandler {
    public final Application application;

    public RestoreAnytimeGatewayHandler(Application application) {
        this.application = application;
    }

    @Override
    public final Redirector handle(ContentGateway contentGateway) {
        return new GatewayRedirector2(contentGateway, this, 5);
    }
}
