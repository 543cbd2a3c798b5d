package unnamed;

/**
 * Static helpers that R8 merged into one class. The flag defaults that the registrars put
 * ({@link FlagTable}, {@link FlagDefaultsRegistrar}): a long, double or string given in code, or a
 * message that a supplier makes (the empty message of the flag's type when it makes none).
 */
public final class ByteSearch {
    private ByteSearch() {
    }

    public static FlagValue longFlag(long value, boolean logged) {
        return FlagFactory.ofLong(value);
    }

    public static FlagValue longValue(long value, boolean logged) {
        return FlagFactory.ofLong(value);
    }

    public static FlagValue longDefault(long value, boolean logged) {
        return FlagFactory.ofLong(value);
    }

    public static FlagValue doubleFlag(double value) {
        return FlagFactory.ofDouble(value);
    }

    public static FlagValue doubleDefault(double value) {
        return FlagFactory.ofDouble(value);
    }

    public static FlagValue stringFlag(String value) {
        return FlagFactory.ofString(value);
    }

    public static FlagValue protoFlag(Supplier3<?> supplier, Object emptyMessage) {
        return FlagFactory.ofProvider(supplier::get, emptyMessage);
    }

    public static FlagValue protoFlag(SupplierFunction0 supplier, Object emptyMessage) {
        return FlagFactory.ofProvider(supplier, emptyMessage);
    }

    public static FlagValue supplierFlag(SupplierFunction0 supplier, Object emptyMessage) {
        return FlagFactory.ofProvider(supplier, emptyMessage);
    }

    public static FlagValue supplierFlag(Supplier3<?> supplier, Object emptyMessage) {
        return protoFlag(supplier, emptyMessage);
    }

    public static FlagValue supplierDefault(Supplier3<?> supplier, Object emptyMessage) {
        return protoFlag(supplier, emptyMessage);
    }

    /** Where {@code target} first starts in {@code array}, or -1; an empty target is found at 0. */
    public static int indexOf(byte[] array, byte[] target) {
        outer:
        for (int i = 0; i <= array.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (array[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Builds the metrics event that the builder holds, for a client event to carry. */
    public static <T> T wrapMetricsEvent(MessageBuilder<?> builder) {
        return ProtoSetters.built(builder);
    }

    public static <T> T buildMessage(MessageBuilder<?> builder) {
        return wrapMetricsEvent(builder);
    }

    public static void prepare(MessageBuilder<?> builder) {
        ProtoSetters.prepare(builder);
    }

    /**
     * Sets a metrics event's batch event (its oneof, case 20). The case numbers of the batch and
     * sync-config events are shown by no caller; these two are ones no other event kind uses.
     */
    public static void setBatch(Object batch, MessageBuilder<?> builder) {
        builder.setOneof("eventCase", 20, batch);
    }

    /** Sets a metrics event's sync-config event (its oneof, case 21). */
    public static void setSyncConfig(Object config, MessageBuilder<?> builder) {
        builder.setOneof("eventCase", 21, config);
    }

    /** Sets the heartbeat's type number. */
    public static void setType(int type, MessageBuilder<?> builder) {
        builder.setField("type", 0, type);
    }

    public static <T> T build(MessageBuilder<?> builder) {
        return ProtoSetters.build(builder);
    }

    /** Sets an event info message's event code. */
    public static void setEventCode(int eventCode, MessageBuilder<?> builder) {
        builder.copyOnWrite();
        EventInfoMessage info = (EventInfoMessage) builder.instance;
        info.eventCode = eventCode;
        info.bitField0 |= 1;
    }

    /** A future of every input's result, in their order; the first failure fails it (Futures.allAsList). */
    public static <V> ListenableFuture<java.util.List<V>> allAsList(java.util.Collection<? extends ListenableFuture<? extends V>> futures) {
        java.util.List<ListenableFuture<? extends V>> inputs = new java.util.ArrayList<>(futures);
        return FutureHelper.whenAllSucceed(inputs).b(() -> {
            java.util.List<V> results = new java.util.ArrayList<>(inputs.size());
            for (ListenableFuture<? extends V> input : inputs) {
                results.add(input.get());
            }
            return results;
        }, Runnable::run);
    }

    /** value kept within [min, max] (Kotlin's coerceIn); min above max is an error. */
    public static long interpolateValue(long value, long min, long max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }

    /** Logs message with the cause when future fails; a success or a cancellation is not logged. */
    public static void logFailure(PendingResult3<?> future, String message) {
        future.addListener(() -> {
            try {
                future.get();
            } catch (java.util.concurrent.ExecutionException e) {
                android.util.Log.e("ByteSearch", message, e.getCause());
            } catch (java.util.concurrent.CancellationException | InterruptedException e) {
                // Not a failure of the work itself.
            }
        }, Runnable::run);
    }

    /** A (listenable) future that is already done with the value. */
    public static <V> ListenableFuture<V> immediateFuture(V value) {
        ResultFuture<V> future = new ResultFuture<>();
        future.set(value);
        return future;
    }

    /** {@link #immediateFuture} under its shrunk name. */
    public static <V> ListenableFuture<V> I(V value) {
        return immediateFuture(value);
    }

    /** {@link #immediateFuture} under the name that the account-selection redirector calls. */
    public static <V> ListenableFuture<V> immediate(V value) {
        return immediateFuture(value);
    }

    /** A listenable future that is already done with the value. */
    public static ListenableFuture immediateResult(Object value) {
        ResultFuture<Object> future = new ResultFuture<>();
        future.set(value);
        return future;
    }

    /** A future that has already failed with the cause. */
    public static ListenableFuture immediateFailedFuture(Throwable cause) {
        ResultFuture<Object> future = new ResultFuture<>();
        future.setException(cause);
        return future;
    }

    /** Duration.ofSeconds: a MediaStore date column (seconds) as a Duration. */
    public static java.time.Duration secondsToDuration(long seconds) {
        return java.time.Duration.ofSeconds(seconds);
    }

    /** Ints.saturatedCast: a byte count as a buffer capacity, held to the int range. */
    public static int toInitialCapacity(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        return value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) value;
    }

    /** A two-pane screen's text starts at the leading edge (setupdesign's text alignment). */
    public static void applyAlignment(android.widget.TextView textView) {
        ViewStyler.applyLandscapeStyle(textView);
    }

    /** A two-pane screen's text takes the partner's text style (setupdesign's text style). */
    public static void applyTextStyle(android.widget.TextView textView) {
        ViewStyler.applyPartnerStyle(textView);
    }

    /** On a large screen the text takes the partner's large text style (setupdesign's text style). */
    public static void setLargeText(android.widget.TextView textView) {
        ViewStyler.applyPartnerStyle(textView);
    }

    /** In landscape the text takes the partner's compact text style (setupdesign's text style). */
    public static void setSmallText(android.widget.TextView textView) {
        ViewStyler.applyPartnerStyle(textView);
    }

    /** Stops a screen reader announcing the text's updates (the screens' other layouts make it a live region). */
    public static void clearAccessibilityLive(android.widget.TextView textView) {
        textView.setAccessibilityLiveRegion(android.view.View.ACCESSIBILITY_LIVE_REGION_NONE);
    }

    /**
     * Runs task on executor; the future ends as the task's answer does (when the task answers with
     * a future, as that future ends).
     */
    public static ListenableFuture runAsync(java.util.concurrent.Callable task, java.util.concurrent.Executor executor) {
        ResultFuture<Object> result = new ResultFuture<>();
        executor.execute(() -> {
            Object value;
            try {
                value = task.call();
            } catch (Throwable t) {
                result.setException(t);
                return;
            }
            if (value instanceof ListenableFuture) {
                ListenableFuture<?> inner = (ListenableFuture<?>) value;
                inner.addListener(() -> {
                    try {
                        result.set(inner.get());
                    } catch (java.util.concurrent.ExecutionException e) {
                        result.setException(e.getCause() != null ? e.getCause() : e);
                    } catch (Throwable t) {
                        result.setException(t);
                    }
                }, Runnable::run);
            } else {
                result.set(value);
            }
        });
        return result;
    }

    /** Futures.addCallback under the name the APK split sender calls it by: callback hears how future ends, on executor. */
    public static <V> void callbackOn(ListenableFuture<V> future, FutureCallback<? super V> callback, java.util.concurrent.Executor executor) {
        FutureHelper.addCallback(future, callback, executor);
    }
    /**
     * Futures.addCallback under the name the Nearby ops call it by: once future ends, callback hears
     * its value ({@code b}) or its failure ({@code a}, the cause of an ExecutionException), on executor.
     */
    public static void addCallback(PendingResult3<?> future, FutureOutcomeCallback callback, java.util.concurrent.Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = future.get();
            } catch (java.util.concurrent.ExecutionException e) {
                callback.a(e.getCause() != null ? e.getCause() : e);
                return;
            } catch (java.util.concurrent.CancellationException | InterruptedException e) {
                callback.a(e);
                return;
            }
            callback.b(value);
        }, executor);
    }
}
