/*
 * Exposes one integer rank, used as a sort key.
 */
package layout

/** An item that FileComparator kind 7 orders by its rank, lowest first. */
interface LayoutInfo {
    val rank: Int
}
