/*
 * Holds launcher layout entries as (tag, attribute map) pairs and writes them out as nested XML
 * elements. Builders made by newHotseatItem or newDesktopItem carry position attributes and append
 * themselves to entries. writeEntries then turns each pair into an element and recurses into
 * folder children.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * Captures the contents of a launcher layout file.
 */
public final class IosLauncherLayout {
    /**
     * The order of this list is the order in which elements are written.
     */
    public final ArrayList<Pair<String, HashMap<String, Object>>> entries = new ArrayList<>();

    /**
     * Writes entries to a serialized XML stream.
     */
    public static void writeEntries(XmlSerializer serializer, ArrayList<Pair<String, HashMap<String, Object>>> entries) throws IOException {
        int numEntries = entries.size();
        for (int i = 0; i < numEntries; i++) {
            Pair<String, HashMap<String, Object>> entry = entries.get(i);

            String tag = entry.first;
            serializer.startTag(null, tag);
            // Children are written after all attributes of the entry.
            ArrayList<Pair<String, HashMap<String, Object>>> children = null;
            // Attributes come out in HashMap iteration order, not insertion order; every value
            // except "children" must be a String or the cast fails.
            for (Map.Entry<String, Object> attribute : entry.second.entrySet()) {
                if ("children".equals(attribute.getKey())) {
                    children = (ArrayList<Pair<String, HashMap<String, Object>>>) attribute.getValue();
                } else {
                    serializer.attribute(null, attribute.getKey(), (String) attribute.getValue());
                }
            }
            // Children are written only after the attribute loop because an XmlSerializer accepts
            // no attributes once nested content has started.
            if (children != null) {
                writeEntries(serializer, children);
            }
            serializer.endTag(null, tag);
        }
    }

    /**
     * Returns a new hotseat item at the specified slot.
     */
    public final IosLauncherItemBuilder newHotseatItem(int slot) {
        final IosLauncherItemBuilder builder = new IosLauncherItemBuilder(this);
        builder.attributes.put("container", "hotseat");
        // Hotseat items carry only a container and a rank, so slot 3 becomes rank="3"; desktop
        // items below carry x, y and screen instead.
        builder.attributes.put("rank", Integer.toString(slot));
        return builder;
    }

    /**
     * Returns a new desktop item at the specified position.
     */
    public final IosLauncherItemBuilder newDesktopItem(int x, int y, int screen) {
        final IosLauncherItemBuilder builder = new IosLauncherItemBuilder(this);
        builder.attributes.put("container", "desktop");
        builder.attributes.put("x", Integer.toString(x));
        builder.attributes.put("y", Integer.toString(y));
        builder.attributes.put("screen", Integer.toString(screen));
        return builder;
    }
}
