package unnamed;

import com.dd.plist.NSObject;
import com.dd.plist.PropertyListFormatException;
import com.dd.plist.XMLPropertyListParser;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** The XML property list steps: the document factory, element filtering and the object reader. */
public final class PlistParser {
    /** Makes the DOM documents an XML property list is read into; no DTD is loaded. */
    public static final DocumentBuilderFactory a = newFactory();

    private PlistParser() {
    }

    private static DocumentBuilderFactory newFactory() {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setIgnoringComments(true);
        factory.setCoalescing(true);
        factory.setValidating(false);
        factory.setExpandEntityReferences(false);
        return factory;
    }

    /** The element nodes of the list, in order. */
    public static List<Node> b(NodeList nodes) {
        List<Node> elements = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
                elements.add(nodes.item(i));
            }
        }
        return elements;
    }

    /**
     * The object that the element at {@code path} holds (dict, array, string, number, date, data
     * or boolean), read by dd-plist from a plist document that holds a copy of the element.
     */
    public static NSObject a(Node node, String path, int depth) throws PropertyListFormatException {
        try {
            Document document = a.newDocumentBuilder().newDocument();
            Node root = document.appendChild(document.createElement("plist"));
            root.appendChild(document.importNode(node, true));
            return XMLPropertyListParser.parse(document);
        } catch (ParserConfigurationException | IOException e) {
            throw new PropertyListFormatException("Could not read " + path + ": " + e.getMessage());
        }
    }
}
