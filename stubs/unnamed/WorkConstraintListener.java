// Stand-in for androidx.work's constraint listener: each state the tracker reports (b) goes
// to the flow producer that registered it.
package unnamed;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class WorkConstraintListener {
    public final ConstraintController controller;
    public final ProducerScope producer;

    public WorkConstraintListener(ConstraintController controller, ProducerScope producer) {
        this.controller = controller;
        this.producer = producer;
    }

    public final void b(Object state) {
        ChannelsKt.trySendBlocking(producer.getChannel(), state);
    }
}
