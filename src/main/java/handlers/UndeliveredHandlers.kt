package handlers

import concurrent.UndeliveredElementException

/**
 * Calls this handler with [element]. A failure is returned, not thrown: added as suppressed to
 * [undeliveredElementException] when one is given, else wrapped in a new one.
 */
fun <E> ((E) -> Unit).callUndeliveredHandlerCatchingException(
    element: E,
    undeliveredElementException: UndeliveredElementException? = null,
): UndeliveredElementException? {
    try {
        invoke(element)
    } catch (ex: Throwable) {
        if (undeliveredElementException != null && undeliveredElementException.cause !== ex) {
            undeliveredElementException.addSuppressed(ex)
        } else {
            return UndeliveredElementException("Exception in undelivered element handler for $element", ex)
        }
    }
    return undeliveredElementException
}
