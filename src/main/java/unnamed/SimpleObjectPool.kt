package unnamed

/**
 * A simple pool of objects.
 *
 * This internally uses an array structure rather than an allocating free-list.
 */
class SimpleObjectPool : ValueChannel {

  /** The current size of the pool */
  var size = 0

  /** The needed array of lazily instantiated objects */
  var pool: Array<Any?>?

  constructor(maxPoolSize: Int) {
    require(maxPoolSize > 0) { "The max pool size must be > 0" }
    pool = arrayOfNulls(maxPoolSize)
  }
  constructor() : this(256)

  /** Leaves the array unallocated; [push] allocates it on first use. */
  constructor(capacity: Int, flags: Int) {
    pool = null
  }

  fun push(o: Any?) {
    var size = size
    var pool = pool
    if (pool == null) {
      pool = arrayOfNulls(16)
      this.pool = pool
    } else if (size == pool.size) {
      // Grows by a quarter when full, for example 16 slots to 20, then 25.
      val tmp = arrayOfNulls<Any>(size + maxOf(1, size shr 2))
      System.arraycopy(pool, 0, tmp, 0, size)
      pool = tmp
      this.pool = tmp
    }
    pool[size] = o
    this.size = ++size
  }

  override fun offer(instance: Any): Boolean {
    val pool: Array<Any?> = pool ?: arrayOfNulls<Any?>(16).also { this.pool = it }
    val size = size
    // Compares by identity, so an equal but distinct object is still accepted.
    for (i in 0 until size) {
      if (pool[i] === instance) {
        throw IllegalStateException("Already in the pool!")
      }
    }
    // Unlike push, a full pool rejects the instance instead of growing.
    return if (this.size < pool.size) {
      pool[this.size++] = instance
      true
    } else {
      false
    }
  }

  override fun take(): Any? {
    var ret: Any? = null
    val pool = pool
    var size = size
    if (size > 0) {
      // Last in, first out; the slot is cleared so the pool stops holding the taken object.
      ret = pool!![--size]
      pool[size] = null
      this.size--
    }
    return ret
  }
/** Offers the supplied instance back into the pool  */
  fun recycle(`object`: SolverCache?) {
    val size = size
    val pool = pool ?: arrayOfNulls<Any?>(16).also { this.pool = it }
    if (size < pool!!.size) {
      pool[this.size++] = `object`
    }
  }
}
