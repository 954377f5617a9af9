/*
 * Assembles the HTTP stack the service clients run on. An ElasticOkHttpInterceptor wraps the
 * logger, provideOkHttpClient chains it with the other interceptors into one client, and
 * provideRetrofit puts that client behind the base URL from AuthApi, with scalar and Gson
 * conversion and RxJava2 call adaptation.
 */
package ru.zalvevel.corpapp.core.network.di

import com.google.gson.Gson
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import ru.zalvevel.corpapp.core.network.BuildConfig
import ru.zalvevel.corpapp.core.network.api.auth.AuthApi
import ru.zalvevel.slp.network.ElasticLogger
import ru.zalvevel.slp.network.ElasticOkHttpInterceptor
import ru.zalvevel.slp.network.SlpHttpClientBuilder
import ru.zalvevel.slp.network.apiUrlRedirect

@Module
@InstallIn(SingletonComponent::class)

object NetworkModule {


    fun provideElasticOkHttpInterceptor(elasticLogger: ElasticLogger): ElasticOkHttpInterceptor {
        return ElasticOkHttpInterceptor(elasticLogger, false)
    }

    fun provideOkHttpClient(
        mainInterceptor: Interceptor,
        auth1cInterceptor: Interceptor,
        elasticOkHttpInterceptor: ElasticOkHttpInterceptor
    ): OkHttpClient {
        // Interceptors are registered in this order, with the Elastic one added last. The redirect
        // interceptor is added only when apiUrlRedirect() returns a non-null value.
        return SlpHttpClientBuilder(false)
            .setRetryOnConnectionFailure(BuildConfig.DEMO)
            .addInterceptor(mainInterceptor)
            .addInterceptor(auth1cInterceptor)
            .apply { apiUrlRedirect()?.let { addInterceptor(it) } }
            .addInterceptor(elasticOkHttpInterceptor)
            .build()
    }

    fun provideRetrofit(httpClient: OkHttpClient, gson: Gson): Retrofit {
        // Scalars is registered before Gson because Retrofit asks its converters in order, and
        // Gson would otherwise claim every type, plain String bodies included.
        return Retrofit.Builder()
            .baseUrl(AuthApi.getBaseUrl())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(httpClient)
            .build()
    }

}
