/*
 * Draws a 3×3 grid of dots and lets the user trace a pattern across them. Touch events, and hover
 * events when touch exploration is on, go through getRowIndex and getColumnIndex to find a cell.
 * addCellAtPoint and activateCell then append each cell to the ordered pattern list, mark it in
 * cellChecked, start its dot and line animations and notify patternListener. onDraw reads the
 * pattern, cellChecked, cellStates and the live point to paint circles and strokes, coloured by
 * displayMode. onSizeChanged must set cellWidth and cellHeight before hit testing or drawing
 * places anything usefully.
 */
package com.google.android.libraries.auth.lskfui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

import unnamed.AccessibilityUtils;
import unnamed.Cell;
import unnamed.CellActivateRunnable;
import unnamed.AnimationUpdateDispatcher;
import unnamed.CellAnimatorEndListener;
import unnamed.CellMoveAnimationUpdater;
import unnamed.CellState;
import unnamed.Pattern2;
import unnamed.CollectionUtils;
import unnamed.ColorThemeUtils;
import unnamed.LockPatternAccessibilityHelper;
import unnamed.LockPatternViewSavedState;
import unnamed.PatternSerializer;
import unnamed.RunnableAnimatorListener;
import unnamed.ThemeResolver;
import unnamed.ChoiceListener;

/**
 * A custom View with a fixed 3×3 grid; every loop and array below assumes three rows and three
 * columns.
 */
public class LockPatternView extends View {
  /**
   * Ordered list of the cells traced so far; each cell can enter it only once, so it holds at most
   * 9 entries.
   */
  private final ArrayList pattern;
  /**
   * One timestamp per pattern position, set by onDraw the first time that segment is drawn and
   * used to fade the stroke; zero means not yet stamped.
   */
  private long[] cellHitTimes;
  /**
   * 1 is normal, 2 replays the pattern in onDraw, 3 paints lit cells in the error colour; any
   * other value makes getCellColor throw for lit cells.
   */
  private int displayMode;
  public boolean inputEnabled;
  private boolean hapticEnabled;
  public boolean inProgress;
  /**
   * Mirror of the pattern list as a grid, so that a cell already in the pattern is ignored on hit
   * testing.
   */
  public final boolean[][] cellChecked;
  private final Path path;
  private final Rect invalidRect;
  private final Rect tmpInvalidRect;
  private final boolean useAlternateStyle;
  private int normalColor;
  private int errorColor;
  private int correctColor;
  private int defaultPathColor;
  /**
   * Extra pixels around dirty rectangles, set to the stroke width so that the thick path line is
   * fully redrawn.
   */
  private final int invalidatePadding;
  public final int circleSize;
  public final int dotSize;
  private final CellState[][] cellStates;
  public final Interpolator fastOutSlowInterpolator;
  private final Interpolator linearOutSlowInterpolator;
  private LockPatternAccessibilityHelper accessibilityHelper;
  private final Paint circlePaint;
  private final Paint pathPaint;
  public float cellWidth;
  public float cellHeight;
  /**
   * Fraction of a cell's width or height, centred in the cell, that counts as a hit.
   */
  public float hitFactor;
  /**
   * Current finger position, or the interpolated replay point in display mode 2; the live stroke
   * is drawn from the last cell to here.
   */
  private float liveX;
  private float liveY;
  private boolean fadeEnabled;
  public Pattern2.ChoiceListener patternListener;

  /**
   * With AT_MOST this returns the larger of the spec size and the minimum, with UNSPECIFIED the
   * minimum, and otherwise the spec size.
   */
  private static final int measureDimension(int measureSpec, int i) {
    int result;
    int specSize = View.MeasureSpec.getSize(measureSpec);
    int specMode = View.MeasureSpec.getMode(measureSpec);

    switch (specMode) {
      case View.MeasureSpec.AT_MOST:
        result = Math.max(specSize, i);
        break;
      case View.MeasureSpec.UNSPECIFIED:
        result = i;
        break;
      case View.MeasureSpec.EXACTLY:
      default:
        result = specSize;
        break;
    }
    return result;
  }

  /**
   * Returns the column whose hit band contains x, or -1 if x falls between bands. Example:
   * cellWidth 100, no padding, hitFactor 0.6 gives bands 20..80, 120..180 and 220..280, so x 95
   * gives -1 and x 150 gives 1.
   */
  public final int getColumnIndex(float f) {
    float touchOffset = cellWidth * hitFactor;
    float start = getPaddingLeft();
    int position = 0;
    float dotSizeOffset = ((cellWidth - touchOffset) / 2.0f) + start;

    for (int i = 0; i < 3; i++) {
      float squareLeftX = dotSizeOffset + i * cellWidth;
      if (f >= squareLeftX && f <= (squareLeftX + touchOffset)) {
        position = i;
        return position;
      }
    }
    return -1;
  }

  /**
   * Same band test as getColumnIndex, applied to y with cellHeight and the top padding.
   */
  public final int getRowIndex(float f) {
    float touchOffset = cellHeight * hitFactor;
    float start = getPaddingTop();
    int position = 0;
    float dotSizeOffset = ((cellHeight - touchOffset) / 2.0f) + start;

    for (int i = 0; i < 3; i++) {
      float squareTopY = dotSizeOffset + i * cellHeight;
      if (f >= squareTopY && f <= (squareTopY + touchOffset)) {
        position = i;
        return position;
      }
    }
    return -1;
  }

  /**
   * Centre of a column: left padding plus whole cells before it plus half a cell, e.g. 20 + 1·80 +
   * 40 = 140.
   */
  public final float getCellCenterX(int i) {
    float x = getPaddingLeft();
    float centerX = x + i * cellWidth + cellWidth / 2;
    return centerX;
  }

  public final float getCellCenterY(int i) {
    float y = getPaddingTop();
    float centerY = y + i * cellHeight + cellHeight / 2;
    return centerY;
  }

  /**
   * Returns the new cell only when the point hits an unchecked cell, otherwise null; a hit also
   * activates any skipped middle cell first, so that cell precedes the new one in the pattern.
   */
  private final Cell addCellAtPoint(float f, float f2) {
    int rowIndex = getRowIndex(f2);
    Cell bridgedCell = null;
    Cell newCell;
    int columnIndex;
    if (rowIndex < 0 || (columnIndex = getColumnIndex(f)) < 0
        || cellChecked[rowIndex][columnIndex]) {
      newCell = null;
    } else {
      newCell = Cell.of(rowIndex, columnIndex);
    }

    // From (0,0) to (2,2) both diffs are 2, so the bridge is (1,1). From (0,0) to (2,1) the column
    // diff is 1, so no axis moves and the bridge stays the last cell, which is already checked and
    // is skipped.
    if (newCell != null) {
      if (!pattern.isEmpty()) {
        Cell lastCell = (Cell) pattern.get(pattern.size() - 1);
        int newRow = newCell.row;
        int lastRow = lastCell.row;
        int newColumn = newCell.column;
        int lastColumn = lastCell.column;

        int rowDiff = newRow - lastRow;
        int columnDiff = newColumn - lastColumn;

        int bridgeRow = lastRow;
        int bridgeColumn = lastColumn;

        // A jump of two cells in a straight line or diagonal passes through the middle cell.
        if (Math.abs(rowDiff) == 2 && Math.abs(columnDiff) != 1) {
          bridgeRow = lastRow + (rowDiff > 0 ? 1 : -1);
        }
        if (Math.abs(columnDiff) == 2 && Math.abs(rowDiff) != 1) {
          bridgeColumn = lastColumn + (columnDiff > 0 ? 1 : -1);
        }
        bridgedCell = Cell.of(bridgeRow, bridgeColumn);
      }

      if (bridgedCell != null && !cellChecked[bridgedCell.row][bridgedCell.column]) {
        activateCell(bridgedCell);
      }
      activateCell(newCell);
      if (hapticEnabled) {
        performHapticFeedback(1, 3);
      }
      return newCell;
    }
    return newCell;
  }

  /**
   * The cell is recorded before any animation starts, so listeners and onDraw see it at once.
   */
  private final void activateCell(Cell cell2) {
    int activationDelay;
    int animationDuration;
    Interpolator interpolator;

    cellChecked[cell2.row][cell2.column] = true;
    pattern.add(cell2);

    // Shrinks the dot radius from half circleSize to half dotSize over 96 ms, while a second 100
    // ms animator slides the line end from the live point to the cell centre.
    CellState animationState = cellStates[cell2.row][cell2.column];
    CellActivateRunnable activateRunnable = new CellActivateRunnable(this, animationState, 1, null);

    int dotRadius = circleSize / 2;
    activationDelay = dotSize / 2;
    animationDuration = 96;
    interpolator = linearOutSlowInterpolator;

    animateCellDot(dotRadius, activationDelay, animationDuration, interpolator, animationState,
        activateRunnable);

    float startX = liveX;
    float startY = liveY;
    float endX = getCellCenterX(cell2.column);
    float endY = getCellCenterY(cell2.row);
    final ValueAnimator slideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);

    slideAnimator.addUpdateListener(
        new CellMoveAnimationUpdater(this, animationState, startX, endX, startY, endY, 1));

    slideAnimator.addListener(new CellAnimatorEndListener(animationState));

    slideAnimator.setInterpolator(fastOutSlowInterpolator);
    animationDuration = 100;
    slideAnimator.setDuration(animationDuration);
    slideAnimator.start();

    ValueAnimator valueAnimator = slideAnimator;
    // Kept on the cell state so that ACTION_UP can cancel an unfinished slide.
    animationState.animator = valueAnimator;
    if (patternListener != null) {
      patternListener.onPatternCellAdded(pattern, 1);
    }
    accessibilityHelper.invalidateVirtualView(-1, 1);
  }

  /**
   * Clears the grid marks and all nine hit times but leaves the pattern list intact; callers that
   * need a fresh pattern also clear the list.
   */
  private final void resetCellState() {
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 3; col++) {
        cellChecked[row][col] = false;
        cellHitTimes[row * 3 + col] = 0L;
      }
    }
  }

  private final void announcePatternCleared() {
    announceText(2132017623);
    if (patternListener != null) {
      patternListener.onPatternCleared();
    }
  }

  private final void announcePatternStarted() {
    announceText(2132017625);
    if (patternListener != null) {
      patternListener.onPatternStarted(1);
    }
  }

  /**
   * Unlit cells and any cell while a trace is in progress use the normal colour; only a finished
   * pattern shows the correct or error colour.
   */
  private final int getCellColor(boolean z) {
    if (!z || inProgress) return normalColor;
    switch (displayMode) {
      case 3:
        return errorColor;
      case 1:
      case 2:
        return correctColor;
      default:
        throw new IllegalStateException(
            "unknown display mode ".concat(displayMode != 1 ? "null" : "Correct"));
    }
  }

  private final void announceText(int i) {
    announceForAccessibility(getContext().getString(i));
  }

  /**
   * Resets the list, grid marks and hit times and returns to display mode 1.
   */
  public final void clearPattern() {
    pattern.clear();
    resetCellState();
    displayMode = 1;
    invalidate();
  }

  /** Shows the drawn pattern as wrong (display mode 3, the error colour) until it is cleared. */
  public final void showWrongPattern() {
    displayMode = 3;
    invalidate();
  }

  private final void setInProgress(boolean z) {
    inProgress = z;
    accessibilityHelper.invalidateVirtualView(-1, 1);
  }

  /**
   * Each cell is one third of the padded content area, e.g. width 300 with 30 px padding on each
   * side gives 240 / 3 = 80.
   */
  @Override
  protected final void onSizeChanged(int i, int i2, int i3, int i4) {
    int width = i - getPaddingLeft();
    width -= getPaddingRight();
    cellWidth = width / 3.0f;
    int height = i2 - getPaddingTop();
    height -= getPaddingBottom();
    cellHeight = height / 3.0f;
    accessibilityHelper.invalidateVirtualView(-1, 1);
  }

  @Override
  protected final boolean dispatchHoverEvent(MotionEvent motionEvent) {
    boolean handleHoverEvent = super.dispatchHoverEvent(motionEvent);
    if (accessibilityHelper.dispatchHover(motionEvent)) {
      handleHoverEvent = true;
    }
    return handleHoverEvent;
  }

  /**
   * Animates a cell's radius between the two values; the update dispatcher receives the cell
   * state, and endCallback, when given, runs when the animation ends.
   */
  public final void animateCellDot(float startRadius, float endRadius, long duration,
      Interpolator interpolator, CellState cellState, Runnable endCallback) {

    ValueAnimator animator = ValueAnimator.ofFloat(startRadius, endRadius);
    animator.addUpdateListener(new AnimationUpdateDispatcher(this, cellState, 1));
    if (endCallback != null) {
      animator.addListener(new RunnableAnimatorListener(endCallback));
    }
    animator.setInterpolator(interpolator);
    animator.setDuration(duration);
    animator.start();
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    int displayMode;

    List pattern = this.pattern;
    int size = pattern.size();
    displayMode = this.displayMode;
    boolean[][] checked = cellChecked;
    // Example: three cells give a 2800 ms cycle; at 1050 ms into the cycle one cell is lit and the
    // live point is halfway (350/700) from the first cell to the second.
    if (displayMode == 2) {
      // Replays the pattern, one cell every 700 ms.
      int elapsedRealtime = (int) (SystemClock.elapsedRealtime() % ((size + 1) * 700));
      int shownCount = elapsedRealtime / 700;
      // Rebuilds the lit set from scratch each frame so that it grows with time and empties when
      // the cycle wraps; this also zeroes the hit times.
      resetCellState();

      for (int i3 = 0; i3 < shownCount; i3++) {
        Cell cell = (Cell) pattern.get(i3);
        checked[cell.row][cell.column] = true;
      }

      if (shownCount > 0 && shownCount < size) {
        float fraction = (elapsedRealtime % 700) / 700.0f;
        Cell cell1 = (Cell) pattern.get(shownCount - 1);
        float centerX = getCellCenterX(cell1.column);
        float centerY = getCellCenterY(cell1.row);
        Cell cell2 = (Cell) pattern.get(shownCount);
        float centerX2 = getCellCenterX(cell2.column);
        float deltaY = getCellCenterY(cell2.row) - centerY;

        liveX = centerX + ((centerX2 - centerX) * fraction);
        liveY = centerY + (fraction * deltaY);
      }
      // Requests another frame so that the replay keeps moving without input.
      invalidate();
    }

    Path path = this.path;
    path.rewind();

    for (int row = 0; row < 3; row++) {
      float centerY2 = getCellCenterY(row);

      for (int column = 0; column < 3; column++) {
        int centerX3;
        int centerY3;
        int color;
        Paint paint;
        CellState cellState = cellStates[row][column];

        centerX3 = (int) getCellCenterX(column);
        centerY3 = (int) centerY2;

        float radius = cellState.radius;
        boolean drawLit = checked[row][column];

        // The alternate style ignores the in-progress rule: cells use the error colour in mode 3
        // and defaultPathColor otherwise.
        if (!useAlternateStyle) {
          color = getCellColor(drawLit);
        } else if (displayMode == 3) {
          color = errorColor;
        } else {
          color = defaultPathColor;
        }

        paint = circlePaint;
        paint.setColor(color);
        paint.setAlpha(255);
        canvas.drawCircle((float) centerX3, (float) centerY3, radius, paint);
      }
    }

    int color = getCellColor(true);
    Paint paint = pathPaint;
    paint.setColor(color);
    long elapsedRealtime3 = SystemClock.elapsedRealtime();
    float cellCenterX = 0.0f;
    float cellCenterY = 0.0f;

    boolean drawn = false;

    // Walks the pattern in order and stops at the first unlit cell, so during replay only the
    // segments reached so far are drawn.
    for (int pos = 0; pos < size; pos++) {
      Cell cell3 = (Cell) pattern.get(pos);
      if (!checked[cell3.row][cell3.column]) {
        break;
      }
      long[] hitTimes = cellHitTimes;
      if (hitTimes[pos] == 0) {
        hitTimes[pos] = SystemClock.elapsedRealtime();
      }

      float cellCenterX3 = getCellCenterX(cell3.column);
      float cellCenterY3 = getCellCenterY(cell3.row);

      if (pos == 0) {
        drawn = true;
      } else {
        // Fade amount grows by 1 per 2 ms since the hit, capped at 255; after 200 ms the segment
        // alpha is 255 − 100 = 155, and after 510 ms it is invisible when fading is on.
        int min = (int) Math.min((elapsedRealtime3 - cellHitTimes[pos]) / 2.0f, 255.0f);

        CellState state = cellStates[cell3.row][cell3.column];
        path.rewind();
        path.moveTo(cellCenterX, cellCenterY);

        float pathX = state.pathX;
        float pathY = state.pathY;
        // Float.MIN_VALUE marks a cell state with no animated line end, so the segment goes
        // straight to the cell centre; otherwise it ends at the sliding point.
        if (pathX == Float.MIN_VALUE || pathY == Float.MIN_VALUE) {
          path.lineTo(cellCenterX3, cellCenterY3);
          if (fadeEnabled) {
            pathPaint.setAlpha(255 - min);
          } else {
            pathPaint.setAlpha(255);
          }
        } else {
          path.lineTo(pathX, pathY);
          if (fadeEnabled) {
            pathPaint.setAlpha(255 - min);
          } else {
            pathPaint.setAlpha(255);
          }
        }
        canvas.drawPath(path, pathPaint);
      }
      cellCenterX = cellCenterX3;
      cellCenterY = cellCenterY3;
    }

    // The live segment from the last cell to the finger is drawn only while tracing or replaying,
    // and only when at least one cell is lit.
    if ((inProgress || displayMode == 2) && drawn) {
      path.rewind();
      path.moveTo(cellCenterX, cellCenterY);
      path.lineTo(liveX, liveY);

      float dx = liveX - cellCenterX;
      float dy = liveY - cellCenterY;
      float width = cellWidth;
      float distance = (float) Math.sqrt((double) ((dx * dx) + (dy * dy)));

      // Alpha is zero until the finger is 0.3 cell widths from the last centre and full at 0.55;
      // e.g. a distance of 40 with a width of 100 gives (0.4 − 0.3)·4·255 ≈ 102.
      float pathAlpha = Math.min(1.0f, Math.max(0.0f, ((distance / width) - 0.3f) * 4.0f)) * 255.0f;
      pathPaint.setAlpha((int) pathAlpha);
      canvas.drawPath(path, pathPaint);
    }
  }

  @Override
  public final boolean onHoverEvent(MotionEvent motionEvent) {
    AccessibilityManager accessibilityManager =
        (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);

    if (accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled()) {
      int action = motionEvent.getAction();

      // Hover events are handled as touch events while touch exploration is on.
      switch (action) {
        // Maps HOVER_MOVE to MOVE, HOVER_ENTER to DOWN and HOVER_EXIT to UP, then restores the
        // original action after dispatch so that later handlers see the hover event.
        case 7:
          motionEvent.setAction(2);
          break;
        case 9:
          motionEvent.setAction(0);
          break;
        case 10:
          motionEvent.setAction(1);
          break;
        default:
          break;
      }
      onTouchEvent(motionEvent);
      motionEvent.setAction(action);
    }
    return super.onHoverEvent(motionEvent);
  }

  @Override
  protected final void onMeasure(int i, int i2) {
    int minWidth = getSuggestedMinimumWidth();
    int minHeight = getSuggestedMinimumHeight();
    // Forces a square view whose side is the smaller of the two measured dimensions.
    int size = Math.min(measureDimension(i, minWidth), measureDimension(i2, minHeight));
    setMeasuredDimension(size, size);
  }

  @Override
  protected final void onRestoreInstanceState(Parcelable parcelable) {
    List<Cell> deserializedPattern;
    LockPatternViewSavedState patternSavedState = (LockPatternViewSavedState) parcelable;

    super.onRestoreInstanceState(patternSavedState.getSuperState());
    // The restored pattern replaces the current one and its cells are re-marked on the grid before
    // the display mode is set.
    deserializedPattern = PatternSerializer.deserialize(patternSavedState.text);
    pattern.clear();

    pattern.addAll(deserializedPattern);
    resetCellState();

    for (Cell cell : deserializedPattern) {
      cellChecked[cell.row][cell.column] = true;
    }
    displayMode = 1;
    invalidate();

    int i = patternSavedState.count;

    // The saved count holds displayMode − 1, used here as an index to recover the mode.
    displayMode = CollectionUtils.getDisplayModes()[i];

    inputEnabled = patternSavedState.enabled;

    // The saved state's visible field carries hapticEnabled, matching the order in which
    // onSaveInstanceState passes it.
    hapticEnabled = patternSavedState.visible;
  }

  @Override
  protected final Parcelable onSaveInstanceState() {
    Parcelable onSaveInstanceState;
    LockPatternViewSavedState patternSavedState;
    onSaveInstanceState = super.onSaveInstanceState();
    patternSavedState =
        new LockPatternViewSavedState(onSaveInstanceState, PatternSerializer.serialize(pattern),
            displayMode - 1, inputEnabled, hapticEnabled);
    return patternSavedState;
  }

  @Override
  public final boolean onTouchEvent(MotionEvent motionEvent) {
    // Input is ignored while the view or pattern input is disabled; returning false then lets the
    // event go elsewhere.
    if (inputEnabled && isEnabled()) {
      int action = motionEvent.getAction();
      Cell decodeCellPosition;
      float f;
      float f2;

      switch (action) {
        case MotionEvent.ACTION_UP:
          if (!pattern.isEmpty()) {
            setInProgress(false);

            // Cancelling running slides and resetting their end points to the sentinel makes every
            // segment snap to cell centres in the final drawing.
            for (int row = 0; row < 3; row++) {
              for (int column = 0; column < 3; column++) {
                CellState animationState = cellStates[row][column];
                ValueAnimator valueAnimator = animationState.animator;
                if (valueAnimator != null) {
                  valueAnimator.cancel();
                  animationState.pathX = Float.MIN_VALUE;
                  animationState.pathY = Float.MIN_VALUE;
                }
              }
            }

            announceText(2132017624);
            if (patternListener != null) {
              patternListener.onPatternChanged(pattern, 1);
            }

            invalidate();
          }
          return true;
        case MotionEvent.ACTION_DOWN:
          // A new touch always starts a fresh pattern, even if the finger misses every cell.
          clearPattern();
          float x = motionEvent.getX();
          float y = motionEvent.getY();
          decodeCellPosition = addCellAtPoint(x, y);

          boolean z = decodeCellPosition != null;
          if (z) {
            setInProgress(true);
            displayMode = 1;
            announcePatternStarted();
          } else if (inProgress) {
            setInProgress(false);
            announcePatternCleared();
          }
          if (z) {
            f = getCellCenterX(decodeCellPosition.column);
            f2 = getCellCenterY(decodeCellPosition.row);
            float a = cellWidth / 2.0f;
            float b = cellHeight / 2.0f;
            // Redraws only the square of the first cell hit.
            invalidate((int) (f - a), (int) (f2 - b), (int) (f + a), (int) (f2 + b));
          }

          liveX = x;
          liveY = y;
          return true;
        case MotionEvent.ACTION_MOVE:
          int padding = invalidatePadding;
          int historySize = motionEvent.getHistorySize();
          Rect tmpRect = tmpInvalidRect;
          tmpRect.setEmpty();
          boolean invalidateNow = false;
          // Processes every batched historical point as well as the current one, so that a fast
          // swipe cannot skip over a cell between frames.
          for (int pos = 0; pos < historySize + 1; pos++) {
            f = (pos < historySize) ? motionEvent.getHistoricalX(pos) : motionEvent.getX();
            f2 = (pos < historySize) ? motionEvent.getHistoricalY(pos) : motionEvent.getY();

            Cell newCell = addCellAtPoint(f, f2);
            int size = pattern.size();

            // The trace officially starts with the first cell added during the move, when the
            // finger went down outside every cell.
            if (newCell != null && size == 1) {
              setInProgress(true);
              announcePatternStarted();
            }

            float f3 = Math.abs(f - liveX);
            float f4 = Math.abs(f2 - liveY);
            if (f3 > 0.0f || f4 > 0.0f) {
              invalidateNow = true;
            }

            if (inProgress && size > 0) {
              Cell lastCell = (Cell) pattern.get(size - 1);
              float lastCellCenterX = getCellCenterX(lastCell.column);
              float lastCellCenterY = getCellCenterY(lastCell.row);

              // The dirty area spans the last cell centre and the finger, padded by the stroke
              // width, and grows to the whole square of a newly added cell.
              float left = Math.min(lastCellCenterX, f) - padding;
              float right = Math.max(lastCellCenterX, f) + padding;
              float top = Math.min(lastCellCenterY, f2) - padding;
              float bottom = Math.max(lastCellCenterY, f2) + padding;

              if (newCell != null) {
                float centerX = getCellCenterX(newCell.column);
                float centerY = getCellCenterY(newCell.row);

                left = Math.min(centerX - (0.5f * cellWidth), left);
                right = Math.max(centerX + (0.5f * cellWidth), right);
                top = Math.min(centerY - (0.5f * cellHeight), top);
                bottom = Math.max(centerY + (0.5f * cellHeight), bottom);
              }

              tmpRect.union(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
            }
          }
          liveX = motionEvent.getX();
          liveY = motionEvent.getY();
          if (invalidateNow) {
            // Redraws both the previous and the current dirty region.
            Rect rect2 = invalidRect;
            rect2.union(tmpRect);
            invalidate(rect2);
            // Remembers this region so that the next move also clears the stroke drawn now.
            rect2.set(tmpRect);
          }
          return true;
        case MotionEvent.ACTION_CANCEL:
          // A cancel discards the pattern only while a trace is in progress.
          if (inProgress) {
            setInProgress(false);
            clearPattern();
            announcePatternCleared();
          }
          return true;
        default:
          return false;
      }
    }
    return false;
  }

  public LockPatternView(Context context) {
    this(context, null);
  }

  public LockPatternView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    circlePaint = new Paint();
    pathPaint = new Paint();

    // Capacity 9 matches the most cells a pattern can hold.
    pattern = new ArrayList(9);

    cellChecked = new boolean[3][3];
    liveX = -1.0f;
    liveY = -1.0f;

    cellHitTimes = new long[9];
    displayMode = 1;

    inputEnabled = true;
    hapticEnabled = true;
    inProgress = false;
    fadeEnabled = true;
    hitFactor = 0.6f;
    path = new Path();
    invalidRect = new Rect();
    tmpInvalidRect = new Rect();

    boolean alternate = AccessibilityUtils.isAlternateStyle(context);
    useAlternateStyle = alternate;

    int theme = ThemeResolver.resolveTheme(context);

    // A non-zero theme id is applied to the context before colours are resolved from theme
    // attributes.
    boolean themed = theme != 0;
    if (themed) {
      context.setTheme(theme);
    }

    setClickable(true);

    pathPaint.setAntiAlias(true);
    pathPaint.setDither(true);

    Resources resources = getResources();

    int strokeWidth;
    // The alternate style takes its colours from theme attributes where a theme was resolved, and
    // from fixed resources otherwise; the stroke and dot sizes come from style-specific
    // dimensions.
    if (alternate) {
      if (themed) {
        normalColor = ColorThemeUtils.resolveColor(context, android.R.attr.colorAccent);
      } else {
        normalColor = resources.getColor(2131101093, null);
      }

      errorColor = ColorThemeUtils.resolveColor(context, 2130968857);
      correctColor =
          themed ? ColorThemeUtils.resolveColor(context, android.R.attr.colorAccent) :
              resources.getColor(2131101094, null);

      defaultPathColor = ColorThemeUtils.resolveColor(context, android.R.attr.textColorSecondary);
      strokeWidth = resources.getDimensionPixelSize(2131165739);
      invalidatePadding = strokeWidth;
      circleSize = resources.getDimensionPixelSize(2131165743);
      dotSize = resources.getDimensionPixelSize(2131165742);
    } else {
      normalColor = resources.getColor(2131101093, null);

      errorColor = resources.getColor(2131101092, null);

      correctColor = resources.getColor(2131101094, null);
      strokeWidth = resources.getDimensionPixelSize(2131165738);
      invalidatePadding = strokeWidth;
      circleSize = resources.getDimensionPixelSize(2131165740);
      dotSize = resources.getDimensionPixelSize(2131165741);
    }

    pathPaint.setColor(normalColor);
    pathPaint.setStyle(Paint.Style.STROKE);
    pathPaint.setStrokeJoin(Paint.Join.ROUND);
    pathPaint.setStrokeCap(Paint.Cap.ROUND);
    pathPaint.setStrokeWidth((float) strokeWidth);

    circlePaint.setAntiAlias(true);
    circlePaint.setDither(true);

    // Every cell starts at full circle radius; activateCell later shrinks it toward the dot size.
    this.cellStates = new CellState[3][3];
    for (int row = 0; row < 3; row++) {
      for (int col = 0; col < 3; col++) {
        cellStates[row][col] = new CellState();
        cellStates[row][col].radius = circleSize / 2;
        cellStates[row][col].row = row;
        cellStates[row][col].column = col;
      }
    }

    fastOutSlowInterpolator =
        AnimationUtils.loadInterpolator(context, android.R.interpolator.fast_out_slow_in);

    linearOutSlowInterpolator =
        AnimationUtils.loadInterpolator(context, android.R.interpolator.linear_out_slow_in);

    // Installed last because it reads the view's geometry and state, which are set up above.
    accessibilityHelper = new LockPatternAccessibilityHelper(this, this);
    setAccessibilityDelegate(accessibilityHelper);
  }
}
