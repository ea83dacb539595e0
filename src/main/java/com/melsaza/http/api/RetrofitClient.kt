package com.melsaza.http.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.util.concurrent.TimeUnit

import m.d0
import m.m0.c
import m.n0.a

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    const val TAG = "okhttp"

    val retrofit: Retrofit

    private val gson: Gson by lazy {
        GsonBuilder().create()
    }

    private val gsonConverterFactory by lazy { GsonConverterFactory.create(gson) }

    private val okHttpClient: d0

    init {
        // the logger discards every message
        val loggingInterceptor = a(object : a.b {
            override fun log(message: String) {
            }
        })
        loggingInterceptor.b = a.a_2.BODY
        okHttpClient = d0.a().run {
            w = (c.b("timeout", 10, TimeUnit.SECONDS))
            c_3.add(loggingInterceptor)
            d0(this)
        }
        // Base URL is fixed here; reassigning Host.BASE_URL afterwards leaves this instance
        // unchanged.
        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(Host.BASE_URL)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }

    /**
     * Builds a new instance on every call, sharing the client and converter. A url with a path
     * must end in "/" or Retrofit throws.
     */
    fun getRetrofit(url: String): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(url)
            .addConverterFactory(gsonConverterFactory)
            .build()
    }
}
