package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RestoreProgressUiDataConverterTest {
    private static Provider2<Object> value(Object v) {
        return new Provider2<Object>() {
            @Override
            public Object get() {
                return v;
            }
        };
    }

    private static RestoreSummary summary(double ratio, Integer... states) {
        MessageBuilder builder = RestoreSummary.defaultInstance.toBuilder();
        builder.copyOnWrite();
        RestoreSummary message = (RestoreSummary) builder.instance;
        message.extensions = ValueList.of((Object[]) states);
        MessageBuilder metrics = MetricsMessage.defaultInstance.toBuilder();
        metrics.copyOnWrite();
        ((MetricsMessage) metrics.instance).ratio = ratio;
        message.metrics = (MetricsMessage) metrics.build();
        return (RestoreSummary) builder.build();
    }

    @Test
    public void progressBeforeTheSummariesCountComesFromTheProgressSource() {
        // Indexing share 0.25; the estimate shown while indexing runs is 0.1.
        ProgressSource source = new ProgressSource(null, value(0.25f), value(0.1d), value(null), value(true));
        RestoreProgressUiDataConverter converter = new RestoreProgressUiDataConverter(null, source);

        assertEquals(10, converter.getProgressPercent(summary(0, 3)));
        assertEquals(25, converter.getProgressPercent(summary(0, 3, 4)));
        // Once the summaries report a ratio, it is shown as it is.
        assertEquals(60, converter.getProgressPercent(summary(60, 3, 4)));
    }
}
