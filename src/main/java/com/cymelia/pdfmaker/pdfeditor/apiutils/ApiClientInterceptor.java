/*
 * An OkHttp interceptor that passes each request chain to APIClient.addAuthHeaders and returns its
 * response.
 */
package com.cymelia.pdfmaker.pdfeditor.apiutils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class ApiClientInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return APIClient.addAuthHeaders(chain);
    }
}
