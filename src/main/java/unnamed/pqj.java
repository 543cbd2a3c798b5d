package unnamed;

/** The channel that a ChannelHolder gives through getChannel(). No file calls a member of it. */
// guess: written from its one use (ChannelHolder); which channel it is no file shows.
public interface pqj {
}
