// The rest of DaoDispatcher.kt: kind 10, which no caller builds, with its import. It is Compose's clip-then-draw-content
// step on a content draw scope, reading the library's private members (the node draw scope's canvas draw scope `a` and
// its draw context `b`, the transform under `b`) and the renamed static helper a0.q_2.F (restore canvas and size), which
// is not identified; so the kind stays out of the build (private members and unidentified
// statics). The import goes back among DaoDispatcher's imports and the branch into invoke()'s `when`, after kind 9.
import t2.e0_2
            10 -> {
                val scope = p1 as e0_2
                val drawContext = scope.a.b
                // The size read here is handed back in the finally block, so the draw context is
                // restored even if drawing throws.
                val previousSize = drawContext.e0()
                drawContext.c0().e()
                try {
                    ((drawContext.b as re.c_2).a_4 as aa.c_2).c0()
                        .k(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, 1)
                    scope.a()
                } finally {
                    a0.q_2.F(drawContext, previousSize)
                }
                Unit
            }

