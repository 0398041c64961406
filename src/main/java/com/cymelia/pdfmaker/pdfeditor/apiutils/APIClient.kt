package com.cymelia.pdfmaker.pdfeditor.apiutils

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds one Retrofit instance built on first access to client and reused after that; the lazy
 * check is not synchronized.
 */
object APIClient {
    private var retrofit: Retrofit? = null

    /**
     * Every request goes out with these two headers added to whatever the caller set.
     */
    @JvmStatic
    fun addAuthHeaders(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .addHeader("Authorization", "YOUR_AUTH_TOKEN")
            .addHeader("content-type", "application/json")
            .build()
        return chain.proceed(request)
    }

    val client: Retrofit?
        get() {
            if (retrofit == null) {
                // Connect and read timeouts are both 100 seconds, so a stalled call can block that
                // long before failing.
                // The system property "api.base.url" can point the client at another server (for
                // example a stand-in on this machine); the service's own URL is the default.
                retrofit = Retrofit.Builder()
                    .baseUrl(System.getProperty("api.base.url", "https://api.service.example/api/"))
                    .client(
                        OkHttpClient.Builder()
                            .addInterceptor { chain -> addAuthHeaders(chain) }
                            .connectTimeout(100, TimeUnit.SECONDS)
                            .readTimeout(100, TimeUnit.SECONDS)
                            .build()
                    )
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofit
        }
}
