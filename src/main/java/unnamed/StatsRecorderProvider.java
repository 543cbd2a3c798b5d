/*
 * Declares one getter that hands out a StatsRecorder.
 */
package unnamed;

interface StatsRecorderProvider {
  StatsRecorder getStatsRecorder();
}
