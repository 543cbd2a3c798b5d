/*
 * List adapter whose items are Booleans, each shown as a clickable card with one of two strings.
 * Differences between lists are worked out with SummaryItemDiffCallback, through a builder from
 * createConfiguredExecutor. Each new holder is inflated from one layout, and its card is bound to
 * a visual element for the UI event logger. A click on the card goes through a
 * TracedClickListener, using the event tracker, which wraps a SwitchingClickListener that holds
 * this adapter and the holder. Binding sets only the card text.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import java.util.Objects;

public final class DataSummaryAdapter2 extends ItemListAdapter {
  private final LoggingHelper2 helper2;
  public final LoggingHelper helper;
  private final NavEntryState navState;
  /**
   * The callbacks passed to the constructor, left public like helper.
   */
  public final Function1 function;

  public DataSummaryAdapter2(LoggingHelper2 uiEventLogger, LoggingHelper interactionLogger, NavEntryState eventTracker, Function1 callbacks) {
    // The builder is set up and createTask is called before any field is assigned, since super
    // must run first.
    super(createConfiguredExecutor().createTask());
    helper2 = uiEventLogger;
    helper = interactionLogger;
    navState = eventTracker;
    function = callbacks;
  }

  private static SharedExecutorProvider createConfiguredExecutor() {
    SharedExecutorProvider builder = new SharedExecutorProvider(SummaryItemDiffCallback.INSTANCE);
    // The builder gets its executor set directly before it is returned.
    ExecutorAdapter executor = new ExecutorAdapter(12);
    builder.executor = executor;
    return builder;
  }

  @Override
  public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    View itemView = inflater.inflate(2131624205, parent, false);
    // Fails right here if the inflated view is null, not later inside the holder constructor.
    View checkedView = Objects.requireNonNull(itemView);
    DataSummaryViewHolder2 holder = new DataSummaryViewHolder2(checkedView);
    LoggingHelper2 logger = helper2;
    VisualElement visualElement = ContactsIdMapper.forId(296423);
    Object cardView = holder.cardView;
    logger.bindVisualElement((View)cardView, visualElement);
    // Listeners are attached once per holder, not once per bind, so they must not hold on to a
    // position.
    SwitchingClickListener clickHandler = new SwitchingClickListener(this, holder, 14, null);
    NavEntryState state = navState;
    TracedClickListener listener = new TracedClickListener(state, 103, "DataSummaryUnselectedDataTransferFragmentPeer#whatWasCopiedCardView onClick", clickHandler, 0);
    // cardView is typed Object in the holder; the one-argument constructor used above stores a
    // MaterialCardView there, so this cast holds.
    cardView = holder.cardView;
    MaterialCardView card = (MaterialCardView)cardView;
    card.setOnClickListener(listener);
    return holder;
  }

  @Override
  public final void onBindViewHolder(ViewHolder holder, int position) {
    DataSummaryViewHolder2 summaryHolder = (DataSummaryViewHolder2)holder;
    summaryHolder.getClass();
    Object item = getItem(position);
    // Unboxing throws if an item is null or is not a Boolean.
    boolean itemValue = ((Boolean)item).booleanValue();
    int textRes;
    // Example: an item true shows string 2132018137; false shows 2132018136.
    if(itemValue != true) {
      textRes = 2132018136;
    } else {
      textRes = 2132018137;
    }
    Object textView = summaryHolder.textView;
    TextView text = (TextView)textView;
    text.setText(textRes);
  }
}
