package app.photomodel

/**
 * One photo on the device: its media-store id and file path.
 */
class Photo(val id: Int, val path: String)
