// Stand-in for the UI framework's flow-to-data-source adapter, under the name the code gives it:
// a(flow) gives the data source that a fragment's subscription mixin (SubscriptionMixin.as) subscribes its
// callbacks to; here the flow itself is that source, collected by whoever subscribes.
package unnamed;

import kotlinx.coroutines.flow.Flow;

public class FlowDataSourceAdapter {
    public Flow a(Flow flow) {
        return flow;
    }
}
