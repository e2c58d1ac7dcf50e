package app.flow

import kotlinx.coroutines.channels.ProducerScope

// Runs the channel flow's producer into the given scope
internal class ChannelFlowCollectLambda<T>(
    @JvmField val channelFlow: ChannelFlow<T>,
): suspend (ProducerScope<T>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<T>) {
        // The scope is the producer coroutine, so values sent go into its channel.
        channelFlow.collectTo(scope)
    }
}
