// Stand-in for androidx.appcompat.view.menu.ActionMenuItemView: an action bar button that shows one menu item's
// icon or title and runs the item through its invoker (b) when clicked; c is its presenter's popup callback.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;
import unnamed.MenuItemImpl;
import unnamed.MenuItemView;
import unnamed.ItemInvoker;
import unnamed.TokenCanceledCallback;

public class ActionMenuItemView extends TextView implements MenuItemView, View.OnClickListener {
  /** The item shown. */
  public MenuItemImpl a;
  /** Runs the item when clicked. */
  public ItemInvoker b;
  /** The presenter's popup callback. */
  public TokenCanceledCallback c;

  public ActionMenuItemView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOnClickListener(this);
  }

  @Override
  public void initialize(MenuItemImpl item) {
    a = item;
    setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
    setText(item.getIcon() == null ? item.getTitle() : null);
    setContentDescription(item.getTitleCondensed());
    setVisibility(item.isVisible() ? VISIBLE : GONE);
    setEnabled(item.isEnabled());
  }

  @Override
  public MenuItemImpl getItemData() {
    return a;
  }

  @Override
  public void onClick(View view) {
    if (b != null) {
      b.b(a);
    }
  }
}
