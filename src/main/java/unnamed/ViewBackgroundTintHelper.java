/*
 * Keeps a view's background tint in step with its background resource and its tint attributes. An
 * internal tint comes from the color state list that DrawableManager returns for the background
 * resource id. applySupportBackgroundTint then chooses what to apply to the current background
 * drawable: the view's own tint list or mode when an internal tint exists and either of them is
 * set, otherwise backgroundTintInfo, otherwise the internal tint. Each setter ends in
 * applySupportBackgroundTint so the drawable matches the new state.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public final class ViewBackgroundTintHelper {
  private final View view;
  private final DrawableManager drawableManager;
  public TintInfo backgroundTintInfo;
  private TintInfo tempTintInfo;
  private TintInfo internalBackgroundTint;
  /**
   * -1 means no background resource is known.
   */
  private int backgroundResId = -1;

  public ViewBackgroundTintHelper(View view) {
    this.view = view;
    this.drawableManager = DrawableManager.getInstance();
  }

  /**
   * Reads three entries from attrsGroupZ. Index 0 is a resource id whose color state list becomes
   * the internal tint, index 1 is a tint list set directly on the view, and index 2 is a tint mode
   * read with -1 as its default. The typed values are recycled in finally even if reading throws.
   */
  public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    Context context = view.getContext();
    ResourceWrapper obtain = ResourceWrapper.obtainFromSetRange(context, attrs, ThemeAttributes.attrsGroupZ, defStyleAttr, 0);
    View view = this.view;
    Context context2 = view.getContext();
    Object source = obtain.source;
    ViewCompatHelper.saveAttributeData(view, context2, ThemeAttributes.attrsGroupZ, attrs, (TypedArray) source, defStyleAttr, 0);
    try {
      if (obtain.hasValue2(0)) {
        this.backgroundResId = obtain.getResourceId2(0, -1);
        ColorStateList colorStateList = this.drawableManager.getColorStateList(view.getContext(), this.backgroundResId);
        if (colorStateList != null) {
          setInternalBackgroundTint(colorStateList);
        }
      } 
      if (obtain.hasValue2(1))
        view.setBackgroundTintList(obtain.getColorStateList(1)); 
      if (obtain.hasValue2(2)) {
        int modeValue = obtain.getIntValue(2, -1);
        Rect insets = RectHolder.EMPTY;
        view.setBackgroundTintMode(HashUtils.parseTintMode(modeValue, null));
      } 
    }
    finally {
      obtain.recycle2();
    }
  }

  /**
   * A resource with no color state list, or a missing drawableManager, clears the internal tint.
   */
  public final void setBackgroundResource(int resId) {
    this.backgroundResId = resId;
    DrawableManager drawableManager = this.drawableManager;
    setInternalBackgroundTint((drawableManager != null) ? drawableManager.
        getColorStateList(view.getContext(), resId) : null);
    applySupportBackgroundTint();
  }

  /**
   * A null list drops the internal tint entirely. A non-null list reuses the existing TintInfo if
   * there is one.
   */
  void setInternalBackgroundTint(ColorStateList tintList) {
    if (tintList != null) {
      TintInfo tintInfo = this.internalBackgroundTint;
      if (tintInfo == null) {
        this.internalBackgroundTint = new TintInfo();
        tintInfo = this.internalBackgroundTint;
      } 
      tintInfo.tintList = tintList;
      tintInfo.hasTintList = true;
    } else {
      this.internalBackgroundTint = null;
    } 
    applySupportBackgroundTint();
  }

  /**
   * Forgets the resource id and the internal tint, then reapplies whatever tint remains.
   */
  public final void clearBackground() {
    this.backgroundResId = -1;
    setInternalBackgroundTint(null);
    applySupportBackgroundTint();
  }

  /**
   * Does nothing when the view has no background.
   */
  public final void applySupportBackgroundTint() {
    View view = this.view;
    Drawable background = view.getBackground();
    if (background != null) {
      if (this.internalBackgroundTint != null) {
        TintInfo tintInfo = this.tempTintInfo;
        if (tintInfo == null) {
          tintInfo = new TintInfo();
          this.tempTintInfo = tintInfo;
        } 
        // The reused tempTintInfo is reset on every call, so a list or mode from an earlier call
        // cannot carry over.
        tintInfo.tintList = null;
        tintInfo.hasTintList = false;
        tintInfo.tintMode = null;
        tintInfo.hasTintMode = false;
        int[] ids = ViewCompatHelper.ID_TABLE;
        ColorStateList colorStateList = view.getBackgroundTintList();
        if (colorStateList != null) {
          tintInfo.hasTintList = true;
          tintInfo.tintList = colorStateList;
        } 
        PorterDuff.Mode tintMode = view.getBackgroundTintMode();
        if (tintMode != null) {
          tintInfo.hasTintMode = true;
          tintInfo.tintMode = tintMode;
        } 
        // The view's own tint list or mode takes priority here, but only when an internal tint
        // exists.
        if (tintInfo.hasTintList || tintInfo.hasTintMode) {
          TintHelper.applyTint(background, tintInfo, view.getDrawableState());
          return;
        } 
      } 
      // Otherwise backgroundTintInfo wins over the internal tint, and with neither set the
      // drawable is left as it is.
      TintInfo tintInfo1 = this.backgroundTintInfo;
      if (tintInfo1 != null) {
        TintHelper.applyTint(background, tintInfo1, view.getDrawableState());
      } else {
        TintInfo tintInfo2 = this.internalBackgroundTint;
        if (tintInfo2 != null)
          TintHelper.applyTint(background, tintInfo2,
              view.getDrawableState()); 
      } 
    } 
  }
}
