/*
 * Fills in one hotseat or desktop item for an IosLauncherLayout. The layout seeds the position
 * attributes, and then addFolder or addAutoInstall adds the item kind and appends this builder's
 * single attribute map to the layout's entries.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import java.util.HashMap;

/**
 * Describes the parameters describing a hotseat or desktop item.
 */
public final class IosLauncherItemBuilder {
    // Package local members accessed by the launcher layout
    final IosLauncherLayout layout;
    final HashMap<String, Object> attributes;

    /**
     * Creates a new hotseat or desktop item builder.
     */
    public IosLauncherItemBuilder(IosLauncherLayout layout) {
        this.layout = layout;
        this.attributes = new HashMap<>();
    }

    /**
     * Adds a folder with the given name to the builder.
     */
    public final IosFolderItems addFolder(String name) {
        attributes.put("titleText", name);

        final IosFolderItems items = new IosFolderItems();
        // The folder stores the live children list, so addAutoInstall calls on the returned
        // IosFolderItems still appear when the layout is serialized.
        attributes.put("children", items.children);

        layout.entries.add(Pair.create("folder", attributes));
        return items;
    }

    /**
     * Adds this item to the layout as an auto-install entry.
     */
    public final void addAutoInstall(String packageName, String className) {
        attributes.put("packageName", packageName);
        attributes.put("className", TextUtils.isEmpty(className) ? packageName : className);

        layout.entries.add(Pair.create("autoinstall", attributes));
    }
}
