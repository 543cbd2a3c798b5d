package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Xml;
import java.io.StringWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlSerializer;

/** An iPhone home screen becomes launcher layout XML: hotseat and desktop items, folders with their apps. */
@RunWith(RobolectricTestRunner.class)
public class IosLauncherLayoutTest {
    @Test
    public void layoutIsWrittenWithFolderChildrenAddedAfterTheFolder() throws Exception {
        IosLauncherLayout layout = new IosLauncherLayout();
        layout.newHotseatItem(3).addAutoInstall("com.example.mail", "");
        IosFolderItems folder = layout.newDesktopItem(1, 2, 0).addFolder("Games");
        folder.addAutoInstall("com.example.chess", "com.example.chess.Main");

        StringWriter out = new StringWriter();
        XmlSerializer serializer = Xml.newSerializer();
        serializer.setOutput(out);
        serializer.startTag(null, "favorites");
        IosLauncherLayout.writeEntries(serializer, layout.entries);
        serializer.endTag(null, "favorites");
        serializer.endDocument();
        String xml = out.toString();

        assertEquals(2, layout.entries.size());
        assertTrue(xml, xml.matches("<favorites><autoinstall [^>]*/><folder [^>]*>"
                + "<autoinstall [^>]*/></folder></favorites>"));
        assertTrue(xml, xml.contains("rank=\"3\"") && xml.contains("container=\"hotseat\""));
        // An empty class name falls back to the package name.
        assertTrue(xml, xml.contains("className=\"com.example.mail\""));
        assertTrue(xml, xml.contains("titleText=\"Games\"") && xml.contains("screen=\"0\""));
        assertTrue(xml, xml.contains("className=\"com.example.chess.Main\""));
    }
}
