/*
 * Runs one of fifteen numbered tasks or a fallback branch, using four untyped slots whose meaning
 * changes with caseId. Each constructor writes its arguments into those slots in its own order.
 * run casts the slots back according to the selected case, so a runnable whose slot layout does
 * not match its case id fails with ClassCastException at run time. Any Throwable raised inside
 * run, checked or not, leaves unwrapped through sneakyThrow.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Trace;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.work.impl.WorkDatabase;

import j$.time.Instant;
import j$.util.Map$_EL;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;

/**
 * Runnable that runs one of several captured tasks, chosen by its case id.
 */
public final class SwitchRunnable2 implements Runnable {
    /**
     * These slots are filled by the constructors; the type each one holds depends on the
     * constructor used and is checked only by the casts in run.
     */
    final Object first;
    final Object second;
    final Object third;
    final Object fourth;
    /**
     * Selects the branch of run; any value outside 0 to 14 falls to the default branch.
     */
    private final int caseId;

    @Override
    public final void run() {
        // The whole switch sits in one try, so any Throwable, including a checked one from the
        // called code, is handed to sneakyThrow instead of being wrapped.
        try {
            int i = this.caseId;

            switch (i) {
                case 0: {
                    Object nextInfo = this.first;
                    // A null first skips only the popup step; the menu item check below still
                    // runs.
                    if (nextInfo != null) {
                        CascadingMenuPopup popup = ((eq) this.fourth).a;
                        // popup.f is true while i(false) runs and is set back to false after a
                        // normal return.
                        popup.f = true;
                        ((ex) ((unf) nextInfo).c).i(false);
                        popup.f = false;
                    }
                    MenuItem menuitem = (MenuItem) this.second;
                    // z is called only for an item that is both enabled and has a submenu; any
                    // other item ends the task here.
                    if (menuitem.isEnabled() && menuitem.hasSubMenu()) {
                        ((ex) this.third).z(menuitem, null, 4);
                    }
                    return;
                }

                case 1: {
                    ad fragment = (ad) this.first;
                    Bundle bundle = (Bundle) this.fourth;
                    ViewGroup viewgroup = (ViewGroup) this.second;
                    // Stores whatever L returns for the inflater, container and bundle into the
                    // fragment's Q field.
                    fragment.Q = fragment.L((LayoutInflater) this.third, viewgroup, bundle);
                    return;
                }

                case 2:
                    // aal.f completes before start() is called on the animator.
                    aal.f((View) first, (mj) second, (aag) third);
                    ((ValueAnimator) fourth).start();
                    return;

                case 3: {
                    String sectionName = (String) this.third;
                    tgs block = (tgs) this.second;
                    and state = (and) this.first;
                    sn completer = (sn) this.fourth;

                    // pj.f() decides once whether this task opens a trace section, and the same
                    // flag governs every endSection below, so begin and end stay paired on both
                    // the normal and the throwing path.
                    boolean isOutermostTraceTask = pj.f();
                    try {
                        if (isOutermostTraceTask) {
                            pj.e(sectionName);
                        }

                        try {
                            // On success, state and completer both receive the shared bdo.a value.
                            // If block throws, state gets a new bdl wrapping the throwable and
                            // completer.d gets the throwable itself, so that failure does not
                            // leave this method.
                            block.a();

                            bdn ok = bdo.a;
                            state.l(ok);
                            completer.c(ok);
                        } catch (Throwable broad) {
                            bdl failure = new bdl(broad);
                            state.l(failure);
                            completer.d(broad);
                        }
                    } catch (Throwable pthc) {
                        if (isOutermostTraceTask) {
                            Trace.endSection();
                        }

                        throw pthc;
                    }
                    // On a normal exit the section opened above is closed here, and nothing is
                    // ended when no section was opened.
                    if (!isOutermostTraceTask) {
                        return;
                    }
                    Trace.endSection();
                    return;
                }

                case 4: {
                    WorkDatabase database = (WorkDatabase) this.first;
                    int ignored = beu.a;
                    bii workSpecDao = database.C();
                    String workSpecId = ((bhz) this.third).a;
                    // When u reports false for the work spec id, every scheduler in the list gets
                    // the id through b, and then beu.a runs with the configuration, the database
                    // and the same list.
                    if (!workSpecDao.u(workSpecId)) {
                        Object schedulers = this.second;
                        // The second slot is read as tem for iteration and as List for beu.a, so
                        // it must pass both casts.
                        Iterator iterator = ((tem) schedulers).listIterator(0);
                        while (iterator.hasNext()) {
                            ((bes) iterator.next()).b(workSpecId);
                        }
                        beu.a((WorkConfiguration) this.fourth, database, (List) schedulers);
                    }
                    return;
                }

                case 5:
                    // getAndSet(true) lets the body run at most once per AtomicBoolean: the first
                    // run sees false and reports, and any later runnable sharing the flag sees
                    // true and returns.
                    if (!((AtomicBoolean) this.second).getAndSet(true)) {
                        iyn iyn = (iyn) this.first;
                        String id = (String) this.third;
                        iya event = (iya) this.fourth;

                        oiv.b(id, 1030);
                        iyn.b(event, id);
                    }

                    return;

                case 6: {
                    kje result = (kje) this.first;
                    List items = (List) this.second;
                    kjd request = (kjd) this.fourth;
                    ljz source = (ljz) this.third;

                    try {
                        // Flags are merged with OR, so a flag already true in result stays true;
                        // for example, result.a false and update.a true gives result.a true.
                        kje update = source.n(items);
                        boolean b1 = result.a;
                        b1 |= update.a;
                        result.a = b1;
                        b1 = result.b;
                        b1 |= update.b;
                        result.b = b1;
                    } catch (Throwable failure) {
                        if (result.b()) {
                            result.a(request.b);
                        }
                        throw failure;
                    }
                    if (result.b()) {
                        result.a(request.b);
                    }
                    return;
                }

                case 7: {
                    // The first, third and fourth values are wrapped in an atc built with the
                    // constant 13 and handed to the executor in second, which decides where and
                    // when the work runs.
                    atc task = new atc(this.first, this.third, this.fourth, 13, (short[]) null);
                    ((Executor) this.second).execute(task);
                    return;
                }

                case 8: {
                    // The log level comes from third and the attached throwable from first; a
                    // fixed source location is then set, and fourth is formatted with the argument
                    // array in second.
                    LogBuilder api = (LogBuilder) lsg.a.a((Level) this.third).k((Throwable) this.first);
                    LogBuilder located = (LogBuilder) api.l("com/google/android/libraries/phenotype/client/Phlogger", "logInternal", 44, "Phlogger.java");
                    located.V((String) this.fourth, (Object[]) this.second);
                    return;
                }

                case 9:
                    // canScrollVertically(1) is false when the view cannot scroll further down, so
                    // h runs and the footer text is set once the end is reached or when there is
                    // nothing to scroll.
                    if (!((ScrollView) this.fourth).canScrollVertically(1)) {
                        ((nfa) this.third).h();
                        ((FooterButton) this.first).d((CharSequence) this.second);
                    }
                    return;

                case 10: {
                    Object registryObject = ((roo) this.second).a;
                    oea pinned = new oea((oeq) this.first);
                    mhm.c();
                    Object dataSource = this.fourth;
                    dataSource.getClass();
                    Object callbacks = this.third;
                    Class callbacksClass = callbacks.getClass();
                    ofa registry = (ofa) registryObject;
                    oez factory = new oez(registry, (ody) dataSource, 0);
                    // There is one subscription per callbacks class: computeIfAbsent builds it
                    // with the registry and data source on the first request and returns the
                    // existing one afterwards, even if a different data source is passed.
                    ofe subscription = (ofe) Map$_EL.computeIfAbsent(registry.a, callbacksClass, factory);
                    mhm.c();

                    nzy callbackStore = registry.c;
                    rw callbackIds = callbackStore.c;
                    Class keyClass = callbacks.getClass();
                    int intValue;
                    // Each callbacks class gets a stable int id from the shared counter nzy.a the
                    // first time it is seen; the callbacks object stored under that id replaces
                    // any earlier one, which is kept in previousCallbacks.
                    if (callbackIds.containsKey(keyClass)) {
                        intValue = (Integer) callbackIds.get(keyClass);
                    } else {
                        intValue = nzy.a.getAndIncrement();
                        callbackIds.put(keyClass, intValue);
                    }
                    Object previousCallbacks = callbackStore.b.put(intValue, callbacks);

                    oer entry = subscription.f;
                    Object previousKey = entry.b;
                    msj preconditions = subscription.k;
                    long version = entry.d;
                    // The check fails when the version already equals Long.MAX_VALUE, so version +
                    // 1 below cannot wrap to a negative number.
                    boolean notOverflowed = version != Long.MAX_VALUE;
                    Instant instant = Instant.now();
                    msj.aT(notOverflowed,
                            "You've just overflowed a long. Consider upgrading to a BigDecimal, if this happens more than once.");
                    callbacks.getClass();
                    oes entryState = entry.e;
                    // The entry is replaced with the new data source, the pinned wrapper, the next
                    // version and a state derived from the old state at the current instant.
                    subscription.f = new oer((ody) dataSource, pinned, version + 1L, 3, entryState.a((ody) dataSource, instant));

                    oew state = subscription.g;
                    // The callbacks state counter is also advanced by one and the new callbacks
                    // are installed, while d and e are kept from the old state.
                    subscription.g = new oew(state.b + 1L, (oeu) callbacks, state.d, state.e, ozg.a);

                    oep listener = subscription.c;
                    // The first time, a new ofd listener is created and registered under the
                    // current key. Later, if the key changed, the existing listener is removed
                    // from the old key and registered under the new one. An unchanged key keeps
                    // its registration.
                    if (listener == null) {
                        subscription.c = new ofd(subscription);
                        subscription.j.o(subscription.f.b, subscription.c);
                    } else if (!subscription.f.b.equals(previousKey)) {
                        GeneratedExtension listeners = subscription.j;
                        listeners.p(previousKey, listener);
                        listeners.o(subscription.f.b, subscription.c);
                    }

                    // When no callbacks were stored earlier under this id and e holds pinned data,
                    // that data is rotated into the state and the method returns; in every other
                    // case e is called with the entry's state.
                    if (previousCallbacks == null) {
                        oew current = subscription.g;
                        if (current.e.g()) {
                            msj.aT(!current.f.g(), "Cannot be the case that subscription has data.");
                            oew rotated = subscription.g;
                            subscription.g = ofe.j(rotated, (oej) rotated.e.c());
                            msj.aT(subscription.g.f.g(), "Callbacks did not accept pinned data after rotation.");
                            // When the rotated state's c is an odw and h.b() is false, the state
                            // is marked with b(true) and ofe.f is called on it before returning.
                            if (subscription.g.c instanceof odw && !subscription.h.b()) {
                                subscription.g = subscription.g.b(true);
                                ofe.f((odw) subscription.g.c);
                            }
                            return;
                        }
                    }
                    subscription.e(subscription.f.e);
                    return;
                }

                case 11: {
                    List streams = (List) this.third;
                    Object status = this.fourth;
                    Object instance = this.first;

                    // Each stream's h is called with the status for both arguments and false,
                    // under that stream's monitor, before any future is cancelled.
                    int snapSize = streams.size();
                    int index = 0;
                    while (index < snapSize) {
                        sou stream = (sou) streams.get(index);

                        synchronized (stream) {
                            stream.h((smp) status, (smp) status, false);
                            index++;
                        }
                    }

                    List futures = (List) this.second;
                    int futureCount = futures.size();
                    for (int futureIndex = 0; futureIndex < futureCount; futureIndex++) {
                        ((Future) futures.get(futureIndex)).cancel(false);
                    }

                    // After the streams and futures are handled, H runs, then k under the
                    // instance's monitor, then p, in that order.
                    sog transport = (sog) instance;
                    transport.H();

                    synchronized (instance) {
                        ((sog) instance).k();
                    }

                    transport.p();
                    return;
                }

                case 12:
                    ((sqz) this.third).d((smp) this.first, (srv) this.second, (sky) this.fourth);
                    return;

                case 13:
                    ((sss) this.second).a.a((smp) this.first, (srv) this.third, (sky) this.fourth);
                    return;

                case 14: {
                    sxp stream = (sxp) this.second;
                    // sxp.y is applied to the stream before its w receives the status, progress
                    // and trailers.
                    sxp.y(stream);
                    stream.w.a((smp) this.first, (srv) this.third, (sky) this.fourth);
                    return;
                }

                default: {
                    Object holder = this.third;
                    Object resource;
                    synchronized (holder) {
                        // A nonzero counter b leaves the resource in the map and skips the release
                        // call entirely.
                        if (((syz) this.fourth).b != 0) {
                            break;
                        }

                        IdentityHashMap instances = ((szb) holder).a;
                        resource = this.first;
                        // IdentityHashMap removes by reference, so only this exact resource object
                        // is dropped, not one that is merely equal to it.
                        instances.remove(resource);

                        // The removal that empties the map shuts down b and clears the field while
                        // the holder's monitor is still held.
                        if (instances.isEmpty()) {
                            ((szb) holder).b.shutdown();
                            ((szb) holder).b = null;
                        }
                    }

                    ((sza) resource).b(this.second);
                    // The resource's b receives the second slot outside the lock, after the map
                    // has been updated.
                    break;
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown as it is; the RuntimeException
     * return type lets callers write throw sneakyThrow(e) to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * This is the layout case 0 reads: menu info in first, item in second, anchor in third and
     * holder in fourth.
     */
    public SwitchRunnable2(eq holder, unf menuInfo, MenuItem item, ex anchor, int caseid) {
        this.caseId = caseid;
        this.fourth = holder;
        this.first = menuInfo;
        this.second = item;
        this.third = anchor;
    }

    /**
     * This is the layout case 2 reads, stored in argument order.
     */
    public SwitchRunnable2(View view, mj animation, aag bounds, ValueAnimator animator, int caseid) {
        caseId = caseid;
        first = view;
        second = animation;
        third = bounds;
        fourth = animator;
    }

    /**
     * Generic layout whose arguments go to first, third, second and fourth, which differs from the
     * order of the fields.
     */
    public SwitchRunnable2(Object first, Object third, Object second, Object fourth, int caseid) {
        this.caseId = caseid;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * The trailing byte array only tells this overload apart from the one above; its arguments go
     * to first, third, fourth and second.
     */
    public SwitchRunnable2(Object first, Object third, Object fourth, Object second, int caseid, byte[] marker) {
        this.caseId = caseid;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * This is the layout case 5 reads.
     */
    public SwitchRunnable2(iyn reporter, AtomicBoolean didLog, String id, iya event, int caseid) {
        this.caseId = caseid;
        first = reporter;
        second = didLog;
        third = id;
        fourth = event;
    }

    /**
     * This is the layout cases 13 and 14 read, with the listener in second.
     */
    public SwitchRunnable2(Object listener, smp status, srv progress, sky trailers, int type) {
        this.caseId = type;
        first = status;
        third = progress;
        fourth = trailers;
        second = listener;
    }

    /**
     * This is the layout case 3 reads.
     */
    public SwitchRunnable2(String sectionName, tgs block, and state, sn completer, int type) {
        this.caseId = type;
        third = sectionName;
        second = block;
        first = state;
        fourth = completer;
    }

    /**
     * This is the layout case 12 reads, with the callback in third.
     */
    public SwitchRunnable2(sqz callback, smp status, srv progress, sky trailers, int type) {
        this.caseId = type;
        first = status;
        second = progress;
        fourth = trailers;
        third = callback;
    }

    /**
     * This is the layout the default branch reads.
     */
    public SwitchRunnable2(szb holder, syz counter, sza resource, Object instance, int type) {
        this.caseId = type;
        fourth = counter;
        first = resource;
        second = instance;
        third = holder;
    }

    /**
     * This is the layout case 8 reads.
     */
    public SwitchRunnable2(Level level, Throwable thrown, String msgTemplate, Object[] args, int caseid) {
        this.caseId = caseid;
        third = level;
        first = thrown;
        fourth = msgTemplate;
        second = args;
    }

    /**
     * This is the layout case 6 reads.
     */
    public SwitchRunnable2(ljz source, kje result, List parameters, kjd request, int caseid) {
        this.caseId = caseid;
        third = source;
        first = result;
        second = parameters;
        fourth = request;
    }

    /**
     * This is the layout case 9 reads.
     */
    public SwitchRunnable2(nfa controller, ScrollView scrollView, FooterButton target, CharSequence text, int caseid) {
        this.caseId = caseid;
        third = controller;
        fourth = scrollView;
        first = target;
        second = text;
    }

    /**
     * This is the layout case 10 reads.
     */
    public SwitchRunnable2(roo roo, ody ody, oeq oeq, oeu oeu, int type) {
        this.caseId = type;
        second = roo;
        fourth = ody;
        first = oeq;
        third = oeu;
    }

}
