/*
 * Immutable pair of a string tag and an optional string value.
 */
package app.model

class TagValue(val tag: String, val value: String?)
