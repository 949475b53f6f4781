package concurrent

/**
 * A node of a circular doubly linked list. A list is kept by a head node of its own, so an empty
 * list is a head linked to itself. Links change under one lock.
 */
open class LinkedNode {
    @Volatile
    private var next: LinkedNode = this

    @Volatile
    private var prev: LinkedNode = this

    @Volatile
    private var removed = false

    fun nextNode(): LinkedNode = next

    fun previousNode(): LinkedNode = prev

    /** Links [node] in after this one if [next] still follows it; false when the list changed. */
    fun addNext(node: LinkedNode, next: LinkedNode): Boolean = synchronized(LOCK) {
        if (removed || this.next !== next) return false
        node.prev = this
        node.next = next
        next.prev = node
        this.next = node
        true
    }

    /** Unlinks this node; false when it was already unlinked. */
    open fun remove(): Boolean = unlink()

    /** Unlinks this node without what a subclass adds to [remove]. */
    fun unlink(): Boolean = synchronized(LOCK) {
        if (removed) return false
        prev.next = next
        next.prev = prev
        removed = true
        true
    }

    private companion object {
        val LOCK = Any()
    }
}
