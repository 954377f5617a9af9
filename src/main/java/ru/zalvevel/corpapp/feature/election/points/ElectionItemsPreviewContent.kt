/*
 * Renders ListItems over the theme background for the points held in points, which must be
 * assigned before renderPreview runs or reading it throws.
 */
package ru.zalvevel.corpapp.feature.election.points

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ElectionItemsPreviewContent {

    @Composable
    fun renderPreview() {
        Box(
            Modifier.background(color = MaterialTheme.colors.background)
        ) {
            ListItems(points = points)
        }
    }

    lateinit var points: List<PointItem>
}
