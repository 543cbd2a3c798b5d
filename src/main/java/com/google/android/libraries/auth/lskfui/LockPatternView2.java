/*
 * Implements a three-by-three lock-pattern input view that turns touch drags, mouse clicks, hover
 * under touch exploration and keyboard keys into an ordered list of grid cells. Every input path
 * ends in checkForNewHit, which finds the cell under a point, inserts any skipped middle cell, and
 * appends through addCellToPattern; that method updates the selection grid, starts the cell's
 * animations and notifies the listener and accessibility helper. The ordered pattern list, the
 * cellSelected grid, hitTimes and the in-progress point are shared state that onDraw reads each
 * frame to draw path segments, the trailing line and the circles. onSizeChanged must run before
 * hit detection or drawing, because it sets the cell size and hit radii that every coordinate
 * lookup uses. Switching between drag and tap input always clears the current pattern first.
 */
package com.google.android.libraries.auth.lskfui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

import unnamed.Cell;
import unnamed.LockPatternView2AccessibilityHelper;
import unnamed.AnimationUpdateDispatcher;
import unnamed.IndicatorAnimationEndListener;
import unnamed.CellFadeListener;
import unnamed.CellMoveAnimationUpdater;
import unnamed.PathAnimationEndListener;
import unnamed.CellAnimationState;
import unnamed.CollectionUtils;
import unnamed.ColorMixer;
import unnamed.AccessibilityUtils;
import unnamed.ListFactory;
import unnamed.LockPatternStyleable;
import unnamed.Pattern2;
import unnamed.PatternSerializer;
import unnamed.LockPatternView2SavedState;
import unnamed.ThemeColors;
import unnamed.ThemeResolver;

/**
 * Cells are addressed either as a row and column pair or as a single index row*3+column in the
 * range 0 to 8; keyboard and accessibility code use the index, grid arrays use the pair.
 */
public class LockPatternView2 extends View {
  /**
   * Public flag, set from outside, that gates keyboard focusability, key handling and the switch
   * to tap-per-cell input for mouse clicks.
   */
  public boolean accessibilityEnabled;
  /**
   * One third of the padded height, set in onSizeChanged; zero until the first layout, so every
   * cell centre collapses onto the padding until then.
   */
  private float cellHeight;
  private float cellWidth;
  /**
   * Half the smaller cell side, computed in onSizeChanged; it is the widest radius a hit circle
   * can have without overlapping a neighbour.
   */
  private float cornerHitRadius;
  /**
   * Indexed [row][column]; normally true exactly for the cells in the pattern list, but onDraw
   * rewrites it during replay and touch-up clears it while the list is kept.
   */
  public final boolean[][] cellSelected = new boolean[3][3];
  public boolean enabled;
  /**
   * cornerHitRadius scaled by hitScale, so it never exceeds half a cell.
   */
  public float hitRadius;
  /**
   * Whether the focus ring is drawn around keyboardPosition; the first navigation key only turns
   * this on.
   */
  public boolean keyboardHighlight;
  /**
   * Cell index 0 to 8 targeted by keyboard input.
   */
  public int keyboardPosition;
  public Pattern2.ChoiceListener patternListener;
  public boolean patternInProgress;

  private final boolean isRtl;
  private int normalColor;
  private int pathColor;
  /**
   * Current end of the trailing line: the finger position while dragging, a cell centre after a
   * tap, or an interpolated point during replay; -1 before any input.
   */
  private float inProgressX;
  private float inProgressY;
  /**
   * Indexed by position in the pattern order; 0 means the segment has not been drawn yet,
   * otherwise the elapsed-realtime stamp of its first frame, from which the fade timing counts.
   */
  private long[] hitTimes;
  /**
   * 1 is the normal display, 2 replays the pattern in a loop, 3 shows the pattern in the error
   * colour.
   */
  private int displayMode;
  /**
   * When true no path is drawn and cells get no select animation, though circles are still drawn.
   */
  private boolean stealthMode;
  /**
   * 1 is continuous drag input, 2 adds one cell per tap, click or key.
   */
  private int inputMode;
  private final Paint cellPaint = new Paint();
  private final Paint focusPaint = new Paint();
  private final Paint pathPaint = new Paint();
  /**
   * Ordered cells of the pattern; a cell can appear at most once because checkForNewHit rejects
   * selected cells, so the list holds at most nine.
   */
  private final ArrayList pattern = new ArrayList(9);
  /**
   * Rebuilt from scratch each onDraw from the segments between consecutive cell centres; drawPath
   * below is scratch space for the trailing line.
   */
  private final Path patternPath;
  private final Path drawPath;
  /**
   * Dirty region of the previous move event; unioning it with the current one makes the
   * invalidation also erase where the trailing line was last frame.
   */
  private final Rect invalidRect;
  private final Rect historyRect;
  /**
   * 0 keeps the view square, 1 keeps the measured width, 2 keeps the measured height; see
   * onMeasure.
   */
  private int sizeMode;
  private int errorColor;
  private int activeColor;
  private int inactiveColor;
  private int strokeWidthPx;
  /**
   * Resting diameter of a cell circle; cellDiameterTarget is the enlarged diameter it grows to on
   * selection, and the radius animation only runs when the two differ.
   */
  private int cellDiameter;
  private int cellDiameterTarget;
  private int currentColor;
  /**
   * When true, every cell keeps animating as the path moves on instead of cancelling its earlier
   * animator.
   */
  private boolean animateAllCells;
  private boolean strictHitArea;
  private final int animDuration;
  private final int animDelay;
  /**
   * Fraction of cornerHitRadius used as the hit radius, clamped to 0.2 through 1.
   */
  private final float hitScale;
  private boolean useDrawables;
  private Drawable activeDrawable;
  private Drawable inactiveDrawable;
  /**
   * Per-cell animated values (radius, activation, start point, running animators), indexed
   * [row][column].
   */
  private final CellAnimationState[][] cells;
  private final Interpolator fastOutSlowInterpolator;
  private final Interpolator linearOutSlowInterpolator;
  private final LockPatternView2AccessibilityHelper accessibilityHelper;
  private boolean fadeEnabled;
  /**
   * Horizontal gradient centred on the origin; onDraw translates and rotates the canvas so it
   * slides along a fading segment.
   */
  private final LinearGradient gradient;

  public LockPatternView2(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.inProgressX = -1.0f;
    this.inProgressY = -1.0f;
    this.hitTimes = new long[9];
    this.displayMode = 1;
    this.enabled = true;
    this.stealthMode = false;
    this.inputMode = 1;
    this.accessibilityEnabled = false;
    this.keyboardHighlight = false;
    this.keyboardPosition = 0;
    this.patternInProgress = false;
    this.fadeEnabled = true;
    this.patternPath = new Path();
    this.drawPath = new Path();
    this.invalidRect = new Rect();
    this.historyRect = new Rect();
    int defaultTheme = ThemeResolver.defaultTheme;
    // The result selects between the two sets of colour and dimension resources below.
    boolean z = this.isRtl = AccessibilityUtils.isAlternateStyle(context);
    // A non-zero theme is applied to the context so the attribute lookups that follow resolve
    // against it; themeApplied then prefers theme accent colours over fixed resources.
    int theme = ThemeResolver.resolveTheme(context);
    boolean themeApplied;
    if (theme != 0) {
      context.setTheme(theme);
      themeApplied = true;
    } else {
      themeApplied = false;
    }
    TypedArray typedArray =
        context.obtainStyledAttributes(
            attributeSet, LockPatternStyleable.LOCK_PATTERN_VIEW, 2130969571, 2132085693);
    // Missing or unrecognised size values fall back to square.
    String string = typedArray.getString(0);
    if ("square".equals(string)) {
      this.sizeMode = 0;
    } else if ("lock_width".equals(string)) {
      this.sizeMode = 1;
    } else if ("lock_height".equals(string)) {
      this.sizeMode = 2;
    } else {
      this.sizeMode = 0;
    }
    setClickable(true);
    setDefaultFocusHighlightEnabled(false);
    // Syncs focusability with the current flags; focus is only offered once accessibilityEnabled
    // is set and updateFocusable runs again.
    updateFocusable();
    this.pathPaint.setAntiAlias(true);
    this.pathPaint.setDither(true);
    Resources resources = getResources();
    if (z) {
      this.pathColor =
          themeApplied
              ? ThemeColors.resolveColor(context, android.R.attr.colorAccent)
              : resources.getColor(2131101093, null);
      this.errorColor = ThemeColors.resolveColor(context, 2130968857);
      this.normalColor =
          themeApplied
              ? ThemeColors.resolveColor(context, android.R.attr.colorAccent)
              : resources.getColor(2131101094, null);
      ThemeColors.resolveColor(context, android.R.attr.textColorSecondary);
      this.strokeWidthPx = resources.getDimensionPixelSize(2131165739);
      this.cellDiameter = resources.getDimensionPixelSize(2131165743);
      this.cellDiameterTarget = resources.getDimensionPixelSize(2131165742);
    } else {
      this.pathColor = resources.getColor(2131101093, null);
      this.errorColor = resources.getColor(2131101092, null);
      this.normalColor = resources.getColor(2131101094, null);
      this.strokeWidthPx = resources.getDimensionPixelSize(2131165738);
      this.cellDiameter = resources.getDimensionPixelSize(2131165740);
      this.cellDiameterTarget = resources.getDimensionPixelSize(2131165741);
    }
    // XML attributes override the resource defaults. activeColor falls back to pathColor and
    // inactiveColor to activeColor, so when neither is set the two are equal and animateCellState
    // skips its colour animation.
    this.pathColor = typedArray.getColor(7, this.pathColor);
    this.errorColor = typedArray.getColor(4, this.errorColor);
    this.normalColor = typedArray.getColor(8, this.normalColor);
    this.activeColor = typedArray.getColor(2, this.pathColor);
    this.inactiveColor = typedArray.getColor(1, this.activeColor);
    this.animateAllCells = typedArray.getBoolean(5, false);
    this.strictHitArea = typedArray.getBoolean(3, false);
    this.currentColor = this.activeColor;
    // This colour feeds both the path paint and the opaque end of the fade gradient.
    int color = typedArray.getColor(6, this.pathColor);
    this.pathPaint.setColor(color);
    this.pathPaint.setStyle(Paint.Style.STROKE);
    this.pathPaint.setStrokeJoin(Paint.Join.ROUND);
    this.pathPaint.setStrokeCap(Paint.Cap.ROUND);
    this.pathPaint.setStrokeWidth(this.strokeWidthPx);
    this.animDuration = getResources().getInteger(2131492931);
    this.animDelay = getResources().getInteger(2131492930);
    getResources().getInteger(2131492929);
    getResources().getInteger(2131492928);
    TypedValue typedValue = new TypedValue();
    getResources().getValue(2131165737, typedValue, true);
    // Clamp example: a resource value of 1.5 becomes 1.0 and 0.1 becomes 0.2.
    this.hitScale = Math.max(Math.min(typedValue.getFloat(), 1.0f), 0.2f);
    this.useDrawables = getResources().getBoolean(2131034148);
    // The drawables are loaded only under this flag, and onDraw and onSizeChanged touch them only
    // under the same flag.
    if (this.useDrawables) {
      this.activeDrawable = getResources().getDrawable(2131231267);
      this.inactiveDrawable = getResources().getDrawable(2131231266);
    }
    this.cellPaint.setAntiAlias(true);
    this.cellPaint.setDither(true);
    this.focusPaint.setAntiAlias(true);
    this.focusPaint.setDither(true);
    this.focusPaint.setColor(this.currentColor);
    this.focusPaint.setAlpha(255);
    this.focusPaint.setStyle(Paint.Style.STROKE);
    this.focusPaint.setStrokeWidth(3.0f);
    // Each cell starts at its resting radius and records its own row and column.
    this.cells = new CellAnimationState[3][3];
    for (int i = 0; i < 3; i++) {
      for (int i2 = 0; i2 < 3; i2++) {
        this.cells[i][i2] = new CellAnimationState();
        CellAnimationState cellState2 = this.cells[i][i2];
        cellState2.radius = this.cellDiameter / 2;
        cellState2.row = i;
        cellState2.column = i2;
      }
    }
    this.fastOutSlowInterpolator =
        AnimationUtils.loadInterpolator(context, android.R.interpolator.fast_out_slow_in);
    this.linearOutSlowInterpolator =
        AnimationUtils.loadInterpolator(context, android.R.interpolator.linear_out_slow_in);
    AnimationUtils.loadInterpolator(context, android.R.interpolator.fast_out_linear_in);
    // The helper exposes cells as virtual views; the calls in this class address a cell as its
    // index plus one.
    this.accessibilityHelper = new LockPatternView2AccessibilityHelper(this, this);
    setAccessibilityDelegate(this.accessibilityHelper);
    int dimensionPixelSize = getResources().getDimensionPixelSize(2131165744);
    // The gradient runs from transparent at the left end to the path colour at the right end and
    // is clamped beyond both ends.
    this.gradient =
        new LinearGradient(
            -dimensionPixelSize / 2.0f,
            0.0f,
            dimensionPixelSize / 2.0f,
            0.0f,
            0,
            color,
            Shader.TileMode.CLAMP);
    // Recycled only after the last attribute read above.
    typedArray.recycle();
  }

  public LockPatternView2(Context context) {
    this(context, null);
  }

  /**
   * Marks the cell, appends it, and recomputes focusability, which turns focus off once all nine
   * cells are used. The listener receives a copy of the list, so it cannot change the view's own
   * pattern. The virtual view id is row*3+column+1, for example row 1 column 2 gives 6.
   */
  private final void addCellToPattern(Cell cell) {
    this.cellSelected[cell.row][cell.column] = true;
    this.pattern.add(cell);
    updateFocusable();
    if (!this.stealthMode) {
      animateCellState(cell, 0, false);
    }
    if (this.patternListener != null) {
      ArrayList pattern = new ArrayList(this.pattern);
      int i = this.inputMode;
      this.patternListener.onPatternCellAdded(pattern, i);
    }
    this.accessibilityHelper.invalidateVirtualView(-1, 1);
    if (this.accessibilityEnabled) {
      this.accessibilityHelper.sendEventForVirtualView((cell.row * 3) + 1 + cell.column, 4);
    }
  }

  /**
   * Builds and starts one AnimatorSet for a cell. Mode i 0 moves the cell from the current touch
   * point and stores the set in deselectAnimator; any other mode moves it from the cell's stored
   * start point and stores it in selectAnimator. Running in parallel are a fade driver delayed by
   * animDelay, a 50 ms move, an optional radius change and an optional colour change. z forces the
   * full grow-then-shrink and colour sequence even when animateAllCells is on.
   */
  private final void animateCellState(Cell cell, final int i, final boolean z) {
    CellAnimationState cellState2 = this.cells[cell.row][cell.column];
    Animator animator = cellState2.deselectAnimator;
    // Without animateAllCells a new animation replaces the previous one for the same cell; with
    // it, overlapping animations are allowed to run together.
    if (animator != null && !this.animateAllCells) {
      animator.cancel();
    }
    AnimatorSet animatorSet = new AnimatorSet();
    float f = i == 0 ? this.inProgressX : cellState2.startX;
    float f2 = i == 0 ? this.inProgressY : cellState2.startY;
    ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
    ofFloat.addUpdateListener(
        new CellFadeListener(
            this,
            3));
    ofFloat.setStartDelay((long) this.animDelay);
    ofFloat.setDuration((long) this.animDuration);
    AnimatorSet.Builder play = animatorSet.play(ofFloat);
    float cellCenterX = getCellCenterX(cell.column);
    float cellCenterY = getCellCenterY(cell.row);
    ValueAnimator ofFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
    ofFloat2.addUpdateListener(
        new CellMoveAnimationUpdater(
            this,
            cellState2,
            f,
            cellCenterX,
            f2,
            cellCenterY,
            0));
    ofFloat2.setInterpolator(this.fastOutSlowInterpolator);
    ofFloat2.setDuration(50L);
    AnimatorSet.Builder with = play.with(ofFloat2);
    // Radius animation: growing to the target takes 96 ms, shrinking back takes 192 ms, and both
    // report through the same listener.
    if (this.cellDiameter != this.cellDiameterTarget) {
      final AnimationUpdateDispatcher radiusListener =
          new AnimationUpdateDispatcher(
              this,
              cellState2,
              0);
      float f3 = this.cellDiameter / 2.0f;
      float f4 = this.cellDiameterTarget / 2.0f;
      ValueAnimator ofFloat3 = ValueAnimator.ofFloat(f3, f4);
      ofFloat3.addUpdateListener(radiusListener);
      ofFloat3.setInterpolator(this.linearOutSlowInterpolator);
      ofFloat3.setDuration(96L);
      ValueAnimator ofFloat4 = ValueAnimator.ofFloat(f4, f3);
      ofFloat4.addUpdateListener(radiusListener);
      ofFloat4.setInterpolator(this.fastOutSlowInterpolator);
      ofFloat4.setDuration(192L);
      AnimatorSet animatorSet2 = new AnimatorSet();
      // With animateAllCells and fading, z plays grow then shrink, otherwise mode 1 only shrinks
      // and mode 0 only grows. Without fading only mode 0 grows. Without animateAllCells every
      // call grows then shrinks.
      if (this.animateAllCells) {
        if (this.fadeEnabled) {
          if (z) {
            animatorSet2.playSequentially(ofFloat3, ofFloat4);
          } else {
            animatorSet2.play(1 == i ? ofFloat4 : ofFloat3);
          }
        } else if (i == 0) {
          animatorSet2.play(ofFloat3);
        }
      } else {
        animatorSet2.playSequentially(ofFloat3, ofFloat4);
      }
      with.with(animatorSet2);
    }
    if (this.activeColor != this.inactiveColor) {
      final AnimationUpdateDispatcher colorListener =
          new AnimationUpdateDispatcher(
              this,
              cellState2,
              2);
      ValueAnimator ofFloat5 = ValueAnimator.ofFloat(0.0f, 1.0f);
      ValueAnimator ofFloat6 = ValueAnimator.ofFloat(1.0f, 0.0f);
      ofFloat5.addUpdateListener(colorListener);
      ofFloat6.addUpdateListener(colorListener);
      ofFloat5.setInterpolator(this.fastOutSlowInterpolator);
      ofFloat6.setInterpolator(this.linearOutSlowInterpolator);
      ofFloat5.setDuration(50L);
      ofFloat6.setDuration(50L);
      AnimatorSet animatorSet3 = new AnimatorSet();
      // ofFloat6 starts only after both ofFloat5 and a timer of animDelay+animDuration-100 ms have
      // ended; with a delay plus duration of 400 ms, the colour falls back at 300 ms.
      if (!this.animateAllCells || z) {
        animatorSet3
            .play(ofFloat6)
            .after(this.animDelay + this.animDuration + -100)
            .after(ofFloat5);
      } else {
        animatorSet3.play(1 == i ? ofFloat6 : ofFloat5);
      }
      with.with(animatorSet3);
    }
    // Which slot receives the set decides which running animation the touch-up and reset code
    // cancels later.
    if (i == 0) {
      animatorSet.addListener(new IndicatorAnimationEndListener(this, cellState2));
      cellState2.deselectAnimator = animatorSet;
    } else {
      animatorSet.addListener(new PathAnimationEndListener(this, cellState2));
      cellState2.selectAnimator = animatorSet;
    }
    animatorSet.start();
  }

  /**
   * Integer.MIN_VALUE is the AT_MOST mode bits, for which the larger of the offered size and the
   * desired size is returned; EXACTLY returns the offered size and UNSPECIFIED (0) returns the
   * desired size. For example, AT_MOST 500 with a minimum of 100 gives 500.
   */
  private static final int resolveMeasureSpec(int i, int i2) {
    int size = MeasureSpec.getSize(i);
    int mode = MeasureSpec.getMode(i);
    if (mode == Integer.MIN_VALUE) {
      i2 = Math.max(size, i2);
    } else if (mode != 0) {
      i2 = size;
    }
    return i2;
  }

  /**
   * Maps an index to row i/3 and column i%3, so 5 is row 1, column 2; out-of-range indices count
   * as not selected.
   */
  public final boolean isCellSelected(int i) {
    if (!isValidCell(i)) {
      return false;
    }
    boolean[][] zArr = this.cellSelected;
    int i2 = i / 3;
    return zArr[i2][i % 3];
  }

  public static boolean isValidCell(int i) {
    return i >= 0 && i < 9;
  }

  /**
   * Clears the selection grid and all nine hitTimes entries but leaves the pattern list untouched,
   * so callers that keep the list must re-mark the grid themselves.
   */
  private final void resetCellStates() {
    for (int i = 0; i < 3; i++) {
      for (int i2 = 0; i2 < 3; i2++) {
        this.cellSelected[i][i2] = false;
        this.hitTimes[(i2 * 3) + i] = 0;
      }
    }
  }

  /**
   * Sends a copy of the list together with the current input mode.
   */
  private final void notifyPatternChanged() {
    if (this.patternListener != null) {
      ArrayList pattern = new ArrayList(this.pattern);
      this.patternListener.onPatternChanged(pattern, this.inputMode);
    }
  }

  private final void notifyPatternStarted() {
    if (this.patternListener != null) {
      this.patternListener.onPatternStarted(this.inputMode);
    }
  }

  private final void setInProgress(boolean z) {
    this.patternInProgress = z;
    if (!this.accessibilityEnabled) {
      this.accessibilityHelper.invalidateVirtualView(-1, 1);
    }
  }

  /**
   * Walks from i in steps of i2, skipping selected cells, and returns the first unselected index
   * or the first out-of-range one. With z false, i itself is tested first. Example: start 0, step
   * 1, cells 0 and 1 selected gives 2. A step of ±1 crosses row ends, so callers check the row
   * themselves.
   */
  private final int findNextCell(int i, int i2, boolean z) {
    if (z) {
      i += i2;
    }
    while (isValidCell(i) && isCellSelected(i)) {
      i += i2;
    }
    return i;
  }

  /**
   * Does nothing unless a pattern is being drawn, so a cancel after release keeps the finished
   * pattern.
   */
  private final void cancelPattern() {
    if (this.patternInProgress) {
      setInProgress(false);
      resetPattern();
    }
  }

  /** Shows the drawn pattern as wrong (display mode 3, the error colour); the next touch clears it. */
  public final void showWrongPattern() {
    this.displayMode = 3;
    invalidate();
  }

  /**
   * With animateAllCells, running animators are cancelled and activation and radius snap back, so
   * cleared cells do not keep animating. Keyboard position returns to cell 0, and focus is
   * re-enabled if the pattern had been full.
   */
  public final void resetPattern() {
    if (this.animateAllCells && !this.pattern.isEmpty()) {
      for (CellAnimationState[] cellState2Arr : this.cells) {
        for (CellAnimationState cellState2 : cellState2Arr) {
          Animator animator = cellState2.deselectAnimator;
          if (animator != null) {
            animator.cancel();
          }
          Animator animator2 = cellState2.selectAnimator;
          if (animator2 != null) {
            animator2.cancel();
          }
          cellState2.activation = 0.0f;
          cellState2.radius = this.cellDiameter / 2.0f;
        }
      }
    }
    this.pattern.clear();
    this.patternPath.reset();
    resetCellStates();
    this.displayMode = 1;
    this.keyboardPosition = 0;
    updateFocusable();
    if (this.patternListener != null) {
      this.patternListener.onPatternCleared();
    }
    invalidate();
    this.accessibilityHelper.invalidateVirtualView(-1, 1);
  }

  @Override
  protected final boolean dispatchHoverEvent(MotionEvent motionEvent) {
    // The non-short-circuit | ensures the accessibility helper sees every hover event even when
    // the superclass handles it.
    return super.dispatchHoverEvent(motionEvent) | this.accessibilityHelper.dispatchHover(motionEvent);
  }

  /**
   * Example: left padding 10 and cellWidth 100 put column 2 at 10+200+50 = 260.
   */
  public final float getCellCenterX(int i) {
    float paddingLeft = getPaddingLeft();
    float f = this.cellWidth;
    return paddingLeft + (i * f) + (f / 2.0f);
  }

  public final float getCellCenterY(int i) {
    float paddingTop = getPaddingTop();
    float f = this.cellHeight;
    return paddingTop + (i * f) + (f / 2.0f);
  }

  /**
   * Returns the first cell whose hit circle strictly contains the point, or null in the gaps
   * between circles; the radii never exceed half a cell, so circles do not overlap.
   */
  public final Cell detectCellAt(float f, float f2) {
    for (int i = 0; i < 3; i++) {
      for (int i2 = 0; i2 < 3; i2++) {
        float cellCenterY = getCellCenterY(i);
        float cellCenterX = getCellCenterX(i2);
        float f3 = this.hitRadius;
        // Corner cells use the larger hit radius when strict hit areas are on.
        if (this.strictHitArea && !(i == 1 || i2 == 1)) {
          f3 = this.cornerHitRadius;
        }
        float f4 = f - cellCenterX;
        float f5 = f2 - cellCenterY;
        if ((f4 * f4) + (f5 * f5) < f3 * f3) {
          return Cell.of(i, i2);
        }
      }
    }
    return null;
  }

  /**
   * Returns null when the point is on no cell or on an already selected cell. Otherwise it adds a
   * skipped middle cell first, animates the previous last cell when animateAllCells is on, appends
   * the hit cell and plays haptic feedback.
   */
  private final Cell checkForNewHit(float f, float f2) {
    Cell detectCellAt = detectCellAt(f, f2);
    if (detectCellAt == null) {
      return null;
    }
    int i = detectCellAt.row;
    if (this.cellSelected[i][detectCellAt.column]) {
      return null;
    }
    // Both stay null for the first cell, so no middle cell is considered.
    Cell cell = null;
    Cell cell2 = null;
    if (!this.pattern.isEmpty()) {
      cell2 = (Cell)
          this.pattern.get(this.pattern.size() - 1);
      int i2 = i - cell2.row;
      int i3 = detectCellAt.column - cell2.column;
      // The cell skipped over between the last cell and the new one, if any.
      Cell of =
          Cell.of(
              (Math.abs(i2) == 2 && Math.abs(i3) != 1)
                  ? cell2.row + (i2 > 0 ? 1 : -1)
                  : cell2.row,
              (Math.abs(i3) == 2 && Math.abs(i2) != 1)
                  ? cell2.column + (i3 > 0 ? 1 : -1)
                  : cell2.column);
      cell = of;
    }
    // A middle cell is added only if it is still unselected; for neighbouring cells the computed
    // cell is the previous one, so nothing is added.
    if (cell != null) {
      if (!this.cellSelected[cell.row][cell.column]) {
        addCellToPattern(cell);
        if (this.animateAllCells) {
          if (this.fadeEnabled) {
            animateCellState(cell, 1, true);
          } else {
            animateCellState(cell, 0, false);
          }
        }
      }
    }
    if (this.animateAllCells && cell2 != null) {
      animateCellState(cell2, 1, false);
    }
    addCellToPattern(detectCellAt);
    performHapticFeedback(1, 1);
    return detectCellAt;
  }

  public final void updateFocusable() {
    // Focus is offered only with accessibility on, both enabled flags set and fewer than nine
    // cells chosen; losing it also drops the keyboard highlight.
    boolean z = accessibilityEnabled && enabled && isEnabled() && pattern.size() != 9;
    if (isFocusable() != z) {
      setFocusable(z);
      setFocusableInTouchMode(z);
      if (!z) {
        keyboardHighlight = false;
      }
      invalidate();
    }
  }

  /**
   * Refuses invalid indices, refuses selected cells unless the wrong pattern is showing
   * (handleTouchDown then clears it), and refuses when tap mode cannot be entered. On success it
   * simulates a tap at the cell centre.
   */
  public final boolean tryAddCell(int i) {
    if (!isValidCell(i) || (isCellSelected(i) && displayMode != 3) || !maybeSwitchInputMode(2)) {
      return false;
    }
    handleTouchDown(getCellCenterX(i % 3), getCellCenterY(i / 3));
    return true;
  }

  @Override
  protected final void onDraw(Canvas canvas) {
    ArrayList pattern = this.pattern;
    int size = pattern.size();
    boolean[][] cellSelected = this.cellSelected;
    if (this.displayMode == 2) {
      // Replays the pattern, one cell every 700 ms.
      int elapsed = (int) (SystemClock.elapsedRealtime() % ((size + 1) * 700));
      int shownCells = elapsed / 700;
      resetCellStates();
      for (int i = 0; i < shownCells; i++) {
        Cell cell = (Cell) pattern.get(i);
        cellSelected[cell.row][cell.column] = true;
      }
      if (shownCells > 0 && shownCells < size) {
        int i = elapsed % 700;
        Cell cell = (Cell) pattern.get(shownCells - 1);
        float fromX = getCellCenterX(cell.column);
        float fromY = getCellCenterY(cell.row);
        Cell cell2 = (Cell) pattern.get(shownCells);
        float toX = getCellCenterX(cell2.column);
        float f = i / 700.0f;
        float f2 = getCellCenterY(cell2.row) - fromY;
        this.inProgressX = fromX + (toX - fromX) * f;
        this.inProgressY = fromY + f * f2;
      }
      // Requests another frame so the replay keeps running while display mode 2 is set.
      invalidate();
    }
    Path drawPath = this.drawPath;
    drawPath.rewind();
    this.patternPath.rewind();
    // Stealth mode skips every segment, the single-cell dot and the trailing line.
    if (!this.stealthMode) {
      Paint pathPaint = this.pathPaint;
      int mode = this.displayMode;
      int color;
      // Error colour wins, then the in-progress colour, then the normal colour.
      if (mode == 3) {
        color = this.errorColor;
      } else if (this.patternInProgress) {
        color = this.pathColor;
      } else {
        if (mode != 1 && mode != 2) {
          throw new IllegalStateException(
              "unknown display mode ".concat(mode != 1 ? "null" : "Correct"));
        }
        color = this.normalColor;
      }
      pathPaint.setColor(color);
      long elapsedRealtime = SystemClock.elapsedRealtime();
      int i = 0;
      boolean anyCircles = false;
      float lastX = 0.0f;
      float lastY = 0.0f;
      // Walks the pattern in order and stops at the first cell not marked selected; during replay
      // that is the end of the shown prefix, and after a touch-up with fading the cleared grid
      // stops it at once.
      while (i < size) {
        Cell cell = (Cell) pattern.get(i);
        int row = cell.row;
        int column = cell.column;
        if (!cellSelected[row][column]) {
          break;
        }
        long[] hitTimes = this.hitTimes;
        // Stamped on the first frame the segment appears, so the fade runs from when it became
        // visible.
        if (hitTimes[i] == 0L) {
          hitTimes[i] = SystemClock.elapsedRealtime();
        }
        float centerX = getCellCenterX(column);
        float centerY = getCellCenterY(row);
        // The first cell has no incoming segment; lastX and lastY hold the previous cell's centre.
        if (i != 0) {
          CellAnimationState cellState2 = this.cells[row][column];
          drawPath.rewind();
          float endX = cellState2.startX;
          float endY;
          // Float.MIN_VALUE marks a cell with no animated start point, in which case the segment
          // ends at the cell centre.
          if (endX == Float.MIN_VALUE || (endY = cellState2.startY) == Float.MIN_VALUE) {
            endX = centerX;
            endY = centerY;
          }
          long hitTime = this.hitTimes[i];
          if (this.fadeEnabled) {
            long sinceHit = elapsedRealtime - hitTime;
            int animDelay = this.animDelay;
            int animDuration = this.animDuration;
            // The segment is drawn only until animDelay+animDuration ms after its hit. Progress
            // stays 0 during the delay and then rises to 1, with alpha (1-progress)*255; at
            // progress 0.25 the alpha is 191.
            if (sinceHit < animDelay + animDuration) {
              float progress = Math.max((float) (sinceHit - animDelay) / animDuration, 0.0f);
              float remaining = 1.0f - progress;
              pathPaint.setAlpha((int) (remaining * 255.0f));
              pathPaint.setShader(this.gradient);
              canvas.save();
              // The origin moves progress of the way from the previous centre to the end point,
              // and the line from -length*progress to length*remaining still spans the whole
              // segment, so only the gradient slides along it.
              canvas.translate(endX * progress + lastX * remaining, endY * progress + lastY * remaining);
              float dy = endY - lastY;
              float dx = endX - lastX;
              // atan only covers -90 to 90 degrees, so 180 is added for segments pointing left;
              // for dx 0 the division gives an infinity and atan returns ±90.
              float angle = (float) Math.toDegrees(Math.atan(dy / dx));
              if (dx < 0.0f) {
                angle += 180.0f;
              }
              canvas.rotate(angle);
              float length = (float) Math.hypot(dx, dy);
              canvas.drawLine(-length * progress, 0.0f, length * remaining, 0.0f, pathPaint);
              canvas.restore();
              pathPaint.setShader(null);
            }
          } else {
            pathPaint.setAlpha(255);
            canvas.drawLine(lastX, lastY, endX, endY, pathPaint);
          }
          // patternPath keeps the full centre-to-centre geometry whether or not the segment is
          // still visible.
          Path segment = new Path();
          segment.moveTo(lastX, lastY);
          segment.lineTo(centerX, centerY);
          this.patternPath.addPath(segment);
        }
        i++;
        lastX = centerX;
        lastY = centerY;
        anyCircles = true;
      }
      // With tap or key input a single cell has no segment, so it is shown as a dot whose alpha
      // follows the cell's activation when fading.
      if (size == 1 && this.inputMode != 1) {
        Cell cell = (Cell) pattern.get(0);
        if (this.fadeEnabled) {
          pathPaint.setAlpha((int) (this.cells[cell.row][cell.column].activation * 255.0f));
        } else {
          pathPaint.setAlpha(255);
        }
        canvas.drawPoint(getCellCenterX(cell.column), getCellCenterY(cell.row), pathPaint);
      }
      // Trailing line from the last cell to the moving point, drawn while dragging or replaying.
      if ((this.patternInProgress || this.displayMode == 2) && anyCircles) {
        drawPath.rewind();
        drawPath.moveTo(lastX, lastY);
        drawPath.lineTo(this.inProgressX, this.inProgressY);
        float inProgressX = this.inProgressX;
        float inProgressY = this.inProgressY;
        float dx = inProgressX - lastX;
        float dy = inProgressY - lastY;
        // The trailing segment fades in as it moves away from the last cell.
        pathPaint.setAlpha(
            (int)
                (Math.min(
                        1.0f,
                        Math.max(
                            0.0f,
                            ((float) Math.sqrt(dx * dx + dy * dy) / this.cellWidth + -0.3f) * 4.0f))
                    * 255.0f));
        canvas.drawPath(drawPath, pathPaint);
      }
    }
    // All nine circles are drawn every frame, after the path, so they sit on top of it.
    for (int row = 0; row < 3; row++) {
      float centerY = getCellCenterY(row);
      for (int column = 0; column < 3; column++) {
        CellAnimationState cellState2 = this.cells[row][column];
        float centerX = getCellCenterX(column);
        float translationY = cellState2.translationY;
        // The focus ring is 7.5 px outside the resting radius.
        if (!this.stealthMode && this.keyboardHighlight && row * 3 + column == this.keyboardPosition) {
          canvas.drawCircle(centerX, centerY, this.cellDiameter / 2.0f + 6.0f + 1.5f, this.focusPaint);
        }
        // The drawable is clipped to this cell's rectangle and scaled about its centre by animated
        // radius over resting radius; the active drawable is used only for a selected cell that is
        // not enlarged beyond rest.
        if (this.useDrawables) {
          float radius = cellState2.radius;
          boolean selected = cellSelected[row][column];
          Rect rect =
              new Rect(
                  (int) (getPaddingLeft() + column * this.cellWidth),
                  (int) (getPaddingTop() + row * this.cellHeight),
                  (int) (getPaddingLeft() + (column + 1) * this.cellWidth),
                  (int) (getPaddingTop() + (row + 1) * this.cellHeight));
          float scale = radius / (this.cellDiameter / 2);
          canvas.save();
          canvas.clipRect(rect);
          canvas.scale(scale, scale, rect.centerX(), rect.centerY());
          if (selected && !(scale > 1.0f)) {
            this.activeDrawable.draw(canvas);
          } else {
            this.inactiveDrawable.draw(canvas);
          }
          canvas.restore();
        } else {
          float y = centerY + 0.0f;
          float radius = cellState2.radius;
          boolean selected = cellSelected[row][column];
          float alpha = cellState2.alpha;
          float activation = cellState2.activation;
          // With fading, the colour comes from activeColor, inactiveColor and the cell's
          // activation; without fading, selected cells use inactiveColor and others use
          // activeColor, or errorColor when the wrong pattern is shown outside stealth mode.
          if (this.fadeEnabled) {
            if (!this.stealthMode) {
              this.cellPaint.setColor(ColorMixer.blend(this.activeColor, this.inactiveColor, activation));
            } else {
              this.cellPaint.setColor(
                  this.stealthMode ? this.activeColor : this.displayMode == 3 ? this.errorColor : this.activeColor);
            }
          } else if (selected) {
            this.cellPaint.setColor(this.inactiveColor);
          } else {
            this.cellPaint.setColor(
                this.stealthMode ? this.activeColor : this.displayMode == 3 ? this.errorColor : this.activeColor);
          }
          Paint cellPaint = this.cellPaint;
          cellPaint.setAlpha(255);
          canvas.drawCircle(centerX, y, radius, cellPaint);
        }
      }
    }
  }

  @Override
  protected final void onFocusChanged(
      boolean z, int i, Rect rect) {
    super.onFocusChanged(z, i, rect);
    if (accessibilityEnabled) {
      int findNextCell;
      if (z) {
        this.accessibilityHelper.invalidateVirtualView(-1, 1);
        if (i == 1 || i == 17 || i == 33) {
          this.keyboardPosition = 8;
          findNextCell = findNextCell(8, -1, false);
        } else {
          this.keyboardPosition = 0;
          findNextCell = findNextCell(0, 1, false);
        }
        int i2 = findNextCell;
        if (isValidCell(i2)) {
          this.keyboardPosition = i2;
        }
        this.keyboardHighlight = false;
        this.accessibilityHelper.sendEventForVirtualView(this.keyboardPosition + 1, 8);
      } else {
        this.keyboardHighlight = false;
        this.accessibilityHelper.invalidateVirtualView(-1, 1);
      }
      invalidate();
    }
  }

  @Override
  public final boolean onHoverEvent(MotionEvent motionEvent) {
    // Under touch exploration, hover move, enter and exit are rewritten as move, down and up so
    // onTouchEvent draws the pattern; the action is restored so the superclass sees the original
    // event.
    AccessibilityManager accessibilityManager = (AccessibilityManager)
        getContext().getSystemService("accessibility");
    if (accessibilityManager != null && accessibilityManager.isTouchExplorationEnabled()) {
      int action = motionEvent.getAction();
      if (action == 7) {
        motionEvent.setAction(2);
      } else if (action == 9) {
        motionEvent.setAction(0);
      } else if (action == 10) {
        motionEvent.setAction(1);
      }
      onTouchEvent(motionEvent);
      motionEvent.setAction(action);
    }
    return super.onHoverEvent(motionEvent);
  }

  @Override
  public final boolean onKeyDown(int i, KeyEvent keyEvent) {
    if (this.accessibilityEnabled && isEnabled() && this.enabled) {
      if (i == 61 || i == 19 || i == 20 || i == 21 || i == 22) {
        // The first navigation key only highlights the current cell.
        if (!this.keyboardHighlight
            && isValidCell(this.keyboardPosition)
            && !isCellSelected(this.keyboardPosition)) {
          this.keyboardHighlight = true;
          invalidate();
          this.accessibilityHelper.sendEventForVirtualView(this.keyboardPosition + 1, 8);
          return true;
        }
        int next = -1;
        // Tab steps through indices across row ends, backward with Shift; up and down step by 3
        // and so stay in the column until they leave the grid.
        if (i == 61) {
          next = findNextCell(this.keyboardPosition, keyEvent.isShiftPressed() ? -1 : 1, true);
        } else if (i == 19 || i == 20) {
          next = findNextCell(this.keyboardPosition, i == 19 ? -3 : 3, true);
        } else {
          // Left and right are accepted only within the same row: from cell 2, right gives 3,
          // which is on another row, so it is rejected. From cell 0, left gives -1, and -1/3 is 0
          // under Java truncation, but isValidCell then rejects it.
          int sameRow = findNextCell(this.keyboardPosition, i == 21 ? -1 : 1, true);
          if (this.keyboardPosition / 3 == sameRow / 3) {
            next = sameRow;
          }
        }
        if (isValidCell(next)) {
          this.keyboardPosition = next;
          this.keyboardHighlight = true;
          invalidate();
          this.accessibilityHelper.sendEventForVirtualView(this.keyboardPosition + 1, 8);
          return true;
        }
      } else if ((i >= 8 && i <= 16) || (i >= 145 && i <= 153)) {
        // Digit keys 1-9 on the main row or the numeric keypad.
        int cell = i <= 16 ? i - 8 : i - 145;
        if (tryAddCell(cell)) {
          this.keyboardPosition = cell;
          this.accessibilityHelper.sendEventForVirtualView(cell + 1, 8);
          return true;
        }
      } else if (i == 66 || i == 23) {
        // Adds the highlighted cell, the same way a tap on it would.
        if (tryAddCell(this.keyboardPosition)) {
          return true;
        }
      }
    }
    return super.onKeyDown(i, keyEvent);
  }

  @Override
  protected final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    super.onLayout(z, i, i2, i3, i4);
    // From API level 29, the whole view is excluded from system gestures so that drags from the
    // screen edges draw the pattern.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      Rect rect = new Rect(0, 0, i3 - i, i4 - i2);
      setSystemGestureExclusionRects(ListFactory.singleton(rect));
    }
  }

  @Override
  protected final void onMeasure(int i, int i2) {
    // Mode 0 makes the view a square of the smaller side, mode 1 keeps the width and caps the
    // height at it, and any other mode keeps the height and caps the width. Example: 600 by 400 in
    // mode 0 gives 400 by 400.
    int suggestedMinimumWidth = getSuggestedMinimumWidth();
    int suggestedMinimumHeight = getSuggestedMinimumHeight();
    int resolveMeasureSpec = resolveMeasureSpec(i, suggestedMinimumWidth);
    int resolveMeasureSpec2 = resolveMeasureSpec(i2, suggestedMinimumHeight);
    int i3 = this.sizeMode;
    if (i3 == 0) {
      resolveMeasureSpec = Math.min(resolveMeasureSpec, resolveMeasureSpec2);
      resolveMeasureSpec2 = resolveMeasureSpec;
    } else if (i3 == 1) {
      resolveMeasureSpec2 = Math.min(resolveMeasureSpec, resolveMeasureSpec2);
    } else {
      resolveMeasureSpec = Math.min(resolveMeasureSpec, resolveMeasureSpec2);
    }
    setMeasuredDimension(resolveMeasureSpec, resolveMeasureSpec2);
  }

  @Override
  protected final void onRestoreInstanceState(Parcelable parcelable) {
    // Rebuilds the list from the serialized string and re-marks the grid; resetCellStates also
    // clears hitTimes, so restored segments fade as if newly drawn.
    LockPatternView2SavedState savedState = (LockPatternView2SavedState) parcelable;
    super.onRestoreInstanceState(savedState.getSuperState());
    List deserialize = PatternSerializer.deserialize(savedState.text);
    this.pattern.clear();
    this.pattern.addAll(deserialize);
    resetCellStates();
    for (Object item : deserialize) {
      Cell cell = (Cell) item;
      this.cellSelected[cell.row][cell.column] = true;
    }
    this.displayMode = 1;
    invalidate();
    this.displayMode = CollectionUtils.getDisplayModes()[savedState.count];
    this.enabled = savedState.enabled;
    // Saved zero-based indices map back to input modes 1 and 2, the inverse of the -1 offset
    // applied when saving.
    this.inputMode = new int[]{1, 2}[savedState.mode];
    this.stealthMode = savedState.visible;
    this.patternInProgress = savedState.locked;
    // Recomputed last so focusability matches the restored pattern size and flags.
    updateFocusable();
  }

  @Override
  protected final Parcelable onSaveInstanceState() {
    // Display and input modes are stored zero-based as mode minus one alongside the serialized
    // pattern.
    Parcelable onSaveInstanceState = super.onSaveInstanceState();
    String serialize = PatternSerializer.serialize(this.pattern);
    int i = this.displayMode;
    if (i != 0) {
      int i2 = i - 1;
      boolean z = this.enabled;
      int i3 = this.inputMode;
      if (i3 != 0) {
        return new LockPatternView2SavedState(
            onSaveInstanceState,
            serialize,
            i2,
            z,
            i3 - 1,
            this.stealthMode,
            this.patternInProgress);
      }
      throw null;
    }
    throw null;
  }

  @Override
  protected final void onSizeChanged(int i, int i2, int i3, int i4) {
    // Example: a width of 330 with 15 px padding on each side leaves 300, so cells are 100 wide.
    int width = (i - getPaddingLeft()) - getPaddingRight();
    this.cellWidth = width / 3.0f;
    int height = (i2 - getPaddingTop()) - getPaddingBottom();
    this.cellHeight = height / 3.0f;
    this.accessibilityHelper.invalidateVirtualView(-1, 1);
    this.cornerHitRadius = Math.min(this.cellHeight / 2.0f, this.cellWidth / 2.0f);
    this.hitRadius = this.cornerHitRadius * this.hitScale;
    if (this.useDrawables) {
      this.inactiveDrawable.setBounds(getPaddingLeft(), getPaddingTop(), width, height);
      this.activeDrawable.setBounds(getPaddingLeft(), getPaddingTop(), width, height);
    }
    // The moving point snaps to the last cell's centre so the trailing line does not point at
    // coordinates from the old size.
    if (!this.pattern.isEmpty()) {
      Cell cell = (Cell) this.pattern.get(this.pattern.size() - 1);
      this.inProgressX = getCellCenterX(cell.column);
      this.inProgressY = getCellCenterY(cell.row);
    }
  }

  @Override
  public final boolean onTouchEvent(MotionEvent motionEvent) {
    // Mouse input is handled like keyboard input: one cell per click.
    if (this.enabled && isEnabled()
        && maybeSwitchInputMode((motionEvent.getSource() & 0x2002) == 8194 ? 2 : 1)) {
      if (this.keyboardHighlight) {
        this.keyboardHighlight = false;
        invalidate();
      }
      // In tap mode, down and move are consumed so that the up event arrives, and only the up
      // event adds a cell.
      if (this.inputMode == 2) {
        switch (motionEvent.getAction()) {
          case 0:
          case 2:
            return true;
          case 1:
            handleTouchDown(motionEvent.getX(), motionEvent.getY());
            return true;
          case 3:
            cancelPattern();
            return true;
          default:
            return false;
        }
      } else {
        switch (motionEvent.getAction()) {
          case 0: {
            // A new down always clears the old pattern. The pattern starts only if the down lands
            // on a cell, and just that cell's box is redrawn.
            resetPattern();
            float x = motionEvent.getX();
            float y = motionEvent.getY();
            Cell checkForNewHit = checkForNewHit(x, y);
            if (checkForNewHit != null) {
              setInProgress(true);
              this.displayMode = 1;
              notifyPatternStarted();
            } else if (this.patternInProgress) {
              setInProgress(false);
            }
            if (checkForNewHit != null) {
              float cellCenterX = getCellCenterX(checkForNewHit.column);
              float cellCenterY = getCellCenterY(checkForNewHit.row);
              float f = this.cellWidth / 2.0f;
              float f2 = this.cellHeight / 2.0f;
              invalidate(
                  (int) (cellCenterX - f),
                  (int) (cellCenterY - f2),
                  (int) (cellCenterX + f),
                  (int) (cellCenterY + f2));
            }
            this.inProgressX = x;
            this.inProgressY = y;
            return true;
          }
          case 2: {
            float f = (float) this.strokeWidthPx;
            int historySize = motionEvent.getHistorySize();
            this.historyRect.setEmpty();
            boolean z2 = false;
            // Every batched historical sample is tested before the current point, so a fast swipe
            // over a cell between events still selects it.
            for (int i2 = 0; i2 < historySize + 1; i2++) {
              float historicalX = i2 < historySize ? motionEvent.getHistoricalX(i2) : motionEvent.getX();
              float historicalY = i2 < historySize ? motionEvent.getHistoricalY(i2) : motionEvent.getY();
              Cell checkForNewHit = checkForNewHit(historicalX, historicalY);
              int size = this.pattern.size();
              // A size of exactly one after a hit means this move started the pattern, because the
              // down landed in a gap.
              if (checkForNewHit != null && size == 1) {
                setInProgress(true);
                notifyPatternStarted();
                size = 1;
              }
              float abs = Math.abs(historicalX - this.inProgressX);
              float abs2 = Math.abs(historicalY - this.inProgressY);
              if (abs > 0.0f || abs2 > 0.0f) {
                z2 = true;
              }
              if (this.patternInProgress && size > 0) {
                Cell cell = (Cell) this.pattern.get(this.pattern.size() - 1);
                float cellCenterX = getCellCenterX(cell.column);
                float cellCenterY = getCellCenterY(cell.row);
                // The dirty box spans the last cell centre and the sample point, padded by the
                // stroke width, and grows to cover a newly hit cell's whole box.
                float min = Math.min(cellCenterX, historicalX) - f;
                float max = Math.max(cellCenterX, historicalX) + f;
                float min2 = Math.min(cellCenterY, historicalY) - f;
                float max2 = Math.max(cellCenterY, historicalY) + f;
                if (checkForNewHit != null) {
                  float f2 = this.cellWidth * 0.5f;
                  float f3 = this.cellHeight * 0.5f;
                  float cellCenterX2 = getCellCenterX(checkForNewHit.column);
                  float cellCenterY2 = getCellCenterY(checkForNewHit.row);
                  max = Math.max(cellCenterX2 + f2, max);
                  min2 = Math.min(cellCenterY2 - f3, min2);
                  max2 = Math.max(cellCenterY2 + f3, max2);
                  min = Math.min(cellCenterX2 - f2, min);
                }
                this.historyRect.union(
                    Math.round(min),
                    Math.round(min2),
                    Math.round(max),
                    Math.round(max2));
              }
            }
            this.inProgressX = motionEvent.getX();
            this.inProgressY = motionEvent.getY();
            if (z2) {
              this.invalidRect.union(this.historyRect);
              invalidate(this.invalidRect);
              // The current region is kept so the next move also erases this frame's trailing
              // line.
              this.invalidRect.set(this.historyRect);
            }
            return true;
          }
          case 1:
            if (!this.pattern.isEmpty()) {
              setInProgress(false);
              // With animateAllCells the last cell gets its settle animation; otherwise running
              // deselect animators are cancelled and those cells return to rest with no start
              // point.
              if (this.animateAllCells) {
                animateCellState(
                    (Cell) this.pattern.get(this.pattern.size() - 1), 1, false);
              } else {
                for (int i3 = 0; i3 < 3; i3++) {
                  for (int i4 = 0; i4 < 3; i4++) {
                    CellAnimationState cellState2 = this.cells[i3][i4];
                    Animator animator = cellState2.deselectAnimator;
                    if (animator != null) {
                      animator.cancel();
                      cellState2.deselectAnimator = null;
                      cellState2.radius = this.cellDiameter / 2.0f;
                      cellState2.startX = Float.MIN_VALUE;
                      cellState2.startY = Float.MIN_VALUE;
                      cellState2.activation = 0.0f;
                    }
                  }
                }
              }
              notifyPatternChanged();
              // With fading the grid is cleared while the list is kept, so onDraw stops at the
              // first cell and lets the segments fade out.
              if (this.fadeEnabled) {
                resetCellStates();
                this.displayMode = 1;
              }
              invalidate();
            }
            return true;
          case 3:
            cancelPattern();
            return true;
          default:
            return false;
        }
      }
    }
    return false;
  }

  /**
   * Shared by tap, click and key input; a wrong pattern on screen is cleared first so the new
   * attempt starts fresh. The first added cell starts the pattern, and the keyboard position and
   * moving point follow the new cell.
   */
  private final void handleTouchDown(float f, float f2) {
    if (this.displayMode == 3) {
      resetPattern();
    }
    if (this.keyboardHighlight) {
      this.keyboardHighlight = false;
      invalidate();
    }
    int size = this.pattern.size();
    Cell checkForNewHit = checkForNewHit(f, f2);
    if (checkForNewHit != null) {
      if (size == 0) {
        setInProgress(true);
        this.displayMode = 1;
        notifyPatternStarted();
      }
      notifyPatternChanged();
      this.keyboardPosition = (checkForNewHit.row * 3) + checkForNewHit.column;
      this.inProgressX = getCellCenterX(checkForNewHit.column);
      this.inProgressY = getCellCenterY(checkForNewHit.row);
      invalidate();
    }
  }

  /**
   * Requesting drag mode, or any mode with accessibility off, selects drag mode. Leaving tap mode
   * is refused once four or more cells are entered, unless the wrong pattern is showing, because
   * switching clears the pattern; with five keyed cells a touch is ignored. With accessibility on,
   * tap mode is entered whenever requested.
   */
  private final boolean maybeSwitchInputMode(int i) {
    if (this.enabled && isEnabled()) {
      if (i == 1 || !this.accessibilityEnabled) {
        if (this.inputMode != 1) {
          if (pattern.size() < 4 || displayMode == 3) {
            setInputMode(1);
          } else {
            return false;
          }
        }
      } else if (this.inputMode != 2) {
        setInputMode(2);
      }
      return true;
    }
    return false;
  }

  /**
   * Ends any drag and clears the pattern before the mode changes, so a pattern never mixes cells
   * from two input modes.
   */
  private final void setInputMode(int i) {
    setInProgress(false);
    resetPattern();
    inputMode = i;
  }
}
