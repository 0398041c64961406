/*
 * A single integer rank, read through a function, serves as a sort key.
 */
package ranking

/** An item that FileComparator kind 12 orders by rank, highest first. */
interface RankedItem {
    fun rank(): Int
}
