// Stand-in for Primes' clearcut metric transmitter: performance metrics are not sent anywhere.
package com.google.android.libraries.performance.primes.transmitter.clearcut;

public class ClearcutMetricSnapshotTransmitter {
  public ClearcutMetricSnapshotTransmitter() {}
}
