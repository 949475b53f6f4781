// Stand-in for the minified names of package p9 = a Google Play services phenotype flag holder: yb_2.v is
// its instance, whose supplier u gives the flags object zb_2, and zb_2.a() reads the flag. No flag source
// is served here, so the flag reads as not set (false).
@file:JvmName("FlagNames")

package p9

import u9.l1_2

class yb_2(@JvmField val u: l1_2) {
    companion object {
        @JvmField
        val v = yb_2 { zb_2(false) }
    }
}

class zb_2(private val value: Any?) {
    fun a(): Any? = value
}
