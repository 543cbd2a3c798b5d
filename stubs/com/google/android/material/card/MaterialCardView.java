// Stand-in for material's MaterialCardView: a frame with a rounded background whose outline
// colour, corner sizes (its shape) and content padding (f) can be set.
package com.google.android.material.card;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import unnamed.CardPadding;
import unnamed.ShapeAppearance;
import unnamed.ShapeAppearanceBuilder;
import unnamed.ShapeAppearance;

public class MaterialCardView extends FrameLayout {
  private final GradientDrawable shape = new GradientDrawable();
  private ShapeAppearance shapeModel;
  /** The padding inside the card. */
  public final CardPadding f;

  public MaterialCardView(Context context) {
    this(context, null);
  }

  public MaterialCardView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MaterialCardView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    shape.setColor(0xFFFFFFFF);
    setBackground(shape);
    setShapeAppearanceModel(new ShapeAppearance(new ShapeAppearanceBuilder(12 * context.getResources().getDisplayMetrics().density)));
    f = new CardPadding(this);
  }

  public ShapeAppearance getShapeAppearanceModel() {
    return shapeModel;
  }

  public final ShapeAppearance c() {
    return new ShapeAppearance(new ShapeAppearanceBuilder(shapeModel));
  }

  public void setShapeAppearanceModel(ShapeAppearance model) {
    shapeModel = model;
    shape.setCornerRadii(model.toRadii());
  }

  public final void h(ShapeAppearance model) {
    setShapeAppearanceModel(model);
  }

  /** Sets the card's outline colour. */
  public final void d(int strokeColor) {
    shape.setStroke(Math.round(getResources().getDisplayMetrics().density), strokeColor);
  }
}
