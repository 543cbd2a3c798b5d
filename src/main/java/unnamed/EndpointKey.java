/*
 * Key that pairs an endpoint id with a millisecond timestamp. Because equals and hashCode use the
 * same two fields, it works as an element of hash-based sets and maps.
 */
package unnamed;

import java.util.Objects;

final class EndpointKey
{
    public final String endpointId;
    private final long timestampMs;

    public EndpointKey(String endpointId, long timestampMs)
    {
        this.endpointId = endpointId;
        this.timestampMs = timestampMs;
    }

    @Override
    public final boolean equals(Object obj)
    {
        boolean flag;
        // null never compares equal, and the same instance always does. Otherwise the other object
        // must be an EndpointKey with an equal id, compared with Objects.equals so two null ids
        // match, and the same timestamp. For example, ("a", 5) equals ("a", 5) but not ("a", 6).
        if(obj != null || this == obj)
        {
            if(this == obj)
            {
                flag = true;
            } else
            if(!(obj instanceof EndpointKey))
            {
                flag = false;
            } else
            {
                EndpointKey ep = (EndpointKey)obj;
                if(!Objects.equals(endpointId, ep.endpointId))
                {
                    flag = false;
                } else
                {
                    boolean flag1 = Objects.equals(Long.valueOf(timestampMs), Long.valueOf(ep.timestampMs));
                    flag = false;
                    if(flag1)
                    {
                        flag = true;
                    }
                }
            }
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public final int hashCode()
    {
        // Hashes exactly the fields that equals compares, so equal keys always share a hash code.
        return Objects.hash(endpointId,timestampMs);
    }
}
