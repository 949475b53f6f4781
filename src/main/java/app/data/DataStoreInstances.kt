package app.data

import f1.h0_2

import i4.a_2

import i4.c_2

import rc.m0_2

import u9.w_2

/**
 * Define single instance of DataStores
 */
object DataStoreInstances {
    /**
     * Built once, on first access, and shared by every UserPreferencesStore.
     */
    val dataStoreInstance: c_2 = c_2(a_2.v, w_2.f(m0_2.c.plus(h0_2.k())))
}
