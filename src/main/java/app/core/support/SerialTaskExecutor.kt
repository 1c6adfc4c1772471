/*
 * Runs submitted Runnables on the Facebook SDK executor while allowing at most maxConcurrent to
 * run at once; the rest wait in a pending list. Each task is wrapped in a TaskNode. The pending
 * list starts at head and the running list at tail, and both are circular doubly linked lists
 * guarded by one lock. enqueue adds a node to the pending list and calls startNext(null).
 * startNext(completed) retires a finished node and starts at most one pending node. Until it
 * starts, a node can be cancelled or moved to the front.
 */
package app.core.support

import app.dispatch.TaskRunnable

import com.facebook.FacebookSdk
import com.facebook.FacebookException

import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/** Runs queued tasks on the SDK executor, with at most [maxConcurrent] running at once. */
class SerialTaskExecutor(val maxConcurrent: Int) {

    val executor: Executor = FacebookSdk.getExecutor()
    /**
     * First pending node, or null when nothing waits; only read or changed while lock is held.
     */
    var head: TaskNode? = null
    /**
     * Entry into the list of started nodes, or null when none are running.
     */
    var tail: TaskNode? = null
    /**
     * Number of started nodes not yet passed back to startNext; never allowed past maxConcurrent
     * by startNext.
     */
    var activeCount = 0
    val lock = ReentrantLock()

    fun enqueue(runnable: Runnable): TaskNode {
        val node = TaskNode(runnable)
        lock.withLock {
            head = node.linkAfter(head, front = false)
        }
        startNext(null)
        return node
    }

    /**
     * Pass the finished node to retire it and free its slot, or null to only fill a free slot; at
     * most one task is started per call.
     */
    fun startNext(completed: TaskNode?) {
        var nextNode: TaskNode? = null
        val hasCapacity: Boolean

        lock.withLock {
            if (completed != null) {
                tail = completed.unlink(tail)
                activeCount--
            }
            hasCapacity = activeCount < maxConcurrent
            if (hasCapacity) {
                val candidate = head
                if (candidate != null) {
                    head = candidate.unlink(candidate)
                    tail = candidate.linkAfter(tail, front = false)
                    activeCount++
                    candidate.started = true
                    nextNode = candidate
                }
            }
        }

        // Execution happens outside the lock so the executor never runs while lock is held.
        nextNode?.let { executor.execute(TaskRunnable(13, it, this)) }
    }

    interface Cancellable {
        fun cancel(): Boolean
        fun promote()
    }

    /** A task linked into a circular doubly linked list (pending or running). */
    inner class TaskNode(val runnable: Runnable) : Cancellable {

        var prev: TaskNode? = null
        var next: TaskNode? = null
        var started = false

        /**
         * Fails once the node has been started; otherwise removes it from the pending list.
         */
        override fun cancel(): Boolean {
            lock.withLock {
                if (started) return false
                head = unlink(head)
                return true
            }
        }

        /**
         * A pending node is relinked with front = true, so it becomes the new head; started nodes
         * are left alone.
         */
        override fun promote() {
            lock.withLock {
                if (!started) {
                    head = unlink(head)
                    head = linkAfter(head, front = true)
                }
            }
        }

        /**
         * An empty anchor turns this node into a one-element circular list. Otherwise the node is
         * linked next to anchor. The return value is this node when front is true, else the
         * unchanged anchor, so callers reassign head or tail from it.
         */
        fun linkAfter(anchor: TaskNode?, front: Boolean): TaskNode {
            Checks.check(prev == null)
            Checks.check(next == null)
            val list: TaskNode
            if (anchor == null) {
                prev = this
                next = this
                list = this
            } else {
                prev = anchor
                val oldNext = anchor.next
                next = oldNext
                oldNext?.prev = this
                prev?.next = next?.prev
                list = anchor
            }
            return if (front) this else list
        }

        /**
         * Returns the list's new entry: prev when the anchor itself is removed, null when it was
         * the only node, else the same anchor.
         */
        fun unlink(anchor: TaskNode?): TaskNode? {
            Checks.check(prev != null)
            Checks.check(next != null)
            val newAnchor = if (anchor == this) {
                if (prev === this) null else prev
            } else {
                anchor
            }
            prev?.next = next
            next?.prev = prev
            next = null
            prev = null
            return newAnchor
        }
    }

    object Checks {
        fun check(condition: Boolean) {
            // Fires when a node is linked while already linked, or unlinked while not linked.
            if (!condition) throw FacebookException("Validation failed")
        }
    }
}
