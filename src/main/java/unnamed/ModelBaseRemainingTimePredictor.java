/*
 * Turns connection changes and transfer contents into a predicted power-law curve for the
 * remaining transfer time. onBandwidthChanged tracks the medium and the initial speed,
 * updateCurveModel supplies the data classes and the encryption flag, and either one reruns
 * doPredictCurve under the instance lock. A prediction builds a fixed feature vector from per-type
 * sizes and counts, then evaluates two regression trees from the model to get the parameters a and
 * b. The curve is kept only when both are positive. The result is published in the volatile
 * predictedCurve, is cleared to null on any failure, and each valid curve is also written as an
 * event to predictionListener.
 */
package unnamed;

import java.util.Iterator;

public final class ModelBaseRemainingTimePredictor {

    /**
     * Queried again on every prediction, so the predictor and model in use are whatever it returns
     * at that moment.
     */
    private final AppScope modelProvider;
    private final EventLogger3 predictionListener;
    private final long usbDefaultSpeed;
    private final long wifiLanDefaultSpeed;
    private final long wifiAwareDefaultSpeed;
    /**
     * Medium code of the current connection; it stays 0 until onBandwidthChanged reports a
     * non-zero one.
     */
    private int medium;
    /**
     * Set from speedKbps shifted left by 10. A value of 0 means unknown, and predictions then fall
     * back to the medium's default.
     */
    private long initialSpeedBps;
    private boolean isEncrypted;
    /**
     * Volatile so that readers can take the latest curve without the lock; it is null whenever no
     * valid prediction exists.
     */
    public volatile PowerLawCurve predictedCurve;
    /**
     * Null until updateCurveModel runs, and no curve is predicted without it.
     */
    private ExportPlan curveModel;
    private static final Logger3 logger = Logger3.forClassName("com/google/android/apps/restore/osmigration/controller/importcontroller/ModelBaseRemainingTimePredictor");

    public ModelBaseRemainingTimePredictor(AppScope modelProvider, EventLogger3 predictionListener, long usbSpeed, long wifiLanSpeed, long wifiAwareSpeed) {
        // Calling getClass() on each argument throws NullPointerException at construction time
        // rather than later.
        modelProvider.getClass();
        predictionListener.getClass();
        this.modelProvider = modelProvider;
        this.predictionListener = predictionListener;
        usbDefaultSpeed = usbSpeed;
        wifiLanDefaultSpeed = wifiLanSpeed;
        wifiAwareDefaultSpeed = wifiAwareSpeed;
    }

    /**
     * Maps medium 5, 6 and 11 to the wifiAware, wifiLan and usb defaults and anything else to 0,
     * then shifts left by 10, which multiplies by 1024. Example: a wifiLan default of 2000 gives
     * 2,048,000, and an unknown medium stays 0.
     */
    private long defaultSpeedForMedium(int medium) {
        long speed = 0L;
        if (medium != 5) {
            if (medium == 6) {
                speed = wifiLanDefaultSpeed;
            }
            else if (medium == 11) {
                speed = usbDefaultSpeed;
            }
        }
        else {
            speed = wifiAwareDefaultSpeed;
        }

        return speed << 10;
    }

    /**
     * Runs only under the instance lock, because both of its callers hold it.
     */
    private void doPredictCurve() {
        ExportPlan curveModel = this.curveModel;
        PowerLawCurve predictedCurve;
        if (curveModel != null) {
            int medium = this.medium;
            long initialSpeedBps = this.initialSpeedBps;

            if (initialSpeedBps <= 0L) {
                initialSpeedBps = defaultSpeedForMedium(medium);
            }

            // With neither a measured nor a default speed, prediction is skipped and any earlier
            // curve is cleared.
            if (initialSpeedBps <= 0L) {
                ((LogBuilder) ((LogBuilder) logger.atInfo()).withSource("com/google/android/apps/restore/osmigration/controller/importcontroller/ModelBaseRemainingTimePredictor", "doPredictCurve", 199, "ModelBaseRemainingTimePredictor.kt")).warn("Skipping remaining time prediction: initial speed unknown, medium=%d", medium);
                predictedCurve = null;
            }
            else {
                // Any RuntimeException from here on, including from the provider or from tree
                // evaluation, is logged and produces no curve.
                try {
                    CurveModelPredictor predictor = (CurveModelPredictor) this.modelProvider.get();
                    double throughput = initialSpeedBps;
                    boolean isEncrypted = this.isEncrypted;
                    CurveModelState model = predictor.model;
                    // Without a loaded model no curve is produced; this is logged rather than
                    // thrown.
                    if (model == null) {
                        ((LogBuilder) ((LogBuilder) CurveModelPredictorLog.logger.atSevere()).withSource("com/google/android/apps/restore/osmigration/estimationtime/CurveModelPredictorImpl", "predict$<anonymous>", 47, "CurveModelPredictorImpl.kt")).info("No Osmosis curve model available for prediction.");
                        predictedCurve = null;
                    }
                    else {
                        double[] features;
                        // Rejects throughput that is non-positive, infinite or NaN; NaN fails the
                        // magnitude test.
                        if (!(throughput <= 0.0) && Math.abs(throughput) <= Double.MAX_VALUE) {
                            // Only media 11, 5 and 6 have flag positions in the vector, so any
                            // other medium gets no features.
                            if (medium == 11 || medium == 5 || medium == 6) {
                                Iterator iterator = curveModel.dataClasses.iterator();
                                int extraValueFound = 0;
                                double size20 = 0.0;
                                double size13 = 0.0;
                                double size11 = 0.0;
                                double size16 = 0.0;
                                double size21 = 0.0;
                                double size28 = 0.0;
                                double size24 = 0.0;
                                double size26 = 0.0;
                                double size23 = 0.0;
                                double count13 = 0.0;
                                double count11 = 0.0;
                                double count21 = 0.0;
                                double count28 = 0.0;
                                double count24 = 0.0;
                                double count23 = 0.0;
                                double count27 = 0.0;
                                double count15 = 0.0;
                                double count10 = 0.0;
                                double count8 = 0.0;
                                double count3 = 0.0;
                                double count4 = 0.0;
                                double count9 = 0.0;
                                double extraValue = 0.0;
                                while (iterator.hasNext()) {
                                    // Every resource stat of every data class is folded in. Type
                                    // numbers that forNumber cannot map are counted as
                                    // UNRECOGNIZED.
                                    for (ResourceStat stat : (Iterable<ResourceStat>) ((TagList) iterator.next()).resources) {
                                        double size = stat.sizeBytes;
                                        double count = stat.count;
                                        ResourceType type = ResourceType.forNumber(stat.resourceType);
                                        if (type == null) {
                                            type = ResourceType.UNRECOGNIZED;
                                        }
                                        // Sum sizes and counts per resource type ordinal
                                        switch (type.ordinal()) {
                                            // Ordinals 3, 4, 8, 9, 10, 15 and 27 add only counts,
                                            // and 20 and 26 add only sizes. Ordinal 16 adds its
                                            // size plus the extra value, the other listed ordinals
                                            // add both size and count, and every ordinal not
                                            // listed is ignored.
                                            case 3:
                                                count3 += count;
                                                break;
                                            case 4:
                                                count4 += count;
                                                break;
                                            case 8:
                                                count8 += count;
                                                break;
                                            case 9:
                                                count9 += count;
                                                break;
                                            case 10:
                                                count10 += count;
                                                break;
                                            case 11:
                                                size11 += size;
                                                count11 += count;
                                                break;
                                            case 13:
                                                size13 += size;
                                                count13 += count;
                                                break;
                                            case 15:
                                                count15 += count;
                                                break;
                                            case 16:
                                                size16 += size;
                                                // Only the first stat with ordinal 16 sets
                                                // extraValue: it uses the stat's own extraValue when
                                                // HashUtil.forNumber maps its kind to 5, and 3000.0
                                                // otherwise. With no such stat, extraValue stays
                                                // 0.0.
                                                if (extraValueFound == 0) {
                                                    int kind = HashUtil.forNumber(stat.extraValueKind);
                                                    extraValue = kind != 0 && kind == 5 ? stat.extraValue : 3000.0;
                                                    extraValueFound = 1;
                                                }
                                                break;
                                            case 20:
                                                size20 += size;
                                                continue;
                                            case 21:
                                                size21 += size;
                                                count21 += count;
                                                break;
                                            case 23:
                                                size23 += size;
                                                count23 += count;
                                                break;
                                            case 24:
                                                size24 += size;
                                                count24 += count;
                                                break;
                                            case 26:
                                                size26 += size;
                                                break;
                                            case 27:
                                                count27 += count;
                                                break;
                                            case 28:
                                                size28 += size;
                                                count28 += count;
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                                // The +1.0 terms in the ratios below keep the divisions finite
                                // when the totals are 0. Example: 10,240,000 bytes over 9 items
                                // gives an average of 10,240,000 / 10 / 1024 = 1000 KiB.
                                double totalSize = size20 + size13 + size11 + size16 + size21 + size28 + size24 + size26 + size23;
                                double totalCount = count13 + count11 + count21 + count28 + count24 + count23 + count27 + count15 + count10 + count8 + count3 + count4 + count9;
                                // Builds 33 values in fixed positions: nine size-over-throughput
                                // values, thirteen counts, then total seconds, log1p of
                                // throughput, both raw totals and the average size. After those
                                // come three medium flags, the encryption flag, extraValue, and
                                // the share of types 13, 23 and 16 in the total size. Each size
                                // over throughput is a time in seconds at the initial speed; for
                                // example, 1,048,576 bytes at 524,288 bytes per second gives 2.0.
                                // predictRegression receives this order, so reordering changes
                                // what the trees see.
                                features = new double[]{size20 / throughput, size13 / throughput, size11 / throughput, size16 / throughput,
                                        size21 / throughput, size28 / throughput, size24 / throughput, size26 / throughput,
                                        size23 / throughput, count13, count11, count21, count28, count24, count23, count27,
                                        count15, count10, count8, count3, count4, count9,
                                        totalSize / throughput, Math.log1p(throughput), totalSize, totalCount,
                                        totalSize / (totalCount + 1.0) / 1024.0,
                                        medium == 11 ? 1.0 : 0.0, medium == 6 ? 1.0 : 0.0, medium == 5 ? 1.0 : 0.0,
                                        true != isEncrypted ? 0.0 : 1.0, extraValue, (size13 + size23 + size16) / (totalSize + 1.0)};
                            }
                            else {
                                ((LogBuilder) ((LogBuilder) CurveModelFeatureLoggers.logger.atSevere()).withSource("com/google/android/apps/restore/osmigration/estimationtime/CurveModelFeatureExtractor", "extractFeatures", 61, "CurveModelFeatureExtractor.kt")).info("Unsupported medium: only USB, WIFI_LAN and WIFI_AWARE are supported.");
                                features = null;
                            }
                        }
                        else {
                            ((LogBuilder) ((LogBuilder) CurveModelFeatureLoggers.logger.atSevere()).withSource("com/google/android/apps/restore/osmigration/estimationtime/CurveModelFeatureExtractor", "extractFeatures", 57, "CurveModelFeatureExtractor.kt")).logValue("throughput_bytes_per_sec must be positive and finite, got: %f", throughput);
                            features = null;
                        }
                        if (features != null) {
                            // A missing tree falls back to the default instance, and a null score
                            // is logged as a tree without nodes.
                            CurveModelSeries treeA = model.start;
                            if (treeA == null) {
                                treeA = CurveModelSeries.defaultInstance;
                            }
                            treeA.getClass();
                            Double rawScoreA = CustomD2DProtos.predictRegression(treeA, features);
                            if (rawScoreA != null) {
                                // Tree A's raw score goes through expm1, and negative results
                                // become 0. Example: a raw score of 2.0 gives about 6.389 seconds,
                                // while -0.5 gives 0, which the positivity check below rejects.
                                double scoreA = Math.max(0.0, Math.expm1(rawScoreA.doubleValue()));
                                CurveModelSeries treeB = model.end;
                                if (treeB == null) {
                                    treeB = CurveModelSeries.defaultInstance;
                                }
                                treeB.getClass();
                                Double rawScoreB = CustomD2DProtos.predictRegression(treeB, features);
                                if (rawScoreB != null) {
                                    // The exponent b is limited to the 0.1 to 5.0 range passed to
                                    // StringUtils2.clamp; for example, a raw score of 7.2 becomes
                                    // 5.0.
                                    double scoreB = StringUtils2.clamp(rawScoreB, 0.1, 5.0);
                                    ((LogBuilder) ((LogBuilder) CurveModelPredictorLog.logger.atInfo()).withSource("com/google/android/apps/restore/osmigration/estimationtime/CurveModelPredictorImpl", "predict", 79, "CurveModelPredictorImpl.kt")).logPrediction("Osmosis prediction: rawScoreA = %.4f -> a = %.4f, rawScoreB = %.4f -> b = %.4f (model_version = %d)", rawScoreA, scoreA, rawScoreB, scoreB, model.timestamp);
                                    predictedCurve = new PowerLawCurve(scoreA, scoreB, model.timestamp);
                                }
                                else {
                                    ((LogBuilder) ((LogBuilder) CurveModelPredictorLog.logger.atSevere()).withSource("com/google/android/apps/restore/osmigration/estimationtime/CurveModelPredictorImpl", "predict$<anonymous>", 72, "CurveModelPredictorImpl.kt")).info("Failed to evaluate model_b: decision tree has no nodes.");
                                    predictedCurve = null;
                                }
                            }
                            else {
                                ((LogBuilder) ((LogBuilder) CurveModelPredictorLog.logger.atSevere()).withSource("com/google/android/apps/restore/osmigration/estimationtime/CurveModelPredictorImpl", "predict$<anonymous>", 63, "CurveModelPredictorImpl.kt")).info("Failed to evaluate model_a: decision tree has no nodes.");
                                predictedCurve = null;
                            }
                        }
                        else {
                            predictedCurve = null;
                        }
                    }
                }
                catch (RuntimeException e) {
                    ((LogBuilder) ((LogBuilder) logger.atSevere()).withCause(e).withSource("com/google/android/apps/restore/osmigration/controller/importcontroller/ModelBaseRemainingTimePredictor", "doPredictCurve", 215, "ModelBaseRemainingTimePredictor.kt")).info("Failed to predict curve parameters on device");
                    predictedCurve = null;
                }

                // Final gate: a curve is kept only when both of its parameters are strictly
                // positive.
                if (predictedCurve == null || predictedCurve.parameterA <= 0.0 || predictedCurve.parameterB <= 0.0) {
                    predictedCurve = null;
                }
            }
        }
        else {
            predictedCurve = null;
        }
        // Assigned even when null, so once the inputs no longer support a prediction the old curve
        // is cleared.
        this.predictedCurve = predictedCurve;
        if (predictedCurve != null) {
            ((LogBuilder) ((LogBuilder) logger.atInfo()).withSource("com/google/android/apps/restore/osmigration/controller/importcontroller/ModelBaseRemainingTimePredictor", "predictParameters", 166, "ModelBaseRemainingTimePredictor.kt")).logCurve("Predicted power-law curve on device: a = %.2f seconds, b = %.4f (model_version = %d)", predictedCurve.parameterA, predictedCurve.parameterB, predictedCurve.modelVersion);
            // The event reports the speed that was actually used, repeating the fallback from
            // above.
            long speed = this.initialSpeedBps;
            if (speed <= 0L) {
                speed = defaultSpeedForMedium(medium);
            }
            predictionListener.writeEvent(new MetricsWriter(predictedCurve.parameterA, predictedCurve.parameterB, predictedCurve.modelVersion, speed, medium, isEncrypted));
        }
    }

    public final void onBandwidthChanged(BandwidthInfo value) {
        synchronized(this) {
            // Only updates of kind 1 with a non-zero medium are considered.
            if (value.kind != 1) {
                return;
            }
            else {
                int newMedium = value.medium;
                if (newMedium == 0) {
                    return;
                }

                int oldMedium = medium;
                long newSpeed;
                // A new medium resets the speed to speedKbps shifted by 10 when speedType is 1 and
                // the value is positive, and to 0 otherwise, so the medium default applies. It
                // always re-predicts. Example: 2000 kbps becomes 2,048,000.
                if (newMedium != oldMedium) {
                    long oldSpeed = initialSpeedBps;
                    long speed;

                    if (value.speedType == 1) {
                        if (value.speedKbps > 0) {
                            speed = (long) value.speedKbps << 10;
                        }
                        else {
                            speed = 0L;
                        }
                    }
                    else {
                        speed = 0L;
                    }

                    newSpeed = speed;
                    initialSpeedBps = newSpeed;
                    medium = newMedium;
                    ((LogBuilder) ((LogBuilder) logger.atInfo()).withSource("com/google/android/apps/restore/osmigration/controller/importcontroller/ModelBaseRemainingTimePredictor", "onBandwidthChanged", 117, "ModelBaseRemainingTimePredictor.kt")).logSpeedChange("Updating connection params: initialSpeedBps %d -> %d, medium %d -> %d. Re-predicting curve parameters.", oldSpeed, newSpeed, oldMedium, medium);
                    doPredictCurve();
                }
                else if (value.speedType == 1) {
                    if (value.speedKbps > 0) {
                        newSpeed = (long) value.speedKbps << 10;
                        long oldInitialSpeedBps = this.initialSpeedBps;
                        if (newSpeed != oldInitialSpeedBps) {
                            this.initialSpeedBps = newSpeed;
                            ((LogBuilder) ((LogBuilder) logger.atInfo()).withSource("com/google/android/apps/restore/osmigration/controller/importcontroller/ModelBaseRemainingTimePredictor", "onBandwidthChanged", 138, "ModelBaseRemainingTimePredictor.kt")).logCurve("Updating initial speed: initialSpeedBps %d -> %d, medium %d. Re-predicting curve parameters.", oldInitialSpeedBps, newSpeed, medium);
                            doPredictCurve();
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the data classes and the encryption flag and re-predicts at once, under the same
     * lock as bandwidth updates, so one prediction reads medium, speed and model together.
     */
    public final synchronized void updateCurveModel(ExportPlan curveModel, boolean isEncrypted) {
        curveModel.getClass();
        this.curveModel = curveModel;
        this.isEncrypted = isEncrypted;
        doPredictCurve();
    }
}
