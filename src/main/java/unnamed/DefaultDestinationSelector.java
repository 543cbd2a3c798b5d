/*
 * Picks, for one resource type, the first configured rule whose conditions all hold on this
 * device, and separately reports readiness from the build's manufacturer. selectDestination pulls
 * a SessionMessage from configProvider and scans the export or non-export item list for the entry
 * with the requested ResourceType. It then walks that entry's rules in order, handing each rule's
 * conditions to matchesAllConditions. matchesAllConditions reads Build fields, and reads package
 * data through the stored Context, stopping at the first condition that fails. isReady ignores the
 * config and only chooses between two injected AppScope checks; every field is final, so calls
 * need no particular order.
 */
package unnamed;
import kotlin.text.Regex;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

// Selects the destination for resources based on device configuration and conditions.
public final class DefaultDestinationSelector implements ConfigLookup {
    /**
     * Read only to reach PackageManager when an app-version or app-installed condition is
     * evaluated.
     */
    private final Context context;

    /**
     * Queried on every selectDestination call with nothing cached here, so each call sees whatever
     * config the provider returns at that moment.
     */
    public final ConfigProvider2 configProvider;

    /**
     * isReady casts its get() result to Boolean, so a non-Boolean value throws ClassCastException
     * there.
     */
    private final AppScope samsungOrUnknownCheck;

    /**
     * Reached only when the manufacturer is non-empty, matches neither fixed literal and is not in
     * genericManufacturers.
     */
    private final AppScope nonSamsungCheck;

    public final AppScope enabledCheck;

    // Logger for this selector.
    private static final Logger3 logger = Logger3.forClassName("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector");

    /**
     * Built once and shared by every instance; a manufacturer found here takes the same check as
     * an empty one.
     */
    private static final Set<String> genericManufacturers = CollectionUtils2.setOf(new String[]{"unknown", "generic", "Android"});

    /**
     * Context is stored without the getClass() check the other four arguments get, so a null
     * Context surfaces only when a package condition runs.
     */
    public DefaultDestinationSelector(
        Context context,
        ConfigProvider2 configProvider,
        AppScope samsungOrUnknownCheck,
        AppScope nonSamsungCheck,
        AppScope enabledCheck
    ) {
        // getClass() on null throws NullPointerException, so a missing argument fails at
        // construction rather than at first use.
        configProvider.getClass();
        samsungOrUnknownCheck.getClass();
        nonSamsungCheck.getClass();
        enabledCheck.getClass();
        this.context = context;
        this.configProvider = configProvider;
        this.samsungOrUnknownCheck = samsungOrUnknownCheck;
        this.nonSamsungCheck = nonSamsungCheck;
        this.enabledCheck = enabledCheck;
    }

    /**
     * Always passes isExport false, so lookups go through the config's secondaryItems; the result
     * is null when no item or no rule fits.
     */
    @Override
    public final ItemContainerMessage findConfig(ResourceType resourceType) {
        resourceType.getClass();
        return selectDestination(resourceType, false);
    }

    // Google, Samsung, generic and unknown manufacturers use the first check; all others use the second.
    @Override
    public final boolean isReady() {
        // A null manufacturer becomes "" so it takes the empty-name branch below.
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = "";
        }
        // Computed up front but consulted only after the generic-name search finds nothing.
        boolean isSamsung = StringUtils2.equals(manufacturer, "samsung", true);
        // Example: manufacturer "" returns samsungOrUnknownCheck at once, without searching the
        // set.
        if (manufacturer.length() == 0 || StringUtils2.equals(manufacturer, "Google", true)) {
            return (Boolean) samsungOrUnknownCheck.get();
        }
        Set<String> genericManufacturers = DefaultDestinationSelector.genericManufacturers;
        boolean given = false;
        // The labelled block lets both the empty-set shortcut and a found name leave with one
        // break; given ends true only when some entry of genericManufacturers compares equal.
        genericSearch:
        {
            if (genericManufacturers instanceof Collection) {
                if (genericManufacturers.isEmpty()) {
                    break genericSearch;
                }
            }
            // Example: manufacturer "foo" matches none of the three entries, so given stays false
            // and, with isSamsung also false, isReady returns nonSamsungCheck's value.
            for (String unknownManufacturer : genericManufacturers) {
                if (StringUtils2.equals(manufacturer, unknownManufacturer, true)) {
                    given = true;
                    break genericSearch;
                }
            }
            given = false;
        }
        if (!given) {
            if (!isSamsung) {
                return (Boolean) nonSamsungCheck.get();
            }
            return (Boolean) samsungOrUnknownCheck.get();
        }
        return (Boolean) samsungOrUnknownCheck.get();
    }

    /**
     * Returns the chosen rule's detail, or DEFAULT_INSTANCE when the rule has none, and null when
     * no item has the type or no rule matches, so callers must handle null. The first match in
     * list order wins, so config order sets priority: a rule with an empty condition list matches
     * every device and hides all rules after it.
     */
    public final ItemContainerMessage selectDestination(ResourceType resourceType, boolean isExport) {
        logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "selectDestination", 83, "PhenotypeOsMigrationConfigSelector.kt").log("selectDestination() starting for resourceType=%s, isExport=%b", resourceType.name(), isExport);

        // The config's title field is used here only for logging.
        SessionMessage config = configProvider.getConfig();

        logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "selectDestination", 89, "PhenotypeOsMigrationConfigSelector.kt").log("Loaded config for manufacturer: %s", config.title);

        // isExport true reads primaryItems; false reads secondaryItems.
        Iterable<CounterProtoMessage> resourceConfigs = isExport ? config.primaryItems : config.secondaryItems;
        resourceConfigs.getClass();
        var resourceConfigIterator = resourceConfigs.iterator();
        CounterProtoMessage match = null;
        // Linear scan keeps the first item whose type matches; a later item with the same type is
        // never reached.
        do {
            if (!resourceConfigIterator.hasNext()) {
                break;
            }
            CounterProtoMessage candidate = resourceConfigIterator.next();
            // A number that forNumber does not know becomes UNRECOGNIZED, so a request for
            // UNRECOGNIZED picks the first such item.
            ResourceType candidateType = ResourceType.forNumber(candidate.bitField0);
            if (candidateType == null) {
                candidateType = ResourceType.UNRECOGNIZED;
            }
            if (candidateType == resourceType) {
                match = candidate;
                break;
            }
        } while (true);

        CounterProtoMessage resourceConfig = match;
        if (resourceConfig == null) {
            logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "selectDestination", 94, "PhenotypeOsMigrationConfigSelector.kt").log("No config found for resource type %s.", resourceType.name());
            return null;
        }

        // The matched item's unknownFields list holds the rules; each element is cast to
        // DetailProtoMessage below.
        Iterable rules = resourceConfig.unknownFields;
        rules.getClass();
        var ruleIterator = rules.iterator();
        DetailProtoMessage firstMatch = null;
        do {
            if (!ruleIterator.hasNext()) {
                firstMatch = null;
                break;
            }

            DetailProtoMessage rule = (DetailProtoMessage) ruleIterator.next();

            rule.getClass();
            ProtoList conditions = rule.unknownFields;
            conditions.getClass();
            // Rules are tried strictly in list order and the loop stops at the first rule whose
            // conditions all pass, so later rules are neither evaluated nor logged.
            boolean matches = matchesAllConditions(conditions);
            logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "matchesRule", 123, "PhenotypeOsMigrationConfigSelector.kt").log("Rule matched: %b (conditionsCount=%d)", matches, rule.unknownFields.size());

            if (matches) {
                firstMatch = rule;
                break;
            }
        } while (true);

        DetailProtoMessage rule = firstMatch;

        if (rule == null) {
            logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "selectDestination", 102, "PhenotypeOsMigrationConfigSelector.kt").log("No matching rule found for %s (manufacturer: %s, model: %s).", resourceType.name(), config.title, Build.MODEL);
            return null;
        }

        // When detail is absent, the default instance's payloadCase_ is mapped; a mapped code of 0
        // makes throw null raise NullPointerException, so the call aborts instead of returning.
        int flowTypeCode = RestoreSetupUtils.mapFlowTypeCode((rule.detail == null ? ItemContainerMessage.DEFAULT_INSTANCE : rule.detail).payloadCase_);
        if (flowTypeCode == 0) {
            throw null;
        }

        logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "selectDestination", 113, "PhenotypeOsMigrationConfigSelector.kt").log("Selected destination %s for resource %s",
                RestoreSetupUtils.destinationTypeToString(flowTypeCode), resourceType.name());

        // Same null-to-default substitution as in the code check, so the value returned on this
        // path is never null.
        ItemContainerMessage detail = rule.detail;
        return detail == null ? ItemContainerMessage.DEFAULT_INSTANCE : detail;
    }

    /**
     * ANDs the conditions: an empty list yields true, and otherwise every condition must pass.
     * payloadCase_ picks the handler: 1 app version, 2 build string, 3 build int and 4 app
     * installed, while 0 (unset) fails; any other value throws NullPointerException.
     */
    public final boolean matchesAllConditions(List<OneofContainerMessage> conditions) {
        if (conditions.isEmpty()) {
            return true;
        }

        for (OneofContainerMessage condition : conditions) {
            // The remap moves unset case 0 to 5 so the minus-one switch sends it to case 4; e.g.
            // payloadCase_ 3 gives conditionType 3 and switch case 2.
            int caseValue = condition.payloadCase_;
            int conditionType;

            if (caseValue == 0) {
                conditionType = 5;
            } else if (caseValue == 1) {
                conditionType = 1;
            } else if (caseValue == 2) {
                conditionType = 2;
            } else if (caseValue == 3) {
                conditionType = 3;
            } else if (caseValue == 4) {
                conditionType = 4;
            } else {
                conditionType = 0;
            }

            // A case value outside 0 to 4 leaves conditionType 0, and throw null raises
            // NullPointerException.
            if (conditionType == 0) {
                throw null;
            }

            boolean conditionMet;
            switch (conditionType - 1) {
                case 0: {
                    TimeRangeMessage typedCondition;
                    if (condition.payloadCase_ == 1) {
                        typedCondition = (TimeRangeMessage) condition.payload;
                    } else {
                        typedCondition = TimeRangeMessage.DEFAULT_INSTANCE;
                    }
                    typedCondition.getClass();
                    // label carries the package name; an empty one fails without querying
                    // PackageManager.
                    String packageName = typedCondition.label;
                    packageName.getClass();
                    if (packageName.length() == 0) {
                        logger.atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "evaluateAppVersionCondition", 167, "PhenotypeOsMigrationConfigSelector.kt").log("AppVersionCondition has empty package_name");
                        return false;
                    }

                    long currentVersionCode;
                    try {
                        // PackageInfoFlags.of needs API level 33 or later. Any exception,
                        // including NameNotFoundException for an uninstalled package, fails the
                        // condition instead of propagating.
                        PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0));
                        packageInfo.getClass();
                        currentVersionCode = packageInfo.getLongVersionCode();
                    } catch (Exception exception) {
                        logger.atSevere().withCause(exception).withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "evaluateAppVersionCondition", 176, "PhenotypeOsMigrationConfigSelector.kt").log("Failed to get package info for %s", packageName);
                        return false;
                    }

                    // startTime and endTime act as inclusive min and max version codes, with 0
                    // meaning no bound. Example: min 100 and max 200 pass 150 but fail 99 and 201;
                    // min 0 and max 0 accept any installed version.
                    if (typedCondition.startTime != 0 && currentVersionCode < typedCondition.startTime) {
                        logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "evaluateAppVersionCondition", 182, "PhenotypeOsMigrationConfigSelector.kt").log("App version check failed: %s versionCode %d < min %d", packageName, currentVersionCode, typedCondition.startTime);
                        return false;
                    }

                    if (typedCondition.endTime != 0 && currentVersionCode > typedCondition.endTime) {
                        logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "evaluateAppVersionCondition", 193, "PhenotypeOsMigrationConfigSelector.kt").log("App version check failed: %s versionCode %d > max %d", packageName, currentVersionCode, typedCondition.endTime);
                        return false;
                    }

                    logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "evaluateAppVersionCondition", 203, "PhenotypeOsMigrationConfigSelector.kt").log("App version check passed for %s: versionCode=%d (min=%d, max=%d)", packageName, currentVersionCode, typedCondition.startTime, typedCondition.endTime);
                    conditionMet = true;
                    break;
                }
                case 1: {
                    CountLimitMessage typedCondition;
                    if (condition.payloadCase_ == 2) {
                        typedCondition = (CountLimitMessage) condition.payload;
                    } else {
                        typedCondition = CountLimitMessage.DEFAULT_INSTANCE;
                    }
                    typedCondition.getClass();
                    // A key index of 0 is promoted to 1, which, like 2 and any other unhandled
                    // key, reaches the default branch and fails the whole method.
                    int stringKey = EnumIndexes.stringConditionKeyIndex(typedCondition.count);
                    if (stringKey == 0) {
                        stringKey = 1;
                    }
                    String currentString;

                    // Subtracting 2 maps key 3 to MODEL, 4 FINGERPRINT, 5 BRAND, 6 PRODUCT, 7
                    // DEVICE, 8 TYPE and 9 TAGS; the null-checked fields fall back to "".
                    switch (stringKey - 2) {
                        case 1:
                            currentString = Build.MODEL;
                            break;
                        case 2:
                            String fingerprint = Build.FINGERPRINT;
                            currentString = fingerprint != null ? fingerprint : "";
                            break;
                        case 3:
                            String brand = Build.BRAND;
                            currentString = brand != null ? brand : "";
                            break;
                        case 4:
                            String product = Build.PRODUCT;
                            currentString = product != null ? product : "";
                            break;
                        case 5:
                            String device = Build.DEVICE;
                            currentString = device != null ? device : "";
                            break;
                        case 6:
                            String buildType = Build.TYPE;
                            currentString = buildType != null ? buildType : "";
                            break;
                        case 7:
                            String tags = Build.TAGS;
                            currentString = tags != null ? tags : "";
                            break;
                        default:
                            logger.atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "evaluateBuildStringCondition", 226, "PhenotypeOsMigrationConfigSelector.kt").log("Unknown or unspecified build string condition key: %s", RestoreSetupUtils.conditionKeyToString(stringKey));
                            return false;
                    }

                    // An empty values list fails before the operator is read, so each operator
                    // branch below has at least one value.
                    if (typedCondition.mode_.isEmpty()) {
                        logger.atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "evaluateBuildStringCondition", 231, "PhenotypeOsMigrationConfigSelector.kt").log("BuildStringCondition has empty values list");
                        return false;
                    }

                    // Operator 0 is promoted to 1, which reaches default; 3 compares only the
                    // first value, 4 accepts any equal value, 7 tries each value as a regex, and
                    // every other code yields false.
                    int stringOperator = RestoreSetupUtils.mapComparisonOperator(typedCondition.limit);
                    if (stringOperator == 0) {
                        stringOperator = 1;
                    }

                    switch (stringOperator - 2) {
                        case 1: {
                            ProtoList allowedValues = typedCondition.mode_;
                            allowedValues.getClass();
                            // Only the first value counts: with values [x, y], a current string
                            // equal to y still fails.
                            String allowedValue = (String) CollectionUtils2.firstOrNull(allowedValues);
                            if (allowedValue == null) {
                                return false;
                            }
                            conditionMet = StringUtils2.equals(currentString, allowedValue, true);
                            break;
                        }
                        case 2: {
                            ProtoList allowedValues = typedCondition.mode_;
                            allowedValues.getClass();
                            if (allowedValues.isEmpty()) {
                                conditionMet = false;
                            } else {
                                // Any single equal value makes the condition pass; the loop stops
                                // there.
                                Iterator allowedIterator = allowedValues.iterator();
                                do {
                                    if (allowedIterator.hasNext()) {
                                        String value = (String) allowedIterator.next();
                                        if (StringUtils2.equals(value, currentString, true)) {
                                            conditionMet = true;
                                            break;
                                        }
                                    } else {
                                        conditionMet = false;
                                        break;
                                    }
                                } while (true);
                            }
                            break;
                        }
                        case 5: {
                            ProtoList allowedValues = typedCondition.mode_;
                            allowedValues.getClass();
                            if (allowedValues.isEmpty()) {
                                conditionMet = false;
                            } else {
                                Iterator allowedIterator = allowedValues.iterator();
                                do {
                                    if (allowedIterator.hasNext()) {
                                        // Kotlin Regex.matches needs the whole string to match:
                                        // "ab.*" matches "abc", but "b" does not. A pattern that
                                        // fails to compile is logged and skipped, so ["[", "ab.*"]
                                        // still matches "abc".
                                        String regexPatternString = (String) allowedIterator.next();
                                        boolean matchesPattern = false;
                                        try {
                                            Regex pattern = new Regex(Objects.requireNonNull(regexPatternString));
                                            currentString.getClass();
                                            matchesPattern = pattern.matches(currentString);
                                        } catch (Exception exception) {
                                            logger.atSevere().withCause(exception).withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "evaluateBuildStringCondition$<anonymous>", 248, "PhenotypeOsMigrationConfigSelector.kt").log("Invalid regex pattern: %s", regexPatternString);
                                        }
                                        if (matchesPattern) {
                                            conditionMet = true;
                                            break;
                                        }
                                        // continue loop to next regexPatternString
                                    } else {
                                        conditionMet = false;
                                        break;
                                    }
                                } while (true);
                            }
                            break;
                        }
                        // No early return here: conditionMet is false, the result is logged below,
                        // and the outer check then fails the whole method.
                        default:
                            logger.atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "evaluateBuildStringCondition", 254, "PhenotypeOsMigrationConfigSelector.kt").log("Unsupported operator %s for BuildStringCondition", RestoreSetupUtils.operatorToString(stringOperator));
                            conditionMet = false;
                            break;
                    }
                    logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "evaluateBuildStringCondition", 260, "PhenotypeOsMigrationConfigSelector.kt").log("Condition %s: current=%s, op=%s, target=%s -> result=%b", RestoreSetupUtils.conditionKeyToString(stringKey), currentString, RestoreSetupUtils.operatorToString(stringOperator), typedCondition.mode_, conditionMet);
                    break;
                }
                case 2: {
                    PagingConfigMessage typedCondition;
                    if (condition.payloadCase_ == 3) {
                        typedCondition = (PagingConfigMessage) condition.payload;
                    } else {
                        typedCondition = PagingConfigMessage.DEFAULT_INSTANCE;
                    }
                    typedCondition.getClass();
                    // Only key 3, SDK_INT, is handled; 0 is promoted to 1 and, like every other
                    // key, fails the method.
                    int intKey = EnumIndexes.intConditionKeyIndex(typedCondition.pageSize);
                    if (intKey == 0) {
                        intKey = 1;
                    }

                    switch (intKey - 2) {
                        case 1: {
                            // SDK_INT is widened to long so it compares directly with the Long
                            // target values.
                            long currentSdk = Build.VERSION.SDK_INT;

                            if (typedCondition.order_.isEmpty()) {
                                logger.atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "evaluateBuildIntCondition", 283, "PhenotypeOsMigrationConfigSelector.kt").log("BuildIntCondition has empty values list");
                                return false;
                            }

                            // After subtracting 2: operator 3 tests equality with the first value,
                            // 4 membership, 8 strictly greater than the first, 9 strictly less.
                            // Example: SDK 34 with [33] passes 8 and fails 9 and 3, while [33, 34]
                            // passes 4.
                            int intOperator = RestoreSetupUtils.mapComparisonOperator(typedCondition.pageCount);
                            if (intOperator == 0) {
                                intOperator = 1;
                            }

                            switch (intOperator - 2) {
                                case 1: {
                                    EnumVerifier targetValues = typedCondition.order_;
                                    targetValues.getClass();
                                    Long targetValue = (Long) CollectionUtils2.first(targetValues);
                                    conditionMet = (targetValue != null && currentSdk == targetValue) ? true : false;
                                    break;
                                }
                                case 2: {
                                    EnumVerifier targetValues = typedCondition.order_;
                                    targetValues.getClass();
                                    // contains receives a boxed Long, so a match needs an element
                                    // equal to it as a Long.
                                    conditionMet = targetValues.contains((Long)currentSdk);
                                    break;
                                }
                                case 6: {
                                    EnumVerifier targetValues = typedCondition.order_;
                                    targetValues.getClass();
                                    // first() is safe here because the empty-list check above
                                    // returns before any operator runs.
                                    conditionMet = currentSdk > ((Number) CollectionUtils2.first(targetValues)).longValue();
                                    break;
                                }
                                case 7: {
                                    EnumVerifier targetValues = typedCondition.order_;
                                    targetValues.getClass();
                                    conditionMet = currentSdk < ((Number) CollectionUtils2.first(targetValues)).longValue();
                                    break;
                                }
                                default:
                                    logger.atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "evaluateBuildIntCondition", 293, "PhenotypeOsMigrationConfigSelector.kt").log("Unsupported operator %s for BuildIntCondition", RestoreSetupUtils.comparisonOperatorToString(intOperator));
                                    conditionMet = false;
                                    break;
                            }
                            logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "evaluateBuildIntCondition", 299, "PhenotypeOsMigrationConfigSelector.kt").log("Condition %s: current=%d, op=%s, target=%s -> result=%b", RestoreSetupUtils.sdkConditionKeyToString(intKey), Long.valueOf(currentSdk), RestoreSetupUtils.comparisonOperatorToString(intOperator), typedCondition.order_, conditionMet);
                            break;
                        }
                        default:
                            logger.atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "evaluateBuildIntCondition", 278, "PhenotypeOsMigrationConfigSelector.kt").log("Unknown or unspecified build int condition key: %s", RestoreSetupUtils.sdkConditionKeyToString(intKey));
                            return false;
                    }
                    break;
                }
                case 3: {
                    CountLimitMessage typedCondition;
                    if (condition.payloadCase_ == 4) {
                        typedCondition = (CountLimitMessage) condition.payload;
                    } else {
                        typedCondition = CountLimitMessage.DEFAULT_INSTANCE;
                    }
                    typedCondition.getClass();
                    // Unlike the app-version case, the name comes from packageName; an empty name
                    // fails without querying PackageManager.
                    String packageName = typedCondition.packageName;
                    packageName.getClass();
                    if (packageName.length() == 0) {
                        logger.atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "evaluateAppInstalledCondition", 151, "PhenotypeOsMigrationConfigSelector.kt").log("AppInstalledCondition has empty package name");
                        return false;
                    }

                    try {
                        // Only presence matters: a normal return means installed, and any
                        // exception fails the whole method.
                        this.context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0));
                        conditionMet = true;
                        logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "evaluateAppInstalledCondition", 156, "PhenotypeOsMigrationConfigSelector.kt").log("AppInstalledCondition passed for package %s", packageName);
                    } catch (Exception exception) {
                        logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "evaluateAppInstalledCondition", 159, "PhenotypeOsMigrationConfigSelector.kt").log("AppInstalledCondition failed for package %s", packageName);
                        return false;
                    }
                    break;
                }
                // An unset payload (payloadCase_ 0, remapped to 5) always fails.
                case 4: {
                    logger.atSevere().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigSelector", "evaluateCondition", 142, "PhenotypeOsMigrationConfigSelector.kt").log("Condition case not set");
                    return false;
                }
                // conditionType is 1 to 5 here, so the switch value is 0 to 4 and the mapping
                // above never leads to this branch.
                default:
                    throw new UnexpectedBranchException();
            }

            // The first failing condition ends the scan, so later conditions are not evaluated or
            // logged.
            if (!conditionMet) {
                return false;
            }
        }

        return true;
    }
}
