/*
 * Open unchecked exception offering the four standard RuntimeException constructors, each
 * delegating to the superclass.
 */
package core

open class UninitializedEx : RuntimeException {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
