package t1

import androidx.compose.ui.Alignment

/** An alignment in both directions under its short name; it aligns as the one it holds. */
class h_2(alignment: Alignment) : Alignment by alignment
