package ru.zalvevel.slp.network

import org.robolectric.RuntimeEnvironment
import ru.zalvevel.corpapp.core.network.di.NetworkModule

/**
 * The request logger that the program's DI hands to NetworkModule.provideOkHttpClient, for tests that build the
 * client by hand: it ships its entries to the log server's address, which the API URL setting points at the stand-in.
 */
fun elasticInterceptor(): ElasticOkHttpInterceptor = NetworkModule.provideElasticOkHttpInterceptor(
    ElasticLoggerImpl(RuntimeEnvironment.getApplication(), "CorpApp", "1.0", { "device-1" }, { "user-1" }, false, false,
        emptyList(), emptyMap()) { emptyMap() }
)
