package com.chartboost.heliumsdk.impl;

import com.w.d.StringLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Queue of bid requests kept in comparator order. It trims items over its limits and restricts how many
 * bidding requests may wait at once.
 */
public class BidQueue extends PriorityTaskQueue implements QueueCallback {

    private final int capacity;
    private int limit;
    private int biddingLimit;
    private int biddingThreshold;
    private final BidComparator comparator;
    private final TaggedLogger.TagLogger logger;
    private final Lazy fullFlag;

    /**
     * constructor for bidding queue. The bidding threshold starts at half of the limit, but at least 1.
     *
     * @param id             id for queue which is used as logging tag
     * @param capacity       size and position beyond which a new bidding request is cancelled
     * @param limit          number of items at which the queue counts as full and to which it is trimmed
     * @param biddingLimit   maximum size of the normal priority list before queued bidding requests are dropped
     */
    public BidQueue(String id, int capacity, int limit, int biddingLimit) {
        super(requireId(id));
        this.capacity = capacity;
        this.limit = limit;
        this.biddingLimit = biddingLimit;

        this.comparator = new BidComparator();

        this.logger = Log2.DEFAULT
                .subLogger(StringLoader.loadString(new byte[]{}, 4))
                .forTag(StringDecoder.decode(new byte[]{}, 249) + id);

        this.biddingThreshold = (limit / 2) < 1 ? 1 : limit / 2;
        fullFlag = LazyFactory.lazy(new Function0<MutableStateFlow<Boolean>>() {
            @Override
            public final MutableStateFlow<Boolean> invoke() {
                return StateFlowKt.MutableStateFlow(BidQueue.this.isFull());
            }
        });
    }

    private static String requireId(String id) {
        NullChecks.checkNotNullParameter(id, StringDecoder.decode(new byte[]{}, 91));
        return id;
    }

    private final boolean trimAndCheck(ArrayList<BidRequest> list, String message, int limit, BidRequest request) {
        return this.evictOverflow(list, message, limit, request).getSecond().booleanValue();
    }

    private final void updateFullState() {
        this.getFullFlag().setValue(this.isFull());
    }

    private final MutableStateFlow<Boolean> getFullFlag() {
        return (MutableStateFlow<Boolean>) this.fullFlag.getValue();
    }

    /**
     * Trims the list to the given limit and logs what was cut off.
     */
    private final Pair<List<BidRequest>, Boolean> evictOverflow(ArrayList<BidRequest> ops, String message, int limit, BidRequest request) {
        List list = BidListUtils.ops.trimTo(ops, limit);
        if (!list.isEmpty()) {
            String headInfo = "";
            try {
                BidRequest head = BidQueueUtils.takeHead(ops);
                headInfo = StringDecoder.decode(new byte[]{}, 185) + head.getId()
                        + StringDecoder.decode(new byte[]{}, 108)
                        + head.getBid();
            } catch (Exception ignored) {
            }

            TaggedLogger.TagLogger tagLogger = this.logger;
            StringBuilder builder = new StringBuilder();
            LogText.appendText(new byte[]{}, 10, builder, message);
            LogText.appendNumber(new byte[]{}, 10, builder, limit);
            StringBuilder summary = builder.append(StringDecoder.decode(new byte[]{}, 131)).append(list.size());
            TaggedLogger.TagLogger.log$default(tagLogger,
                    LogText.closeText(new byte[]{}, 165, summary, headInfo, ']'), null, 2);
            if (Session.Companion.getInstance().isDebugEnabled()) {
                for (BidRequest item : (List<BidRequest>) list) {
                    TaggedLogger.TagLogger itemLogger = this.logger;
                    StringBuilder itemBuilder = new StringBuilder();
                    LogText.appendLabel(new byte[]{}, 238, itemBuilder, message);
                    TaggedLogger.TagLogger.logDebug$default(itemLogger,
                            itemBuilder.append(StringLoader.loadString(new byte[]{}, 173))
                            .append(item.getBid()).toString(), null, 2);
                }
            }

            BidListUtils.ops.removeFrom(list, request);
            if (list.contains(request)) {
                return new Pair(list, Boolean.TRUE);
            }
        }

        return new Pair(list, Boolean.FALSE);
    }

    /**
     * threshold setter for bidding request
     *
     * @param threshold max number of bidding request to wait for winning bid
     */
    public final void setBiddingThreshold(int threshold) {
        this.biddingThreshold = threshold;
    }

    @Override
    public StateFlow<Boolean> getFullObservable() {
        return this.getFullFlag();
    }

    @Override
    public boolean isFull() {
        return this.getHighPriorityList().size() >= this.limit;
    }

    /**
     * take element from Queue
     *
     * @return element taken from the queue
     */
    @Override
    public BidRequest take() throws ConfigException {
        BidRequest taken = super.take();
        this.updateFullState();
        return taken;
    }

    /**
     * add request to Queue
     *
     * @param element request to add
     */
    @Override
    public void push(BidRequest element) {
        NullChecks.checkNotNullParameter(element, StringDecoder.decode(new byte[]{}, 53));
        super.push(element);
        this.updateFullState();
    }

    /**
     * remove request from Queue
     *
     * @param element request to remove
     */
    @Override
    public boolean removeItem(BidRequest element) {
        NullChecks.checkNotNullParameter(element, StringLoader.loadString(new byte[]{}, 245));
        boolean removed = super.removeItem(element);
        this.updateFullState();
        return removed;
    }

    public final int getCapacity() {
        return this.capacity;
    }

    public final int getBiddingThreshold() {
        return this.biddingThreshold;
    }

    /**
     * finish a BidRequest
     *
     * @param element BidRequest to finish
     */
    public void finishItem(BidRequest element) {
        NullChecks.checkNotNullParameter(element,
                StringDecoder.decode(new byte[]{}, 244));
        element.finish();
        this.logQueueStatus();
    }

    /**
     * add BidRequest to Queue
     *
     * @param bidRequest BidRequest to add
     */
    @Override
    public void addInternal(BidRequest bidRequest) {
        NullChecks.checkNotNullParameter(bidRequest, StringLoader.loadString(new byte[]{}, 176));
        boolean isBiddingRequest = bidRequest.getBid().isBidding();
        if (bidRequest.getType() == BidRequest.Type.BIDDING) {
            BidListUtils.ops.insertSorted(getNormalPriorityList(), bidRequest, this.comparator);
            if (this.biddingLimit > 0 && getNormalPriorityList().size() > this.biddingLimit) {
                Iterator<BidRequest> iterator = getHighPriorityList().iterator();
                NullChecks.checkNotNullExpressionValue(iterator, StringLoader.loadString(new byte[]{}, 195));
                TaggedLogger.TagLogger.logDebug$default(logger, StringLoader.loadString(new byte[]{}, 194),
                        null, 2);
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    NullChecks.checkNotNullExpressionValue(next, StringDecoder.decode(new byte[]{}, 181));
                    BidRequest queued = (BidRequest) next;
                    if (queued.getBid().isBidding()) {
                        TaggedLogger.TagLogger.logDebug$default(logger, StringDecoder.decode(new byte[]{}, 105) + queued.getBid(), null, 2);
                        iterator.remove();
                        queued.cancel(StringDecoder.decode(new byte[]{}, 237));
                    }
                }

                if (this.trimAndCheck(getNormalPriorityList(),
                        StringDecoder.decode(new byte[]{}, 98),
                        this.biddingLimit, bidRequest)) {
                    return;
                }
            }

            this.finishItem(bidRequest);
        } else {
            int index = BidListUtils.binarySearch(getHighPriorityList(), bidRequest, this.comparator);
            int position = index < 0 ? index ^ -1 : index;
            if (getHighPriorityList().size() > this.capacity && isBiddingRequest && position > this.capacity) {
                bidRequest.cancel(StringLoader.loadString(new byte[]{}, 114));
                BidListUtils.ops.trimTo(getHighPriorityList(), this.limit);
                this.logQueueStatus();
            } else {
                if (position >= getHighPriorityQueue().size()) {
                    getHighPriorityList().add(bidRequest);
                } else {
                    getHighPriorityList().add(position, bidRequest);
                }

                if (this.biddingThreshold > 0 && getHighPriorityList().size() > this.biddingThreshold) {
                    Iterable highPriorityItems = getHighPriorityList();
                    ArrayList biddingItems = new ArrayList();
                    Iterator itemIterator = highPriorityItems.iterator();

                    while (itemIterator.hasNext()) {
                        Object item = itemIterator.next();
                        if (((BidRequest) item).getBid().isBidding()) {
                            biddingItems.add(item);
                        }
                    }

                    if (biddingItems.size() > this.biddingThreshold) {
                        TaggedLogger.TagLogger.logDebug$default(logger,
                                LogText.closeNumber(new StringBuilder()
                                        .append(StringLoader.loadString(new byte[]{}, 171)).append(getHighPriorityList().size())
                                        .append(StringLoader.loadString(new byte[]{}, 70))
                                        .append(biddingItems.size()).append(StringDecoder.decode(new byte[]{}, 70)),
                                        this.biddingThreshold, ']'), null, 2);
                        Pair<List<BidRequest>, Boolean> evicted = this.evictOverflow(biddingItems,
                                StringLoader.loadString(new byte[]{}, 247), this.biddingThreshold, bidRequest);
                        List<BidRequest> evictedItems = evicted.getFirst();
                        if (!evictedItems.isEmpty()) {
                            Iterator<BidRequest> remaining = getHighPriorityList().iterator();
                            NullChecks.checkNotNullExpressionValue(remaining, StringDecoder.decode(new byte[]{}, 106));

                            while (remaining.hasNext()) {
                                Object next = remaining.next();
                                NullChecks.checkNotNullExpressionValue(next, StringDecoder.decode(new byte[]{}, 253));
                                if (evictedItems.contains((BidRequest) next)) {
                                    remaining.remove();
                                }
                            }
                        }

                        if (evicted.getSecond().booleanValue()) {
                            return;
                        }
                    }
                }

                if (this.limit <= 0 || getHighPriorityList().size() <= this.limit || !this.trimAndCheck(getHighPriorityList(), StringLoader.loadString(new byte[]{}, 52),
                        this.limit, bidRequest)) {
                    this.finishItem(bidRequest);
                }

            }
        }
    }

    /**
     * biddingLimit getter
     *
     * @return max number of bidding limit
     */
    public final int getBiddingLimit() {
        return this.biddingLimit;
    }

    /**
     * biddingLimit setter
     *
     * @param biddingLimit max number of bidding limit
     */
    public final void setBiddingLimit(int biddingLimit) {
        this.biddingLimit = biddingLimit;
    }

    /**
     * limit to hold items in queue getter
     *
     * @return number of max items
     */
    @Override
    public int getMaxItems() {
        return this.limit;
    }

    /**
     * getter limit to hold items in queue
     *
     * @return number of limit
     */
    public final int getLimit() {
        return this.limit;
    }

    /**
     * setter limit to hold items in queue
     *
     * @param limit number to set limit
     */
    public final void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * checks whether the given request is missing
     *
     * @return true if the request is null
     */
    public boolean isNullItem(BidRequest bidRequest) {
        return bidRequest == null;
    }

}
