package app.flow

/**
 * Base class for shared flows that keeps the slots of their collectors.
 */
@Suppress("UNCHECKED_CAST")
internal abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    protected var slots: Array<S?>? = null
    protected var nCollectors: Int = 0
    protected var nextIndex: Int = 0

    /**
     * Releases [slot] and resets `nextIndex` when the last collector leaves.
     */
    protected fun freeSlot(slot: S) {
        synchronized(this) {
            // When the last collector leaves, nextIndex is reset so the next slot search starts
            // from zero again.
            if (--nCollectors == 0) nextIndex = 0
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
    }
}
