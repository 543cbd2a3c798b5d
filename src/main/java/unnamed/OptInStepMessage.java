package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The builder DSL of the general opt-in's arguments (OptInArguments), as the gateway handler fills
 * them (RestoreSetupUtils.buildExpFromBuilder wraps a builder in one): the flavors it asks about,
 * and its screen arguments, either an opt-in state (case 3: the add-account flow's "completes at
 * once", GeneralOptInViewModel) or the family options (case 5: a guess, no file numbers it; 4 is
 * the result screen's). It is a BackupStateReporter so RestoreSetupUtils' selection helpers take it.
 */
public final class OptInStepMessage extends BackupStateReporter {
    public OptInStepMessage(MessageBuilder builder) {
        super(builder);
    }

    private OptInArguments message() {
        MessageBuilder builder = (MessageBuilder) this.builder;
        builder.ensureMutable();
        return (OptInArguments) builder.message;
    }

    /** The flavors asked about, as OptInFlavorType constants (read-only). */
    public final ReadOnlyList<OptInFlavorType> getItems() {
        MessageBuilder builder = (MessageBuilder) this.builder;
        OptInArguments arguments = (OptInArguments) builder.message;
        return new ReadOnlyList<>(new EnumListAdapter<OptInFlavorType>(arguments.flavors, OptInArguments.flavorsConverter));
    }

    /** Replaces the flavors with these, in order. */
    public final void setItems(Collection<?> flavors) {
        List<Integer> numbers = new ArrayList<>(flavors.size());
        for (Object flavor : flavors) {
            numbers.add(((OptInFlavorType) flavor).getNumber());
        }
        OptInArguments arguments = message();
        ProtoIntList list = GeneratedMessageLite.mutableCopy(ProtoIntArrayList.EMPTY);
        list.addAll(numbers);
        arguments.flavors = list;
    }

    /** Sets the screen arguments to this opt-in state. */
    public final void addItem(OptInStateProto state) {
        state.getClass();
        OptInArguments arguments = message();
        arguments.screenArgs = state;
        arguments.screenArgsCase = 3;
    }

    /** Sets the screen arguments to these family options. */
    public final void setFamilyOptions(FamilyMessage options) {
        options.getClass();
        OptInArguments arguments = message();
        arguments.screenArgs = options;
        arguments.screenArgsCase = 5;
    }

    /** Asks for a single confirm button. */
    public final void useSingleConfirmButton() {
        message().singleConfirmButton = true;
    }

    /** Asks for the speed-up-setup description. */
    public final void useSpeedUpSetupDescription() {
        message().speedUpSetupDescription = true;
    }
}
