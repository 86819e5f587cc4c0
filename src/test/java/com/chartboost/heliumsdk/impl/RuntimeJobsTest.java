/*
 * Tests the runtime helpers that other parts depend on: a delayed predicate, a lazy holder,
 * Handler- and executor-backed schedulers, a worker pool, lifecycle-bound disposal and observer
 * registration, a scheduler dispatcher, state and catching flows, and periodic pollers. Timed
 * tests move Robolectric's paused loopers forward with idleFor instead of sleeping, so each delay
 * is checked to the millisecond. Tests on background threads wait on latches, or poll in loops
 * bounded by a deadline. The uncaught-handler test restores the main thread's previous handler in
 * a finally block.
 */
package com.chartboost.heliumsdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The runtime part's jobs: coroutines, lazy values, schedulers and flows the other parts run on. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeJobsTest {

    @Test
    public void launchedDelayTaskDeliversItsResultOnTheMainDispatcherAfterItsDelay() {
        // The predicate's condition wraps a DelayTask made with null; the test expects it to yield
        // true after exactly 700 ms of main-looper time.
        NamedPredicate predicate = new NamedPredicate("delay", new DelayTask(null));
        // MainScope dispatches on the main looper, which Robolectric keeps paused, so nothing runs
        // until idleFor below.
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        Deferred<Object> result = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> predicate.getCondition().invoke((Continuation) continuation));
        AtomicReference<Thread> completedOn = new AtomicReference<>();
        // Records the thread that completes the deferred; it is checked below to be the main
        // thread.
        result.invokeOnCompletion(cause -> {
            completedOn.set(Thread.currentThread());
            return Unit.INSTANCE;
        });

        // 699 ms leaves the result pending and the next 1 ms completes it, which pins the delay at
        // exactly 700 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(699));
        assertFalse(result.isCompleted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(result.isCompleted());
        assertEquals(Boolean.TRUE, result.getCompleted());
        assertSame(Looper.getMainLooper().getThread(), completedOn.get());
        // Cancelling the scope stops any coroutine still attached before the next test.
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test
    public void lazyValueIsMadeOnceAndKeptForLaterReads() {
        AtomicInteger made = new AtomicInteger();
        // The supplier counts its calls: the count is 0 before the first get and 1 after two gets
        // that return the same object.
        LazyValue<Object> value = new LazyValue<>(() -> {
            made.incrementAndGet();
            return new Object();
        });
        assertEquals(0, made.get());
        Object first = value.get();
        assertSame(first, value.get());
        assertEquals(1, made.get());
    }

    @Test
    public void handlerSchedulerRunsItsTaskAfterTheDelayAndNotOnceDisposed() {
        HandlerScheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()), true);
        List<String> ran = new ArrayList<>();
        // Two direct tasks at 50 ms and a worker task at 10 ms; the second direct task is disposed
        // before the looper runs.
        scheduler.scheduleDirect(() -> ran.add("direct"), 50, TimeUnit.MILLISECONDS);
        Disposable dropped = scheduler.scheduleDirect(() -> ran.add("dropped"), 50, TimeUnit.MILLISECONDS);
        dropped.dispose();
        Scheduler.Worker worker = scheduler.createWorker();
        worker.schedule(() -> ran.add("worker"), 10, TimeUnit.MILLISECONDS);

        // At 49 ms only the 10 ms worker task has run; one more ms runs "direct", and the disposed
        // task never runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(49));
        assertEquals(List.of("worker"), ran);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("worker", "direct"), ran);

        // Once the worker is disposed, schedule returns the shared EmptyDisposable, and the task
        // does not run even after the looper drains.
        worker.dispose();
        assertSame(EmptyDisposable.INSTANCE, worker.schedule(() -> ran.add("late"), 0, TimeUnit.MILLISECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("worker", "direct"), ran);
    }

    @Test
    public void aScheduledTaskThatThrowsHandsItsErrorToTheThreadsUncaughtHandler() {
        Thread main = Looper.getMainLooper().getThread();
        // The previous handler is saved so that finally can restore it.
        Thread.UncaughtExceptionHandler previous = main.getUncaughtExceptionHandler();
        List<Throwable> uncaught = new ArrayList<>();
        main.setUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        try {
            IllegalStateException failure = new IllegalStateException("task");
            // The scheduled task throws, and the same exception instance is expected at the main
            // thread's uncaught handler instead of escaping from idle().
            new HandlerScheduler(new Handler(Looper.getMainLooper()), true)
                    .scheduleDirect(() -> { throw failure; }, 0, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of(failure), uncaught);
        } finally {
            main.setUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void executorWorkerRunsItsTaskOnItsOwnThreadUntilDisposed() throws Exception {
        // The factory is named "RuntimeJobs"; the first thread it makes is expected to be named
        // "RuntimeJobs-1" and to be a daemon.
        ScheduledTaskExecutor worker = new ScheduledTaskExecutor(new RxThreadFactory("RuntimeJobs"));
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        worker.schedule(() -> {
            ranOn.set(Thread.currentThread());
            done.countDown();
        }, 0, TimeUnit.MILLISECONDS);
        // The 5 s await bounds the test if the task never runs.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals("RuntimeJobs-1", ranOn.get().getName());
        assertTrue(ranOn.get().isDaemon());

        // Disposing shuts the backing executor down; any later schedule returns EmptyDisposable.
        worker.dispose();
        assertTrue(worker.executor.isShutdown());
        assertSame(EmptyDisposable.INSTANCE, worker.schedule(() -> { }, 0, TimeUnit.MILLISECONDS));
    }

    @Test
    public void workerPoolRunsEachSubmittedTaskOnItsWorkers() throws Exception {
        // The pool is started before the first submit; 2 is passed as its second argument.
        TaskWorkerPool pool = new TaskWorkerPool("RuntimeJobsPool", 2);
        pool.start();
        CountDownLatch ran = new CountDownLatch(3);
        List<String> threads = Collections.synchronizedList(new ArrayList<>());
        for (int i = 0; i < 3; i++) {
            // Each of the three tasks records its thread name and counts down the latch.
            pool.submit(continuation -> {
                threads.add(Thread.currentThread().getName());
                ran.countDown();
                return Unit.INSTANCE;
            });
        }
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // None of the tasks may have run on the main thread.
        assertFalse(threads.contains(Looper.getMainLooper().getThread().getName()));
        pool.stop();
    }

    @Test
    public void aReleasedWorkerPoolStopsOnceItsSubmittedTasksAreDone() throws Exception {
        TaskWorkerPool pool = new TaskWorkerPool("RuntimeJobsPool", 2);
        pool.start();
        pool.submit(continuation -> Unit.INSTANCE);
        pool.submit(continuation -> Unit.INSTANCE);
        long deadline = System.currentTimeMillis() + 5000;
        // Reads the pool's private workCount through its static accessor, polling every 10 ms
        // until both tasks are counted or the 5 s deadline passes.
        while (TaskWorkerPool.access$getWorkCount$p(pool).get() < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertEquals(2, TaskWorkerPool.access$getWorkCount$p(pool).get());
        // the submitting coroutine counts its send just after the worker got the task; release until it has
        while (TaskWorkerPool.access$getChannel$p(pool) != null && System.currentTimeMillis() < deadline) {
            // The same deadline bounds this loop; a null channel marks the pool as stopped.
            pool.release();
            Thread.sleep(10);
        }
        assertNull(TaskWorkerPool.access$getChannel$p(pool));
    }

    @Test
    public void lifecycleDisposableStaysUpWhileTheOwnerLivesAndDisposesOnDestroy() {
        // A minimal owner whose registry is created unsafe, so the test thread can drive events
        // without main-thread checks.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        // Created while the registry is still INITIALIZED; CREATE and START leave it undisposed.
        LifecycleDisposable disposable = new LifecycleDisposable(owner);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertFalse(disposable.disposed.get());

        // Nothing is asserted after STOP; after DESTROY, both disposed and disposedState read
        // true.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertTrue(disposable.disposed.get());
        assertTrue(disposable.disposedState.get());
    }

    @Test
    public void schedulerDispatcherRunsItsBlocksOnTheSharedSchedulersWorkers() throws Exception {
        // The block returns its thread's name, which must start with DefaultDispatcher-worker.
        Object threadName = BuildersKt.runBlocking(SchedulerDispatcher.INSTANCE,
                (scope, continuation) -> Thread.currentThread().getName());
        assertTrue(String.valueOf(threadName), String.valueOf(threadName).startsWith("DefaultDispatcher-worker"));

        CountDownLatch yielded = new CountDownLatch(1);
        AtomicReference<Thread> ranOn = new AtomicReference<>();
        // dispatchYield is called directly with a Runnable, and the Runnable must also run on a
        // DefaultDispatcher worker.
        SchedulerDispatcher.INSTANCE.dispatchYield(EmptyCoroutineContext.INSTANCE, () -> {
            ranOn.set(Thread.currentThread());
            yielded.countDown();
        });
        assertTrue(yielded.await(5, TimeUnit.SECONDS));
        assertTrue(ranOn.get().getName().startsWith("DefaultDispatcher-worker"));
    }

    @Test
    public void aRequestsLifecycleObserverIsRegisteredOnItsLifecycleAndRemovedAgain() {
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        // The request gets the registry as its observable; the response's observer set pairs the
        // request with an empty DefaultLifecycleObserver.
        ObservableHub request = new ObservableHub(android.net.Uri.parse("/app/main"));
        request.observable = registry;
        RouterResponse response = new RouterResponse();
        response.observerSet = new ObserverSet(request, new androidx.lifecycle.DefaultLifecycleObserver() { });

        // The registrar adds the observer to that registry, giving a count of 1; the remover,
        // given the response, takes it off again.
        new ObserverRegistrar(response.observerSet, request).run();
        assertEquals(1, registry.getObserverCount());
        new ObserverRemover(response).run();
        assertEquals(0, registry.getObserverCount());
    }

    @Test
    public void bufferedStateFlowHandsWhatWasOfferedToItsCollector() {
        // Built with false; nothing reaches the collector before the first offer.
        BufferedStateFlow<String> state = new BufferedStateFlow<>(false);
        CoroutineScope scope = CoroutineScopeKt.MainScope();
        List<String> seen = new ArrayList<>();
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> state.asFlow().collect((value, c) -> {
                    seen.add(String.valueOf(value));
                    return Unit.INSTANCE;
                }, continuation));
        // Idling starts the collector before anything is offered.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(seen.isEmpty());

        // Each offer is followed by an idle so the collector runs before the next offer; values
        // arrive wrapped and print as Success(first) and Success(second).
        state.offer("first");
        shadowOf(Looper.getMainLooper()).idle();
        state.offer("second");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Success(first)", "Success(second)"), seen);
        CoroutineScopeKt.cancel(scope, null);
    }

    @Test
    public void caughtFlowCollectsWhatWasEmitted() throws Exception {
        List<Object> collected = new ArrayList<>();
        List<Throwable> errors = new ArrayList<>();
        // A flow that completes normally hands 1, 2 and 3 to the action in order and never calls
        // the error handler.
        runCatchFlow(FlowKt.flowOf(1, 2, 3), collected, errors);
        assertEquals(List.of(1, 2, 3), collected);
        assertTrue(errors.isEmpty());
    }

    @Test
    public void caughtFlowHandsAnUpstreamErrorToItsHandlerOrByDefaultLogsIt() throws Exception {
        IllegalStateException failure = new IllegalStateException("upstream");
        // Emits 1 and then throws, so the failure comes after one element has already been
        // collected.
        Flow<Integer> failing = new Flow<Integer>() {
            @Override
            public Object collect(FlowCollector<? super Integer> collector, Continuation<? super Unit> continuation) {
                collector.emit(1, continuation);
                throw failure;
            }
        };
        List<Object> collected = new ArrayList<>();
        List<Throwable> errors = new ArrayList<>();
        // The element before the failure is still collected, and the handler receives the same
        // exception instance.
        runCatchFlow(failing, collected, errors);
        assertEquals(List.of(1), collected);
        assertEquals(List.of(failure), errors);

        List<Object> collectedByDefault = new ArrayList<>();
        // Passing null for the handler, with 1 as the following argument, leaves the error to the
        // default path; 1 is still collected and runBlocking returns without throwing.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                FlowCatchKt.catchFlow$default(failing, null, collectingAction(collectedByDefault), continuation, 1, null));
        assertEquals(List.of(1), collectedByDefault);
    }

    @Test
    public void periodicRunnerPollsOnTheSdkScopeOnceTheServicesAreReady() throws Exception {
        CountDownLatch polled = new CountDownLatch(1);
        // The poll body only counts down a latch, so the latch shows whether a poll ran.
        PeriodicRunner runner = new PeriodicRunner(continuation -> {
            polled.countDown();
            return Unit.INSTANCE;
        });
        SdkServices services = SdkServices.ServiceHolder.getServices();
        // Services start not ready; scheduling the poll and idling 500 ms must not poll while they
        // stay that way.
        assertFalse(services.isReady());
        runner.schedulePoll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(polled.await(200, TimeUnit.MILLISECONDS));

        // After init, up to 50 rounds of 100 ms of looper time, each with a 20 ms real wait, give
        // the poll time to run.
        services.init();
        for (int i = 0; i < 50 && polled.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            polled.await(20, TimeUnit.MILLISECONDS);
        }
        assertEquals(0, polled.getCount());
    }

    @Test
    public void periodicHandlerTaskTicksEveryIntervalOnTheServicesThreadUntilStopped() {
        // A provider that returns no config and an empty config flow.
        PeriodicHandlerTask task = new PeriodicHandlerTask(Session.Companion.getInstance(), new ConfigProvider() {
            @Override public Config getConfig() { return null; }
            @Override public Flow<?> configFlow(boolean refresh) { return FlowKt.emptyFlow(); }
        });
        // Ticks are posted to the services' own looper, not the main one, so that looper is the
        // one inspected and advanced.
        Looper looper = SdkServices.ServiceHolder.getInstance().getLooperProvider().getLooper();
        long interval = task.getIntervalMillis();
        task.startTicking();
        // The first tick is due exactly one interval after the current uptime.
        assertEquals(Duration.ofMillis(interval), shadowOf(looper).getNextScheduledTaskTime()
                .minusMillis(android.os.SystemClock.uptimeMillis()));
        shadowOf(looper).idleFor(Duration.ofMillis(interval));
        // the tick ran and posted the next one
        assertEquals(Duration.ofMillis(interval), shadowOf(looper).getNextScheduledTaskTime()
                .minusMillis(android.os.SystemClock.uptimeMillis()));
        // After stopping, the shadow looper reports zero as the next task time because no tick is
        // left queued.
        task.stopTicking();
        assertEquals(Duration.ZERO, shadowOf(looper).getNextScheduledTaskTime());
    }

    private static void runCatchFlow(Flow<?> flow, List<Object> collected, List<Throwable> errors)
            throws InterruptedException {
        // Records each error the handler receives, so tests can compare the exact instance.
        Function2<Throwable, Continuation<? super Unit>, Object> onError = (error, continuation) -> {
            errors.add(error);
            return Unit.INSTANCE;
        };
        // The unconfined dispatcher runs collection on the calling thread; the raw casts let the
        // wildcard flow and continuation be passed in.
        BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, continuation) ->
                FlowCatchKt.catchFlow((Flow) flow, onError, collectingAction(collected), (Continuation) continuation));
    }

    /**
     * Builds the collecting action shared by the catch-flow tests: it appends each value and
     * returns Unit.
     */
    private static Function2<Object, Continuation<? super Unit>, Object> collectingAction(List<Object> collected) {
        return (value, continuation) -> {
            collected.add(value);
            return Unit.INSTANCE;
        };
    }
}
