/*
 * Reacts to a radio item being checked on the notes app page. It leaves the chosen item as the
 * only checked one, maps that item's id to a choice, stores the choice in the peer's selection
 * state and asks the peer to refresh the next button. An unchecked event is ignored.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.setupdesign.GlifRecyclerLayout;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.items.RadioButtonItem;

public final class NotesAppRadioListener implements RadioSelectionListener
{
    public final NotesAppSelectorFragmentPeer peer;

    public NotesAppRadioListener(final NotesAppSelectorFragmentPeer peer)
    {
        this.peer = peer;
    }

    @Override
    public final void onCheckedChange(final RadioButtonItem radioButtonItem, final boolean checked)
    {
        if(checked)
        {
            final NotesAppSelectorFragmentPeer peer = this.peer;
            final GlifRecyclerLayout glifRecyclerLayout;
            // If the fragment's view is not a GlifRecyclerLayout, or is missing, the handler
            // returns before any item or state is touched.
            if(peer.fragment.view instanceof GlifRecyclerLayout)
            {
                glifRecyclerLayout = (GlifRecyclerLayout)peer.fragment.view;
            }
            else
            {
                glifRecyclerLayout = null;
            }
            if(glifRecyclerLayout == null)
            {
                return;
            }
            // The adapter must be an OptionsPageLayout whose hierarchy is an ItemGroup; the
            // getClass() null checks and the casts throw otherwise.
            final RecyclerView.Adapter adapter = glifRecyclerLayout.k(RecyclerMixin.class).getAdapter();
            adapter.getClass();
            final ItemHierarchy itemContainer = ((OptionsPageLayout)adapter).itemHierarchy;
            itemContainer.getClass();
            final ItemGroup itemGroup = (ItemGroup) itemContainer;
            final int count = itemGroup.bJ();
            // Every RadioButtonItem whose j differs from the selected item's j gets p(false);
            // items sharing that j, including the selected one, are left as they are.
            for(int i = 0; i < count; ++i)
            {
                final HierarchyItem item = itemGroup.bO(i);
                if(item instanceof RadioButtonItem && radioButtonItem.j != ((RadioButtonItem)item).j)
                {
                    ((RadioButtonItem)item).p(false);
                }
            }
            // Map the selected item's id to a notes app choice; any other id counts as 3.
            final int j = radioButtonItem.j;
            int n;
            if(j == 2131428546)
            {
                n = 1;
            }
            else if(j == 2131427536)
            {
                n = 2;
            }
            else
            {
                n = 3;
            }
            ((LogBuilder)NotesAppSelectorFragmentPeer.LOGGER.atInfo()).withCaller("com/google/android/apps/restore/osmigration/export/NotesAppSelectorFragmentPeer", "setNotesAppSelection", 150, "NotesAppSelectorFragmentPeer.kt").logf("setNotesAppSelection: selectedNotesApp: %s", CustomD2DProtos.noteSourceName(n));
            // Example: j 2131427536 gives n 2, so selection and pendingApp become 2 and
            // showWarning is true. Any unlisted id gives 3, which sets the selection, keeps the
            // old pendingApp and clears showWarning.
            peer.getSelectionState().selection.setSelection(n);
            if(n != 3) {
                peer.getSelectionState().selection.pendingApp = n;
            }
            peer.getSelectionState().selection.showWarning = (n == 2);
            peer.updateNextButton(glifRecyclerLayout);
        }
    }
}
