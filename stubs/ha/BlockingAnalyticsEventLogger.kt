// Stands for crashlytics' analytics package: c_2 = BlockingAnalyticsEventLogger over the logger a.
package ha

class c_2(@JvmField val a: e0.g_2)
