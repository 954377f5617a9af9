// The rest of FactoryProvider.kt: kind 15, which no caller builds, with its import. It hands a component holder's
// component() to the renamed static helper ui.b_2.f; neither app.core.ComponentHolder nor ui.b_2 exists in the project
// and their library is not identified, so the kind stays out of the build. The import
// goes back among FactoryProvider's imports and the branch into invoke()'s `when`, after kind 14, when they are known.
import app.core.ComponentHolder
            15 -> ui.b_2.f((target as ComponentHolder).component())
