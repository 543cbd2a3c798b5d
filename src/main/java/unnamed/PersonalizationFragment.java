package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModelProvider;
import com.google.android.apps.restore.R;
import com.google.android.setupdesign.GlifLayout;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The personalization screen that PersonalizationActivity adds on a fresh start, with the
 * activity's intent extras as its arguments: the category selection. Its peer
 * (CategorySelectionFragmentPeer, from the fragment's component) keeps the cards and the primary
 * button in step with the selection (WorkDatabaseAction case 17), logs the choice and moves on to
 * the recommended apps (ClickHandler cases 15 and 16).
 */
// guess: no file holds the fragment's body; a card's tap toggles its category in the view model's selection, and the
// footer's texts are the project's Next and Skip
public final class PersonalizationFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    private final HiltFragmentComponentManager componentManager = new HiltFragmentComponentManager(this);
    private CategorySelectionFragmentPeer peer;

    /** Sets the arguments bundle (the activity fills it with its intent extras). */
    public final void setArgumentsBundle(android.os.Bundle arguments) {
        setArguments(arguments);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    public final CategorySelectionFragmentPeer getPeer() {
        return peer;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (peer == null) {
            peer = ComponentLookup.get(this, FragmentEntryPoint.class).categorySelectionPeer();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ImmutableMaps.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlifLayout layout = (GlifLayout) inflater.inflate(R.layout.personalization_category_selection, container, false);
        PersonalizationViewModel viewModel = peer.getViewModel();
        for (Map.Entry<String, Integer> category : peer.categoryIcons.entrySet()) {
            layout.findViewById(category.getValue()).setOnClickListener(card -> {
                Set<String> selected = new LinkedHashSet<>((Set<String>) viewModel.selectedCategories.getValue());
                if (!selected.remove(category.getKey())) {
                    selected.add(category.getKey());
                }
                viewModel.updateSelectedCategories(selected);
            });
        }
        ButtonBar buttonBar = layout.getMixin(ButtonBar.class);
        ActionButtonBuilder primary = new ActionButtonBuilder(requireContext());
        primary.buttonType = 5;
        primary.setText(R.string.next);
        primary.listener = new TracedClickListener(peer.getHost(), "Primary clicked", new ClickHandler(peer, 15), 1);
        peer.binding = primary.build();
        buttonBar.setPrimaryButton(peer.binding);
        ActionButtonBuilder secondary = new ActionButtonBuilder(requireContext());
        secondary.buttonType = 7;
        secondary.setText(R.string.skip_button);
        secondary.listener = new TracedClickListener(peer.getHost(), "Secondary clicked", new ClickHandler(peer, 16), 1);
        buttonBar.setSecondaryButton(secondary.build());
        StreamMixin.addCallback(peer.getNavigator().observe(viewModel.selectedCategories), new WorkDatabaseAction(peer, layout, 17, (byte[]) null));
        return layout;
    }
}
