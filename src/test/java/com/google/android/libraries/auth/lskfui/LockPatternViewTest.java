package com.google.android.libraries.auth.lskfui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.Cell;
import unnamed.Pattern2;

/** Drawing a lock pattern: cells hit in a stroke, the cell jumped over, and the saved state. */
@RunWith(RobolectricTestRunner.class)
public class LockPatternViewTest {
    private final List<String> events = new ArrayList<>();
    private List<Cell> drawn = new ArrayList<>();

    private final Pattern2.ChoiceListener listener = new Pattern2.ChoiceListener() {
        @Override public void onPatternStarted(int mode) { events.add("started"); }
        @Override public void onPatternCleared() { events.add("cleared"); }
        @Override public void onPatternCellAdded(List pattern, int mode) { events.add("added " + pattern.size()); }
        @Override public void onPatternChanged(List pattern, int mode) {
            events.add("done");
            drawn = new ArrayList<>(pattern);
        }
    };

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
    }

    @Test
    public void strokeAcrossTopRowAddsTheSkippedMiddleCellAndSurvivesRecreation() {
        LockPatternView view = new LockPatternView(RuntimeEnvironment.getApplication());
        layout(view);
        view.patternListener = listener;
        // Cells are 100 px; centres at 50, 150, 250.
        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        touch(view, MotionEvent.ACTION_MOVE, 250, 50);
        touch(view, MotionEvent.ACTION_MOVE, 250, 250);
        touch(view, MotionEvent.ACTION_UP, 250, 250);

        assertEquals(List.of(Cell.of(0, 0), Cell.of(0, 1), Cell.of(0, 2), Cell.of(1, 2), Cell.of(2, 2)), drawn);
        assertEquals(List.of("added 1", "started", "added 2", "added 3", "added 4", "added 5", "done"), events);

        Parcelable saved = view.onSaveInstanceState();
        LockPatternView restored = new LockPatternView(RuntimeEnvironment.getApplication());
        restored.onRestoreInstanceState(saved);
        assertTrue(restored.cellChecked[0][1] && restored.cellChecked[2][2] && !restored.cellChecked[1][0]);
    }

    @Test
    public void touchBetweenCellsStartsNothingAndAnotherStrokeStartsAfresh() {
        LockPatternView view = new LockPatternView(RuntimeEnvironment.getApplication());
        layout(view);
        view.patternListener = listener;
        touch(view, MotionEvent.ACTION_DOWN, 100, 100);
        touch(view, MotionEvent.ACTION_UP, 100, 100);
        assertTrue(events.isEmpty());

        touch(view, MotionEvent.ACTION_DOWN, 150, 150);
        touch(view, MotionEvent.ACTION_UP, 150, 150);
        touch(view, MotionEvent.ACTION_DOWN, 50, 250);
        touch(view, MotionEvent.ACTION_UP, 50, 250);
        assertEquals(List.of(Cell.of(2, 0)), drawn);
    }
}
