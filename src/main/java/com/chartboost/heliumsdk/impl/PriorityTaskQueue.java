/*
 * Queues BidRequest tasks across two lists, slot 0 and slot 1, and take and peek serve the list
 * head whose bid has the greatest priority. add3 appends to slot 0 while holding the lock and
 * calls schedule on the task, then calls signalAvailable once the lock is released. take and peek
 * use findHighestPriorityIndex to compare the list heads, and remove2 searches the lists in slot
 * order. The array of lists doubles as the monitor, so getLock, peek and the mutating methods all
 * synchronize on one object. toList and snapshot build ordered views with the BidComparator held
 * in lock.
 */
package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PriorityTaskQueue
        extends BaseTaskQueue {

    /**
     * Only passed to addSorted and copyLists to order bids; it is not used for synchronization.
     */
    private final BidComparator lock;
    /**
     * getHighPriorityList returns slot 0 and getNormalPriorityList returns slot 1; each list
     * starts with capacity 8.
     */
    private final ArrayList<BidRequest>[] priorityQueues;
    private final Object lockObject;

    public PriorityTaskQueue(String name) {
        super(name);
        this.lock = new BidComparator();
        this.priorityQueues =  new ArrayList[] {
                new ArrayList(8), new ArrayList(8)
        };
        // The array itself is the monitor, and getLock exposes it so outside code can lock the
        // same object as take, add3, remove2 and peek.
        this.lockObject = priorityQueues;
        Preconditions.checkNotNull(name, StringDecoder.decode(new byte[]{}, 58));
    }

    public final ArrayList<BidRequest>[] getPriorityQueues() {
        return this.priorityQueues;
    }

    public final ArrayList<BidRequest> getNormalPriorityList() {
        return this.priorityQueues[1];
    }

    public final ArrayList<BidRequest> getHighPriorityList() {
        return this.priorityQueues[0];
    }

    /**
     * Returns the slot whose head has the greatest priority, or -1 when every list is empty. The
     * comparison is strict, so a tie keeps the lower slot: heads with priorities 4 and 4 give 0,
     * while 3 and 5 give 1. take and peek call this under the lock, after checking isEmpty.
     */
    private final int findHighestPriorityIndex() {
        ArrayList<BidRequest>[] priorityQueues = this.priorityQueues;

        int highestPriority = Integer.MIN_VALUE;
        int selectedIndex = -1;

        int priorityIndex = 0;
        int priQueuesLen = priorityQueues.length;

        while (priorityIndex < priQueuesLen) {
            ArrayList<BidRequest> queue = priorityQueues[priorityIndex];
            int queuePriority;
            BidRequest frontBid = BidQueueUtils.firstOrNull(queue);
            if (frontBid != null) {
                queuePriority = frontBid.getBid().getPriority();
                if (queuePriority > highestPriority) {
                    selectedIndex = priorityIndex;
                    highestPriority = queuePriority;
                }
            }
            ++priorityIndex;
        }

        return selectedIndex;
    }

    @Override
    public void logQueueStatus() {
        // Nothing is logged unless the debug setting is on. When it is, a header line carries the
        // queue name and the size2 total, followed by one line per slot.
        if (DebugConfig.settings.get().isEnabled()) {
            TaggedLogger.log(
                    Log2.LOG.subLogger(StringLoader.loadString(new byte[]{}, 204)),
                    StringBuilderHelper.startWith('[')
                            .append(this.getName())
                            .append(']')
                            .toString(),
                    StringDecoder.decode(new byte[]{}, 125) + this.size2() + ")",
                    null, 4, null
            );

            ArrayList<BidRequest>[] priorityQueues = this.priorityQueues;
            int priQueuesLength = priorityQueues.length;

            int priorityIndex = 0;

            while (priorityIndex < priQueuesLength) {
                ArrayList<BidRequest> queue = priorityQueues[priorityIndex];
                // Renders every task in this slot, not just the head, as its bid in parentheses
                // through PriorityFormatter.
                String priInfo = BidQueueUtils.joinToString(queue, null, null, null, 0, null, PriorityFormatter.INSTANCE, 31);
                TaggedLogger.log(
                        Log2.LOG.subLogger(StringLoader.loadString(new byte[]{}, 11)),
                        StringDecoder.decode(new byte[]{}, 27),
                        new StringBuilder()
                                .append('[').append(priorityIndex).append(StringDecoder.decode(new byte[]{}, 147))
                                .append(queue.size())
                                .append(StringDecoder.decode(new byte[]{}, 52))
                                .append(priInfo)
                                .append(']')
                                .toString(),
                        null, 4, null
                );

                ++priorityIndex;
            }
        }
    }

    @Override
    public BidRequest take()
            throws ConfigException {
        Object queueLock = this.getLock();

        BidRequest task;
        synchronized(queueLock) {
            // An empty queue throws ConfigException here, whereas peek returns null.
            if (this.isEmpty()) {
                throw new ConfigException();
            }

            int queueIndex = this.findHighestPriorityIndex();
            ArrayList queue = this.priorityQueues[queueIndex];
            // Takes the front of the chosen slot, so tasks within one slot leave in the order they
            // were added.
            Object removed = queue.remove(0);
            // The element is type-checked before the cast because the list is used as a raw
            // ArrayList here.
            Preconditions.checkIsType(removed, StringLoader.loadString(new byte[]{}, 202));
            task = (BidRequest)removed;
        }

        return task;
    }

    @Override
    public void add3(BidRequest task) {
        Preconditions.checkNotNull(task, StringDecoder.decode(new byte[]{}, 119));
        Object queueLock = this.getLock();

        synchronized(queueLock) {
            this.addInternal(task);
        }

        this.signalAvailable();
    }

    @Override
    public boolean remove2(BidRequest task) {
        Preconditions.checkNotNull(task,StringDecoder.decode(new byte[]{}, 127));

        boolean result;
        synchronized(getLock()) {
            boolean removed = false;
            ArrayList[] priQueues = this.priorityQueues;
            int priQueueLen = priQueues.length;
            int priorityIndex = 0;

            // Searches slots in order and stops at the first removal, so a task present twice
            // loses only one occurrence. Matching uses equals.
            while (priorityIndex < priQueueLen) {
                ArrayList queue = priQueues[priorityIndex];
                if (queue.remove(task)) {
                    removed = true;
                    break;
                }

                ++priorityIndex;
            }

            result = removed;
        }

        return result;
    }

    @Override
    public BidRequest peek() {
        // Locks the same monitor that getLock returns and gives back the chosen head without
        // removing it.
        synchronized (lockObject) {
            if (!isEmpty()) {
                int indexOfHighestPriority = findHighestPriorityIndex();
                return BidQueueUtils.peekFirst(priorityQueues[indexOfHighestPriority]);
            }
            return null;
        }
    }

    @Override
    public List<BidRequest> toList() {
        // An empty queue yields the shared EmptyLists instance rather than a new list.
        if (isEmpty()) {
            return EmptyLists.INSTANCE;
        }

        // The result holds at most one task per slot, and tasks behind each head are left out.
        ArrayList<BidRequest> queue = new ArrayList<>(priorityQueues.length);
        ArrayList<BidRequest>[] queues = priorityQueues;

        // the head of each queue, inserted in comparator order
        for (ArrayList<BidRequest> list : queues) {
            BidRequest topBid = BidQueueUtils.firstOrNull(list);
            if (topBid != null) {
                BidListUtils bidListUtils = BidListUtils.INSTANCE;
                BidComparator comparator = lock;
                bidListUtils.addSorted(queue, topBid, comparator);
            }
        }
        return queue;
    }

    @Override
    public List<BidRequest> snapshot() {
        BidListUtils bidListUtils = BidListUtils.INSTANCE;
        BidComparator comparator = lock;
        ArrayList[] queues = priorityQueues;
        // Arrays.copyOf copies only the array of list references, so copyLists receives the same
        // ArrayList objects the queue holds.
        return bidListUtils.copyLists(comparator, Arrays.copyOf(queues, queues.length));
    }

    @Override
    public boolean isReady() {
        return !isEmpty();
    }

    /**
     * Every added task lands in slot 0 through getHighPriorityQueue and then has schedule called
     * on it. This method takes no lock itself; add3 supplies it.
     */
    public void addInternal(BidRequest task) {
        Preconditions.checkNotNull(task, StringDecoder.decode(new byte[]{}, 146));
        getHighPriorityQueue().add(task);
        task.schedule();
    }

    @Override
    public ArrayList<BidRequest> getHighPriorityQueue() {
        return getHighPriorityList();
    }

    public final Object getLock() {
        return this.lockObject;
    }

    @Override
    public int size2() {
        ArrayList<BidRequest>[] queues = priorityQueues;
        int totalSize = 0;

        for (ArrayList<BidRequest> list : queues) {
            totalSize += list.size();
        }
        return totalSize;
    }
}
