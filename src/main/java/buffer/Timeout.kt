package buffer

/**
 * The time limit of a [Sink]. It keeps no deadline, so an operation may take as long as it needs.
 */
open class Timeout
