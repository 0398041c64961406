/*
 * Holds one HTTP response's status code, body, error and retry delay; success means 200, 201, 202
 * or 304.
 */
package app.network

class HttpResult(
    val statusCode: Int,
    val payload: String?,
    val throwable: Throwable? = null,
    val retryAfterSeconds: Int? = null,
) {
    val isSuccess: Boolean get() = statusCode == 200 || statusCode == 202 || statusCode == 304 || statusCode == 201
}
