/*
 * Turns one media folder's MIME-type map into a Group and appends it to the frame builder given at
 * construction.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.function.BiConsumer$_CC;

import java.util.Map;
import java.util.function.BiConsumer;

public final class StatsEntryConsumer implements BiConsumer {
    public final MessageBuilder sink;

    public StatsEntryConsumer(MessageBuilder sink) {
        this.sink = sink;
    }

    /**
     * Called once per statsByMediaFolder entry: value is the folder name and value2 its map of
     * per-type builders. Each builder is mapped and added to the group before the group reaches
     * sink.
     */
    @Override
    public final void accept(Object value, Object value2) {
        String value3 = (String) value;
        Map labels = (Map) value2;
        MessageBuilder builder = Group.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        Group group = (Group) builder.instance;
        // Null check.
        value3.getClass();
        group.bitField0_ |= 1;
        group.mediaFolder = value3;
        Collection$_EL.stream(labels.values()).map(new SwitchFunction(20)).forEach(new SwitchConsumer(builder, 12));

        Group build = (Group) builder.build();
        MessageBuilder builder2 = sink;
        builder2.addGroup(build);
    }

    @Override
    public final BiConsumer andThen(BiConsumer after) {
        return BiConsumer$_CC.$default$andThen(this, after);
    }
}
