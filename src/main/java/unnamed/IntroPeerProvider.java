package unnamed;

/** Entry point of an activity's component that builds the intro activity's peer. */
public interface IntroPeerProvider {
    IntroActivityPeer getIntroPeer();
}
