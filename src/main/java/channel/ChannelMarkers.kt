package channel

import concurrent.Symbol

/**
 * Results of offers and polls that are not elements.
 */
object ChannelMarkers {
    /** The element was handed to a receiver or buffered. */
    @JvmField val OFFER_SUCCESS = Symbol("OFFER_SUCCESS")

    /** No receiver took the element. */
    @JvmField val OFFER_FAILED = Symbol("OFFER_FAILED")

    /** No element was waiting. */
    @JvmField val POLL_FAILED = Symbol("POLL_FAILED")
}
