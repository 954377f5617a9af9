package app.auth;

import wi.k_2;

import app.zalvevel.dispatch.x_2;

/**
 * Built once at class load; the first and third entries share the same second argument.
 */
public abstract class HostList {
    public static final Object HOSTS = x_2.N(new k_2("https://app21.example", "TUTUOPASDBOwWoWGRdhhj: CJDHuCSlPkAsTKASHDKJ"), new k_2("https://app28.example", "TUTUODnFhSQoKALMharj: CJSSPPacAGK64KSyoH"), new k_2("https://app19.example", "TUTUOPASDBOwWoWGRdhhj: CJDHuCSlPkAsTKASHDKJ"));
}
