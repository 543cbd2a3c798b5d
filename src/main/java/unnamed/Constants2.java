/*
 * Shared constants: pair sizes, the default connection strategy and a job configuration.
 */
package unnamed;

public final class Constants2 {
    public static final int[] PAIR_SIZES = {4, 2};
    public static final ConnectionStrategy DEFAULT_MODE = ConnectionStrategy.DEFAULT;
    public static final JobConfig JOB_CONFIG = new JobConfig((byte) 2);
}
