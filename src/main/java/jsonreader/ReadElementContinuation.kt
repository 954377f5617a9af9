package jsonreader

import bc.e_2
import e4.w_2
import nk.j_2

fun ReadElementContinuation(reader: e_2): suspend DeepRecursiveScope<Unit, j_2>.(Unit) -> j_2 = {
    val lexer = reader.c as w_2
    // Chooses how to read the element from the kind of the next token.
    when (lexer.q().toInt()) {
        1 -> reader.u(true)
        0 -> reader.u(false)
        // Passes the deep-recursion scope so nested elements don't deepen the thread's call stack.
        6 -> reader.f(this)
        8 -> reader.t()
        else -> lexer.m("Can't begin reading element, unexpected token")
    }
}
