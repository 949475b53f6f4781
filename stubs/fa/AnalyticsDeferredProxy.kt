// Stands for crashlytics' analytics package: a_2 = AnalyticsDeferredProxy, b_2 =
// CrashlyticsAnalyticsListener.
package fa

class a_2 {
    /** The analytics event logger. */
    @JvmField var a: ha.c_2? = null

    /** The breadcrumb source. */
    @JvmField var b: lb.c_2? = null

    /** Breadcrumb handlers registered before analytics was available. */
    @JvmField val c = ArrayList<ia.a_2>()
}

class b_2 {
    /** The receiver of events from the crashlytics origin. */
    @JvmField var a: ha.c_2? = null

    /** The receiver of breadcrumb events. */
    @JvmField var b: lb.c_2? = null
}
