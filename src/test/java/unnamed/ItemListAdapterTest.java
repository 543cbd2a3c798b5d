package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The first commit's list adapter base (ItemListAdapter over AsyncListDiffer) showing text rows in
 * the app's own view holders (IosDataCopiedTextViewHolder) through the stand-in RecyclerView.
 */
@RunWith(RobolectricTestRunner.class)
public class ItemListAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final RecyclerView list = new RecyclerView(context);
    private final TextRows adapter = new TextRows();

    /** Text rows as the app's IosDataCopiedAdapter binds them; lists are compared on the calling thread. */
    private static final class TextRows extends ItemListAdapter {
        TextRows() {
            super(directProvider().createTask());
        }

        private static SharedExecutorProvider directProvider() {
            SharedExecutorProvider provider = new SharedExecutorProvider(StringDiffCallback2.INSTANCE);
            provider.executor = Runnable::run;
            return provider;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            FrameLayout row = new FrameLayout(parent.getContext());
            TextView text = new TextView(parent.getContext());
            text.setId(2131428044);
            row.addView(text);
            return new IosDataCopiedTextViewHolder(row);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            ((IosDataCopiedTextViewHolder) holder).textView.setText((CharSequence) getItem(position));
        }
    }

    private String rowText(int index) {
        return ((IosDataCopiedTextViewHolder) list.getChildViewHolder(list.getChildAt(index))).textView.getText().toString();
    }

    @Test
    public void firstListIsBoundIntoRows() {
        list.setAdapter(adapter);
        adapter.setItems(Arrays.asList("Contacts", "Photos"));

        assertEquals(2, list.getChildCount());
        assertEquals("Contacts", rowText(0));
        assertEquals("Photos", rowText(1));
        ViewHolder second = list.getChildViewHolder(list.getChildAt(1));
        assertTrue(second.isBound());
        assertEquals(1, second.getAdapterPosition());
    }

    @Test
    public void laterListLandsOnTheMainThreadAndOnlyTheNewestOne() {
        list.setAdapter(adapter);
        adapter.setItems(Arrays.asList("a", "b"));
        ViewHolder first = list.getChildViewHolder(list.getChildAt(0));
        ViewHolder dropped = list.getChildViewHolder(list.getChildAt(1));
        boolean[] committed = new boolean[2];

        adapter.setItemsWithCallback(Arrays.asList("x", "y", "z"), () -> committed[0] = true);
        adapter.setItemsWithCallback(Collections.singletonList("a"), () -> committed[1] = true);
        assertEquals(2, adapter.getItemCount());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(committed[0]);
        assertTrue(committed[1]);
        assertEquals(1, list.getChildCount());
        assertEquals("a", rowText(0));
        assertSame(first, list.getChildViewHolder(list.getChildAt(0)));
        assertEquals(-1, dropped.getAdapterPosition());
        assertFalse(dropped.isBound());
    }

    @Test
    public void textRowsGetTheBottomSpacingDecoration() {
        list.setAdapter(adapter);
        list.addItemDecoration(new BottomSpacingDecoration(context));
        adapter.setItems(Arrays.asList("a", "b"));

        int spacing = context.getResources().getDimensionPixelSize(2131166810);
        assertTrue(spacing > 0);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) list.getChildAt(1).getLayoutParams();
        assertEquals(spacing, params.bottomMargin);
        assertEquals(0, params.topMargin);
    }

    @Test
    public void recyclableCallsPairAndANullPayloadDiscardsTheRest() {
        ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        holder.setIsRecyclable(false);
        holder.setIsRecyclable(false);
        holder.setIsRecyclable(true);
        assertFalse(holder.isRecyclable());
        holder.setIsRecyclable(true);
        holder.setIsRecyclable(true);
        assertTrue(holder.isRecyclable());

        holder.addChangePayload("a");
        holder.addChangePayload(null);
        holder.addChangePayload("b");
        assertTrue(holder.getUnmodifiedPayloads().isEmpty());
    }
}
