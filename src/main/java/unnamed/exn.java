package unnamed;

/**
 * The head-start backup session that the backup result screen's peer is built with, under the code's
 * obfuscated name; the peer only keeps it.
 */
public final class exn {
}
