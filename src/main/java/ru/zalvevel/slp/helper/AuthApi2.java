package ru.zalvevel.slp.helper;

import java.util.Map;

/**
 * Every call takes its target and a header map per request. refreshToken sends refresh_token,
 * client_id and client_secret as named fields.
 */
public interface AuthApi2 {

    @hm.f
    Object getPage(@hm.y_2 String string, @hm.j_2 Map<String, String> map, aj.c_2<? super String> p2);

    @hm.f
    Object getContent(@hm.y_2 String string, @hm.j_2 Map<String, String> map, aj.c_2<? super String> p2);

    @hm.e_2
    @hm.o_2
    Object refreshToken(@hm.y_2 String string, @hm.j_2 Map<String, String> map, @hm.c_2("refresh_token") String string4,
            @hm.c_2("client_id") String string2, @hm.c_2("client_secret") String string3, aj.c_2<? super wi.z_2> p5);

}
