/*
 * Builds a setup screen whose title and icon come from the shared D2dMigrateState and from a flag
 * passed through the fragment arguments. newInstance stores that flag in the argument Bundle, and
 * onCreateView reads it back with false as the default. When no migration state exists, a warning
 * is logged and the inflated layout is returned with its default content.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.GlifLoadingLayout;

public final class AddingFinishingTouchesFragment extends SetupFragment {

    private static final Logger3 logger = Logger3.forClass("com/google/android/apps/pixelmigrate/migrate/ui/AddingFinishingTouchesFragment");

    /**
     * The flag lives in the arguments Bundle, so it is available again when the framework
     * recreates the fragment from its saved arguments.
     */
    public static AddingFinishingTouchesFragment newInstance(boolean newChangeInFinalHold) {
        Bundle args = new Bundle();
        args.putBoolean("new_change_in_final_hold", newChangeInFinalHold);
        AddingFinishingTouchesFragment fragment = new AddingFinishingTouchesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.ADDING_FINISHING_TOUCHES;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container,
            Bundle savedInstanceState) {
        final GlifLayout view = (GlifLayout) inflater.inflate(2131624046, container, false);
        if (ProxyHolder.isFeatureEnabled()) {
            view.g(EventLogger2.forScreen(203297));
        }
        // Returning early here skips the title, icon, loading and skip-restore setup below,
        // leaving the layout exactly as inflated.
        if (D2dMigrateState.findInstance().isEmpty()) {
            ((LogBuilder) ((LogBuilder) logger.atWarning()).atLogSite("com/google/android/apps/pixelmigrate/migrate/ui/AddingFinishingTouchesFragment", "onCreateView", 52, "AddingFinishingTouchesFragment.java")).log("Not setting proper UI as there is no state");
            return view;
        } else {
            final D2dMigrateState migrateState = D2dMigrateState.findInstance().get();
            final boolean newChange = requireArguments().getBoolean("new_change_in_final_hold", false);
            // A paused migration takes priority over the flag, so paused with newChange true still
            // gets the paused title; only an unpaused state looks at newChange.
            if (migrateState.isPausedFlag()) {
                setTitleFromRes(view,  2132018505);
            } else if (newChange) {
                // Only this title is formatted with the app name through AppNameProvider; the
                // other two are set from plain resources.
                setTitleText(view,  AppNameProvider.format(getContext(), 2132018503));
            } else {
                setTitleFromRes(view,  2132018504);
            }

            // The icon depends only on newChange, not on the paused state.
            if (newChange) {
                view.G(requireContext().getDrawable( 2131231201));
            } else {
                view.G(requireContext().getDrawable( 2131231154));
            }
            if (DeviceUtil.useExpressiveLayout(requireContext())) {
                view.k(ItemLayoutMixin.class).applyExpressiveLayout();
            }
            ((GlifLoadingLayout) view).o = true;
            ((GlifLoadingLayout) view).R();
            // When restore is skipped, two child views are hidden; each lookup is null-checked so
            // a layout without them does not throw.
            if (migrateState.isSkipRestoreFlag()) {
                View view1 = view.findViewById(2131428359);
                if (view1 != null) {
                    view1.setVisibility(View.GONE);
                }
                View view2 = view.findViewById(2131428355);
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
            }
            return view;
        }
    }
}
