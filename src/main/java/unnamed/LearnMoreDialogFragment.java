/*
 * Builds a read-only information dialog whose title and body depend on the integer "type"
 * argument, then adds a single negative button. Bodies are assembled from string resources as
 * blocks of a bold title, one or two line breaks, a summary and a trailing blank line, all
 * produced by buildTitledSpan through the small helpers near the end. When a migrate state exists,
 * most types also set one flag in its restore scope. Types 1, 2 and 8 set optionA, type 3 sets
 * optionC, type 5 optionB and type 6 optionD, each by copying the scope, setting its presence bit
 * and writing it back. Type 7 and unknown types change no state.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.icu.lang.UCharacter;
import android.icu.text.BreakIterator;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import j$.util.Collection$_EL;
import java.util.Optional;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public final class LearnMoreDialogFragment extends LazyComponentFragment {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/ui/LearnMoreDialogFragment");

    public static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/pixelmigrate/migrate/ui/LearnMoreDialogFragment");
    /**
     * Read only by type 8, where its status resolver decides which passwords summary is shown; it
     * must be assigned before such a dialog is created.
     */
    public ConsentRepositoryImpl settingsHolder;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = this.arguments;
        DialogParams params = new DialogParams(null);
        // Bundle.getInt gives 0 when "type" is absent, and 0 lands in the default branch.
        int arg = arguments.getInt("type");
        // Without a migrate state the dialog is built from empty params and returned early, so it
        // has no title, message or button.
        if (D2dMigrateState.findInstance().isEmpty()) {
            ((LogBuilder) ((LogBuilder) LOGGER.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/LearnMoreDialogFragment", "onCreateDialog", 199, "LearnMoreDialogFragment.java")).log("Creating empty dialog, no state");
            return createDialog(params.build());
        }
        D2dMigrateState state = D2dMigrateState.findInstance().get();
        boolean useRestoreAnytimeConfig;
        // True only when the updated disclaimer flag is on and the restore is deferred or
        // restore-anytime; it switches types 1 and 2 between two body layouts.
        if (!RestoreConfigHolder.isUseUpdatedDataDisclaimerInPostSetupRestore()) {
            useRestoreAnytimeConfig = false;
        } else {
            useRestoreAnytimeConfig = MigrateUtil.isDeferredOrRestoreAnytime();
        }
        CharSequence emptyText = "";
        // Shared defaults: the type 1 anytime title, and the negative button label that only type
        // 7 replaces.
        int dataRestoreTitle = 2132017905;
        int negativeText = 2132017895;
        switch (arg) {
            case 1:
                params.title = getString(!useRestoreAnytimeConfig ? 2132017921 : dataRestoreTitle);
                if (useRestoreAnytimeConfig) {
                    // Twelve blocks joined in order; the buildTitleSpan entries derive their
                    // summary from the same resource as their title, through a sentence template.
                    params.message = TextUtils.concat(buildBoldSpanFromRes(2132018011, 2132017928),
                            buildBoldSpan(2132018017,
                                    new StringBuilder(buildTitleCaseSentence(2132018017)).append(' ').append(getText(2132017931)).append("\n\n")
                                            .append(buildTitleCaseTemplate(2132018017)).toString()),
                            buildTitleSpan(2132018043), buildTitleSpan(2132018051),
                            buildBoldSpanFromRes(2132018034, 2132017933), buildBoldSpan(2132018045, buildTitleCaseTemplate(2132018045)),
                            buildTitleSpan(2132018029), buildTitleSpan(2132018028),
                            buildBoldSpan(2132018012, buildTitleCaseTemplate(2132018013)), buildBoldSpan(2132018036, buildTitleCaseTemplate(2132018036)),
                            buildBoldSpanFromRes(2132018048, 2132017932), buildBoldSpanFromRes(2132018015, 2132017930));
                } else {
                    params.message = getString(2132017920);
                }
                // Copies the current restore scope, sets bit 0x1 of presenceBits alongside
                // optionA, and stores the rebuilt scope back in the state.
                MessageBuilder appsBuilder = state.getRestoreScope().toBuilder();
                appsBuilder.copyOnWrite();
                BackupOptions appsOptions = (BackupOptions) appsBuilder.instance;
                appsOptions.presenceBits |= 1;
                appsOptions.optionA = true;
                state.setRestoreScope((BackupOptions) appsBuilder.build());
                break;
            case 2:
                params.title = getString(2132017905);
                // Eleven slots: slot 0 is empty and slot 10 holds the footer, so the concatenation
                // always ends with it.
                CharSequence[] messages = new CharSequence[11];
                messages[0] = "";
                int selectionResId;
                // The selection summary depends on feature M2 and goes into slot 1 in both
                // layouts.
                if (true != FeatureFlags2.isFeatureM2()) {
                    selectionResId = 2132017922;
                } else {
                    selectionResId = 2132017924;
                }

                SpannableString string;
                int anytime;
                int standard;
                // anytime and standard are 0/1 mirrors of the flag; exactly one of them is 1, and
                // each slot below chooses its block from them.
                if (useRestoreAnytimeConfig) {
                    // In anytime mode the selection summary is followed by an extra paragraph, two
                    // line breaks apart.
                    string = buildBoldSpan(2132017923, getText(selectionResId) + "\n\n" + getText(2132017925));
                    anytime = 1;
                    standard = 0;
                } else {
                    string = buildBoldSpanFromRes(2132017923, selectionResId);
                    standard = 1;
                    anytime = 0;
                }
                messages[1] = string;
                messages[2] = anytime != 0 ? buildTitleSpan(2132018017) : buildBoldSpanFromRes(2132018017, 2132017908);
                messages[3] = anytime != 0 ? buildBoldSpan(2132018044, getString(2132017936) + "\n\n" + buildTitleCaseSentence(2132018044)) : buildBoldSpanFromRes(2132018044, 2132017936);
                // Slot 4 is an empty span in anytime mode, so that block drops out.
                messages[4] = anytime != 0 ? new SpannableString("") : buildBoldSpanFromRes(2132018016, 2132017926);
                messages[5] = anytime != 0 ? buildBoldSpan(2132018034, getString(2132017935) + "\n\n" + buildTitleCaseSentence(2132018034)) : buildBoldSpanFromRes(2132018034, 2132017935);
                messages[6] = anytime != 0 ? buildTitleSpan(2132018050) : buildBoldSpanFromRes(2132018050, 2132017939);
                messages[7] = anytime != 0 ? buildTitleSpan(2132018033) : buildBoldSpanFromRes(2132018033, 2132017934);
                // Same title in both layouts; only the summary differs.
                messages[8] = buildBoldSpanFromRes(2132018048, 1 != standard ? 2132017937 : 2132017927);
                messages[9] = anytime != 0 ? buildTitleSpan(2132018015) : buildBoldSpanFromRes(2132018015, 2132017907);
                messages[10] = buildFooterText();
                params.message = TextUtils.concat(messages);
                MessageBuilder messageBuilder = state.getRestoreScope().toBuilder();
                messageBuilder.copyOnWrite();
                BackupOptions data = (BackupOptions) messageBuilder.instance;
                data.presenceBits |= 1;
                data.optionA = true;
                state.setRestoreScope((BackupOptions) messageBuilder.build());
                break;
            case 3:
                // Only type 3 reads the "text" argument, which is parsed as HTML with flags 0;
                // null becomes the empty string, so ^1 in the template expands to nothing.
                String text = arguments.getString("text");
                params.title = getString(2132017215);
                params.message = TextUtils.expandTemplate(getString(2132017214), text != null ? Html.fromHtml(text, 0) : emptyText);
                MessageBuilder builder = state.getRestoreScope().toBuilder();
                builder.copyOnWrite();
                BackupOptions optionC = (BackupOptions) builder.instance;
                // Bit 0x8 marks optionC as present.
                optionC.presenceBits |= 8;
                optionC.optionC = true;
                state.setRestoreScope((BackupOptions) builder.build());
                break;
            case 5:
                params.title = getString(2132017566);
                CharSequence mainSubSetting = getString(2132017565);
                CharSequence[] subSettings = new CharSequence[1];

                // Keeps the iOS sub-setting flavors that MatcherPredicate accepts, in their list
                // order.
                List failedFlavors = (ReadOnlyList) Collection$_EL.stream(FlavorHandlerManager.IOS_SUBSETTING_FLAVORS).filter(new MatcherPredicate(this, 9)).collect(ListCollector.COLLECTOR);
                StringBuilder allSubSettingBuilder = new StringBuilder();

                int size = failedFlavors.size();
                // Each known flavor name appends its own line via formatTemplate, and an
                // unrecognised name is logged at info level and skipped. With no flavors, the ^1
                // placeholder is filled with an empty string.
                for (int i = 0; i < size; i++) {
                    String flavorName = (String) failedFlavors.get(i);

                    switch (flavorName) {
                        case "ios_alarm":
                            allSubSettingBuilder.append(formatTemplate(getString(2132018007)));
                            break;

                        case "ios_screen_timeout":
                            allSubSettingBuilder.append(formatTemplate(getString(2132018047)));
                            break;

                        case "ios_font_size":
                            allSubSettingBuilder.append(formatTemplate(getString(2132018024)));
                            break;

                        case "ios_launcher":
                            allSubSettingBuilder.append(formatTemplate(getString(2132018026)));
                            break;

                        case "ios_wallpaper":
                            allSubSettingBuilder.append(formatTemplate(getString(2132018053)));
                            break;

                        case "ios_wifi":
                            allSubSettingBuilder.append(formatTemplate(getString(2132018054)));
                            break;

                        default:
                            ((LogBuilder) ((LogBuilder) LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/LearnMoreDialogFragment", "getIosSubSettingTransferFailedFlavors", 569, "LearnMoreDialogFragment.java")).log("Unexpected sub setting flavor that was transferred failed: %s", flavorName);
                            break;
                    }

                }

                subSettings[0] = allSubSettingBuilder.toString();
                params.message = TextUtils.expandTemplate(mainSubSetting, subSettings);
                MessageBuilder builder1 = state.getRestoreScope().toBuilder();
                builder1.copyOnWrite();
                BackupOptions optionB = (BackupOptions) builder1.instance;
                // Bit 0x4 marks optionB as present.
                optionB.presenceBits |= 4;
                optionB.optionB = true;
                state.setRestoreScope((BackupOptions) builder1.build());
                break;
            case 6:
                params.title = getString(2132017563);
                params.message = getString(2132017562);
                MessageBuilder messagebuilder = state.getRestoreScope().toBuilder();
                messagebuilder.copyOnWrite();
                BackupOptions optionD = (BackupOptions) messagebuilder.instance;
                // Bit 0x10 marks optionD as present.
                optionD.presenceBits |= 0x10;
                optionD.optionD = true;
                state.setRestoreScope((BackupOptions) messagebuilder.build());
                break;
            case 7:
                params.title = getString(2132017265);
                // Type 7 shows a custom layout instead of a message, uses another negative label
                // and leaves the restore scope untouched.
                params.customLayoutResId = 2131624256;
                negativeText = 2132017893;
                break;
            case 8:
                params.title = getString(2132017905);
                Optional selectedItems = state.getSelectedItems();
                boolean evaluateStatus = ((StatusResolver) settingsHolder.statusResolver).evaluateStatus();
                SpannableStringBuilder builder4 = new SpannableStringBuilder();
                // Walks every category in enum declaration order and lists only those whose data
                // type is in the selected set; an absent selection leaves just the footer.
                for (MigrationCategory cat : EnumSet.allOf(MigrationCategory.class)) {
                    if (selectedItems.isPresent() && ((Set) selectedItems.get()).contains(cat.dataType)) {
                        Context context = requireActivity();
                        int summaryResId = cat.summaryResId;
                        // When the status resolver reports true, the passwords and passkeys
                        // category gets a different summary.
                        if (cat == MigrationCategory.PASSWORDS_AND_PASSKEYS && evaluateStatus) {
                            summaryResId = 2132017797;
                        }
                        // prefix false puts a single line break between title and summary, tighter
                        // than in the other types.
                        builder4.append(buildTitledSpan(context, cat.titleResId, context.getString(summaryResId), false));
                    }
                }
                builder4.append(buildFooterText());
                params.message = builder4;
                MessageBuilder messagebuilder1 = state.getRestoreScope().toBuilder();
                messagebuilder1.copyOnWrite();
                BackupOptions optionA = (BackupOptions) messagebuilder1.instance;
                optionA.presenceBits |= 1;
                optionA.optionA = true;
                state.setRestoreScope((BackupOptions) messagebuilder1.build());
                break;
            default:
                ((LogBuilder) ((LogBuilder) LOGGER.atSevere()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/LearnMoreDialogFragment", "onCreateDialog", 276, "LearnMoreDialogFragment.java")).log("Unexpected dialog type %d", arg);
                break;
        }

        // Reached by every type once a state exists; the label resource is resolved through the
        // activity.
        params.negativeText = requireActivity().getString(negativeText);
        params.negativeListener = new WarningDialogButtonListener(3);
        return createDialog(params.build());
    }

    public LearnMoreDialogFragment() {
    }

    /**
     * Stores type and text under the keys onCreateDialog reads; text may be null.
     */
    public static LearnMoreDialogFragment newInstance(int type, String text) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("text", text);
        LearnMoreDialogFragment d = new LearnMoreDialogFragment();
        d.setArguments(bundle);
        return d;
    }

    // guess: TransferSummaryAdapter's one-argument factory (kinds 4 and 5); no text, only type 3 reads it
    public static LearnMoreDialogFragment newInstance(int type) {
        return newInstance(type, null);
    }

    // guess: TransferSummaryAdapter's one-argument show; "DIALOG" is the tag this dialog's other callers use
    public final void show(androidx.fragment.app.FragmentManager manager) {
        show(manager, "DIALOG");
    }

    /**
     * Bold-titled block with a double break after the title, followed by the given summary text.
     */
    private final SpannableString buildBoldSpan(int titleResId, String title) {
        return buildTitledSpan(requireActivity(), titleResId, title, true);
    }

    private final SpannableString buildBoldSpanFromRes(int titleResId, int summaryResId) {
        return buildTitledSpan(requireActivity(), titleResId, requireActivity().getString(summaryResId), true);
    }

    /**
     * Uses one resource for both parts: the title, and a sentence built from it by
     * buildTitleCaseSentence.
     */
    private final SpannableString buildTitleSpan(int stringId) {
        return buildBoldSpan(stringId, buildTitleCaseSentence(stringId));
    }

    /**
     * Fills ^1 of a template string with the string for id, then applies ICU title casing per
     * sentence. This capitalises the first letter of each sentence and lower-cases the rest, so
     * "photos AND Videos. more" becomes "Photos and videos. More".
     */
    private final String buildTitleCaseTemplate(int id) {
        CharSequence expanded = TextUtils.expandTemplate(getString(2132017929), getString(id));
        return UCharacter.toTitleCase(expanded.toString(), BreakIterator.getSentenceInstance());
    }

    /**
     * Works like buildTitleCaseTemplate, but with a different template resource.
     */
    private final String buildTitleCaseSentence(int id) {
        CharSequence expanded = TextUtils.expandTemplate(getString(2132017938), getString(id));
        return UCharacter.toTitleCase(expanded.toString(), BreakIterator.getSentenceInstance());
    }

    private final String buildFooterText() {
        return requireActivity().getString(2132017906);
    }

    /**
     * Lays out the title, one or two line breaks depending on prefix, the summary and a closing
     * blank line. For title "Apps" with prefix true, the text is "Apps\n\nsummary\n\n" and the
     * bold span covers characters 0 to 4, the title only.
     */
    public static SpannableString buildTitledSpan(Context context, int titleResId, String summary, boolean prefix) {
        String title = context.getString(titleResId);
        StringBuilder builder = new StringBuilder();
        builder.append(title);
        if (prefix) {
            builder.append("\n\n");
        } else {
            builder.append("\n");
        }
        builder.append(summary);
        builder.append("\n\n");
        SpannableString str = new SpannableString(builder.toString());

        StyleSpan boldSpan;
        // From API 33 the bold span also carries the configuration's font weight adjustment, so
        // bold text follows the user's font weight setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            boldSpan = new StyleSpan(1, context.getResources().getConfiguration().fontWeightAdjustment);
        } else {
            boldSpan = new StyleSpan(1);
        }
        str.setSpan(boldSpan, 0, title.length(), 0);

        return str;
    }

    /**
     * Fills ^1 of a template with one sub-setting name; type 5 appends one result per flavor.
     */
    final String formatTemplate(CharSequence subSetting) {
        CharSequence result = TextUtils.expandTemplate(getString(2132017564), subSetting);
        return result.toString();
    }
}
