/*
 * Subclasses fix F to their own flow type, and a slot is freed only while that flow is locked.
 */
package app.flow

/**
 * A collector's slot in an [AbstractSharedFlow]; [freeLocked] releases it while the flow is locked.
 */
internal abstract class AbstractSharedFlowSlot<F> {
    abstract fun freeLocked(flow: F)
}
