/*
 * Gives access to a pqj channel instance through getChannel.
 */
package unnamed;

public interface ChannelHolder {
    pqj getChannel();
}
