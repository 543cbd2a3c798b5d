/*
 * Turns a PersistableBundle into one of several onboarding records, chosen by the kind number
 * fixed at construction. The records are a waiting-screen config, a string resource, an install
 * result, restore data, an account, action info, an install state, graph metadata or an action
 * result. readBundle and writeBundle make the same BundleCodecs call with this codec for every
 * kind, so only parseBundle varies by kind. Parsing reads named keys, throws when a required value
 * is absent and lets optional strings stay null.
 */
package unnamed;

import android.os.PersistableBundle;

import com.android.onboarding.config.WaitingScreenConfig;

import java.time.Instant;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class ConfigBundleCodec implements BundleCodec2 {
    /**
     * Shared instance with kind 7, which parses the discovered, started and finished install
     * states.
     */
    public static final ConfigBundleCodec defaultInstance = new ConfigBundleCodec(7);
    /**
     * Selects the parseBundle branch; values 0 through 8 have their own case, and any other value,
     * negatives included, falls to the action result branch.
     */
    private final int kind;

    public ConfigBundleCodec(int i) {
        this.kind = i;
    }

    @Override
    public final Object readBundle(PersistableBundle persistableBundle) {
        // Every case, including the default, makes the identical call, so kind has no effect here.
        switch (this.kind) {
            case 0:
                return BundleCodecs.readWith(this, persistableBundle);
            case 1:
                return BundleCodecs.readWith(this, persistableBundle);
            case 2:
                return BundleCodecs.readWith(this, persistableBundle);
            case 3:
                return BundleCodecs.readWith(this, persistableBundle);
            case 4:
                return BundleCodecs.readWith(this, persistableBundle);
            case 5:
                return BundleCodecs.readWith(this, persistableBundle);
            case 6:
                return BundleCodecs.readWith(this, persistableBundle);
            case 7:
                return BundleCodecs.readWith(this, persistableBundle);
            case 8:
                return BundleCodecs.readWith(this, persistableBundle);
            default:
                return BundleCodecs.readWith(this, persistableBundle);
        }
    }

    @Override
    public final Object writeBundle(Object obj) {
        // As in readBundle, every kind makes the same call with this codec.
        switch (this.kind) {
            case 0:
                return BundleCodecs.writeWith(this, obj);
            case 1:
                return BundleCodecs.writeWith(this, obj);
            case 2:
                return BundleCodecs.writeWith(this, obj);
            case 3:
                return BundleCodecs.writeWith(this, obj);
            case 4:
                return BundleCodecs.writeWith(this, obj);
            case 5:
                return BundleCodecs.writeWith(this, obj);
            case 6:
                return BundleCodecs.writeWith(this, obj);
            case 7:
                return BundleCodecs.writeWith(this, obj);
            case 8:
                return BundleCodecs.writeWith(this, obj);
            default:
                return BundleCodecs.writeWith(this, obj);
        }
    }

    @Override
    public final Object parseBundle(PersistableBundle persistableBundle) {
        switch (this.kind) {
            case 0:
                // Dereferences the bundle so that a null bundle fails with NullPointerException
                // before any key is read; each case starts this way.
                persistableBundle.getClass();
                // The contract string may be null, since getString returns null for a missing key.
                return new WaitingScreenConfig(persistableBundle.getString("contract"));
            case 1:
                persistableBundle.getClass();
                // A literal value takes precedence; the package name and resource id path is used
                // only when the value key is absent.
                if (persistableBundle.containsKey("value")) {
                    Object configBundleCodec = StringResource.INSTANCE;
                    String string = persistableBundle.getString("value");
                    if (string != null) {
                        return new StringResource(string, null);
                    }
                    // The key exists but getString gave null, which happens when the stored value
                    // is null or is not a string.
                    throw new IllegalStateException("Missing string resource value");
                }
                Object configBundleCodec2 = StringResource.INSTANCE;
                String string2 = persistableBundle.getString("packageName");
                if (string2 != null) {
                    // getInt yields 0 when resourceId is missing, so only the package name is
                    // enforced on this path.
                    Integer num = persistableBundle.getInt("resourceId");
                    return new StringResource(null, new PackageResourceRef(string2, num));
                }
                throw new IllegalStateException("Missing string package name");
            case 2:
                persistableBundle.getClass();
                // Presence is tested with containsKey because getInt would silently return 0 for a
                // missing code; the intent is passed on exactly as readValue returns it, without a
                // check.
                if (persistableBundle.containsKey("result_code")) {
                    return new InstallResult(persistableBundle.getInt("result_code"), (IntentHolder) BundleCodecs.readValue(persistableBundle, "intent", IntentHolder.CREATOR));
                }
                throw new IllegalStateException("Missing ResultCode");
            case 3:
                persistableBundle.getClass();
                RestoreSettingsProto restoreSettingsProto = RestoreSettingsProto.DEFAULT_INSTANCE;
                Object readProto = BundleCodecs.readProto(persistableBundle, "finish_restore_precalculated_data", ProtoMessage2.typeOf(RestoreSettingsProto.class));
                if (readProto != null) {
                    return new FinishRestorePrecalculatedData((RestoreSettingsProto) readProto);
                }
                // Unlike most checks in this method, missing proto data throws
                // IllegalArgumentException rather than IllegalStateException.
                throw new IllegalArgumentException("Missing init data");
            case 4:
                persistableBundle.getClass();
                RestoreSettingsProto restoreSettingsProto2 = RestoreSettingsProto.DEFAULT_INSTANCE;
                Object readProto2 = BundleCodecs.readProto(persistableBundle, "initData", ProtoMessage2.typeOf(RestoreSettingsProto.class));
                if (readProto2 != null) {
                    return new InitData((RestoreSettingsProto) readProto2);
                }
                throw new IllegalArgumentException("Missing init data");
            case 5:
                persistableBundle.getClass();
                String string3 = persistableBundle.getString("name");
                // Only name is required; displayName, avatarUrl and avatarString may be null.
                if (string3 != null) {
                    return new PersistableAccount(string3, persistableBundle.getString("displayName"), persistableBundle.getString("avatarUrl"), persistableBundle.getString("avatarString"));
                }
                throw new IllegalStateException("Missing name");
            case 6:
                persistableBundle.getClass();
                String string4 = persistableBundle.getString("name");
                // The checks run in the order name, state, metadata, results, so when several
                // values are absent the first of these names the exception.
                if (string4 == null) {
                    throw new IllegalStateException("Missing name");
                }
                ActionState actionState = (ActionState) BundleCodecs.readValue(persistableBundle, "state", ActionState.TYPE_INFO);
                if (actionState == null) {
                    throw new IllegalStateException("Missing state");
                }
                OnboardingMetadataStore onboardingMetadataStore = (OnboardingMetadataStore) BundleCodecs.readValue(persistableBundle, "metadata", OnboardingMetadataStore.DEFAULT_POOL);
                if (onboardingMetadataStore == null) {
                    throw new IllegalStateException("Missing metadata");
                }
                List readList = BundleCodecs.readList(persistableBundle, ActionResult.TYPE_INFO);
                if (readList != null) {
                    return new ActionInfo(string4, actionState, onboardingMetadataStore, CollectionUtils2.toSet(readList));
                }
                throw new IllegalStateException("Missing results");
            case 7:
                persistableBundle.getClass();
                String string5 = persistableBundle.getString("type");
                if (string5 != null) {
                    // The hash code narrows the choice and the equals call confirms it, so a
                    // different string with a colliding hash still falls through to the exception
                    // below.
                    int hashCode = string5.hashCode();
                    if (hashCode != -1897185151) {
                        if (hashCode != -673660814) {
                            if (hashCode == 537538120 && string5.equals("discovered")) {
                                // Instant.ofEpochSecond normalizes the nano part: discovered_sec 5
                                // with discovered_nano 1500000000 gives 6.5 seconds after the
                                // epoch, and missing keys read as 0, giving the epoch itself.
                                return new DiscoveredState(Objects.requireNonNull(Instant.ofEpochSecond(persistableBundle.getLong("discovered_sec"), persistableBundle.getInt("discovered_nano"))));
                            }
                        } else if (string5.equals("finished")) {
                            // A finished state needs a result; a missing one throws
                            // NullPointerException from requireNonNull rather than
                            // IllegalStateException.
                            return new FinishedState(Instant.ofEpochSecond(persistableBundle.getLong("discovered_sec"), persistableBundle.getInt("discovered_nano")), Instant.ofEpochSecond(persistableBundle.getLong("started_sec"), persistableBundle.getInt("started_nano")), Instant.ofEpochSecond(persistableBundle.getLong("finished_sec"), persistableBundle.getInt("finished_nano")), (InstallResult) Objects.requireNonNull(BundleCodecs.readValue(persistableBundle, "result", InstallResult.TYPE_INFO)));
                        }
                    } else if (string5.equals("started")) {
                        return new StartedState(Instant.ofEpochSecond(persistableBundle.getLong("discovered_sec"), persistableBundle.getInt("discovered_nano")), Instant.ofEpochSecond(persistableBundle.getLong("started_sec"), persistableBundle.getInt("started_nano")));
                    }
                }
                // Reached for a null or unrecognized type; a null type gives the message "Unknown
                // state type: null" because String.valueOf renders null as that word.
                throw new IllegalStateException("Unknown state type: ".concat(String.valueOf(string5)));
            case 8:
                persistableBundle.getClass();
                List readList2 = BundleCodecs.readList(persistableBundle, ActionResult.TYPE_INFO);
                // An absent list gives an empty set rather than an error, unlike kind 6, where
                // missing results throw.
                Set available = readList2 != null ? CollectionUtils2.toSet(readList2) : EmptySetHolder.INSTANCE;
                return new WizardGraphMetadata(available);
            default:
                persistableBundle.getClass();
                // The label is checked before the action, so a bundle lacking both reports
                // "Missing label".
                String string6 = persistableBundle.getString("label");
                if (string6 != null) {
                    ActionInfo actionInfo = (ActionInfo) BundleCodecs.readValue(persistableBundle, "action", ActionInfo.TYPE_INFO);
                    if (actionInfo != null) {
                        return new ActionResult(string6, actionInfo);
                    }
                    throw new IllegalStateException("Missing action");
                }
                throw new IllegalStateException("Missing label");
        }
    }
}
