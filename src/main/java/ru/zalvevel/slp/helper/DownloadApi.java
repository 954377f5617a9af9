package ru.zalvevel.slp.helper;

import wk.e0_2;

interface DownloadApi {

    /**
     * The server-app-id argument fills the {server-app-id} placeholder in the relative path.
     */
    @hm.f("{server-app-id}")
    Object getServerUrl(@hm.s("server-app-id") String p, aj.c_2<? super String> p2);

    @hm.f
    @hm.w_2
    Object downloadFile(@hm.y_2 String p, aj.c_2<? super e0_2> p2);
}
