package unnamed;

/** Which side asked for a nearby connection: the other device (incoming) or this one (outgoing). */
public enum ConnectionDirection {
    INCOMING,
    OUTGOING
}
