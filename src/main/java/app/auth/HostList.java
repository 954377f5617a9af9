package app.auth;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Built once at class load; the first and third entries share the same second argument.
 */
public abstract class HostList {
    public static final Object HOSTS = MapsKt.mapOf(new Pair("https://app21.example", "TUTUOPASDBOwWoWGRdhhj: CJDHuCSlPkAsTKASHDKJ"), new Pair("https://app28.example", "TUTUODnFhSQoKALMharj: CJSSPPacAGK64KSyoH"), new Pair("https://app19.example", "TUTUOPASDBOwWoWGRdhhj: CJDHuCSlPkAsTKASHDKJ"));
}
