/*
 * Shows up to four app thumbnails or placeholder images, in one of two modes read from a styled
 * attribute at construction. In the default mode a fixed layout with three image views is inflated
 * once, and bindIcons resizes the first two and offsets the second when exactly two icons are
 * shown. In compact mode every bind removes all children and inflates a layout chosen by the icon
 * count. bindIcons then shows the first iconCount views, loading placeholder resources or
 * thumbnails through RestoreSetupUtils, and hides the rest.
 */
package com.google.android.apps.restore.onboarding.setupcompanion.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import unnamed.RestoreSetupUtils;
import unnamed.RestoreStatusMessage;
import unnamed.ImageLoader;
import unnamed.CollectionUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.util.Collections;
import unnamed.SetupCompanionAttrs;

/**
 * A container holding {@link ShapeableImageView}s that show app icons or placeholder icons, with
 * a configurable {@link #compactMode}.
 */
public final class AppIconsContainer extends LinearLayout {

  /**
   * Starts empty, so a compact container shows nothing until bindIcons runs; the list is replaced
   * rather than changed in place.
   */
  private List<ShapeableImageView> iconViews = Collections.EMPTY_LIST;

  /**
   * Holds two placeholder drawables; its size is the icon count whenever placeholders are
   * requested, so placeholders always show two icons.
   */
  private final List<Integer> placeholderIconResIds = CollectionUtils.listOf(2131230881, 2131231370);

  /**
   * Assigned only in the three-argument constructor and never changed afterwards.
   */
  private boolean compactMode;

  public AppIconsContainer(Context context) {
    // Mask 6 sets bits 2 and 4, so attrs becomes null and defStyleAttr becomes 0.
    this(context, null, 0, 6, null);
  }

  public AppIconsContainer(Context context, AttributeSet attrs) {
    // Mask 4 keeps attrs and only defaults defStyleAttr to 0.
    this(context, attrs, 0, 4, null);
  }

  public AppIconsContainer(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Children are not clipped to their own bounds.
    setClipChildren(false);

    TypedArray a =
        context.obtainStyledAttributes(
            attrs, SetupCompanionAttrs.APP_ICONS_CONTAINER_ATTRS, 0, 0);

    // Only the value 1 selects compact mode; an absent attribute reads as 0 and selects the
    // default mode.
    compactMode = a.getInt(0, 0) == 1;

    a.recycle();
    // In compact mode nothing is inflated here; the children come from inflateCompactModeIcons on
    // each bind.
    if (!compactMode) {

      LayoutInflater inflater = LayoutInflater.from(context);

      inflater.inflate(2131623972, this, true /* attachToRoot */);

      iconViews =
          CollectionUtils.listOf(
              (ShapeableImageView) findViewById(2131427621),
              (ShapeableImageView) findViewById(2131428210),
              (ShapeableImageView) findViewById(2131428487));
    }
  }

  /** Default-argument constructor: bit 2 of the mask drops {@code attrs}, bit 4 drops {@code defStyleAttr}. */
  public AppIconsContainer(
      Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
    this(context, (defaultsMask & 2) != 0 ? null : attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
  }

  /**
   * Bind the app infos to the icons views.
   *
   * @param appItems App items which hold the icons to show.
   * @param callback The callback passed on when binding app icons.
   * @param showPlaceholder Show the placeholder icons if true, otherwise show the app icons.
   */
  public final void bindIcons(List<RestoreStatusMessage> appItems, ImageLoader callback, boolean showPlaceholder) {
    // Example: with placeholders the count is 2 whatever appItems holds; otherwise five items give
    // 5, of which only as many as there are icon views get shown.
    int iconCount = showPlaceholder ? placeholderIconResIds.size() : appItems.size();
    if (compactMode) {
      inflateCompactModeIcons(iconCount);
    } else if (iconCount == 2) {
      int iconLayoutSize =
          getContext().getResources().getDimensionPixelSize(2131166814);
      int iconHorizontalLayoutOffset =
          getContext()
              .getResources()
              .getDimensionPixelSize(2131166813);
      int iconVerticalLayoutOffset =
          getContext()
              .getResources()
              .getDimensionPixelSize(2131166815);

      ShapeableImageView icon0 = iconViews.get(0);
      MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) icon0.getLayoutParams();
      layoutParams.width = iconLayoutSize;
      layoutParams.height = iconLayoutSize;
      icon0.setLayoutParams(layoutParams);

      ShapeableImageView icon1 = iconViews.get(1);
      layoutParams = (ViewGroup.MarginLayoutParams) icon1.getLayoutParams();
      layoutParams.width = iconLayoutSize;
      layoutParams.height = iconLayoutSize;
      layoutParams.topMargin = iconVerticalLayoutOffset;
      layoutParams.leftMargin = iconHorizontalLayoutOffset;
      icon1.setLayoutParams(layoutParams);
    }

    // Views past iconCount get GONE so they take no space; e.g. three views with iconCount 2 show
    // the first two and hide the third.
    int i = 0;
    for (ShapeableImageView iconView : iconViews) {
      if (i < iconCount) {
        iconView.setVisibility(View.VISIBLE);
        if (showPlaceholder) {
          iconView.setImageResource(placeholderIconResIds.get(i));
        } else {
          // i stays below appItems.size() here, because without placeholders iconCount equals that
          // size.
          RestoreSetupUtils.loadThumbnail(iconView, appItems.get(i), callback);
        }
      } else {
        iconView.setVisibility(View.GONE);
      }
      i++;
    }
  }

  /**
   * Inflates the icon views for the compact mode.
   *
   * @param iconCount The count of icons.
   */
  private void inflateCompactModeIcons(int iconCount) {
    // A zero count clears the children and the view list, so the bind loop that follows does
    // nothing.
    if (iconCount == 0) {
      iconViews = Collections.EMPTY_LIST;
      removeAllViews();
      return;
    }

    removeAllViews();
    int layoutResId;
    // Counts of four or more all use the four-icon layout, so at most four icons appear in compact
    // mode.
    switch (iconCount) {
      case 1:
        layoutResId = 2131623974;
        break;
      case 2:
        layoutResId = 2131623976;
        break;
      case 3:
        layoutResId = 2131623975;
        break;
      default:
        layoutResId = 2131623973;
        break;
    }
    LayoutInflater inflater = LayoutInflater.from(getContext());
    inflater.inflate(layoutResId, this, true);

    // All old children were removed above, so these lookups find only the views of the layout just
    // inflated.
    switch (iconCount) {
      case 1:
        iconViews = CollectionUtils.listOf(findViewById(2131427621));
        break;
      case 2:
        iconViews =
            CollectionUtils.listOf(
                (ShapeableImageView) findViewById(2131427621),
                (ShapeableImageView) findViewById(2131428210));
        break;
      case 3:
        iconViews =
            CollectionUtils.listOf(
                (ShapeableImageView) findViewById(2131427621),
                (ShapeableImageView) findViewById(2131428210),
                (ShapeableImageView) findViewById(2131428487));
        break;
      default:
        iconViews =
            CollectionUtils.listOf(
                (ShapeableImageView) findViewById(2131427621),
                (ShapeableImageView) findViewById(2131428210),
                (ShapeableImageView) findViewById(2131428487),
                (ShapeableImageView) findViewById(2131427637));
        break;
    }
  }
}
