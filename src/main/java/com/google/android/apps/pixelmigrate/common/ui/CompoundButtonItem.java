/*
 * Gives a list row a switch whose state lives in the checked field, binds that state into the view
 * and reports changes to the owning AppGroupItemHierarchy. Changes arrive two ways: setChecked
 * from code, which reports only real changes, and onCheckedChanged from a tap on the switch.
 * Binding also sets up accessibility so that, behind a flag, the whole row rather than the switch
 * is announced with a selected or unselected state.
 */
package com.google.android.apps.pixelmigrate.common.ui;

import com.google.android.apps.restore.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.setupdesign.items.Item;

import unnamed.AppPickerFlagsProvider;
import unnamed.AttributeIds;
import unnamed.CompoundButtonAccessibilityDelegate;
import unnamed.ViewCompatHelper;

/**
 * Represents an item with a compound button widget.
 *
 * <p>Checked state changes are reported to the {@link AppGroupItemHierarchy} in {@link #group}.
 */
public class CompoundButtonItem extends Item implements CompoundButton.OnCheckedChangeListener {
  public boolean checked;
  public AppGroupItemHierarchy group;

  public CompoundButtonItem() {}

  public CompoundButtonItem(Context context, AttributeSet attrs) {
    super(context, attrs);
    TypedArray attributes =
        context.obtainStyledAttributes(attrs, AttributeIds.COMPOUND_BUTTON_ITEM);
    // Index 0 of COMPOUND_BUTTON_ITEM holds the checked attribute, and the row starts unchecked if
    // it is absent. The TypedArray is recycled once read.
    checked = attributes.getBoolean(0, false);
    attributes.recycle();
  }

  @Override
  protected int getDefaultLayoutResource() {
    return R.layout.sud_items_custom_content;
  }

  @Override
  public void c(View view) {
    super.c(view);
    view.setClickable(true);
    view.setFocusable(true);
    CompoundButton button = view.findViewById(R.id.sud_items_custom_switch);
    button.setVisibility(View.VISIBLE);
    // The listener is removed while the saved state is applied, so rebinding a reused view does
    // not report a change the user never made.
    button.setOnCheckedChangeListener(null);
    button.setChecked(checked);
    button.setOnCheckedChangeListener(this);
    button.setEnabled(bL());
    // With the flag on, the switch is hidden from accessibility and the row carries the state
    // description. With it off, the switch is focusable on its own, and any row delegate and state
    // description are cleared.
    if (AppPickerFlagsProvider.isPreventSeparateTalkbackFocusOnCheckbox()) {
      button.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
      updateAccessibilityLabel(view);
      view.setAccessibilityDelegate(new CompoundButtonAccessibilityDelegate(this));
    } else {
      button.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
      view.setAccessibilityDelegate(null);
      ViewCompatHelper.setStateDescription(view, null);
    }
  }

  public void setChecked(boolean checked) {
    // Does nothing when the value is unchanged, so repeated calls do not notify the group.
    if (this.checked != checked) {
      this.checked = checked;
      n(0);
      AppGroupItemHierarchy group = this.group;

      if (group != null){
        group.onItemChecked(this, checked);
      }
    }
  }

  /** Whether the row's switch can be toggled: c() draws it enabled only then. */
  // guess: written from RequiredD2dAppItem, which overrides it to keep its row fixed
  public void setCheckable(boolean checkable) {
    r(checkable);
  }

  public boolean isChecked() {
        return this.checked;
    }


  public final void updateAccessibilityLabel(View rootView) {
    if (rootView != null && AppPickerFlagsProvider.isPreventSeparateTalkbackFocusOnCheckbox()) {
      String label = rootView
          .getContext()
          .getString(
              this.isChecked()
                  ? R.string.default_selected_state_talkback_label
                  : R.string.default_unselected_state_talkback_label);
      ViewCompatHelper.setStateDescription(rootView, label);
    }
  }

  @Override
  public final void onCheckedChanged(CompoundButton button, boolean checked) {
    // Unlike setChecked, this reports every callback, even when the field already held the value.
    this.checked = checked;
    if (this.group != null) {
      this.group.onItemChecked(this, checked);
    }
  }
}
