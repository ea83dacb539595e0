/*
 * Unchecked exception offering the four standard RuntimeException constructor forms, each
 * delegating to the superclass.
 */
package core

class IllegalStateEx : RuntimeException {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)
}
