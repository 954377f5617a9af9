/*
 * Retrofit suspending endpoints, each taking a full URL through @Url and request headers through a
 * map. getPage and getContent issue GET requests and return the body as a String. refreshToken
 * posts a form-encoded body with refresh_token, client_id and client_secret fields and returns
 * Unit.
 */
package ru.zalvevel.slp.helper;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AuthApi2 {

    @GET
    Object getPage(@Url String string, @HeaderMap Map<String, String> map, Continuation<? super String> p2);

    @GET
    Object getContent(@Url String string, @HeaderMap Map<String, String> map, Continuation<? super String> p2);

    @FormUrlEncoded
    @POST
    Object refreshToken(@Url String string, @HeaderMap Map<String, String> map, @Field("refresh_token") String string4,
            @Field("client_id") String string2, @Field("client_secret") String string3, Continuation<? super Unit> p5);

}
