/*
 * Sends job lifecycle events to listeners. Each public event method builds a JobChangeEvent for
 * the job and passes it, with the matching ListenerAction, to notifyListeners. That method calls
 * the shared listeners list first and then the job's own listeners. A listener that throws does
 * not stop the others; its error is logged against the listener's bundle id unless it is a
 * TransactionFailure. The action objects hold no state and are created once per notifier.
 */
package com.veltefen.aar.core;

public class JobNotifier {
    public interface ListenerAction {
        void apply(JobChangeListener listener, JobEvent event);
    }

    private final ListenerAction aboutToRunNotifier = new ListenerAction() {
        @Override
        public void apply(JobChangeListener listener, JobEvent event) {
            listener.aboutToRun(event);
        }
    };
    private final ListenerAction runningNotifier = new ListenerAction() {
        @Override
        public void apply(JobChangeListener listener, JobEvent event) {
            listener.running(event);
        }
    };
    private final ListenerAction scheduledNotifier = new ListenerAction() {
        @Override
        public void apply(JobChangeListener listener, JobEvent event) {
            listener.scheduled(event);
        }
    };
    private final ListenerAction sleepingNotifier = new ListenerAction() {
        @Override
        public void apply(JobChangeListener listener, JobEvent event) {
            listener.sleeping(event);
        }
    };
    private final ListenerAction doneNotifier = new ListenerAction() {
        @Override
        public void apply(JobChangeListener listener, JobEvent event) {
            listener.done(event);
        }
    };
    private final ListenerAction handleNotifier = new ListenerAction() {
        @Override
        public void apply(JobChangeListener listener, JobEvent event) {
            listener.handle(event);
        }
    };
    /**
     * Global listeners, changed through addListener and removeListener; the field is public, so
     * callers can also change it directly.
     */
    public final ListenerList<JobChangeListener> listeners = new ListenerList<JobChangeListener>(1);

    // Notifies the global listeners first, then the job's own listeners.
    private void notifyListeners(final ListenerAction rega, final JobEvent uncountered) {
        for (final JobChangeListener aar : listeners) {
            // Each call is guarded on its own, so one failing listener cannot keep later
            // listeners, including the job's own, from being notified.
            try {
                rega.apply(aar, uncountered);
            } catch (Throwable e) {
                handleListenerError(aar, e);
            }
        }
        for (final JobChangeListener aar : uncountered.getJob().getListeners()) {
            try {
                rega.apply(aar, uncountered);
            } catch (final Throwable e) {
                handleListenerError(aar, e);
            }
        }
    }

    private void handleListenerError(JobChangeListener aar, Throwable e) {
        // A TransactionFailure is dropped without logging.
        if (e instanceof TransactionFailure) {
            return;
        }
        String b = BundleLookup.getInstance().getBundleId(aar);
        // When no bundle is found for the listener, the jobs plugin id is used instead, so the log
        // entry always has an id.
        String pi = b == null ? "org.greenrobot.eclipse.core.jobs" : b;
        String message = MessageFormatter.format(JobMessages.listenerError, pi);
        RuntimeLog.log(new Status(4, pi, 2, message, e));
    }

    public static JobChangeEvent newEvent(InternalJob uncounteredJob) {
        JobChangeEvent event = new JobChangeEvent();
        event.job = uncounteredJob;

        return event;
    }

    public static JobChangeEvent newEventWithDelay(InternalJob uncounteredJob, long delay) {
        JobChangeEvent event = new JobChangeEvent();
        event.job = uncounteredJob;
        // Only events built by sleepingFor carry a delay; the other factories leave it at its
        // default.
        event.delay = delay;

        return event;
    }

    public static JobChangeEvent newEventWithRule(InternalJob uncounteredJob, EvalResult rule) {
        JobChangeEvent event = new JobChangeEvent();
        event.job = uncounteredJob;
        event.result = rule;

        return event;
    }

    public void aboutToRun(InternalJob uncounteredJob) {
        notifyListeners(aboutToRunNotifier, newEvent(uncounteredJob));
    }

    public void removeListener(JobChangeListener listener) {
        listeners.remove(listener);
    }

    public void running(final InternalJob uncounteredJob) {
        notifyListeners(runningNotifier, newEvent(uncounteredJob));
    }

    public void scheduled(InternalJob uncounteredJob, EvalResult rule, final boolean requeue) {
        JobChangeEvent event = newEventWithRule(uncounteredJob, rule);
        // The requeue flag is copied into the event before dispatch, so listeners can tell a
        // reschedule from a first schedule.
        event.reschedule = requeue;

        notifyListeners(scheduledNotifier, event);
    }

    public void addListener(JobChangeListener listener) {
        listeners.add(listener);
    }

    public void sleeping(InternalJob uncounteredJob) {
        notifyListeners(sleepingNotifier, newEvent(uncounteredJob));
    }

    public void sleepingFor(InternalJob uncounteredJob, long delay, boolean requeue) {
        JobChangeEvent event = newEventWithDelay(uncounteredJob, delay);
        event.reschedule = requeue;

        notifyListeners(doneNotifier, event);
    }

    public void done(final InternalJob uncounteredJob) {
        notifyListeners(handleNotifier, newEvent(uncounteredJob));
    }
}
