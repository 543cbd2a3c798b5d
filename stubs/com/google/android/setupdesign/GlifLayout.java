// Stand-in for setupdesign's GlifLayout: a setup page with an icon, a header text, a description,
// the page's content and a footer bar of buttons, built in code from plain views (see
// TemplateLayout). The short method names are the ones the app's code calls.
package com.google.android.setupdesign;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;
import com.google.android.setupcompat.internal.TemplateLayout;

public class GlifLayout extends TemplateLayout {
  /** The theme's accent colour, for progress bars on the page. */
  public ColorStateList h;
  public ColorStateList c;
  /** The element the page logs its impressions under, if any. */
  public Object loggingElement;

  public GlifLayout(Context context) {
    super(context);
    init(context);
  }

  public GlifLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public GlifLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context);
  }

  /** Makes a page and inflates the layout {@code contentLayoutId} into its content area. */
  public GlifLayout(Context context, int contentLayoutId) {
    this(context);
    inflateContent(contentLayoutId);
  }

  private void init(Context context) {
    TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.colorAccent});
    h = a.getColorStateList(0);
    a.recycle();
    c = h;
  }

  public final void g(Object element) {
    loggingElement = element;
  }

  public final void E(int headerRes) {
    setHeaderText(headerRes);
  }

  public final void E(CharSequence header) {
    setHeaderText(header);
  }

  public final void F(CharSequence header) {
    setHeaderText(header);
  }

  public final void x(int headerRes) {
    setHeaderText(headerRes);
  }

  public final void y(CharSequence header) {
    setHeaderText(header);
  }

  public final CharSequence x() {
    return getHeaderText();
  }

  public final void C(int descriptionRes) {
    setDescriptionText(descriptionRes);
  }

  public final void D(CharSequence description) {
    setDescriptionText(description);
  }

  public final void v(int descriptionRes) {
    setDescriptionText(descriptionRes);
  }

  public final void q(CharSequence description) {
    setDescriptionText(description);
  }

  public final void p(int descriptionRes) {
    setDescriptionText(descriptionRes);
  }

  /** The header text view. */
  public final TextView v() {
    return getHeaderTextView();
  }

  /** The header text view. */
  public final TextView n() {
    return getHeaderTextView();
  }

  public final void G(Drawable icon) {
    setIcon(icon);
  }

  public final void r(Drawable icon) {
    setIcon(icon);
  }

  public final void z(Drawable icon) {
    setIcon(icon);
  }

  public final Drawable p() {
    return getIcon();
  }

  /** True on a large screen, where the page shows its large header style. */
  public final boolean M() {
    return getResources().getConfiguration().smallestScreenWidthDp >= 600;
  }

  /** True in landscape, where the header sits beside the content. */
  public final boolean e() {
    return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
  }

  public final boolean t() {
    return M();
  }

  public final boolean f() {
    return e();
  }
}
