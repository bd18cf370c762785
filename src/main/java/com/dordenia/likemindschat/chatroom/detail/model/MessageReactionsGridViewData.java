/*
 * Holds the two leading reactions, each with its count, for a message's reaction row, plus a flag
 * for whether further kinds exist. It is built once through Builder and then only read. The
 * ranking is not computed here: whoever fills the builder decides which reaction comes first and
 * which second. All fields are boxed and start null, so any field that was never set reads back as
 * null.
 */
package com.dordenia.likemindschat.chatroom.detail.model;

/**
 * The reactions row under a message: the two most frequent reactions with their counts, and
 * whether there are more kinds than those two.
 */
public final class MessageReactionsGridViewData {
    private final String mostRecentReaction;
    private final Integer mostRecentReactionCount;
    private final String secondMostRecentReaction;
    private final Integer secondMostRecentReactionCount;
    /**
     * Null here means the builder never set it, which is different from false. Unboxing it while
     * it is null throws NullPointerException.
     */
    private final Boolean moreThanTwoReactionsPresent;

    /**
     * Copies from the builder at build time. Later setter calls on the same builder do not change
     * an instance already built, so one builder can produce several different values.
     */
    private MessageReactionsGridViewData(Builder b) {
        mostRecentReaction = b.mostRecentReaction;
        mostRecentReactionCount = b.mostRecentReactionCount;
        secondMostRecentReaction = b.secondMostRecentReaction;
        secondMostRecentReactionCount = b.secondMostRecentReactionCount;
        moreThanTwoReactionsPresent = b.moreThanTwoReactionsPresent;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String mostRecentReaction() { return mostRecentReaction; }
    public Integer mostRecentReactionCount() { return mostRecentReactionCount; }
    public String secondMostRecentReaction() { return secondMostRecentReaction; }
    public Integer secondMostRecentReactionCount() { return secondMostRecentReactionCount; }
    public Boolean moreThanTwoReactionsPresent() { return moreThanTwoReactionsPresent; }

    public static final class Builder {
        private String mostRecentReaction;
        private Integer mostRecentReactionCount;
        private String secondMostRecentReaction;
        private Integer secondMostRecentReactionCount;
        private Boolean moreThanTwoReactionsPresent;

        public Builder mostRecentReaction(String v) { mostRecentReaction = v; return this; }
        public Builder mostRecentReactionCount(Integer v) { mostRecentReactionCount = v; return this; }
        public Builder secondMostRecentReaction(String v) { secondMostRecentReaction = v; return this; }
        public Builder secondMostRecentReactionCount(Integer v) { secondMostRecentReactionCount = v; return this; }
        public Builder moreThanTwoReactionsPresent(Boolean v) { moreThanTwoReactionsPresent = v; return this; }

        public MessageReactionsGridViewData build() {
            return new MessageReactionsGridViewData(this);
        }
    }
}
