// The rest of ActionDispatcher.kt: kind 6, which no caller builds, with its import. It wraps its captured y.e1_2 in the
// renamed i0.s(9, ...); neither exists in the project and their library is not identified, so the kind stays out of
// the build. The import goes back among ActionDispatcher's imports and the branch into
// invoke()'s `when`, after kind 5, when they are known.
import y.e1_2
            6 -> {
                val `receiver`: e1_2 = captured as e1_2
                return i0.s(9, `receiver`)
            }
