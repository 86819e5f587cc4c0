/*
 * A bid-queue entry with a fixed Bid (priority and bidding flag), a Type that can change, a Status
 * that moves through schedule, finish and cancel, and an optional AdContext. Each instance gets a
 * random UUID id when it is constructed.
 */
package com.chartboost.heliumsdk.impl;

/** A request in the bid queues: its bid (priority, and whether it comes from bidding), kind and state. */
public class BidRequest {
    public enum Type {
        BIDDING, PREFERRED
    }

    public enum Status {
        LOADED, SCHEDULED, FINISHED, CANCELLED
    }

    /** What a request bids: its queue priority and whether it was won by bidding. */
    public static final class Bid {
        private final int priority;
        private final boolean bidding;

        public Bid(int priority, boolean bidding) {
            this.priority = priority;
            this.bidding = bidding;
        }

        public int getPriority() {
            return priority;
        }

        public boolean isBidding() {
            return bidding;
        }

        @Override
        public String toString() {
            // Gives, for example, "5" or "5 bidding".
            return priority + (bidding ? " bidding" : "");
        }
    }

    /**
     * Each object gets a new random UUID, so two requests built from the same Bid still differ by
     * id.
     */
    private final String id = java.util.UUID.randomUUID().toString();
    private final Bid bid;
    private Type type;
    /**
     * This is null until schedule, finish, cancel or setState first runs.
     */
    private Status state;

    public BidRequest(Bid bid, Type type) {
        this.bid = bid;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    /** Put in a queue, waiting to be taken. */
    public void schedule() {
        state = Status.SCHEDULED;
    }

    /** Its adding to a queue is done. */
    public void finish() {
        state = Status.FINISHED;
    }

    /** Dropped from its queue, for the given reason. */
    public void cancel(String reason) {
        // The state is set to CANCELLED from any state, and no order among the status methods is
        // enforced.
        state = Status.CANCELLED;
    }

    public Bid getBid() {
        return bid;
    }

    public Type getType() {
        return type;
    }

    public void setEventType(Type type) {
        this.type = type;
    }

    public Status getState() {
        return state;
    }

    public void setState(Status state) {
        this.state = state;
    }

    /** The ad the bid was made with, once there is one. */
    private transient AdContext context;

    /** The ad this request is for (its context), as the ad pool reads its code. */
    public AdContext getInfo() {
        // getInfo, getAd and getContext all read the same field.
        return getContext();
    }

    /** The ad of the request, as the controllers read it. */
    public AdContext getAd() {
        return getContext();
    }

    public AdContext getContext() {
        return context;
    }

    public void setContext(AdContext context) {
        this.context = context;
    }
}
