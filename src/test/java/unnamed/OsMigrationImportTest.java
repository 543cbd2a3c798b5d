package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The OS-migration import: a Wi-Fi payload from the other phone becomes a saved network, and the
 * importer map follows the OEM config.
 */
@RunWith(RobolectricTestRunner.class)
public class OsMigrationImportTest {

    /** A mutable copy of a message's default instance, filled in by the caller. */
    @SuppressWarnings("unchecked")
    private static <T> T fresh(GeneratedMessageLite defaultInstance) {
        ProtoBuilder builder = defaultInstance.createBuilder();
        builder.copyOnWrite();
        return (T) builder.instance;
    }

    private static byte[] payloadWithNetwork(String ssid, String passphrase) {
        WifiCredentialProto cred = fresh(WifiCredentialProto.DEFAULT_INSTANCE);
        cred.ssid = qou.s(ssid.getBytes(StandardCharsets.UTF_8));
        cred.passphrase = passphrase;
        cred.securityTypeValue = WifiSecurityTypeProto.WIFI_SECURITY_TYPE_PSK.getNumber();
        WifiImportPayload payload = fresh(WifiImportPayload.DEFAULT_INSTANCE);
        payload.entries = GeneratedMessageLite.mutableCopy(payload.entries);
        payload.entries.add(cred);
        return payload.toByteArray();
    }

    @Test
    public void importedNetworkIsSavedAndEnabled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app is installed as a system app on the phone; only then may it add networks.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_SYSTEM;
        WifiImporter importer = new WifiImporter(app, Dispatchers.getUnconfined(), false, null);
        List<Integer> progress = new ArrayList<>();
        ByteContent data = new ByteContent(payloadWithNetwork("HomeNet", "secret123"));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> importer.importProtoData(data, count -> {
                    progress.add((Integer) count);
                    return Unit.INSTANCE;
                }, cont));

        List<WifiConfiguration> saved = app.getSystemService(WifiManager.class).getConfiguredNetworks();
        assertEquals(1, saved.size());
        assertEquals("\"HomeNet\"", saved.get(0).SSID);
        assertEquals("\"secret123\"", saved.get(0).preSharedKey);
        assertTrue(progress.contains(1));
    }

    private final ImportListener wifiImporter =
            new WifiImporter(RuntimeEnvironment.getApplication(), Dispatchers.getUnconfined(), false, null);
    private final ImportListener contactsImporter =
            new WifiImporter(RuntimeEnvironment.getApplication(), Dispatchers.getUnconfined(), false, null);

    private static <T> Provider2<T> providerOf(T value) {
        return new Provider2<T>() {
            @Override
            public T get() {
                return value;
            }
        };
    }

    /** The factory as the program builds it, over a selector reading config and a basic importer map. */
    private ImportersFactoryImpl factory(boolean registryReady, SessionMessage config) {
        Map<ResourceType, ImportListener> basic = new HashMap<>();
        basic.put(ResourceType.RESOURCE_TYPE_WIFI_CREDENTIALS, wifiImporter);
        basic.put(ResourceType.RESOURCE_TYPE_CONTACTS, contactsImporter);
        ImportersSource basicSource = () -> basic;
        DefaultDestinationSelector selector = new DefaultDestinationSelector(RuntimeEnvironment.getApplication(),
                () -> config, providerOf(registryReady), providerOf(registryReady), providerOf(true));
        EventLogger3 events = new EventLogger3(null, new MigrationLogBuilder(), true, 0L, false, false, false);
        return new ImportersFactoryImpl(providerOf(basicSource), providerOf(null), selector, null, null, null,
                false, providerOf(events));
    }

    /** A config entry for type whose one rule (no conditions) sends it to an app of method kind 3. */
    private static CounterProtoMessage appDestination(ResourceType type) {
        ExportMethodConfig method = fresh(ExportMethodConfig.DEFAULT_INSTANCE);
        method.method = 2;
        ItemContainerMessage destination = fresh(ItemContainerMessage.DEFAULT_INSTANCE);
        destination.payloadCase_ = 2;
        destination.payload = method;
        DetailProtoMessage rule = fresh(DetailProtoMessage.defaultInstance);
        rule.detail = destination;
        CounterProtoMessage entry = fresh(CounterProtoMessage.defaultInstance);
        entry.bitField0 = type.getNumber();
        entry.unknownFields = GeneratedMessageLite.mutableCopy(entry.unknownFields);
        entry.unknownFields.add(rule);
        return entry;
    }

    @Test
    public void importerMapFollowsTheOemConfig() {
        SessionMessage config = fresh(SessionMessage.DEFAULT_INSTANCE);
        config.title = "oem";
        config.secondaryItems = GeneratedMessageLite.mutableCopy(config.secondaryItems);
        config.secondaryItems.add(appDestination(ResourceType.RESOURCE_TYPE_WIFI_CREDENTIALS));
        // Contacts are listed with no rule, so no destination matches them.
        CounterProtoMessage contacts = fresh(CounterProtoMessage.defaultInstance);
        contacts.bitField0 = ResourceType.RESOURCE_TYPE_CONTACTS.getNumber();
        config.secondaryItems.add(contacts);

        Map importers = factory(true, config).getImporters();

        assertEquals(1, importers.size());
        assertSame(wifiImporter, importers.get(ResourceType.RESOURCE_TYPE_WIFI_CREDENTIALS));
    }

    @Test
    public void basicImportersWithoutReadyRegistryOrConfig() {
        SessionMessage config = fresh(SessionMessage.DEFAULT_INSTANCE);
        config.title = "oem";
        config.secondaryItems = GeneratedMessageLite.mutableCopy(config.secondaryItems);
        config.secondaryItems.add(appDestination(ResourceType.RESOURCE_TYPE_WIFI_CREDENTIALS));

        assertEquals(2, factory(false, config).getImporters().size());
        assertEquals(2, factory(true, SessionMessage.DEFAULT_INSTANCE).getImporters().size());
    }
}
