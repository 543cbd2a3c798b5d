package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's protobuf runtime, driven the way the launcher-layout export builds its messages. */
@RunWith(RobolectricTestRunner.class) // the flag read goes through android.os.SystemProperties
public class ProtoRuntimeTest {

    private static DocumentItem item(String title, int count, String... tags) {
        qpn builder = DocumentItem.defaultInstance.p();
        builder.s();
        DocumentItem item = (DocumentItem) builder.b;
        item.title = title;
        item.count = count;
        for (String tag : tags) {
            if (!item.tags.c()) {
                item.tags = qpt.H(item.tags);
            }
            item.tags.add(tag);
        }
        return (DocumentItem) builder.p();
    }

    private static DocumentGroupList group(DocumentItem... items) {
        qpn builder = DocumentGroupList.defaultInstance.p();
        for (DocumentItem item : items) {
            builder.s();
            DocumentGroupList list = (DocumentGroupList) builder.b;
            if (!list.documents.c()) {
                list.documents = qpt.H(list.documents);
            }
            list.documents.add(item);
        }
        return (DocumentGroupList) builder.p();
    }

    private static SetupParams params() {
        qpn root = SetupDocumentGroup.defaultInstance.p();
        root.s();
        ((SetupDocumentGroup) root.b).documents = qpt.H(((SetupDocumentGroup) root.b).documents);
        ((SetupDocumentGroup) root.b).documents.add(item("Dock", 4));
        qpn model = SetupParams.defaultInstance.p();
        model.s();
        SetupParams params = (SetupParams) model.b;
        params.group = (SetupDocumentGroup) root.p();
        params.label = "Pixel \u00e9";
        params.version = -7;
        params.entries = qpt.H(params.entries);
        params.entries.add(group(item("Games", 2, "a", "b"), item("", 0)));
        params.entries.add(group());
        return (SetupParams) model.p();
    }

    @Test
    public void writesAndParsesBackEqual() {
        SetupParams sent = params();
        byte[] bytes = sent.toByteArray();

        SetupParams read = qpt.C(SetupParams.defaultInstance, bytes, null);

        assertEquals(sent, read);
        assertEquals(2, read.entries.size());
        DocumentGroupList first = (DocumentGroupList) read.entries.get(0);
        assertEquals("b", ((DocumentItem) first.documents.get(0)).tags.get(1));
        assertEquals("Dock", ((DocumentItem) read.group.documents.get(0)).title);
        assertEquals(-7, read.version);
        assertArrayEquals(bytes, read.toByteArray());
        assertEquals(SetupParams.defaultInstance, qpt.C(SetupParams.defaultInstance, new byte[0], null));
    }

    @Test
    public void parsedAndBuiltMessagesAreFrozen() {
        SetupParams read = qpt.C(SetupParams.defaultInstance, params().toByteArray(), null);
        assertThrows(UnsupportedOperationException.class, () -> read.entries.add(group()));
        DocumentGroupList first = (DocumentGroupList) read.entries.get(0);
        assertThrows(UnsupportedOperationException.class, () -> first.documents.remove(0));
    }

    @Test
    public void builderReusedAfterBuildLeavesTheBuiltMessageAlone() {
        qpn builder = DocumentItem.defaultInstance.p();
        builder.s();
        ((DocumentItem) builder.b).title = "first";
        DocumentItem first = (DocumentItem) builder.p();

        builder.s();
        DocumentItem changing = (DocumentItem) builder.b;
        changing.title = "second";
        changing.tags = qpt.H(changing.tags);
        changing.tags.add("x");
        DocumentItem second = (DocumentItem) builder.p();

        assertEquals("first", first.title);
        assertTrue(first.tags.isEmpty());
        assertEquals("second", second.title);
        assertNotEquals(first, second);
        assertEquals("", DocumentItem.defaultInstance.title);
    }

    @Test
    public void toBuilderMergesIntoACopy() {
        SetupParams original = params();
        qpn builder = original.J();
        builder.s();
        ((SetupParams) builder.b).entries.add(group());
        SetupParams grown = (SetupParams) builder.p();
        assertEquals(2, original.entries.size());
        assertEquals(3, grown.entries.size());
        assertSame(SetupParams.defaultInstance, grown.getDefaultInstanceForType());
    }

    @Test
    public void toBuilderHandsOutTheMessagesOwnBuilder() {
        // ItemStreamExpectation casts item.toBuilder() to TransportSnapshot.Builder to resize a copy.
        TransportSnapshot item = TransportSnapshot.builder().setReason("photo.jpg").setSize(10).build();
        TransportSnapshot resized = ((TransportSnapshot.Builder) item.toBuilder()).setSize(4).build();
        assertEquals(10, item.getSize());
        assertEquals(4, resized.getSize());
        assertEquals("photo.jpg", resized.getReason());
        // A message whose request 5 makes a plain builder still hands out its own Builder.
        assertTrue(DeviceBackupInfoProto.DEFAULT_INSTANCE.toBuilder() instanceof DeviceBackupInfoProto.Builder);
    }

    @Test
    public void unknownEnumNumberSurvivesTheRoundTrip() {
        qpn builder = DocumentItem.defaultInstance.p();
        builder.s();
        ((DocumentItem) builder.b).count = 999;
        DocumentItem read = qpt.C(DocumentItem.defaultInstance, ((DocumentItem) builder.p()).toByteArray(), null);

        assertEquals(999, read.count);
        assertNull(ResourceType.forNumber(read.count));
        assertThrows(IllegalArgumentException.class, ResourceType.UNRECOGNIZED::getNumber);
    }

    @Test
    public void oneofKeepsWhicheverKindItHolds() {
        MessageBuilder chunk = DataChunk.DEFAULT_INSTANCE.createBuilder();
        chunk.copyOnWrite();
        ((DataChunk) chunk.instance).data_ = ProtoBytes.copyFrom(new byte[] {0, -1, 7});
        MessageBuilder builder = FlagValue2.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        FlagValue2 flag = (FlagValue2) builder.instance;
        flag.valueCase = 6;
        flag.value = chunk.build();
        FlagValue2 withMessage = (FlagValue2) builder.build();
        builder.copyOnWrite();
        ((FlagValue2) builder.instance).valueCase = 2;
        ((FlagValue2) builder.instance).value = FileIdentifier.fromString("id");
        FlagValue2 withBytes = (FlagValue2) builder.build();

        FlagValue2 readMessage = ProtoMessage2.parseFrom(FlagValue2.DEFAULT_INSTANCE, withMessage.toByteArray());
        FlagValue2 readBytes = ProtoMessage2.parseFrom(FlagValue2.DEFAULT_INSTANCE, withBytes.toByteArray());

        assertEquals(withMessage, readMessage);
        assertArrayEquals(new byte[] {0, -1, 7}, ((DataChunk) readMessage.value).data_.toByteArray());
        assertEquals(withBytes, readBytes);
        assertEquals("id", ((FileIdentifier) readBytes.value).toStringUtf8());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mapFieldRoundTripsAndFreezesWithItsMessage() {
        qpn builder = RestoreOptions.DEFAULT_INSTANCE.p();
        builder.s();
        RestoreOptions options = (RestoreOptions) builder.b;
        if (!options.mode.b) {
            options.mode = options.mode.a();
        }
        options.mode.put("com.example.maps", 3);
        RestoreOptions first = (RestoreOptions) builder.p();

        builder.s();
        RestoreOptions changing = (RestoreOptions) builder.b;
        if (!changing.mode.b) {
            changing.mode = changing.mode.a();
        }
        changing.mode.put("com.example.mail", 5);
        RestoreOptions second = (RestoreOptions) builder.p();

        RestoreOptions read = qpt.C(RestoreOptions.DEFAULT_INSTANCE, second.toByteArray(), null);
        assertEquals(second, read);
        assertEquals(5, read.mode.get("com.example.mail"));
        assertEquals(1, first.mode.size());
        assertTrue(RestoreOptions.DEFAULT_INSTANCE.mode.isEmpty());
        assertThrows(UnsupportedOperationException.class, () -> read.mode.put("x", 1));
    }

    @Test
    public void rejectsBytesThatAreNoMessage() {
        byte[] bytes = params().toByteArray();
        byte[] cut = java.util.Arrays.copyOf(bytes, bytes.length - 3);
        assertThrows(ProtoParseException.class, () -> qpt.C(SetupParams.defaultInstance, cut, null));
        assertThrows(ProtoParseException.class, () -> qpt.C(SetupParams.defaultInstance, new byte[] {5, 2, 9}, null));
    }
    @Test
    public void bytesOfOneMessageClassParseInAnotherOfTheSameShape() {
        MessageBuilder pair = ConsentDetails.defaultInstance.createBuilder();
        pair.copyOnWrite();
        ((ConsentDetails) pair.instance).firstValue = "com.old.app";
        ((ConsentDetails) pair.instance).secondValue = "com.new.app";
        MessageBuilder list = ConsentDetailsList.defaultInstance.createBuilder();
        list.copyOnWrite();
        ConsentDetailsList details = (ConsentDetailsList) list.instance;
        details.entries = qpt.H(details.entries);
        details.entries.add(pair.build());

        ConsentRecordList read = ProtoMessage2.parseFrom(ConsentRecordList.defaultInstance,
                ((ConsentDetailsList) list.build()).toByteArray());

        ConsentRecord2 record = (ConsentRecord2) read.entries.get(0);
        assertEquals("com.old.app", record.firstValue);
        assertEquals("com.new.app", record.secondValue);
    }

    /** The launcher converter's record: its readers check the oneof case 1 and the name's has-bit 1. */
    @Test
    public void launcherRecordSettersSetTheCaseAndHasBitTheirReadersCheck() {
        qpn text = TextRecord2.DEFAULT_INSTANCE.p();
        ProtoSetters.setPackageName("com.example.mail", text);
        qpn record = CompositeRecord.DEFAULT_INSTANCE.p();
        ProtoSetters.setAndroidApp(ProtoSetters.buildAndroidApp(text), record);
        CompositeRecord built = ProtoSetters.buildRecord(record);

        CompositeRecord read = ProtoMessage2.parseFrom(CompositeRecord.DEFAULT_INSTANCE, built.toByteArray());

        assertEquals(1, read.flags);
        TextRecord2 app = (TextRecord2) read.payload;
        assertEquals("com.example.mail", app.name_);
        assertEquals(1, app.bitField0);
    }

    /** A first-commit flag default is protobuf bytes (field 1, repeated string), read as the app reads the flag. */
    @Test
    public void readsTheStoredProtobufBytesOfAFlagDefault() {
        AppContext extensions = new IosMigrationFlags().getAdditionalAttachmentExtensions();

        assertEquals(java.util.Arrays.asList(".mp3", ".m4a", ".flac", ".wav", ".aac", "aiff", ".alac", ".amr", ".ogg",
                ".vcf"), extensions.allowedPackages);
        // ProtoFlagParser's kind (the app-map flags) reads the same shape.
        java.util.List<String> unmatched = ConfigProvider4.getSettingsProto().getPackageNames();
        assertEquals(15, unmatched.size());
        assertEquals("com.apple.facetime/com.google.android.apps.tachyon", unmatched.get(0));
    }
}
