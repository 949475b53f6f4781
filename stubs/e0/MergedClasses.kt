// Stands for an R8-merged class of crashlytics: g_2(a, 7) = CrashlyticsOriginAnalyticsEventLogger
// over the AnalyticsConnector a; b is the merged class id.
package e0

class g_2(@JvmField val a: Any?, @JvmField val b: Int)
