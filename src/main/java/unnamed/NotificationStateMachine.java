/*
 * Final stage of the session. It first subscribes to device notifications one per round, then
 * listens for relayed ones and forwards recognised export events. Each call to process handles one
 * round. In phase 0 it builds a length-prefixed ObserveNotification plist for the next name, and
 * after the last name it switches to phase 1. In phase 1 each response is parsed, its name is
 * matched against the four export names, and the event is dispatched on the dispatcher's executor.
 * A completion or failure event marks both this state and the whole session as ended.
 */
package unnamed;
import com.dd.plist.NSDictionary;
import com.dd.plist.NSString;

import android.content.SharedPreferences;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class NotificationStateMachine extends AbstractProtocolHandler {
    private static final Logger logger = new TagLogger("Ios", "NotificationStateMachine");

    /**
     * Names subscribed to in phase 0, sent in list order.
     */
    static final ImmutableList<String> observedNotifications = ImmutableList.of("net.whatsapp.WhatsApp.migration.export.start", "net.whatsapp.WhatsApp.migration.export.heartbeat", "net.whatsapp.WhatsApp.migration.export.complete", "net.whatsapp.WhatsApp.migration.export.failure");
    /**
     * Maps each relayed notification name to the WhatsappNotificationType handed to the dispatcher. Names not
     * in the map are logged and ignored.
     */
    private static final ImmutableMap<String, WhatsappNotificationType> notificationTypes;

    static {
        ImmutableMapBuilder builder = ImmutableMap.builder();
        builder.put("net.whatsapp.WhatsApp.migration.export.start", WhatsappNotificationType.WHATSAPP_NOTIFICATION_START);
        builder.put("net.whatsapp.WhatsApp.migration.export.heartbeat", WhatsappNotificationType.WHATSAPP_NOTIFICATION_HEARTBEAT);
        builder.put("net.whatsapp.WhatsApp.migration.export.complete", WhatsappNotificationType.WHATSAPP_NOTIFICATION_COMPLETE);
        builder.put("net.whatsapp.WhatsApp.migration.export.failure", WhatsappNotificationType.WHATSAPP_NOTIFICATION_FAILURE);
        notificationTypes = builder.build();
    }

    /**
     * 0 while subscriptions are being sent; any other value once replies are being read.
     */
    int phase;
    private int notificationIndex;

    private final NotificationDispatcher dispatcher;

    public NotificationStateMachine(SharedPreferences preferences, String deviceUdid, UsageTracker estimate, DeviceProfile deviceProfile, NotificationDispatcher dispatcher) {
        super(preferences, deviceUdid, estimate, deviceProfile);
        this.phase = 0;
        this.notificationIndex = 0;
        this.dispatcher = dispatcher;
    }

    @Override
    public final long process(ByteBuffer buffer) {
        // Each message is framed by a 4-byte int length, read in the buffer's byte order, which
        // matches getHeaderSize.
        int length = buffer.getInt();
        return (long)length;
    }

    @Override
    public final long getExpectedLength() {
        return 4L;
    }

    @Override
    public final ByteBuffer transfer(CommunicationState context, ByteBuffer request, ByteBuffer response) {
        context.reset();
        byte[] responseBytes = null;
        if(response != null) {
            // The response is copied out and its position rewound, so the caller's buffer is left
            // where it was.
            int remaining = response.remaining();
            responseBytes = new byte[remaining];
            response.get(responseBytes);
            ((Buffer) response).position(response.position() - remaining);
        }

        context.destinationPort = this.session.chunkIndex;
        context.startSsl = this.session.isFinal;
        CertificateBundle certificates = this.session.certificates;
        context.sslCertificates = certificates;
        this.buffer = BufferPool.allocateMarked();
        switch(this.phase) {
            case 0:
                // Subscribe to one notification per round until all are observed.
                if(this.notificationIndex < observedNotifications.size() - 1) {
                    context.disconnecting = true;
                } else {
                    this.phase = 1;
                    context.disconnecting = false;
                }

                this.transport.stop();
                this.buffer = BufferPool.allocateMarked();
                String name = observedNotifications.get(this.notificationIndex);
                NSDictionary command = new NSDictionary();
                command.put("Command", "ObserveNotification");
                command.put("Name", name);
                Logger log = logger;
                String plist = command.toXMLPropertyList();
                log.debug(plist);
                // The log gets the raw XML, while the bytes sent are the encodeMessage form,
                // prefixed with their UTF-8 length.
                plist = this.wrapMessage(command.toXMLPropertyList());
                byte[] bytes = plist.getBytes(StandardCharsets.UTF_8);
                ByteBuffer buffer = this.buffer;
                buffer.putInt(bytes.length);
                this.buffer.put(bytes);
                ++this.notificationIndex;
                break;
            default:
                this.transport.stop();
                NSDictionary reply = parseDictionaryBytes(responseBytes);
                String notification;
                // A null or unexpected reply leaves an empty name, which is not in the map and so
                // is logged as unknown.
                if(reply == null) {
                    logger.warn("Observe response dictionary is null.");
                    notification = "";
                } else {
                    NSString property = (NSString)NsDictionaryUtil.getValueOrNull(reply, "Command");
                    String commandName = property.getContent();
                    if(!commandName.equals("RelayNotification")) {
                        Logger warnLog = logger;
                        String text = String.valueOf(property);
                        int length = String.valueOf(text).length();
                        StringBuilder message = new StringBuilder(length + 42);
                        message.append("RelayNotification not found, instead was: ").append(text);
                        warnLog.warn(message.toString());
                        notification = "";
                    } else {
                        property = (NSString)NsDictionaryUtil.getValueOrNull(reply, "Name");
                        Logger infoLog = logger;
                        String text = String.valueOf(property);
                        int length = String.valueOf(text).length();
                        StringBuilder message = new StringBuilder(length + 27);
                        message.append("Received notification for: ").append(text);
                        infoLog.info(message.toString());
                        notification = property.getContent();
                    }
                }

                if(!notificationTypes.containsKey(notification)) {
                    Logger warnLog = logger;
                    String text = String.valueOf(notification);
                    if(text.length() != 0) {
                        text = "Unknown notification: ".concat(text);
                    } else {
                        text = new String("Unknown notification: ");
                    }

                    warnLog.warn(text);
                } else {
                    NotificationDispatcher target = this.dispatcher;
                    WhatsappNotificationType event = notificationTypes.get(notification);
                    // Dispatch runs on the dispatcher's executor, so process does not wait for the
                    // handler.
                    target.executor.execute(new NotificationEvent(target, event));
                }

                // Only complete or failure ends the state and the session; start and heartbeat
                // keep it listening.
                if("net.whatsapp.WhatsApp.migration.export.complete".equals(notification) || "net.whatsapp.WhatsApp.migration.export.failure".equals(notification)) {
                    context.stateMachineComplete = true;
                    context.closeCurrentTcpConnection = true;
                }

                // Nothing is sent while listening, so this round returns null.
                this.buffer = null;
        }

        return this.buffer;
    }
}
