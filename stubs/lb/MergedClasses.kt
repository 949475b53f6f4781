// Stands for an R8-merged class of crashlytics: c_2(3) = BreadcrumbAnalyticsEventReceiver (b =
// registerBreadcrumbHandler); a is the merged class id.
package lb

class c_2(@JvmField val a: Int) {
    /** The handler that breadcrumbs go to. */
    @JvmField var handler: ia.a_2? = null

    fun b(handler: ia.a_2) {
        this.handler = handler
    }
}
