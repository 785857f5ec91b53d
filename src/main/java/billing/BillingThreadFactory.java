/*
 * Creates threads in one of three naming modes, chosen by the constructor and stored in kind,
 * which newThread switches on. Modes 0 and 1 delegate to the platform's default factory held in
 * delegate. Mode 0 numbers each thread from its own counter. Mode 1 wraps the task in a
 * WrappedRunnable and gives every thread the same fixed name. Mode 2 builds a fresh default
 * factory on each call, wraps the task in a WorkerRunnable and appends a counter value to a
 * prefix.
 */
package billing;

import java.io.Serializable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import threads.WrappedRunnable;
import workers.WorkerRunnable;

public final class BillingThreadFactory implements ThreadFactory {

    public final int kind;
    /**
     * Holds a ThreadFactory in modes 0 and 1 but the name prefix String in mode 2, so each branch
     * of newThread casts it differently.
     */
    public final Object delegate;
    public final Serializable nameSource;

    public BillingThreadFactory() {
        super();
        kind = 0;
        delegate = Executors.defaultThreadFactory();
        nameSource = new AtomicInteger(1);
    }

    public BillingThreadFactory(String name) {
        super();
        kind = 1;
        delegate = Executors.defaultThreadFactory();
        nameSource = name;
    }

    public BillingThreadFactory(String prefix, AtomicLong counter) {
        super();
        kind = 2;
        delegate = prefix;
        nameSource = counter;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (kind) {
            case 0: {
                AtomicInteger counter = (AtomicInteger) nameSource;
                Thread thread = ((ThreadFactory) delegate).newThread(runnable);
                // getAndIncrement returns the old value, and the counter starts at 1, so the first
                // thread is named with suffix 1, the second with 2, and so on.
                thread.setName("PlayBillingLibrary-" + counter.getAndIncrement());
                return thread;
            }
            case 1: {
                WrappedRunnable namedRunnable = new WrappedRunnable(runnable);
                Thread thread = ((ThreadFactory) delegate).newThread(namedRunnable);
                thread.setName((String) nameSource);
                return thread;
            }
            default:
                Thread thread = Executors.defaultThreadFactory().newThread(new WorkerRunnable(runnable));
                // With prefix "pool-" and a counter at 5, this thread is named "pool-5" and the
                // counter moves to 6; the counter comes from the caller, so factories given the
                // same AtomicLong share one sequence.
                String name = (String) delegate + ((AtomicLong) nameSource).getAndIncrement();
                thread.setName(name);
                return thread;
        }
    }
}
