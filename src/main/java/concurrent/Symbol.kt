package concurrent

/**
 * A named marker value, compared by identity.
 */
class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}

/** What a successful tryResume returns: the continuation is claimed and waits for completeResume. */
@JvmField
val RESUME_TOKEN = Symbol("RESUME_TOKEN")
