/*
 * Base for a flow that carries the coroutine context, buffer capacity and overflow policy it
 * should run with. Subclasses supply collectTo, which pushes values into a Token. collect runs
 * that work in a scope coroutine bound to the caller's continuation. produceIn starts the same
 * work as a producer coroutine that feeds a channel built from the stored capacity and overflow
 * policy. The three fields are set once in the constructor and are read by toString and produceIn.
 */
package app.feed;

import java.util.ArrayList;

import builders.CoroutineBuildersKt;

import kotlinx.coroutines.channels.BufferOverflow;
import channels.ProducerFlow;
import kotlinx.coroutines.channels.ReceiveChannel;
import channels.ReceiveFlow;
import channels.Token;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import flows.BaseRealm;
import flows.RealmObjectContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.internal.ScopeCoroutine;


import kotlin.coroutines.intrinsics.CoroutineSingletons;


public abstract class FeedSource implements RealmObjectContext {
    /**
     * Buffer size passed to the channel in produceIn; the value -3 is left out of toString and is
     * replaced with -2 before the channel is built.
     */
    public final int capacity;
    public final CoroutineContext context;
    public final BufferOverflow onBufferOverflow;

    public FeedSource(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow) {
        this.context = coroutineContext;
        this.capacity = i;
        this.onBufferOverflow = bufferOverflow;
    }

    /**
     * Optional extra label for toString; the base class returns null, so it adds nothing.
     */
    public String getDescription() {
        return null;
    }

    @Override
    public String toString() {
        // Collects only the settings that differ from the values toString skips: a null
        // description, EmptyCoroutineContext, capacity -3 and SUSPEND. A source with all four
        // prints as just its simple class name with empty brackets, e.g. "SimpleName[]".
        ArrayList arrayList = new ArrayList(4);
        String description = getDescription();
        if (description != null) {
            arrayList.add(description);
        }
        if (this.context != EmptyCoroutineContext.INSTANCE) {
            arrayList.add(new StringBuilder("context=").append(this.context).toString());
        }
        if (this.capacity != -3) {
            arrayList.add(new StringBuilder("capacity=").append(this.capacity).toString());
        }
        if (this.onBufferOverflow != BufferOverflow.SUSPEND) {
            arrayList.add(new StringBuilder("onBufferOverflow=").append(this.onBufferOverflow).toString());
        }
        return new StringBuilder().append(getClass().getSimpleName()).append('[').append(CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null)).append(']').toString();
    }

    @Override // flows.RealmObjectContext
    public Object collect(BaseRealm baseRealm, Continuation continuation) {
        // The collection body runs in a scope coroutine made from the caller's context and
        // continuation, so collect finishes only when that body completes or suspends.
        FeedSource$collect$2 feedSource$collect$2 = new FeedSource$collect$2(baseRealm, this, null);
        // the same scope coroutine serves as receiver and completion
        ScopeCoroutine scopeCoroutine = new ScopeCoroutine(continuation.getContext(), continuation);
        Object result = com.facebook.imagepipeline.nativecode.b_2.R(scopeCoroutine, scopeCoroutine, feedSource$collect$2);
        // The suspension marker is passed through so the caller suspends; any completed result is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public abstract Object collectTo(Token token, Continuation continuation);

    public ReceiveFlow produceIn(CoroutineScope coroutineScope) {
        CoroutineContext coroutineContext = this.context;
        int i = this.capacity;
        // Capacity -3 is mapped to -2 for the channel; every other value is used as stored.
        if (i == -3) {
            i = -2;
        }
        BufferOverflow bufferOverflow = this.onBufferOverflow;
        // With ATOMIC the producer body starts running even if the scope is cancelled before it
        // begins.
        CoroutineStart start = CoroutineStart.ATOMIC;
        FeedSource$produceIn$1 feedSource$produceIn$1 = new FeedSource$produceIn$1(this, null);
        ReceiveChannel createChannel = CoroutineBuildersKt.createChannel(i, bufferOverflow, 4);
        // Combines the scope's context with this source's stored context; the ProducerFlow serves
        // as both receiver and completion of the coroutine, and it is returned so callers read
        // from its channel.
        ProducerFlow producerFlow = new ProducerFlow(Intrinsics.newCoroutineContext(coroutineScope, coroutineContext), createChannel);
        start.invoke(feedSource$produceIn$1, producerFlow, producerFlow);
        return producerFlow;
    }
}
