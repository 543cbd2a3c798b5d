package unnamed;

import android.util.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * The home-screen layout that the launcher layout provider writes for the launcher's auto-install
 * import: the source device's name, the gesture-education mark, and the cells in the order they
 * were placed (dock cells by rank, desktop cells by screen and position), each holding one app or
 * one folder.
 */
public final class WorkspaceLayout {
    public Object sourceDevice;
    /** Non-null when the launcher should show the all-apps gesture education. */
    public Object allAppsGestureEduRequired;
    /** The placed cells (StreamReader cells), in placing order. */
    public final ArrayList screens = new ArrayList();

    /** A new dock cell at rank. */
    public StreamReader indexedCell(int rank) {
        return addCell("hotseat", rank, rank, 0);
    }

    /** A new desktop cell at (x, y) on screen. */
    public StreamReader gridCell(int x, int y, int screen) {
        return addCell("desktop", screen, x, y);
    }

    private StreamReader addCell(String container, int screen, int x, int y) {
        StreamReader cell = new StreamReader(container, screen, x, y);
        screens.add(cell);
        return cell;
    }

    /**
     * Writes each cell that holds an item: an autoinstall tag for an app, or a folder tag with its
     * title and an autoinstall tag per app. Cells left empty write nothing.
     */
    public static void writeScreens(XmlSerializer serializer, ArrayList cells) throws IOException {
        for (Object element : cells) {
            StreamReader cell = (StreamReader) element;
            Pair item = cell.cellItem;
            if (item == null) {
                continue;
            }
            String tag = (String) item.first;
            serializer.startTag(null, tag);
            writeAttributes(serializer, cell.cellAttributes);
            if ("folder".equals(tag)) {
                Pair folder = (Pair) item.second;
                serializer.attribute(null, "title", (String) folder.first);
                for (Object child : (List) folder.second) {
                    Pair entry = (Pair) child;
                    serializer.startTag(null, (String) entry.first);
                    writeAttributes(serializer, (Map) entry.second);
                    serializer.endTag(null, (String) entry.first);
                }
            } else {
                writeAttributes(serializer, (Map) item.second);
            }
            serializer.endTag(null, tag);
        }
    }

    private static void writeAttributes(XmlSerializer serializer, Map attributes) throws IOException {
        for (Object key : attributes.keySet()) {
            serializer.attribute(null, (String) key, String.valueOf(attributes.get(key)));
        }
    }
}
