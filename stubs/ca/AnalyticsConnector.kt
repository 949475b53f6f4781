// Stands for firebase-measurement-connector: a_2 = AnalyticsConnector (b =
// registerAnalyticsConnectorListener), a_2.a_3 = AnalyticsConnectorHandle.
package ca

fun interface a_2 {
    /** Registers [listener] for [origin]; null when that origin can't take it. */
    fun b(origin: String, listener: fa.b_2): a_3?

    /** A listener's registration. */
    interface a_3
}
