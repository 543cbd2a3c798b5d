package unnamed;

import android.app.Application;

/**
 * The gateway's handler for the suggested-actions screen: its redirector (GatewayRedirector2 case 2)
 * opens SuggestedActionsActivity with the items that the setup wizard's intent carries.
 */
public final class SuggestedActionsGatewayHandler implements RedirectHandler {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/onboarding/suggestedactions/SuggestedActionsGatewayHandler");
    public final Application application;

    public SuggestedActionsGatewayHandler(Application application) {
        this.application = application;
    }

    @Override
    public final Redirector handle(ContentGateway contentGateway) {
        return new GatewayRedirector2(contentGateway, this, 2);
    }
}
