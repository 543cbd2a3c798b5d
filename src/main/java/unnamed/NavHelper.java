/*
 * Sets up navigation around a NavControllerState. The constructor creates the controller, a deep
 * link handler, a disabled back callback and the Activity found from the context, then registers a
 * NavGraphNavigator and an ActivityNavigator with the controller's provider. Most methods pass
 * straight to the controller. The graph is made lazily, and popIfAny is what the back callback
 * runs.
 */
package unnamed;
import kotlin.sequences.SequencesKt;
import kotlin.LazyKt;
import kotlin.Lazy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.Iterator;

public final class NavHelper {
    public Activity activity;
    public final OnBackPressedCallback backCallback;
    private final Lazy graphProvider;
    public final Context context;
    public final NavDeepLinkHandler deepLinkHandler;
    public boolean started;
    public final NavControllerState navController;
    public boolean restoredState;

    public NavHelper(Context context) {
        this.context = context;

        // 1. Create the controller
        NavControllerState controller = new NavControllerState(this, new lk(this, 8));
        this.navController = controller;

        // 2. Build the deep link handler from the Context
        this.deepLinkHandler = new NavDeepLinkHandler(context, null);

        // 3. Pick the first Activity in the sequence starting at the context
        Iterator it = SequencesKt.generateSequence(context, new BaseContextFunction(7)).iterator();
        // The search stops at the first Activity; if the sequence ends without one, activity stays
        // null.
        Object activityCandidate = null;
        while (it.hasNext()) {
            Object item = it.next();
            if (true == (item instanceof Activity)) {
                activityCandidate = item;
                break;
            }
        }
        this.activity = (Activity) activityCandidate;

        // 4. Back callback, created disabled
        NavBackCallback backCallback = new NavBackCallback(this);
        this.backCallback = backCallback;

        // 5. State flags
        this.started = true;

        // 6. Add navigators to the controller's provider
        NavigatorProvider navState = controller.k;
        NavGraphNavigator dialogNavigator = new NavGraphNavigator(navState);
        // The NavGraphNavigator wraps the same provider it is then registered with.
        navState.c(dialogNavigator);

        ActivityNavigator compositeNavigator = new ActivityNavigator(this.context);
        controller.k.c(compositeNavigator);

        // 7. Lazily created graph
        lk graphFactory = new lk(this, 9);
        // The factory runs only on the first getGraph call, and later calls return the same
        // NavInflater.
        this.graphProvider = LazyKt.lazy(graphFactory);
    }

    public final BoundDeepLinkRequest createRequest(NavDeepLinkRequest request) {
        request.getClass();
        // getClass() rejects a null request before it is bound to this helper.
        return new BoundDeepLinkRequest(this, request);
    }

    public final NavDestination currentEntry() {
        NavControllerState controller = this.navController;
        return controller.e();
    }

    public final NavInflater getGraph() {
        Lazy graphProvider = this.graphProvider;
        return (NavInflater) graphProvider.getValue();
    }

    public final NavigatorProvider getNavigatorState() {
        return this.navController.k;
    }

    public final NavDestination getEntry(int destinationId) {
        return this.navController.d(destinationId, null);
    }

    public final void navigate(NavDestination entry, Bundle bundle, NavOptions config) {
        this.navController.r(entry, bundle, config);
    }

    public final void popIfAny() {
        NavControllerState controller = this.navController;
        // Nothing happens when controller.e is empty. Otherwise the current entry's c() is passed
        // to t with true.
        if (!controller.e.isEmpty()) {
            NavDestination lastEntry = controller.e();
            lastEntry.getClass();
            controller.t(lastEntry.c(), true);
        }
    }
}
