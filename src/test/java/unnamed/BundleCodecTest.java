package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.PersistableBundle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The onboarding node codecs write node references and bitmaps to bundles and read them back. */
@RunWith(RobolectricTestRunner.class)
public class BundleCodecTest {
    @Test
    public void nodeReferencesSurviveTheirBundle() {
        NodeRef node = new NodeRefImpl("com.example.app/setup", "welcome");
        PersistableBundle bundle = NodeIdentifier.CODEC.encode(node);
        assertEquals(node, NodeIdentifier.CODEC.parseBundle(bundle));
        assertEquals("com.example.app", node.asComponentRef().getNodePackage());

        NodeRefWithId withId = new NodeRefWithIdImpl("com.example.app/setup", "welcome", 42L);
        PersistableBundle idBundle = BundleCodec.NODE_REF_EXTRA_CODEC.encode(withId);
        assertEquals(withId, BundleCodec.NODE_REF_EXTRA_CODEC.parseBundle(idBundle));
        // Without unr.NODE_ID the id reads as absent (-1).
        assertEquals(-1L, ((NodeWithId) BundleCodec.NODE_REF_EXTRA_CODEC.parseBundle(bundle)).getNodeId());
    }

    @Test
    public void aBitmapDecodesOnceAndIsSharedWhileUnchanged() {
        Bitmap bitmap = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        bitmap.setPixel(1, 1, Color.RED);
        BundleCodec codec = new BundleCodec(7);
        PersistableBundle bundle = codec.encode(bitmap);
        PersistableBitmap first = (PersistableBitmap) codec.parseBundle(bundle);
        assertEquals(Color.RED, first.bitmap.getPixel(1, 1));
        assertSame(first, codec.parseBundle(bundle));
        assertTrue(bundle.getString("value").length() > 0);
    }

    @Test
    public void anActivityResultReadsBackThroughTheCodecEntryPoints() {
        android.content.Intent data = new android.content.Intent("com.example.DONE").putExtra("count", 3);
        PersistableBundle bundle = BundleCodec.RESULT_CODEC.encode(new ActivityResult(-1, data));
        ActivityResult read = (ActivityResult) BundleCodec.RESULT_CODEC.readBundle(bundle);
        assertEquals(-1, read.resultCode);
        assertEquals("com.example.DONE", read.data.getAction());
        assertEquals(3, read.data.getIntExtra("count", 0));
        // Without par.data the result has no intent.
        PersistableBundle codeOnly = BundleCodec.RESULT_CODEC.encode(new ActivityResult(0, null));
        assertEquals(null, ((ActivityResult) BundleCodec.RESULT_CODEC.writeBundle(codeOnly)).data);
    }
}
