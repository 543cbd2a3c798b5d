package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.fragment.app.Fragment;

import com.google.android.apps.restore.onboarding.suggestedactions.SuggestedActionsItem;
import com.google.android.apps.restore.R;
import com.google.android.libraries.onboarding.contracts.restore.SuggestedActionsApiContract;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.ItemGroup;
import java.util.ArrayList;
import java.util.Arrays;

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

    /**
     * The screen: a list page with one row per suggested action (SuggestedActionsItem), a row's tap starts its activity
     * (AccountSelectionClickListener kind 1) and the Next button closes the screen (ClickDispatchListener 11). The
     * wizard's actions go into the view model's saved state on the first view, where the tiles' results mark them.
     */
    // guess: no file shows the screen's views nor where the saved list is first filled; the page follows the account
    // selection's list page, and the header text is in no file
    public final View onCreateView(LayoutInflater inflater) {
        if (viewModel.getSuggestedActions().isEmpty()) {
            viewModel.savedState.putState("suggested_actions_state_list",
                    new ArrayList<>(Arrays.asList(D2dFlowResult.getSuggestedActionItemInfos(fragment.requireActivity().getIntent()))));
        }
        itemGroup.q();
        for (Object info : viewModel.getSuggestedActions()) {
            itemGroup.h(new SuggestedActionsItem(fragment.requireContext(), (SuggestedActionsApiContract.SuggestedActionItemInfo) info));
        }
        GlifRecyclerLayout layout = new GlifRecyclerLayout(inflater.getContext());
        OptionsPageLayout adapter = new OptionsPageLayout(itemGroup, true, false);
        adapter.itemListener = new AccountSelectionClickListener(this, 1);
        layout.setAdapter(adapter);
        ActionButtonBuilder done = new ActionButtonBuilder(inflater.getContext());
        done.setText(R.string.next);
        done.buttonType = 5;
        done.listener = new ClickDispatchListener(this, 11);
        layout.getMixin(ButtonBar.class).setPrimaryButton(done.build());
        return layout;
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
