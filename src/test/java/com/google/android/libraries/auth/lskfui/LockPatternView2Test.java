package com.google.android.libraries.auth.lskfui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** The newer pattern view: a stroke with a skipped cell, recreation, and a pattern that is cleared. */
@RunWith(RobolectricTestRunner.class)
public class LockPatternView2Test {
    private final List<String> events = new ArrayList<>();
    private List<Cell> changed = new ArrayList<>();

    private final Pattern2.ChoiceListener listener = new Pattern2.ChoiceListener() {
        @Override public void onPatternStarted(int mode) { events.add("started"); }
        @Override public void onPatternCleared() { events.add("cleared"); }
        @Override public void onPatternCellAdded(List pattern, int mode) { events.add("added " + pattern.size()); }
        @Override public void onPatternChanged(List pattern, int mode) {
            events.add("changed");
            changed = new ArrayList<>(pattern);
        }
    };

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.onTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private LockPatternView2 newView() {
        LockPatternView2 view = new LockPatternView2(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        view.patternListener = listener;
        return view;
    }

    @Test
    public void diagonalStrokeTakesTheCentreCellAndIsRestoredAfterRecreation() {
        LockPatternView2 view = newView();
        touch(view, MotionEvent.ACTION_DOWN, 50, 50);
        touch(view, MotionEvent.ACTION_MOVE, 250, 250);
        Parcelable saved = view.onSaveInstanceState();
        touch(view, MotionEvent.ACTION_UP, 250, 250);

        assertEquals(List.of(Cell.of(0, 0), Cell.of(1, 1), Cell.of(2, 2)), changed);
        assertEquals(List.of("cleared", "added 1", "started", "added 2", "added 3", "changed"), events);

        LockPatternView2 restored = newView();
        restored.onRestoreInstanceState(saved);
        assertTrue(restored.isCellSelected(4) && restored.isCellSelected(8));
        assertFalse(restored.isCellSelected(1));
        assertTrue(restored.patternInProgress);
    }

    @Test
    public void newStrokeClearsThePreviousPattern() {
        LockPatternView2 view = newView();
        touch(view, MotionEvent.ACTION_DOWN, 250, 50);
        touch(view, MotionEvent.ACTION_UP, 250, 50);
        touch(view, MotionEvent.ACTION_DOWN, 150, 150);
        touch(view, MotionEvent.ACTION_UP, 150, 150);
        assertEquals(List.of(Cell.of(1, 1)), changed);
    }
}
