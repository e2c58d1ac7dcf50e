/*
 * Checks three things. A channel-backed flow delivers five sent values according to each capacity
 * and overflow policy. CONFLATED combined with a drop policy is rejected. A shared flow resets its
 * slot search once its last collector leaves. collect runs the producer and the collector together
 * under runBlocking and gathers every received value into a list.
 */
package app.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.BufferOverflow.DROP_LATEST
import kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST
import kotlinx.coroutines.channels.BufferOverflow.SUSPEND
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class ChannelFlowTest {
    private fun collect(capacity: Int, overflow: BufferOverflow) = runBlocking {
        ChannelFlow<Int>({ for (i in 1..5) send(i) }, capacity = capacity, onBufferOverflow = overflow).toList()
    }

    @Test
    fun eachChannelKindDeliversWhatItsPolicyKeeps() {
        val all = listOf(1, 2, 3, 4, 5)
        assertEquals(all, runBlocking { ChannelFlow<Int>({ for (i in 1..5) send(i) }).toList() })
        assertEquals(all, collect(Channel.RENDEZVOUS, SUSPEND))
        assertEquals(all, collect(Channel.UNLIMITED, SUSPEND))
        assertEquals(all, collect(2, SUSPEND))
        // The first value goes straight to the waiting collector; the buffer then keeps per policy.
        assertEquals(listOf(1, 5), collect(Channel.BUFFERED, DROP_OLDEST))
        // RENDEZVOUS with a drop policy still keeps one buffered value: 1 goes to the collector, 2
        // fills the slot, and 3 to 5 are dropped.
        assertEquals(listOf(1, 2), collect(Channel.RENDEZVOUS, DROP_LATEST))
        assertEquals(listOf(1, 5), collect(Channel.CONFLATED, SUSPEND))
        // Capacity 2 with DROP_OLDEST: 1 is taken at once, 2 and 3 fill the buffer, then 4 and 5
        // push them out.
        assertEquals(listOf(1, 4, 5), collect(2, DROP_OLDEST))
        assertEquals(listOf(1, 2, 3), collect(2, DROP_LATEST))
    }

    @Test
    fun conflatedWithADropPolicyFails() {
        assertThrows(IllegalArgumentException::class.java) { collect(Channel.CONFLATED, DROP_LATEST) }
    }

    private class Slot : AbstractSharedFlowSlot<Flow>() {
        var freedFrom: Flow? = null
        override fun freeLocked(flow: Flow) {
            freedFrom = flow
        }
    }

    private class Flow : AbstractSharedFlow<Slot>() {
        fun collectors(count: Int) {
            // nextIndex starts equal to the collector count, so leave can show whether freeSlot
            // reset it.
            nCollectors = count
            nextIndex = count
        }

        fun leave(slot: Slot): Int {
            freeSlot(slot)
            return nextIndex
        }
    }

    @Test
    fun freeSlotResetsTheSearchWhenTheLastCollectorLeaves() {
        val flow = Flow().apply { collectors(2) }
        val slot = Slot()
        // The first leave takes the count from 2 to 1 and keeps nextIndex at 2. The second leave
        // takes the count to 0, which resets nextIndex to 0.
        assertEquals(2, flow.leave(slot))
        assertEquals(flow, slot.freedFrom)
        assertEquals(0, flow.leave(Slot()))
    }
}
