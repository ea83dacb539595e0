/*
 * Builds one shared OkHttpClient with a ten-second call timeout and a silent body-level logging
 * interceptor, and a default Retrofit on Host.BASE_URL with a lazily made Gson converter;
 * getRetrofit builds further Retrofits on other base urls that reuse that client and converter.
 */
package com.melsaza.http.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    const val TAG = "okhttp"

    val retrofit: Retrofit

    private val gson: Gson by lazy {
        GsonBuilder().create()
    }

    /**
     * These lazy delegates are declared above init, so they exist when init reads them and are
     * created on that first read.
     */
    private val gsonConverterFactory by lazy { GsonConverterFactory.create(gson) }

    private val okHttpClient: OkHttpClient

    init {
        // the logger discards every message
        val loggingInterceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            override fun log(message: String) {
            }
        })
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        okHttpClient = OkHttpClient.Builder().run {
            // The call timeout spans the whole call, from connecting to reading the body.
            callTimeout(10, TimeUnit.SECONDS)
            addInterceptor(loggingInterceptor)
            build()
        }
        // Host.BASE_URL is read once here, so later changes to it do not reach this instance.
        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(Host.BASE_URL)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    /**
     * Returns a new Retrofit on each call; sharing okHttpClient keeps the same timeout,
     * interceptor and connection pool.
     */
    fun getRetrofit(url: String): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(url)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }
}
