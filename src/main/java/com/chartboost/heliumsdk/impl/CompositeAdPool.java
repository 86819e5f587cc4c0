/*
 * Merges several child item sources into one pool that answers best-bid queries across all of
 * them. Children sit in an ordered list with a companion set for membership, and the query and
 * mutation methods walk that list while holding one shared lock. pollBest and peekBest keep the
 * bid whose comparator result is lowest, so ties go to the earlier child. Each filter registered
 * on the pool becomes a Subscriber attached to every current child. The first change a child
 * reports makes that subscriber dispose itself on a coroutine and then notify the pool's own
 * listeners. Bids enter only through children, because offer always throws.
 */
package com.chartboost.heliumsdk.impl;

import androidx.collection.ArraySet;

import com.w.d.StringLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.chartboost.heliumsdk.impl.ContextElement.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CompositeAdPool extends ItemSource implements MapPredicate {
    private final String name;
    /**
     * Children in insertion order; this order decides comparator ties and the order in which
     * removeItem tries the children.
     */
    private final ArrayList<ItemSource> children;
    /**
     * Membership mirror of children, used by addChild to reject a child that was already added.
     */
    private final ArraySet<ItemSource> childSet;
    private final Object lock;
    /**
     * Subscribers that are still attached, kept so reset can dispose them; a Subscriber removes
     * itself from this set in dispose.
     */
    private final ArraySet<Subscriber> subscribers;
    private final BidComparator comparator;
    private final TaggedLogger.TagLogger logger;
    private final LaunchScope scope;

    public CompositeAdPool(
            final String name
    ) {
        super();
        Preconditions.checkParameterNotNull(name, StringLoader.loadString(new byte[]{}, 229));
        this.name = name;
        // The log name ends with the pool name, so entries from different pools can be told apart.
        this.logger = QueueFactory.INSTANCE.rootLogger()
                .withTag(StringLoader.loadString(new byte[]{}, 112))
                .withName(StringDecoder.decode(new byte[]{}, 57) + name);
        // Scope for the subscribers' disposal coroutines, built from a job made by
        // JobFactory.newJob combined with DispatcherHolder.dispatcher.
        this.scope = ScopeFactory.create(CoroutineContext.u30070iQ0u3007I0QQ0.u30070iQ0u3007I0QQ0_2.i8IQIO1(
                JobFactory.newJob(null, 1),
                DispatcherHolder.dispatcher
        ));
        this.children = new ArrayList<ItemSource>();
        this.childSet = new ArraySet<ItemSource>();
        this.subscribers = new ArraySet<Subscriber>();
        this.comparator = new BidComparator();
        // The comparator instance doubles as the lock object.
        this.lock = this.comparator;
    }

    /**
     * Returns false only when the set already holds the child. Subscribers registered earlier are
     * not attached to the new child; reset registers them again across all children. Adding to the
     * set inside the lock keeps the list free of duplicates even if two callers pass the first
     * check together.
     */
    public final boolean addChild(final ItemSource child) {
        Preconditions.checkParameterNotNull(child, StringDecoder.decode(new byte[]{}, 79));
        if (this.childSet.contains(child)) {
            return false;
        }
        synchronized (this.lock) {
            if (this.childSet.add(child)) {
                this.children.add(child);
            }
        }
        return true;
    }

    /**
     * Asks each child for its peekBest and keeps the lowest by the comparator. For example, if A
     * offers x and B offers y with compare(y, x) < 0, then y is returned and removed from B. The
     * peek and the removal share one lock hold, so other pool methods cannot slip between them.
     * Throws ConfigException when isEmpty is true or when no child has a bid.
     */
    @Override
    public BidRequest pollBest() throws ConfigException {
        BidRequest b_found = null;

        synchronized (this.lock) {
            if (this.isEmpty()) {
                throw new ConfigException();
            }

            ItemSource b_item = null;
            for (final ItemSource item : this.children) {
                final BidRequest best = item.peekBest();
                if (best == null) {
                    continue;
                }
                if (b_found == null || this.comparator.compare(best, b_found) < 0) {
                    b_found = best;
                    b_item = item;
                }
            }

            if (b_found == null) {
                throw new ConfigException();
            }

            // b_item is set in the same branch as b_found, so here it names the child that
            // supplied the winning bid.
            if (b_item != null) b_item.removeItem(b_found);
        }

        return b_found;
    }

    /**
     * Any non-null bid is rejected with IllegalStateException; the pool holds no bids of its own.
     */
    @Override
    public void offer(final BidRequest bid) {
        Preconditions.checkParameterNotNull(bid, StringLoader.loadString(new byte[]{}, 21));
        throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 46));
    }

    /**
     * Stops at the first child that reports a removal, so a bid held by two children leaves only
     * the first of them.
     */
    @Override
    public boolean removeItem(final BidRequest bid) {
        Preconditions.checkParameterNotNull(bid, StringLoader.loadString(new byte[]{}, 80));
        synchronized (this.lock) {
            for (final ItemSource child : this.children) {
                if (child.removeItem(bid)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same selection as pollBest but removes nothing, and returns null instead of throwing when
     * the pool is empty or no child has a bid.
     */
    @Override
    public BidRequest peekBest() {
        synchronized (this.lock) {
            if (this.isEmpty()) {
                return null;
            }

            BidRequest b_found = null;

            for (final ItemSource item : this.children) {
                final BidRequest found = item.peekBest();
                if (found == null) {
                    continue;
                }
                if (b_found == null || this.comparator.compare(found, b_found) < 0) {
                    b_found = found;
                }
            }

            return b_found;
        }
    }

    /**
     * Takes no lock itself; the disposal coroutine calls it after the subscriber has detached, so
     * the pool's listeners hear of the change.
     */
    private final void refreshLocked() {
        this.notifyChanged();
    }

    /**
     * Wraps the filter in a fresh Subscriber, attaches it to every current child and records it,
     * all under the lock so no child is missed.
     */
    private final void registerSubscriber(
            final Filter filter
    ) {
        final Subscriber subscriber = new Subscriber(filter);

        synchronized (this.lock) {
            for (final ItemSource item : this.children) {
                Preconditions.checkExpressionNotNull(item, StringLoader.loadString(new byte[]{}, 137));
                subscriber.attach(item);
            }

            this.subscribers.add(subscriber);
        }
    }

    /**
     * Collects each child's full list in child order and hands the lists to mergeSorted with the
     * pool comparator. With no children it passes an empty array.
     */
    @Override
    public List<BidRequest> getAll() {
        synchronized (this.lock) {
            final int size = this.children.size();
            final List[] array = new List[size];
            for (int i = 0; i < size; ++i) {
                final ItemSource item = this.children.get(i);
                array[i] = item.getAll();
            }
            final List<BidRequest> list = BidListUtils.INSTANCE.mergeSorted(this.comparator, Arrays.copyOf(array, size));
            return list;
        }
    }

    @Override
    public void register(final Filter filter) {
        Preconditions.checkParameterNotNull(filter, StringLoader.loadString(new byte[]{}, 252));
        this.registerSubscriber(filter);
    }

    /**
     * Disposes every live subscriber, then builds a new one for each filter from getFilters.
     * Filters therefore end up attached to every child, including children added after they first
     * registered.
     */
    public final void reset() {
        synchronized (this.lock) {
            // Snapshot taken because each dispose removes its subscriber from this set; iterating
            // the set directly would change it mid-loop. dispose takes the same lock again, which
            // Java allows.
            final Object[] array = this.subscribers.toArray();
            final String o = StringDecoder.decode(new byte[]{}, 139);
            Preconditions.checkExpressionNotNull(array, o);
            if (array.length != 0) {
                for (final Object o3 : array) {
                    if (o3 instanceof Subscriber) {
                        ((Subscriber) o3).dispose();
                    }
                }
            }
            TaggedLogger.TagLogger.logDefault(this.logger, "", null, 2);
        }
        // The filters collection is locked first and the pool lock second, inside
        // registerSubscriber.
        synchronized (this.getFilters()) {
            for (final Filter filter : this.getFilters()) {
                Preconditions.checkExpressionNotNull(filter, StringLoader.loadString(new byte[]{}, 141));
                this.registerSubscriber(filter);
            }
        }
    }

    @Override
    public int count() {
        synchronized (this.lock) {
            int n = 0;
            for (final ItemSource item : this.children) {
                n += item.count();
            }
            return n;
        }
    }

    @Override
    public boolean isReady() {
        return !this.isEmpty();
    }

    /**
     * One entry per child that has a bid, that child's best, kept in comparator order by
     * insertSorted. Example: children offering x, nothing and y give a two-element list. When the
     * pool is empty the shared EmptyLists.INSTANCE is returned instead.
     */
    @Override
    public List<BidRequest> getAvailable() {
        synchronized (this.lock) {
            if (this.isEmpty()) {
                return EmptyLists.INSTANCE;
            }
            final ArrayList<BidRequest> list = new ArrayList<BidRequest>(this.children.size());
            for (final ItemSource item : this.children) {
                final BidRequest peekBest = item.peekBest();
                if (peekBest == null) {
                    continue;
                }
                BidListUtils.INSTANCE.insertSorted(list, peekBest, this.comparator);
            }
            return list;
        }
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return StringLoader.loadString(new byte[]{}, 38) + this.name;
    }

    /**
     * Writes two entries whose keys start with the pool name: the number of bids from getAll, and
     * those bids' info codes joined into text by IntToStringFunction. Always returns true.
     */
    @Override
    public boolean test(final Map<String, Object> map) {
        Preconditions.checkParameterNotNull(map, StringLoader.loadString(new byte[]{}, 108));
        final List<BidRequest> list = this.getAll();
        // The size only sets the list's starting capacity.
        final Collection collection = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        for (final BidRequest bidRequest : list) {
            collection.add(bidRequest.getInfo().getCode());
        }
        final String joined = BidQueueUtils.joinToString(
                collection,
                StringDecoder.decode(new byte[]{}, 209),
                null, null, 0, null, IntToStringFunction.INSTANCE, 30);
        final StringBuilder builder = new StringBuilder().append(this.name);
        map.put(StringBuildHelper.appendDecodedReturn(new byte[]{}, 17, builder), String.valueOf(list.size()));
        map.put(this.name + StringDecoder.decode(new byte[]{}, 251), joined);
        return true;
    }

    /**
     * Stands for one registered filter. It remembers the children it attached to, so dispose and
     * reattach can reach them, and it holds a one-shot flag for its first change.
     */
    public final class Subscriber implements Filter {
        /**
         * Set on the first onSourceChanged; once set, later changes and reattach do nothing.
         */
        private final OnceFlag state;
        private final ArrayList<ItemSource> items;

        public Subscriber(final Filter filter) {
            Preconditions.checkParameterNotNull(filter, StringDecoder.decode(new byte[]{}, 186));
            this.state = new OnceFlag(false, 1, null);
            this.items = new ArrayList<ItemSource>();
        }

        /**
         * Registers on the child first, then records it, so dispose detaches from exactly the
         * children it joined.
         */
        public final void attach(final ItemSource item) {
            Preconditions.checkParameterNotNull(item, StringLoader.loadString(new byte[]{}, 132));
            item.attachFilter(this);
            this.items.add(item);
        }

        /**
         * Holds the pool lock while detaching from each child and dropping out of the pool's
         * subscriber set.
         */
        public final void dispose() {
            synchronized (CompositeAdPool.this.lock) {
                final Iterator<ItemSource> iterator = this.items.iterator();
                while (iterator.hasNext()) {
                    iterator.next().detachFilter(this);
                }
                CompositeAdPool.this.subscribers.remove(this);
            }
        }

        @Override
        public boolean onSourceChanged(final ItemSource source) {
            Preconditions.checkParameterNotNull(source, StringLoader.loadString(new byte[]{}, 237));
            // Only the first change is handled: it disposes this subscriber and refreshes the pool asynchronously.
            if (!this.state.trySet()) {
                // Every later notification returns true without further work.
                return true;
            }
            TaggedLogger.TagLogger.logDefault(CompositeAdPool.this.logger,
                    StringDecoder.decode(new byte[]{}, 215) + source + "]", null, 2);
            // The disposal is launched on the pool's scope instead of running inside this
            // callback.
            final LaunchScope launchScope = CompositeAdPool.this.scope;
            final CompositeAdPool owner = CompositeAdPool.this;
            // Coroutine body with a single step: label 0 is its only valid state, and it runs
            // once.
            final class DisposeTask extends SuspendLambdaBase
                    implements Function2<LaunchScope, Continuation<? super Unit>, Object> {
                public int label;

                @Override
                public final Object invokeSuspend(final Object o) {
                    if (this.label != 0) {
                        throw new IllegalStateException(StringLoader.loadString(new byte[]{}, 170));
                    }
                    // Rethrows any failure passed in as the resume value before doing work.
                    ResultUtils.throwOnFailure(o);
                    // Detach comes first, so listeners are notified only after this subscriber has
                    // left every child.
                    Subscriber.this.dispose();
                    owner.refreshLocked();
                    return Unit.INSTANCE;
                }

                public DisposeTask(final Continuation<? super DisposeTask> continuation) {
                    super(2, (Continuation) continuation);
                }

                /**
                 * Each start gets a fresh task instance.
                 */
                @Override
                public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new DisposeTask((Continuation) continuation);
                }

                @Override
                public final Object invoke(final LaunchScope scope, final Continuation<? super Unit> continuation) {
                    return ((DisposeTask) (Object) create(scope, continuation))
                            .invokeSuspend(Unit.INSTANCE);
                }
            }
            CoroutineBuilders.launch(launchScope, null, null, new DisposeTask(null), 3, null);
            return true;
        }

        /**
         * Attaches to the remembered children again, unless the flag shows the subscriber was
         * already triggered; a triggered subscriber stays detached.
         */
        public final void reattach() {
            if (this.state.isSet()) {
                return;
            }
            synchronized (CompositeAdPool.this.lock) {
                final Iterator<ItemSource> iterator = this.items.iterator();
                while (iterator.hasNext()) {
                    iterator.next().attachFilter(this);
                }
            }
        }
    }
}
