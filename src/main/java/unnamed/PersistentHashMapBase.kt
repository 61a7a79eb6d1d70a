/*
 * Exposes a trie as a mutable map where each write replaces node with whatever the matching
 * TrieNode mutable operation returns, passing this along. put and remove clear operationResult
 * first and return it afterwards, so they return null unless the trie operation stores a previous
 * value there. elementCount and modCount are the state shared with the trie and the views.
 */
package unnamed

import java.util.AbstractMap

/**
 * Mutable map backed by a [TrieNode]; [operationResult] receives the previous value
 * of the last put or remove.
 */
abstract class PersistentHashMapBase<K, V> : AbstractMap<K, V>(), MutableMap<K, V> {
    @JvmField
    var root: OwnershipToken? = null

    lateinit var node: TrieNode<K, V>

    @JvmField
    var operationResult: Any? = null

    @JvmField
    var modCount: Int = 0

    @JvmField
    var elementCount: Int = 0

    /**
     * Every size change also bumps modCount, including clear() on a map that was already empty.
     */
    fun updateSize(newSize: Int) {
        elementCount = newSize
        modCount++
    }

    final override fun clear() {
        node = TrieNode.EMPTY as TrieNode<K, V>
        updateSize(0)
    }

    override fun containsKey(key: K): Boolean {
        // A null key is looked up with hash 0; get, put and both removes use the same rule, so a
        // stored null key stays findable.
        return node.containsKey(key?.hashCode() ?: 0, 0, key)
    }

    final override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = BuilderSetView(0, this) as MutableSet<MutableMap.MutableEntry<K, V>>

    override fun get(key: K): V? {
        return node.get(key?.hashCode() ?: 0, 0, key)
    }

    final override val keys: MutableSet<K>
        get() = BuilderSetView(1, this) as MutableSet<K>

    final override fun put(key: K, value: V): V? {
        operationResult = null
        node = node.mutablePut(key?.hashCode() ?: 0, key, value, 0, this)
        return operationResult as V?
    }

    final override fun putAll(from: Map<out K, V>) {
        // Only a snapshot or another builder of this kind takes the trie-to-trie merge, and a
        // builder is first built into a snapshot; any other map falls back to AbstractMap.putAll,
        // one put per entry.
        val snapshot = from as? PersistentMapSnapshot<*, *>
        var source: PersistentMapSnapshot<*, *>? = null
        if (snapshot == null) {
            val builder = from as? PersistentHashMapBase<*, *>
            if (builder != null) {
                source = (builder as PersistentMapBuilder<*, *>).build()
            }
        } else {
            source = snapshot
        }
        if (source != null) {
            // Merges trie to trie; the counter collects keys present in both maps.
            val counter = DeltaCounter()
            counter.count = 0
            val previousSize = elementCount
            val currentNode = node
            val otherNode = source.node
            node = currentNode.mutablePutAll(otherNode as TrieNode<K, V>, 0, counter, this)
            // Example: 5 entries here, 4 in source, 2 shared keys counted, gives 4 + 5 - 2 = 7.
            val newSize = source.size + previousSize - counter.count
            // Size and modCount change only when the merge added new keys; overwriting shared keys
            // alone leaves both untouched.
            if (previousSize != newSize) {
                updateSize(newSize)
            }
            return
        }
        super.putAll(from)
    }

    final override fun remove(key: K, value: V): Boolean {
        val previousSize = elementCount
        val result = node.mutableRemoveEntry(key?.hashCode() ?: 0, key, value, 0, this)
        // A null result is replaced by the shared EMPTY node, so node is never left null.
        node = result ?: TrieNode.EMPTY as TrieNode<K, V>
        // Removal is reported by comparing elementCount before and after the call, not by any
        // returned value.
        return previousSize != elementCount
    }

    final override val size: Int
        get() = elementCount

    final override val values: MutableCollection<V>
        get() = BuilderCollectionView(1, this) as MutableCollection<V>

    override fun remove(key: K): V? {
        operationResult = null
        val result = node.mutableRemove(key?.hashCode() ?: 0, key, 0, this)
        node = result ?: TrieNode.EMPTY as TrieNode<K, V>
        return operationResult as V?
    }
}
