package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

import com.google.android.apps.restore.onboarding.suggestedactions.SuggestedActionsItem;
import com.google.android.setupdesign.items.ItemGroup;

/**
 * The suggested-actions screen: one row (tile) per suggested action. A click on a row starts the
 * row's activity and remembers its intent in the view model; the activity's result comes back
 * through CallbackDispatcher (kind 8), which marks the matching saved actions and rebuilds the
 * rows. The footer buttons (ClickDispatchListener 11 and 12) close the screen.
 */
public final class SuggestedActionsFragmentPeer {
    public static final Logger3 LOGGER = Logger3.forClassName("com/google/android/apps/restore/onboarding/suggestedactions/SuggestedActionsFragmentPeer");

    public final Fragment fragment;
    public final TraceCategory tracer;
    private final SuggestedActionsViewModel viewModel;
    public final ItemGroup itemGroup = new ItemGroup();
    private final ActivityResultLauncher<Intent> tilesLauncher;

    public SuggestedActionsFragmentPeer(Fragment fragment, SuggestedActionsViewModel viewModel, TraceCategory tracer) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.tracer = tracer;
        this.tilesLauncher = fragment.registerForActivityResult(new TileContract(), new CallbackDispatcher(this, 8));
    }

    public final SuggestedActionsViewModel viewModel() {
        return viewModel;
    }

    /** Tells the list that its rows changed, so it draws them again. */
    public final void refresh() {
        itemGroup.i();
    }

    /** Starts the clicked row's activity and remembers its intent until the result comes back. */
    public final void handleItemClick(HierarchyItem item) {
        SuggestedActionsItem actionItem = (SuggestedActionsItem) item;
        Intent intent = new Intent("android.intent.action.MAIN").setComponent(actionItem.componentName);
        viewModel.setLaunchedIntent(intent);
        tilesLauncher.launch(intent);
    }

    /** The footer button: the screen is done and closes with RESULT_OK. */
    public final void handleClick() {
        Activity activity = fragment.requireActivity();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /** Starts a tile's intent as it is and hands back its result code and data unchanged. */
    static final class TileContract extends ActivityResultContract<Intent, Object> {
        @Override
        public Intent createIntent(Context context, Intent input) {
            return input;
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            return new NodeOutput(resultCode, intent);
        }
    }
}
