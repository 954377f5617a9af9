// The rest of TaggedHolder.kt: its tag-14 constructor, which nothing calls and no member of the class reads. It builds
// its value with sd.t1_2.g over four strings passed through gg.a_2.a, with 5000 as the last argument (a key derivation,
// by its exceptions); both are renamed merged helpers that exist nowhere in the project and whose library is not
// identified, so the constructor stays out of the build. It goes back into TaggedHolder's class body, after the
// (marker, tag) constructor, with its import, when those helpers are known.
import sd.t1_2

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    constructor(first: String, second: String, third: String, fourth: String) : this(
        14, t1_2.g(
            gg.a_2.a(first),
            gg.a_2.a(second),
            gg.a_2.a(third),
            gg.a_2.a(fourth), 5000
        )
    )

// Also out: removeViewAt, which nothing calls (RecyclerView's child-helper callback merged here). Its `o` is
// RecyclerView's package-private dispatchChildDetached, a member of the library no public API gives, so
// it stays out of the build. It goes back into TaggedHolder's class body, before
// writeByte2.
    fun removeViewAt(index: Int) {
        val recyclerView = value as RecyclerView
        val childAt = recyclerView.getChildAt(index)
        // A missing child skips the cleanup, but removeViewAt is still called with the index.
        if (childAt != null) {
            recyclerView.o(childAt)
            childAt.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }


// Also out: the body of i(view, insets)'s `else` branch, CoordinatorLayout's own setWindowInsets merged here: no caller
// builds a TaggedHolder over a CoordinatorLayout, and the body reads the layout's private mLastInsets (n) and
// mDrawStatusBarBackground (o), which no public API gives, so it stays out of the build;
// the branch keeps only its `return insets`. The body goes back between `else -> {` and that return.
                val impl: l1_2 = insets.a
                val layout = value as CoordinatorLayout
                // Nothing happens unless the insets differ from the stored ones.
                if (!Objects.equals(layout.n, insets)) {
                    layout.n = insets
                    val hasTopInset = insets.d() > 0
                    layout.o = hasTopInset
                    // The layout draws only when there is a top inset or a background.
                    layout.setWillNotDraw(!hasTopInset && layout.background == null)
                    if (!impl.n()) {
                        val childCount = layout.childCount
                        for (index in 0 until childCount) {
                            val childAt = layout.getChildAt(index)
                            if (childAt.fitsSystemWindows &&
                                (childAt.layoutParams as c4.e_2).a != null &&
                                impl.n()
                            ) {
                                break
                            }
                        }
                    }
                    layout.requestLayout()
                }
