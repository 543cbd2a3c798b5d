package unnamed;

/**
 * The setup companion's UI flag store, under the code's obfuscated name; the companion peer
 * (SetupCompanionFragmentPeer) requires one and keeps it.
 */
public final class ofh {
}
