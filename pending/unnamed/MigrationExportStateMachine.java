package unnamed;

import android.content.SharedPreferences;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * State machine that sends a series of requests to an iOS device to receive notifications about the app export process.
 */
public final class MigrationExportStateMachine extends MessageStateHandler {

    private final TaskDispatcher dispatcher;
    private final ExportStatusHandler statusHandler;
    int state = 0;
    private static final Logger logger = new AndroidLogTag("Ios", "NotificationStateMachine");

    /**
     * Registration order: state 0 sends one ObserveNotification per entry, in list order. Every
     * entry must also be a key of notificationTypes, or its relayed notification is logged as
     * unknown.
     */
    static final ImmutableList<String> notificationNames;

    /**
     * Maps a notification name to the NotificationType.
     */
    private static final ImmutableMap<String, NotificationType> notificationTypes;

    /**
     * Index of the next name to observe. After the last request it equals the list size, which is
     * 5.
     */
    private int nameIndex = 0;

    static {

        notificationNames = ImmutableList.of(
                "net.whatsapp.WhatsApp.migration.export.start",
                "net.whatsapp.WhatsApp.migration.export.heartbeat",
                "net.whatsapp.WhatsApp.migration.export.complete",
                "net.whatsapp.WhatsApp.migration.export.failure",
                "net.whatsapp.WhatsApp.migration.export.cancel");
        final ImmutableMapBuilder<String, NotificationType> builder = ImmutableMap.builder();
        builder.put("net.whatsapp.WhatsApp.migration.export.start", NotificationType.WHATSAPP_NOTIFICATION_START);
        builder.put("net.whatsapp.WhatsApp.migration.export.heartbeat", NotificationType.WHATSAPP_NOTIFICATION_HEARTBEAT);
        builder.put("net.whatsapp.WhatsApp.migration.export.complete", NotificationType.WHATSAPP_NOTIFICATION_COMPLETE);
        builder.put("net.whatsapp.WhatsApp.migration.export.failure", NotificationType.WHATSAPP_NOTIFICATION_FAILURE);
        builder.put("net.whatsapp.WhatsApp.migration.export.cancel", NotificationType.WHATSAPP_NOTIFICATION_CANCEL);
        notificationTypes = builder.build();
    }

    public MigrationExportStateMachine(final SharedPreferences prefs,
                                  final String service,
                                  final ProtocolStore store,
                                  final DeviceProfile profile,
                                  final TaskDispatcher dispatcher,
                                  final ExportStatusHandler statusHandler,
                                  final byte[] serialState) {
        super(prefs, service, store, profile);
        this.dispatcher = dispatcher;
        this.statusHandler = statusHandler;
    }

    /**
     * Reads the length of a plist message from a buffer.
     *
     * @param buffer The buffer positioned at the 4-byte length prefix of the message.
     * @return The length of the plist message.
     */
    @Override
    public long readMessageLength(final ByteBuffer buffer) {
        // Reads the 4-byte length prefix that getHeaderLength declares and moves the buffer past
        // it. getInt uses the buffer's byte order.
        return buffer.getInt();
    }

    /**
     * Sends Notification requests and processes the relayed Notification responses about the app export process.
     *
     * Each call in the initial state sends one request for the next notification name:
     * {@code
     * <dict>
     *     <key>Command</key><string>ObserveNotification</string>
     *     <key>Name</key><string>$NOTIFICATION_NAME$</string>
     * </dict>
     * }
     *
     * Afterwards each response is expected to be:
     * {@code
     * <dict>
     *     <key>Command</key><string>RelayNotification</string>
     *     <key>Name</key><string>$NOTIFICATION_NAME$</string>
     * </dict>
     * }
     * The machine finishes once the export completed or failed.
     */
    @Override
    public ByteBuffer processMessage(final MessageContext context, final ByteBuffer output, final ByteBuffer input) {
        context.reset();
        final byte[] payload;
        if (input != null) {
            payload = new byte[input.remaining()];
            // Copies the payload, then moves the position back so the caller's input is left as it
            // was.
            input.get(payload);
            ((Buffer) input).position(input.position() - payload.length);
        } else {
            payload = null;
        }
        // Copy port, device id and certificates from the device profile.
        context.port = profile.port;
        context.deviceId = profile.deviceId;
        context.certificates = profile.certificates;
        outputBuffer = MessageBuffers.allocate();
        switch (state) {
            // initial state
            case 0: {
                // With five names, calls one to four keep the connection alive. The fifth call
                // sends the last request, moves to the response state and clears keepAlive.
                if (this.nameIndex < notificationNames.size() - 1) {
                    context.keepAlive = true;
                } else {
                    state++;
                    context.keepAlive = false;
                }
                tracker.tick();
                outputBuffer = MessageBuffers.allocate();
                final String notificationName = notificationNames.get(this.nameIndex);
                final PlistDictionary message = new PlistDictionary();
                message.putString("Command", "ObserveNotification");
                message.putString("Name", notificationName);
                logger.debug(message.build());
                final byte[] response = encode(message.build()).getBytes(StandardCharsets.UTF_8);
                // The prefix counts UTF-8 bytes, not characters.
                outputBuffer.putInt(response.length);
                outputBuffer.put(response);
                nameIndex++;
                break;
            }
            default: {
                tracker.tick();
                // Stays empty when the response is missing or is not a RelayNotification. An empty
                // type then falls into the unknown-notification branch.
                String type = "";
                final PlistDictionary dict = readResponseBytes(payload);
                if (dict == null) {
                    logger.error("Observe response dictionary is null.");
                } else {
                    final PlistString command = (PlistString) PlistUtils.get(dict, "Command");
                    if (!command.value.equals("RelayNotification")) {
                        logger.error("RelayNotification not found, instead was: " + command.value);
                    } else {
                        final PlistString name = (PlistString) PlistUtils.get(dict, "Name");
                        logger.info("Received notification for: " + name.value);
                        type = name.value;
                    }
                }

                if (!notificationTypes.containsKey(type)) {
                    logger.error("Unknown notification: " + type);
                } else {
                    this.statusHandler.handleNotification(notificationTypes.get(type));
                    // The status handler is told first, then the same type is dispatched on the
                    // executor.
                    final NotificationType notificationType = notificationTypes.get(type);
                    ((ThreadPoolExecutor) this.dispatcher.executor)
                            .execute(new DispatchTask(this.dispatcher, notificationType, 6, null));
                }
                // Complete once the export completed or failed.
                if ("net.whatsapp.WhatsApp.migration.export.complete".equals(type)
                    || "net.whatsapp.WhatsApp.migration.export.failure".equals(type)
                ) {
                    context.done = true;
                    context.finished = true;
                }
                // Relayed notifications get no reply. Start, heartbeat and cancel leave the
                // machine running for the next notification.
                outputBuffer = null;
                break;
            }
        }
        return outputBuffer;
    }

    /**
     * @return the length of the header.
     */
    @Override
    public long getHeaderLength() {
        return 4;
    }

    @Override
    public long getTimeoutMillis() {
        // No finite timeout, so the machine can wait indefinitely between relayed notifications.
        return Long.MAX_VALUE;
    }
}
