// Stands for transport-runtime's scheduling.persistence package: o_2 = SQLiteEventStore (its
// client-health metrics part, i = resetClientMetrics), o_2.a_2 = its Function (a = apply),
// o_2.b_2 = its Metadata row, o_2.z = PROTOBUF_ENCODING.
package r8

class o_2 {
    /** Events dropped since the metrics were last uploaded, by log source. */
    @JvmField val droppedEvents = HashMap<String, Long>()

    /** Forgets the dropped-event counts once they were uploaded. */
    fun i() = droppedEvents.clear()

    /** A step applied to a query's cursor. */
    fun interface a_2 {
        fun a(input: Any?): Any?
    }

    /** One metadata row: a key and its value. */
    data class b_2(val key: String?, val value: String?)

    companion object {
        @JvmField val z = g8.b_2("proto")
    }
}
