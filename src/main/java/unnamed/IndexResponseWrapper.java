package unnamed;

/** Setters and the build of a system app exporter's {@link HandshakeRequest}. */
public final class IndexResponseWrapper {
    private IndexResponseWrapper() {
    }

    /** Sets the session id (a UUID as bytes), bit 0x2. */
    public static void setSessionId(qou sessionId, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        HandshakeRequest request = (HandshakeRequest) builder.instance;
        request.sessionId = sessionId;
        request.bitField |= 2;
    }

    /** Sets the item type the handshake is for, by its number, bit 0x1. */
    public static void setAppIdentifier(ProtoEnum appIdentifier, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        HandshakeRequest request = (HandshakeRequest) builder.instance;
        request.mode = appIdentifier.getNumber();
        request.bitField |= 1;
    }

    public static HandshakeRequest build(MessageBuilder<?> builder) {
        return (HandshakeRequest) builder.build();
    }

    /** Sets the id of the device an import event comes from. */
    public static void setDeviceId(int deviceId, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        ((EventMessage) builder.instance).deviceId = deviceId;
    }

    public static EventMessage buildEvent(MessageBuilder<?> builder) {
        return (EventMessage) builder.build();
    }

    /** The raw resource of animation for context's night mode; 0 when it names none. */
    public static int resolveAnimation(DesktopAnimation animation, android.content.Context context) {
        boolean night = (context.getResources().getConfiguration().uiMode & 0x30) == 32;
        return night ? animation.darkRawRes : animation.lightRawRes;
    }

    /** Loads rawRes (or, when that is 0, animation's own for nightMode) into view and plays it. */
    public static void applyAnimation(DesktopAnimation animation, com.airbnb.lottie.LottieAnimationView view, boolean nightMode, int rawRes) {
        int res = rawRes != 0 ? rawRes : nightMode ? animation.darkRawRes : animation.lightRawRes;
        if (res == 0) {
            return;
        }
        view.f(res);
        view.g();
    }
}
