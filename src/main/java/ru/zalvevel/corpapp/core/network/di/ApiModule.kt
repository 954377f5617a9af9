/*
 * Exposes each backend service interface to Hilt by turning it into a working client on top of one
 * shared Retrofit instance. Each provider takes the Retrofit bound elsewhere in the singleton
 * graph and calls create on it, so those services share its base URL, OkHttp client, converters
 * and RxJava call adapter. The meeting service is the one exception: it keeps those settings but
 * swaps the base URL. None of the providers carries a scope annotation, so Dagger runs them again
 * for every injection site and each consumer gets its own proxy.
 */
package ru.zalvevel.corpapp.core.network.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import ru.zalvevel.corpapp.core.network.api.addition_shifts.BrileVelApi
import ru.zalvevel.corpapp.core.network.api.addition_works.AdditionWorksApi
import ru.zalvevel.corpapp.core.network.api.applications.ApplicationsApi
import ru.zalvevel.corpapp.core.network.api.auth.AuthApi
import ru.zalvevel.corpapp.core.network.api.auth_1c.Auth1cApi
import ru.zalvevel.corpapp.core.network.api.books.BooksApi
import ru.zalvevel.corpapp.core.network.api.common.CommonApi
import ru.zalvevel.corpapp.core.network.api.election.ElectionApi
import ru.zalvevel.corpapp.core.network.api.employees.EmployeesApi
import ru.zalvevel.corpapp.core.network.api.equipment.EquipmentApi
import ru.zalvevel.corpapp.core.network.api.events_records.EventsApi
import ru.zalvevel.corpapp.core.network.api.greeting_cards.DorlaRenApi
import ru.zalvevel.corpapp.core.network.api.gym.GymApi
import ru.zalvevel.corpapp.core.network.api.helpdesk.HelpdeskApi
import ru.zalvevel.corpapp.core.network.api.job_promotions.GaldeRenApi
import ru.zalvevel.corpapp.core.network.api.meeting.MeetingApi
import ru.zalvevel.corpapp.core.network.api.notifications.NotificationsApi
import ru.zalvevel.corpapp.core.network.api.quiz.QuizApi
import ru.zalvevel.corpapp.core.network.api.restaurant.RestaurantApi
import ru.zalvevel.corpapp.core.network.api.review.ReviewApi
import ru.zalvevel.corpapp.core.network.api.sima_team.SimaTeamApi
import ru.zalvevel.corpapp.core.network.api.taxi.TaxiApi
import ru.zalvevel.corpapp.core.network.api.transport.TransportApi
import ru.zalvevel.corpapp.core.network.api.two_factor_auth.TwoFactorAuthApi
import ru.zalvevel.corpapp.core.network.api.user.UserApi
import ru.zalvevel.corpapp.core.network.api.vaccines.VaccinesApi
import ru.zalvevel.corpapp.core.network.api.wh_employee.NorleTiaApi
import ru.zalvevel.corpapp.core.network.api.wh_food.WhFoodApi
import ru.zalvevel.corpapp.core.network.api.wh_shifts.WhShiftsApi

/**
 * Installing in SingletonComponent makes these bindings injectable anywhere in the app, and it
 * also means a Retrofit binding must be reachable from that component, or the graph fails to
 * compile.
 */
@Module
@InstallIn(SingletonComponent::class)

object ApiModule {

    /**
     * Retrofit parses and caches each interface method's annotations per Retrofit instance, so
     * creating a fresh proxy on every injection costs little beyond the proxy object itself.
     */
    @Provides
    fun provideWhShiftsApi(
        retrofit: Retrofit
    ): WhShiftsApi {
        // create throws IllegalArgumentException if the type is not an interface, while errors in
        // single method annotations only surface when that method is first invoked, because eager
        // validation is not turned on in provideRetrofit.
        return retrofit.create(WhShiftsApi::class.java)
    }


    @Provides
    fun provideBrileVelApi(
        retrofit: Retrofit
    ): BrileVelApi {
        return retrofit.create(BrileVelApi::class.java)
    }

    @Provides
    fun provideApplicationsApi(
        retrofit: Retrofit,
    ): ApplicationsApi {
        return retrofit.create(ApplicationsApi::class.java)
    }

    @Provides
    fun provideAuth1cApi(retrofit: Retrofit): Auth1cApi {
        return retrofit.create(Auth1cApi::class.java)
    }

    /**
     * AuthApi.getBaseUrl() also sets the base URL of the shared Retrofit, so this interface and
     * every other one created from it resolve their relative paths against that address.
     */
    @Provides
    fun provideAuthApi(retrofit: Retrofit): AuthApi {
        return retrofit.create(AuthApi::class.java)
    }

    @Provides
    fun provideBooksApi(retrofit: Retrofit): BooksApi {
        return retrofit.create(BooksApi::class.java)
    }

    @Provides
    fun provideCommonApi(retrofit: Retrofit): CommonApi {
        return retrofit.create(CommonApi::class.java)
    }

    @Provides
    fun provideElectionApi(retrofit: Retrofit): ElectionApi {
        return retrofit.create(ElectionApi::class.java)
    }

    @Provides
    fun provideEmployeesApi(retrofit: Retrofit): EmployeesApi {
        return retrofit.create(EmployeesApi::class.java)
    }

    @Provides
    fun provideEquipmentApi(retrofit: Retrofit): EquipmentApi {
        return retrofit.create(EquipmentApi::class.java)
    }

    @Provides
    fun provideEventsApi(retrofit: Retrofit): EventsApi {
        return retrofit.create(EventsApi::class.java)
    }

    @Provides
    fun provideDorlaRenApi(retrofit: Retrofit): DorlaRenApi {
        return retrofit.create(DorlaRenApi::class.java)
    }

    @Provides
    fun provideGymApi(retrofit: Retrofit): GymApi {
        return retrofit.create(GymApi::class.java)
    }

    @Provides
    fun provideHelpdeskApi(retrofit: Retrofit): HelpdeskApi {
        return retrofit.create(HelpdeskApi::class.java)
    }

    @Provides
    fun provideGaldeRenApi(retrofit: Retrofit): GaldeRenApi {
        return retrofit.create(GaldeRenApi::class.java)
    }

    /**
     * newBuilder copies the shared client, converters and call adapters, so meeting calls still
     * pass through the same interceptors. Because the method is unscoped, a new Retrofit is built
     * at each injection, and baseUrl throws if the path of MeetingApi.BASE_URL does not end in a
     * slash.
     */
    @Provides
    fun provideMeetingApi(retrofit: Retrofit): MeetingApi {
        // The meeting calls' paths are relative to the meeting service, not to the main API.
        return retrofit.newBuilder().baseUrl(MeetingApi.BASE_URL).build().create(MeetingApi::class.java)
    }

    @Provides
    fun provideNotificationsApi(retrofit: Retrofit): NotificationsApi {
        return retrofit.create(NotificationsApi::class.java)
    }

    @Provides
    fun provideQuizApi(retrofit: Retrofit): QuizApi {
        return retrofit.create(QuizApi::class.java)
    }

    @Provides
    fun provideRestaurantApi(retrofit: Retrofit): RestaurantApi {
        return retrofit.create(RestaurantApi::class.java)
    }

    @Provides
    fun provideReviewApi(retrofit: Retrofit): ReviewApi {
        return retrofit.create(ReviewApi::class.java)
    }

    @Provides
    fun provideSimaTeamApi(retrofit: Retrofit): SimaTeamApi {
        return retrofit.create(SimaTeamApi::class.java)
    }

    @Provides
    fun provideTaxiApi(retrofit: Retrofit): TaxiApi {
        return retrofit.create(TaxiApi::class.java)
    }

    @Provides
    fun provideTransportApi(retrofit: Retrofit): TransportApi {
        return retrofit.create(TransportApi::class.java)
    }

    @Provides
    fun provideTwoFactorAuthApi(retrofit: Retrofit): TwoFactorAuthApi {
        return retrofit.create(TwoFactorAuthApi::class.java)
    }

    @Provides
    fun provideUserApi(retrofit: Retrofit): UserApi {
        return retrofit.create(UserApi::class.java)
    }

    @Provides
    fun provideNorleTiaApi(retrofit: Retrofit): NorleTiaApi {
        return retrofit.create(NorleTiaApi::class.java)
    }

    @Provides
    fun provideWhFoodApi(retrofit: Retrofit): WhFoodApi {
        return retrofit.create(WhFoodApi::class.java)
    }

    @Provides
    fun provideAdditionWorksApi(retrofit: Retrofit): AdditionWorksApi {
        return retrofit.create(AdditionWorksApi::class.java)
    }

    /**
     * As with the others, the return types of its methods are turned into calls by the scalars and
     * Gson converters and the RxJava2 adapter set up in provideRetrofit.
     */
    @Provides
    fun provideVaccinesApi(retrofit: Retrofit): VaccinesApi {
        return retrofit.create(VaccinesApi::class.java)
    }


}
