/*
 * Two sort keys: a flag compared first, then an order.
 */
package layout

/** Layout params that FileComparator kind 8 orders: unflagged views first, then by order. */
interface LayoutParams {
    val flag: Boolean
    val order: Int
}
