/*
 * Turns a PasswordList into a PasswordExportMessage and installs it in the ActionEnvelope of the
 * ActionContext given to apply. Entries are read first from every section, then from the extras.
 * An entry contributes only through options whose valueCase is 2, and each such option becomes one
 * PasswordMessage labelled with the option's text. Section entries carry their section's position
 * as index and allowRetry false; extras carry index -1 and allowRetry true. Options taken from a
 * list are marked verbose, while a single option is not.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;

public final class PasswordEntriesAction implements ResultCallback {
    public final PasswordList source;

    public PasswordEntriesAction(PasswordList listValue) {
        source = listValue;
    }

    /**
     * Returns Unit.INSTANCE; the result is the envelope payload written at the end.
     */
    @Override
    public final Object apply(final Object receiver) {
        ActionContext builder = (ActionContext) receiver;
        builder.getClass();

        MessageBuilder exportBuilder = PasswordExportMessage.DEFAULT_INSTANCE.createBuilder();
        exportBuilder.getClass();

        PasswordList list = source;
        // Holds the position of the current section in list.sections. It advances once per
        // section, even for sections that yield no messages, so the third section always exports
        // index 2.
        int index = 0;

        for (Object sourceSection : list.sections) {
            for (PasswordEntry entry : (Iterable<PasswordEntry>) ((ItemList) sourceSection).items) {
                // Ordinal 0 holds a single option, ordinal 1 a list of options.
                int ordinal = EntryPayloadCase.forNumber(entry.payloadCase).ordinal();
                // Payload kinds other than these two are skipped without output.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        continue;
                    }
                    // The payloadCase check guards the cast: only case 5 holds a PasswordOptions,
                    // and any other case falls back to the default instance.
                    PasswordOptions optionsWrapper = entry.payloadCase == 5 ? (PasswordOptions) entry.payload : PasswordOptions.DEFAULT_INSTANCE;

                    Iterable options = optionsWrapper.options;
                    options.getClass();
                    ArrayList target = new ArrayList<>();

                    // Keeps only options whose value is text (valueCase 2), preserving their
                    // order. For example, a list of three options with two text options yields two
                    // messages.
                    for (Object item : options) {
                        if (((ItemOption) item).valueCase == 2) {
                            target.add(item);
                        }
                    }

                    for (ItemOption optionEntry : (ArrayList<ItemOption>) target) {
                        // Each message is bracketed by startEntry on the export builder before it
                        // is built and by addEntry afterwards, in that order.
                        UiState.startEntry(exportBuilder);

                        MessageBuilder credentialBuilder = PasswordMessage.DEFAULT_INSTANCE.createBuilder();
                        credentialBuilder.getClass();

                        String label = (optionEntry.valueCase == 2 ? (OptionText) optionEntry.value : OptionText.DEFAULT_INSTANCE).text;
                        // A null label throws NullPointerException and aborts the whole export.
                        label.getClass();

                        UiState.setLabel(label, credentialBuilder);
                        UiState.setIndex(index, credentialBuilder);
                        UiState.setCount(entry.count, credentialBuilder);
                        UiState.setOffset(entry.offset, credentialBuilder);
                        // verbose true marks a message taken from an options list.
                        UiState.setVerbose(true, credentialBuilder);
                        UiState.setAllowRetry(false, credentialBuilder);

                        UiState.addEntry(UiState.build(credentialBuilder), exportBuilder);
                    }
                    continue;
                }

                // Case 4 holds a single ItemOption; a non-text option produces nothing.
                ItemOption option = entry.payloadCase == 4 ? (ItemOption) entry.payload : ItemOption.DEFAULT_INSTANCE;
                if (option.valueCase == 2) {
                    UiState.startEntry(exportBuilder);

                    MessageBuilder nestedBuilder = PasswordMessage.DEFAULT_INSTANCE.createBuilder();
                    nestedBuilder.getClass();

                    OptionText labelHolder = option.valueCase == 2 ? (OptionText) option.value : OptionText.DEFAULT_INSTANCE;
                    String label = labelHolder.text;
                    label.getClass();

                    UiState.setLabel(label, nestedBuilder);
                    UiState.setIndex(index, nestedBuilder);
                    UiState.setCount(entry.count, nestedBuilder);
                    UiState.setOffset(entry.offset, nestedBuilder);
                    // A single option is exported with verbose false, unlike options taken from a
                    // list.
                    UiState.setVerbose(false, nestedBuilder);
                    UiState.setAllowRetry(false, nestedBuilder);

                    UiState.addEntry(UiState.build(nestedBuilder), exportBuilder);
                }
            }

            ++index;
        }

        // Extras are processed after all sections, so their messages follow every section message
        // in the export.
        for (PasswordEntry sourceExtra : (Iterable<PasswordEntry>) list.extras) {
            int ordinal = EntryPayloadCase.forNumber(sourceExtra.payloadCase).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    continue;
                }
                PasswordOptions optionsWrapper = sourceExtra.payloadCase == 5 ? (PasswordOptions) sourceExtra.payload : PasswordOptions.DEFAULT_INSTANCE;

                Iterable options = optionsWrapper.options;
                options.getClass();
                ArrayList filteredOptions = new ArrayList<>();

                for (Object optionElement : options) {
                    if (((ItemOption) optionElement).valueCase == 2) {
                        filteredOptions.add(optionElement);
                    }
                }

                for (ItemOption optionEntry : (ArrayList<ItemOption>) filteredOptions) {
                    UiState.startEntry(exportBuilder);

                    MessageBuilder credentialBuilder = PasswordMessage.DEFAULT_INSTANCE.createBuilder();
                    credentialBuilder.getClass();

                    String keyLabel = (optionEntry.valueCase == 2 ? (OptionText) optionEntry.value : OptionText.DEFAULT_INSTANCE).text;
                    keyLabel.getClass();

                    UiState.setLabel(keyLabel, credentialBuilder);
                    // Extras belong to no section, so index is fixed at -1 and allowRetry is true,
                    // the reverse of section entries.
                    UiState.setIndex(-1, credentialBuilder);
                    UiState.setCount(sourceExtra.count, credentialBuilder);
                    UiState.setOffset(sourceExtra.offset, credentialBuilder);
                    UiState.setVerbose(true, credentialBuilder);
                    UiState.setAllowRetry(true, credentialBuilder);

                    UiState.addEntry(UiState.build(credentialBuilder), exportBuilder);
                }
                continue;
            }

            ItemOption option = sourceExtra.payloadCase == 4 ? (ItemOption) sourceExtra.payload : ItemOption.DEFAULT_INSTANCE;
            if (option.valueCase == 2) {
                UiState.startEntry(exportBuilder);

                MessageBuilder nestedBuilder = PasswordMessage.DEFAULT_INSTANCE.createBuilder();
                nestedBuilder.getClass();

                OptionText labelHolder = option.valueCase == 2 ? (OptionText) option.value : OptionText.DEFAULT_INSTANCE;
                String label = labelHolder.text;
                label.getClass();

                UiState.setLabel(label, nestedBuilder);
                UiState.setIndex(-1, nestedBuilder);
                UiState.setCount(sourceExtra.count, nestedBuilder);
                UiState.setOffset(sourceExtra.offset, nestedBuilder);
                UiState.setVerbose(false, nestedBuilder);
                UiState.setAllowRetry(true, nestedBuilder);

                UiState.addEntry(UiState.build(nestedBuilder), exportBuilder);
            }
        }

        // Built once, after both loops. An empty list still yields an export message, with
        // addEntry never called.
        GeneratedMessageLite exportMessage = exportBuilder.build();
        exportMessage.getClass();

        Object contextBuilder = builder.builder;
        PasswordExportMessage export = (PasswordExportMessage) exportMessage;
        MessageBuilder envelope = (MessageBuilder) contextBuilder;
        envelope.ensureMutable();

        ActionEnvelope updatedEnvelope = (ActionEnvelope) envelope.instance;

        // Case 51 tags the envelope payload as this export message.
        updatedEnvelope.payload = export;
        updatedEnvelope.payloadCase = 51;

        return Unit.INSTANCE;
    }
}
