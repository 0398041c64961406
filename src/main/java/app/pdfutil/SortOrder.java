/*
 * Six constants for ordering by when files were added, by name and by size, each in both
 * directions.
 */
package app.pdfutil;

public enum SortOrder {
    NEW_ADD, LAST_ADD, A_TO_Z, Z_TO_A, LARGE_TO_SMALL, SMALL_TO_LARGE
}
