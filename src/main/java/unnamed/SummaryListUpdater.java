/*
 * Runs on the UI thread after TransferSummaryLoader and turns the loaded items into the visible
 * list. It sorts the items by the position of their source category in RestoreChoiceTransformer.orderedChoices(),
 * then installs a new TransferSummaryAdapter as both adapter and click listener.
 */
package unnamed;

import android.widget.ListView;

import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;

public final class SummaryListUpdater implements Runnable {
  public final TransferSummaryFragment fragment;
  public final List items;

  public SummaryListUpdater(TransferSummaryFragment fragment, List items) {
    this.fragment = fragment;
    this.items = items;
  }

  @Override
  public final void run() {
    TransferSummaryFragment fragment = this.fragment;
    List items = this.items;
    // Rank is the index in orderedChoices(); e.g. if SETTINGS is listed first and APPS third, a SETTINGS
    // row gets key 0 and sorts before an APPS row with key 2.
    EnumMap ranks = new EnumMap(MigrationCategory2.class);
    // guess: the categories in display order are RestoreChoiceTransformer.orderedChoices(), as SummaryUiUpdater reads them.
    List order = RestoreChoiceTransformer.orderedChoices();
    for (int index = 0; index < order.size(); ++index) {
      ranks.put((MigrationCategory2) order
              .get(index),
          Integer.valueOf(index));
    }
    // Every item's source must have a rank, since OrderComparator2 unboxes the looked-up Integer.
    items.sort(
        Comparator.comparingInt(
            new OrderComparator2(ranks)));
    // guess: the adapter's dialog host is the fragment's manager (B() is getResources in the Fragment stand-in); context
    // and manager are read as they are (null once the fragment is gone), so a late update is dropped below, not thrown
    TransferSummaryAdapter adapter = new TransferSummaryAdapter(fragment.getContext(), items, fragment.getFragmentManager());
    ListView listView = fragment.listView;
    // h() in TransferSummaryFragment sets listView to null, so an update that arrives after that
    // is dropped.
    if (listView != null) {
      listView.setDivider(null);
      fragment.listView.setAdapter(adapter);
      fragment.listView.setOnItemClickListener(adapter);
    }
  }
}
