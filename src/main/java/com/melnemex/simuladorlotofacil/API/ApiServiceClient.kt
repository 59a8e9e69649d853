/*
 * Builds one Retrofit instance on an OkHttp client with a 20 MB disk cache, and hands out
 * ApiService proxies from it. A request first meets an interceptor that may add a 15-minute
 * max-stale to its Cache-Control header, then the body logger, then the cache. Only calls that
 * reach the network meet a second interceptor, which rewrites missing or forbidding Cache-Control
 * headers to a 15-minute max-age so the cache can store those responses.
 */
package com.melnemex.simuladorlotofacil.API

import android.content.Context

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiServiceClient(private val context: Context) {
    /**
     * Read once per instance: the system property lotofacil.api.url overrides the default, and
     * Retrofit rejects a base URL that does not end in "/".
     */
    private val BASE_URL = System.getProperty("lotofacil.api.url", "https://servicebus2.caixa.gov.br/portaldeloterias/api/")
    private val CACHE_CONTROL_HEADER = "Cache-Control"
    /**
     * 900 seconds, used both as the request max-stale and as the max-age written into rewritten
     * responses.
     */
    private val CACHE_MAX_STALE = 60 * 15 // 15 minutos em segundos
    /**
     * 10 × 1024 × 1024 × 2 = 20,971,520 bytes.
     */
    private val CACHE_SIZE = 10 * 1024 * 1024 * 2 // 20 MB

    private val retrofit: Retrofit

    init {
        val cacheDir = File(context.cacheDir, "http_cache")

        if (!cacheDir.exists()) {
            cacheDir.mkdirs()  // Garante que o diretório seja criado
        }

        val cache = Cache(cacheDir, CACHE_SIZE.toLong())

        val okHttpClient = OkHttpClient.Builder()
            .cache(cache)
            // Interceptor de Requisição: aplica max-stale quando o Cache-Control presente não define no-cache, max-age nem max-stale
            .addInterceptor { chain ->
                var request = chain.request()
                // A request with no Cache-Control header at all passes through unchanged.
                val requestCacheControl = request.header(CACHE_CONTROL_HEADER)

                if (requestCacheControl != null && !requestCacheControl.contains("no-cache")) {
                    // Matching is by substring. For example, "public" contains neither directive,
                    // so it becomes "max-stale=900" and a cached copy up to 15 minutes past expiry
                    // may be served; "max-age=60" is left as it is.
                    if (!requestCacheControl.contains("max-age") &&
                        !requestCacheControl.contains("max-stale")) {

                        val newRequest = request.newBuilder()
                            .removeHeader(CACHE_CONTROL_HEADER)  // Evita conflitos
                            .cacheControl(
                                CacheControl.Builder()
                                    .maxStale(
                                        CACHE_MAX_STALE,
                                        TimeUnit.SECONDS
                                    )      // Tempo máximo que o cache pode estar desatualizado
                                    .build()
                            )
                            .build()

                        request = newRequest
                    } else {
                        // Se já existir max-age ou max-stale, mantém o original, evitando duplicação
                        request = request.newBuilder().build()
                    }
                }
                chain.proceed(request)
            }
            // Interceptor de Resposta: Sobrescreve o header Cache-Control se necessário
            .addNetworkInterceptor { chain ->
                val response = chain.proceed(chain.request())
                // Runs only for responses fetched over the network, before the cache decides
                // whether to store them.
                val cacheControl = response.header(CACHE_CONTROL_HEADER)

                // Any of these would keep the response out of the cache or force revalidation; a
                // value such as "max-age=300" passes through untouched.
                if (cacheControl == null ||
                    cacheControl.contains("no-store") ||
                    cacheControl.contains("no-cache") ||
                    cacheControl.contains("must-revalidate") ||
                    cacheControl.contains("max-age=0")
                ) {
                    val newResponse = response.newBuilder()
                        .removeHeader("Pragma")
                        .header(
                            CACHE_CONTROL_HEADER,
                            "public, max-age=$CACHE_MAX_STALE"
                        )  // Sobrescreve o header
                        .build()
                    newResponse
                } else {
                    response  // Mantém o cabeçalho Cache-Control original
                }
            }
            // Interceptor de Log para depuração
            .addInterceptor(
                HttpLoggingInterceptor().apply {
                    // Added after the request interceptor, so the log shows the rewritten
                    // Cache-Control header.
                    level = HttpLoggingInterceptor.Level.BODY
                }
            )
            .build()

        retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Each call makes a new proxy over the same shared client and cache.
     */
    fun createService(): ApiService {
        return retrofit.create(ApiService::class.java)
    }
}
