/*
 * A cold flow: each collect starts a fresh coroutineScope and hands the collector and this flow to
 * ChannelFlowProduceLambda inside it. Because of that scope, collect returns only after every
 * child coroutine it launched has finished. The file-level suppression lets it use library members
 * that are not public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A flow whose [block] runs in its own producer coroutine and sends into a channel chosen by
 * [capacity] and [onBufferOverflow]; collecting it emits what the channel receives.
 */
internal class ChannelFlow<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    @JvmField val context: CoroutineContext = EmptyCoroutineContext,
    @JvmField val capacity: Int = Channel.OPTIONAL_CHANNEL,
    @JvmField val onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : Flow<T> {
    /**
     * Runs block with the given scope as its receiver, so the caller decides where sends go, and
     * each call runs block again from the start.
     */
    suspend fun collectTo(scope: ProducerScope<T>) = scope.block()

    override suspend fun collect(collector: FlowCollector<T>) = coroutineScope {
        ChannelFlowProduceLambda(collector, this@ChannelFlow)(this)
    }
}
