package unnamed;

/**
 * A proactive-assistance consent screen's hold on the activity peer that draws it: the screen's
 * state and navigation events show a loaded consent screen on the peer or clear it
 * (OptInEventHandler cases 18 and 19).
 */
public final class ProactiveHolder {
    public final ProactiveAssistancePeer peer;

    public ProactiveHolder(ProactiveAssistancePeer peer) {
        this.peer = peer;
    }
}
