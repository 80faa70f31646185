package app.viewmodel

/** Mutable [CreationExtras] implementation  */
class MutableCreationExtras : CreationExtras {

    constructor() : this(CreationExtras.Empty)
    /**
     * Starts with every entry of initialExtras; the no-arg constructor passes CreationExtras.Empty
     * instead.
     */
    constructor(initialExtras: CreationExtras) {
        extras.putAll(initialExtras.extras)
    }

    override fun <T> get(key: CreationExtras.Key<T>): T? {
        return extras.get(key) as T?
    }

    /** Add a key-value pair to the [CreationExtras] */
    fun <T> put(key: CreationExtras.Key<T>, t: T) {
        extras.put(key, t)
    }
}
