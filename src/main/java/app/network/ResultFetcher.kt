package app.network

import app.net.callback.Continuation2

public abstract class ResultFetcher {

    companion object {
        // Calls RemoteSource.get, using a null tag when bit 2 of the mask is set
        @JvmStatic
        fun `get$default`(source: RemoteSource, key: String, tag: String?, continuation: Continuation2, mask: Int, superMarker: Any?): Any? {
            // A non-null marker means a super call, which is rejected.
            if (superMarker != null) {
                throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: get")
            }
            // Mask 2 or 3 passes null for tag; mask 0 or 1 keeps the given tag.
            return source.get(key, if (mask and 2 != 0) null else tag, continuation)
        }
    }
}
