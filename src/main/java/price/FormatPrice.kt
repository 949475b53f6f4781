package price

import java.util.Locale

/**
 * An amount in KM with two decimals and a point, e.g. 12.5 gives "12.50"; callers add " KM".
 */
fun formatPrice(price: Double): String = String.format(Locale.ROOT, "%.2f", price)
