// Stand-in for androidx.core.view.ActionProvider, under the name the code gives it: a provider of a menu item's
// action view; its callers only read it from MenuItemImpl.actionProvider, so it declares nothing more.
package unnamed;

public abstract class ItemActionProvider {
}
