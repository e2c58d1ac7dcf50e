/*
 * The producer coroutine is in charge of closing its channel, so a receiver sees the stream end
 * once the producer body returns or fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.flow

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.handleCoroutineException
import kotlin.coroutines.CoroutineContext

// The producer of a channel flow: closes its channel when it ends, or with the cause when it fails.
internal class ProducerCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>,
) : ChannelCoroutine<E>(parentContext, channel, true, true), ProducerScope<E> {
    override fun onCompleted(value: Unit) {
        _channel.close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        // close returns false when the channel was already closed. Only then, and only if the
        // cause was not handled, is the cause passed to the context's exception handler, so the
        // failure is not lost.
        if (!_channel.close(cause) && !handled) handleCoroutineException(context, cause)
    }
}
