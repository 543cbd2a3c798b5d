/*
 * Implements ActionModeCallbackV2 around a framework ActionMode.Callback and a Context. It also
 * keeps two caches: each ActionModeHandle maps to one ActionModeImpl, and each Menu maps to one
 * MenuWrapperImpl, for the wrapper's lifetime.
 */
package unnamed;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public final class ActionModeWrapper implements ActionModeCallbackV2 {
    public final Context context;
    public final ActionMode.Callback callback;
    /**
     * Raw list of ActionModeImpl objects, searched linearly by handle identity; entries are only
     * ever appended.
     */
    final ArrayList actionModes;
    final MapStorage menuWrappers;

    public ActionModeWrapper(Context context, ActionMode.Callback callback) {
        this.context = context;
        this.callback = callback;
        this.actionModes = new ArrayList();
        this.menuWrappers = new MapStorage(0);
    }

    @Override
    public final void onDestroyActionMode(ActionModeHandle handle) {
        throw null;
    }

    @Override
    public final boolean onActionItemClicked(ActionModeHandle handle, MenuItem item) {
        throw null;
    }

    @Override
    public final boolean onCreateActionMode(ActionModeHandle handle, Menu menu) {
        throw null;
    }

    @Override
    public final void onPrepareActionMode(ActionModeHandle handle, Menu menu) {
        throw null;
    }

    /**
     * Compares handles with == rather than equals. On a miss it builds an ActionModeImpl from the
     * stored context, appends it and returns it, so a second call with the same handle gets the
     * same instance.
     */
    public final ActionMode getActionMode(ActionModeHandle handle) {
        ArrayList actionModes = this.actionModes;
        int size = actionModes.size();

        for (int i = 0; i < size; ++i) {
            ActionModeImpl actionMode = (ActionModeImpl) actionModes.get(i);
            if (actionMode != null && actionMode.handle == handle) {
                return actionMode;
            }
        }

        ActionModeImpl actionMode = new ActionModeImpl(this.context, handle);
        actionModes.add(actionMode);
        return actionMode;
    }

    /**
     * The first call for a menu wraps it and stores the wrapper; the menu must be a MenuImpl or
     * the cast throws ClassCastException. Later calls return the stored wrapper.
     */
    public final Menu getMenuWrapper(Menu menu) {
        MapStorage menuWrappers = this.menuWrappers;
        Menu wrapper = (Menu) menuWrappers.get(menu);
        if (wrapper == null) {
            wrapper = new MenuWrapperImpl(this.context, (MenuImpl) menu);
            menuWrappers.put(menu, wrapper);
        }

        return wrapper;
    }
}
