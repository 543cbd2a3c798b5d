/*
 * Maps framework MenuItemImpl objects to MenuItemWrapper objects built with the stored context,
 * keeping one wrapper per item in a map that is created lazily.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

class MenuItemWrapperFactory {
    public MapStorage wrapperCache;
    final Context context;

    public MenuItemWrapperFactory(Context context) {
        this.context = context;
    }

    final MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof MenuItemImpl) {
            MenuItemImpl menuItemImpl = (MenuItemImpl) item;
            MapStorage simpleArrayMap = this.wrapperCache;
            // The map is created on the first MenuItemImpl, so a factory that never sees one
            // allocates nothing.
            if (simpleArrayMap == null) {
                simpleArrayMap = new MapStorage(0);
                this.wrapperCache = simpleArrayMap;
            }
            MenuItem menuItem = (MenuItem) simpleArrayMap.get(menuItemImpl);
            // A hit returns the wrapper stored here, so repeated calls for one item give back that
            // stored wrapper.
            if (menuItem == null) {
                Context context = this.context;
                MenuItemWrapper menuItemWrapper = new MenuItemWrapper(context, menuItemImpl);
                this.wrapperCache.put(menuItemImpl, menuItemWrapper);
                return menuItemWrapper;
            }
            return menuItem;
        }
        // Anything that is not a MenuItemImpl, null included, comes back unchanged.
        return item;
    }
}
