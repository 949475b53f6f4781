// Stand-in for the minified name u9.l1_2 = Google Play services' Supplier interface (a = get).
@file:JvmName("SupplierNames")

package u9

fun interface l1_2 {
    fun a(): Any?
}
