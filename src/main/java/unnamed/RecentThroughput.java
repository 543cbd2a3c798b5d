package unnamed;

/**
 * Immutable pair of a medium code and a throughput in MB per second, compared and hashed on both
 * fields.
 */
public final class RecentThroughput
{
    public final int medium;
    public final double mbPerSecond;


    public RecentThroughput( int medium, double mbPerSecond )
    {
        this.medium = medium;
        this.mbPerSecond = mbPerSecond;
    }

    public final boolean equals( Object o )
    {
        boolean z = true;
        if ( this != o )
        {
            if ( o instanceof RecentThroughput )
            {
                RecentThroughput other = (RecentThroughput) o;
                // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which
                // agrees with the bit-based hash below.
                if ( (medium == other.medium) && (Double.compare( mbPerSecond, other.mbPerSecond ) == 0) )
                {
                    return z;
                }
            }
            z = false;
        }
        return z;
    }

    public final int hashCode()
    {
        long doubleToLongBits = Double.doubleToLongBits( mbPerSecond );
        // Folds the 64 bits of the double into 32 by XOR of the high and low halves; for medium 2
        // and 1.0 the bits are 0x3FF0000000000000, the fold gives 1072693248, and adding 62 yields
        // 1072693310.
        return (medium * 31) + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)));
    }

    public final String toString()
    {
        return "RecentThroughput(medium=" + medium + ", mbPerSecond=" + mbPerSecond + ")";
    }
}
