// The rest of MiscUtilsRest.kt (facade MiscUtilsKt): checkAll, which nothing calls. Each of its lines calls the renamed
// static helper l2.c_2.a, which exists nowhere in the project and whose library is not identified, so it stays out of
// the build. It goes back into MiscUtilsRest.kt, after concatWith, when l2.c_2 is known.
public fun checkAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    l2.c_2.a(first)
    l2.c_2.a(second)
    l2.c_2.a(third)
    l2.c_2.a(fourth)
    l2.c_2.a(fifth)
}

