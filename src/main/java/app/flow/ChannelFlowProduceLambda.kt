/*
 * Picks a channel for a channel flow from its capacity and overflow policy, starts a producer
 * coroutine that runs ChannelFlowCollectLambda into that channel, and re-emits every received
 * value to the collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import kotlinx.coroutines.*
import kotlinx.coroutines.channels.*
import kotlinx.coroutines.flow.*

// Creates the channel for a channel flow, starts the producer into it and emits everything it receives to the collector
@OptIn(InternalCoroutinesApi::class)
internal class ChannelFlowProduceLambda<T>(
    @JvmField val collector: FlowCollector<T>,
    @JvmField val channelFlow: ChannelFlow<T>,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var capacity = channelFlow.capacity
        // OPTIONAL_CHANNEL means no channel was asked for, so it is handled as the default
        // buffered size.
        if (capacity == Channel.OPTIONAL_CHANNEL) capacity = Channel.BUFFERED
        val onBufferOverflow = channelFlow.onBufferOverflow

        val channel: Channel<T> = when (capacity) {
            Channel.BUFFERED -> {
                // With DROP_OLDEST or DROP_LATEST, a BUFFERED request becomes a one-element buffer
                // that drops by that policy instead of suspending the sender.
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    BufferedChannel<T>(Channel.CHANNEL_DEFAULT_CAPACITY)
                } else {
                    ConflatedBufferedChannel<T>(1, onBufferOverflow)
                }
            }

            Channel.CONFLATED -> {
                // CONFLATED already means DROP_OLDEST, so any other policy fails with
                // IllegalArgumentException.
                require(onBufferOverflow == BufferOverflow.SUSPEND) {
                    "CONFLATED capacity cannot be used with non-default onBufferOverflow"
                }
                ConflatedBufferedChannel<T>(1, BufferOverflow.DROP_OLDEST)
            }

            Channel.RENDEZVOUS -> {
                if (onBufferOverflow == BufferOverflow.SUSPEND) {
                    BufferedChannel<T>(Channel.RENDEZVOUS)
                } else {
                    ConflatedBufferedChannel<T>(1, onBufferOverflow)
                }
            }

            Channel.UNLIMITED -> BufferedChannel<T>(Channel.UNLIMITED)

            else -> when (onBufferOverflow) {
                BufferOverflow.SUSPEND -> BufferedChannel<T>(capacity)
                else -> ConflatedBufferedChannel<T>(capacity, onBufferOverflow)
            }
        }

        val producerBlock = ChannelFlowCollectLambda(channelFlow)
        val coroutine = ProducerCoroutine(scope.newCoroutineContext(channelFlow.context), channel)
        // ATOMIC makes the producer run even if the scope is cancelled before it starts; emitAll
        // then drains the channel until the producer closes it.
        coroutine.start(CoroutineStart.ATOMIC, coroutine, producerBlock)
        collector.emitAll(coroutine)
    }
}
