/*
 * Shared error slot for concurrent producers. addError folds each new error into the held value
 * with a compare-and-set loop. The two terminate methods swap in TerminalSentinel.TERMINATED and
 * hand off whatever was held before: one to ErrorReporter, the other to a child observer.
 */
package com.chartboost.heliumsdk.impl;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Accumulates Throwables. Once the reference holds the terminal instance,
 * all further Throwables are delivered to the global error handler.
 */
public final class ThrowableHolder extends AtomicReference<Throwable> {

    public void tryTerminate() {
        Throwable e = get();
        if (e != TerminalSentinel.TERMINATED) {
            // getAndSet gives the pending error to exactly one caller even when several threads
            // terminate at once; the earlier get skips the write when the holder is already
            // terminated.
            e = getAndSet(TerminalSentinel.TERMINATED);
        }

        if (e != null && e != TerminalSentinel.TERMINATED) {
            ErrorReporter.report(e);
        }
    }

    public void terminateTo(Observer2<?> child) {
        Throwable e = get();

        if (e != TerminalSentinel.TERMINATED) {
            e = getAndSet(TerminalSentinel.TERMINATED);
        }

        // null means no error was ever added, so the child completes; if TERMINATED was already
        // held, another caller finished first and this child receives nothing.
        if (e == null) {
            child.onComplete();
        } else if (e != TerminalSentinel.TERMINATED) {
            child.onError(e);
        }
    }

    public boolean addError(Throwable error) {
        Throwable last;
        Throwable next;
        boolean success = true;
        do {
            last = get();
            if (last == TerminalSentinel.TERMINATED) {
                success = false;
                break;
            }

            if (last == null) {
                next = error;
            } else {
                // E.g. holding A and adding B stores CompositeThrowable(A, B); the loop retries if
                // another thread changed the value between get and compareAndSet.
                next = new CompositeThrowable(last, error);
            }
        } while (!compareAndSet(last, next));

        if (success) return true;

        ErrorReporter.report(error);
        return false;
    }
}
