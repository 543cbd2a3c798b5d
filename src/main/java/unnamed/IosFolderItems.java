/*
 * Collects the auto-install children of one launcher folder. The children list is the same object
 * the folder's attributes hold under "children", so entries added later are still written out.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Describes the contents of a folder in the restored layout.
 */
public final class IosFolderItems {
    final ArrayList<Pair<String, HashMap<String, Object>>> children = new ArrayList<>();

    /**
     * Adds an auto-install entry as a child of this folder.
     */
    public final void addAutoInstall(String packageName, String className) {
        final HashMap<String, Object> attributes = new HashMap<>();
        attributes.put("packageName", packageName);
        // A null or empty class name falls back to the package name.
        attributes.put("className", TextUtils.isEmpty(className) ? packageName : className);

        children.add(Pair.create("autoinstall", attributes));
    }
}
