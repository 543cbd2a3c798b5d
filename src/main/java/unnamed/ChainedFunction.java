/*
 * A `java.util.function.Function` adapter whose `kind` selects what `apply` does. Kinds 0, 1, 2,
 * 5, 7 and any unlisted kind pass the argument to a `Function1` target. Kind 6 passes it through
 * `HashUtil.applyFunction`. Kind 4 removes a key from a `SharedPreferences.Editor`. Kind 3 builds
 * a logger for a `Context` target and rejects invalid sampling settings. `andThen` and `compose`
 * call the same default helper in every branch, so `kind` affects only `apply`.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.SharedPreferences;

import j$.util.function.Function$_CC;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class ChainedFunction implements Function {
    public final Object target;
    private final int kind;

    public ChainedFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Function andThen(Function other) {
        switch (kind) {
            case 0:
                return Function$_CC.$default$andThen(this, other);
            case 1:
                return Function$_CC.$default$andThen(this, other);
            case 2:
                return Function$_CC.$default$andThen(this, other);
            case 3:
                return Function$_CC.$default$andThen(this, other);
            case 4:
                return Function$_CC.$default$andThen(this, other);
            case 5:
                return Function$_CC.$default$andThen(this, other);
            case 6:
                return Function$_CC.$default$andThen(this, other);
            case 7:
                return Function$_CC.$default$andThen(this, other);
            default:
                return Function$_CC.$default$andThen(this, other);
        }
    }

    @Override
    public final Object apply(Object o) {
        Object obj;
        switch (kind) {
            case 0:
                Function1 functionZero = (Function1) target;
                obj = o;
                return functionZero.invoke(obj);
            case 1:
                Function1 functionOne = (Function1) target;
                obj = o;
                return functionOne.invoke(obj);
            case 2:
                Function1 functionTwo = (Function1) target;
                obj = o;
                return functionTwo.invoke(obj);
            case 3: {
                String str = (String) o;
                Map map = LogSourceRegistry.sources;
                List list = ClearcutLogger2.defaults;
                // The `Context` target and a fixed log-source string create the builder, and the
                // input string becomes its name.
                LoggerBuilder builder = new LoggerBuilder((Context) target, "CLIENT_LOGGING_PROD");
                builder.name = str;
                // The sampling config is fetched for the same `Context` and stored before
                // validation. The block below may replace it.
                SamplingConfig config = ConfigFlags.INSTANCE.get().samplingConfig((Context) target);
                builder.samplingConfig = config;
                builder.priority = 11;
                // An invalid sampling configuration is replaced by one with zero rates.
                valid: {
                    invalid: {
                        // Bit 2 marks a present rate. A present rate must have its value bit set
                        // and lie within 0 to 1, so a value of 1.5 jumps to the rebuild.
                        if ((config.bitField & 2) != 0) {
                            SamplingRate rate = config.rate;
                            if (rate == null) {
                                rate = SamplingRate.DEFAULT_INSTANCE;
                            }
                            if ((rate.bitField & 1) == 0 || rate.value < 0.0d || rate.value > 1.0d) {
                                break invalid;
                            }
                        }
                        // With no rule present (bit 1 clear), a config whose rate passed is kept
                        // as it is.
                        if ((config.bitField & 1) == 0) {
                            break valid;
                        }
                        SamplingRule rule = config.rule;
                        if (rule == null) {
                            rule = SamplingRule.DEFAULT_INSTANCE;
                        }
                        // A rule is valid when its rate is set and within 0 to 1 and `bucketCount`
                        // is positive. If bit 4 is set, `bucketLimit` must also lie in
                        // 1..`bucketCount`. For example, count 10 with limit 12 fails and is
                        // rebuilt.
                        if ((rule.bitField & 1) != 0 && !(rule.rate < 0.0d) && !(rule.rate > 1.0d) && rule.bucketCount > 0) {
                            if ((rule.bitField & 4) == 0 || (rule.bucketLimit > 0 && rule.bucketLimit <= rule.bucketCount)) {
                                break valid;
                            }
                        }
                    }
                    // The rebuilt config starts from the original, so other fields survive. Only
                    // the rule and the rate are replaced, both with zero values and with their
                    // presence bits 1 and 2 set.
                    MessageBuilder configBuilder = config.toBuilder();
                    MessageBuilder ruleBuilder = SamplingRule.DEFAULT_INSTANCE.createBuilder();
                    ruleBuilder.copyOnWrite();
                    SamplingRule newRule = (SamplingRule) ruleBuilder.instance;
                    newRule.bitField |= 1;
                    newRule.rate = 0.0d;
                    // `copyOnWrite` runs before each direct write to the builder's instance so the
                    // edit lands on the builder's own copy.
                    configBuilder.copyOnWrite();
                    SamplingConfig ruleTarget = (SamplingConfig) configBuilder.instance;
                    SamplingRule builtRule = (SamplingRule) ruleBuilder.build();
                    builtRule.getClass();
                    ruleTarget.rule = builtRule;
                    ruleTarget.bitField |= 1;
                    MessageBuilder rateBuilder = SamplingRate.DEFAULT_INSTANCE.createBuilder();
                    rateBuilder.copyOnWrite();
                    SamplingRate newRate = (SamplingRate) rateBuilder.instance;
                    newRate.bitField |= 1;
                    newRate.value = 0.0d;
                    configBuilder.copyOnWrite();
                    SamplingConfig rateTarget = (SamplingConfig) configBuilder.instance;
                    SamplingRate builtRate = (SamplingRate) rateBuilder.build();
                    builtRate.getClass();
                    rateTarget.rate = builtRate;
                    rateTarget.bitField |= 2;
                    builder.samplingConfig = (SamplingConfig) configBuilder.build();
                }
                obj = builder.build();
                break;
            }
            case 4:
                String str2 = (String) o;
                // This returns the editor itself. The removal is only staged and nothing is
                // committed or applied here.
                return ((SharedPreferences.Editor) target).remove(str2);
            case 5:
                Function1 functionFive = (Function1) target;
                obj = o;
                return functionFive.invoke(obj);
            case 6:
                Function1 functionSix = (Function1) target;
                return HashUtil.applyFunction(functionSix, o);
            case 7:
                Function1 functionSeven = (Function1) target;
                obj = o;
                return functionSeven.invoke(obj);
            default:
                Function1 functionDefault = (Function1) target;
                obj = o;
                return functionDefault.invoke(obj);
        }
        // Only kind 3 breaks out of the switch to reach this return. Every other kind returns from
        // inside its case.
        return obj;
    }

    public final Function compose(Function other) {
        switch (kind) {
            case 0:
                return Function$_CC.$default$compose(this, other);
            case 1:
                return Function$_CC.$default$compose(this, other);
            case 2:
                return Function$_CC.$default$compose(this, other);
            case 3:
                return Function$_CC.$default$compose(this, other);
            case 4:
                return Function$_CC.$default$compose(this, other);
            case 5:
                return Function$_CC.$default$compose(this, other);
            case 6:
                return Function$_CC.$default$compose(this, other);
            case 7:
                return Function$_CC.$default$compose(this, other);
            default:
                return Function$_CC.$default$compose(this, other);
        }
    }
}
