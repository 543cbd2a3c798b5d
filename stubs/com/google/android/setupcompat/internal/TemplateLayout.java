// Stand-in for setupcompat's TemplateLayout: a vertical page of plain views, an icon, a header
// text and a description above a content area that takes the XML children and inflated content,
// and a footer bar of buttons below it. Mixins are made on first request, one per class.
package com.google.android.setupcompat.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class TemplateLayout extends LinearLayout {
  private final Map<Class<?>, Object> mixins = new HashMap<>();
  /** Holds the page's own views: XML children and inflated content. */
  protected final LinearLayout content;
  protected ImageView iconView;
  protected TextView headerView;
  protected TextView descriptionView;
  /** A status line under the description, hidden until shown. */
  protected TextView statusView;
  /** The box that holds the icon, header and description, in that order. */
  protected LinearLayout header;
  /** Holds the footer buttons, primary at the end. */
  protected LinearLayout footerBar;
  private final Object[] footerButtons = new Object[3];
  private final Button[] footerViews = new Button[3];
  private boolean built;

  public TemplateLayout(Context context) {
    this(context, null);
  }

  public TemplateLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TemplateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(VERTICAL);
    content = new LinearLayout(context);
    content.setOrientation(VERTICAL);
    onBuildTemplate(context);
    built = true;
    if (attrs != null) {
      applyXmlAttributes(context, attrs, defStyleAttr);
    }
  }

  /**
   * Reads the page from its XML tag: android:icon, android:text (the header), android:summary
   * (the description) and android:layout (content inflated into the page).
   */
  private void applyXmlAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
    int[] wanted = {android.R.attr.icon, android.R.attr.layout, android.R.attr.text, android.R.attr.summary};
    android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, wanted, defStyleAttr, 0);
    try {
      Drawable icon = a.getDrawable(0);
      if (icon != null) {
        setIcon(icon);
      }
      CharSequence header = a.getText(2);
      if (header != null) {
        setHeaderText(header);
      }
      CharSequence description = a.getText(3);
      if (description != null) {
        setDescriptionText(description);
      }
      int contentLayout = a.getResourceId(1, 0);
      if (contentLayout != 0) {
        inflateContent(contentLayout);
      }
    } finally {
      a.recycle();
    }
  }

  /** Adds the template's own views around {@link #content}; subclasses add header and footer. */
  protected void onBuildTemplate(Context context) {
    iconView = new ImageView(context);
    iconView.setVisibility(GONE);
    headerView = new TextView(context);
    headerView.setTextSize(28);
    headerView.setVisibility(GONE);
    descriptionView = new TextView(context);
    descriptionView.setVisibility(GONE);
    header = new LinearLayout(context);
    header.setOrientation(VERTICAL);
    header.addView(iconView);
    header.addView(headerView);
    header.addView(descriptionView);
    statusView = new TextView(context);
    statusView.setVisibility(GONE);
    header.addView(statusView);
    addTemplateView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    addTemplateView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    footerBar = new LinearLayout(context);
    footerBar.setOrientation(HORIZONTAL);
    footerBar.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    footerBar.setVisibility(GONE);
    addTemplateView(footerBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  public void setHeaderText(int resId) {
    setHeaderText(getContext().getText(resId));
  }

  public void setHeaderText(CharSequence text) {
    showText(headerView, text);
  }

  public CharSequence getHeaderText() {
    return headerView.getText();
  }

  public TextView getHeaderTextView() {
    return headerView;
  }

  public void setDescriptionText(int resId) {
    setDescriptionText(getContext().getText(resId));
  }

  public void setDescriptionText(CharSequence text) {
    showText(descriptionView, text);
  }

  public CharSequence getDescriptionText() {
    return descriptionView.getText();
  }

  public TextView getDescriptionTextView() {
    return descriptionView;
  }

  public void setIcon(Drawable icon) {
    iconView.setImageDrawable(icon);
    iconView.setVisibility(icon != null ? VISIBLE : GONE);
  }

  public Drawable getIcon() {
    return iconView.getDrawable();
  }

  public ImageView getIconView() {
    return iconView;
  }

  public TextView getStatusView() {
    return statusView;
  }

  public LinearLayout getHeaderContainer() {
    return header;
  }

  public LinearLayout getFooterBar() {
    return footerBar;
  }

  /** Hides the footer bar when none of its buttons is visible, else shows it. */
  public void refreshFooterBar() {
    boolean anyVisible = false;
    for (int i = 0; i < footerBar.getChildCount(); i++) {
      anyVisible |= footerBar.getChildAt(i).getVisibility() == VISIBLE;
    }
    footerBar.setVisibility(anyVisible ? VISIBLE : GONE);
  }

  /** Footer slots: 0 primary, 1 secondary, 2 tertiary. */
  public Object getFooterButton(int slot) {
    return footerButtons[slot];
  }

  public Button getFooterButtonView(int slot) {
    return footerViews[slot];
  }

  /**
   * Puts {@code button} (a footer button spec) into footer slot {@code slot} and returns the view
   * made for it, or removes the slot's view when {@code button} is null.
   */
  public Button setFooterButton(int slot, Object button, Button view) {
    if (footerViews[slot] != null) {
      footerBar.removeView(footerViews[slot]);
    }
    footerButtons[slot] = button;
    footerViews[slot] = button == null ? null : view;
    // Order in the bar: tertiary, secondary, then primary at the end.
    for (int i = 2; i >= 0; i--) {
      if (footerViews[i] != null && footerViews[i].getParent() == null) {
        int index = 0;
        for (int j = 2; j > i; j--) {
          if (footerViews[j] != null) {
            index++;
          }
        }
        footerBar.addView(footerViews[i], index);
      }
    }
    footerBar.setVisibility(footerBar.getChildCount() > 0 ? VISIBLE : GONE);
    return footerViews[slot];
  }

  private static void showText(TextView view, CharSequence text) {
    view.setText(text);
    view.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
  }

  protected final void addTemplateView(View view, ViewGroup.LayoutParams params) {
    super.addView(view, -1, params);
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    if (!built) {
      super.addView(child, index, params);
    } else {
      content.addView(child, index, params instanceof LayoutParams ? params : new LayoutParams(params));
    }
  }

  /** Inflates a layout resource into the content area and returns its root. */
  public View inflateContent(int layoutId) {
    if (layoutId == 0) {
      return null;
    }
    View view = LayoutInflater.from(getContext()).inflate(layoutId, content, false);
    content.addView(view);
    return view;
  }

  public ViewGroup getContentContainer() {
    return content;
  }

  @SuppressWarnings("unchecked")
  public <T> T getMixin(Class<T> type) {
    Object mixin = mixins.get(type);
    if (mixin == null) {
      mixin = createMixin(type);
      mixins.put(type, mixin);
    }
    return (T) mixin;
  }

  public final <T> T k(Class<T> type) {
    return getMixin(type);
  }

  public final <T> T j(Class<T> type) {
    return getMixin(type);
  }

  public <T> void registerMixin(Class<T> type, T mixin) {
    mixins.put(type, mixin);
  }

  private Object createMixin(Class<?> type) {
    try {
      for (Constructor<?> constructor : type.getDeclaredConstructors()) {
        Class<?>[] params = constructor.getParameterTypes();
        if (params.length == 1 && params[0].isInstance(this)) {
          constructor.setAccessible(true);
          return constructor.newInstance(this);
        }
      }
      throw new IllegalArgumentException("No mixin " + type.getName() + " for " + getClass().getName());
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
