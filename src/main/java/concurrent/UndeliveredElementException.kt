package concurrent

/**
 * Thrown when an undelivered-element handler fails; the handler's exception is the cause.
 */
class UndeliveredElementException(message: String, cause: Throwable) : RuntimeException(message, cause)
