/*
 * An immutable record of one message reaction. It holds the id of the message reacted to, the
 * reaction's own message id, the participant id, whether the reaction is from self, the last
 * update time in milliseconds, and the reaction payload. Equality, hashing and string form each
 * cover all six fields.
 */
package unnamed;

final class SourceReaction
{
    public final long reactedMessageId;
    public final long messageId;
    public final long participantId;
    public final boolean isSelf;
    public final long lastUpdatedMs;
    public final IntStringMessage reaction;

    public SourceReaction(long reactedMessageId, long messageId, long participantId, boolean isSelf, long lastUpdatedMs,
                          IntStringMessage reaction)
    {
        this.reactedMessageId = reactedMessageId;
        this.messageId = messageId;
        this.participantId = participantId;
        this.isSelf = isSelf;
        this.lastUpdatedMs = lastUpdatedMs;
        this.reaction = reaction;
    }

    @Override
    public final boolean equals(Object obj)
    {
        // The five primitive fields are compared with ==, and the reaction payload with
        // StringUtils2.equal.
        return this == obj || obj instanceof SourceReaction
                && reactedMessageId == ((SourceReaction) obj).reactedMessageId
                && messageId == ((SourceReaction) obj).messageId
                && participantId == ((SourceReaction) obj).participantId
                && isSelf == ((SourceReaction) obj).isSelf
                && lastUpdatedMs == ((SourceReaction) obj).lastUpdatedMs
                && StringUtils2.equal(reaction, ((SourceReaction) obj).reaction);
    }

    @Override
    public final int hashCode()
    {
        // The fields are folded in declaration order with a multiplier of 31 at each step, longs
        // through HashUtil.hashLong and the flag through HashUtil.hashBoolean, so objects that are
        // equal get the same hash.
        return ((((HashUtil.hashLong(reactedMessageId) * 31 +
                HashUtil.hashLong(messageId)) * 31 +
                HashUtil.hashLong(participantId)) * 31 +
                HashUtil.hashBoolean(isSelf)) * 31 +
                HashUtil.hashLong(lastUpdatedMs)) * 31 +
                reaction.hashCode();
    }

    @Override
    public final String toString()
    {
        // The string form lists all six fields in declaration order.
        return "SourceReaction(reactedMessageId=" + reactedMessageId + ", messageId=" + messageId + ", participantId=" + participantId + ", isSelf=" + isSelf + ", lastUpdatedMs=" + lastUpdatedMs + ", reaction=" + reaction + ")";
    }
}
