/*
 * Builds the support screen in Jetpack Compose: a card of support contacts and a feedback line
 * whose highlighted middle part is clickable. SupportContent observes the view model's members
 * LiveData. It lays out the header and the SupportMembers card only once a value exists, and
 * always adds FeedbackDescription below them. Each tap is passed up as a callback into the view
 * model, carrying the raw stored phone, email or messenger value rather than the text shown.
 * SupportMembersPreview renders the card alone inside a MaterialTheme with no-op callbacks.
 */
package ru.zalvevel.corpapp.feature.support

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.zalvevel.corpapp.R
import ru.zalvevel.corpapp.core.database.dao.user.SupportMember
import ru.zalvevel.slp.util.mask
import ru.zalvevel.slp.util.resolveThemeColor

@Composable
private fun FeedbackDescription(onClick: () -> Unit = {}) {
    // The feedback text is split around the delimiter string so the delimiter itself can be styled
    // and made clickable on its own.
    val feedback = stringResource(R.string.feedback)

    val splitter = stringResource(R.string.delimiter)

    // Destructuring takes the first two pieces, so the resource must contain the delimiter at
    // least once or component2 throws. With one occurrence, part1 is the text before it and part2
    // the text after.
    val (part1, part2) = feedback.split(splitter)

    // Base style for the plain parts: the primary text color is resolved from the current Context
    // theme, and the size comes from a dimension resource converted to sp.
    val defaultStyle = SpanStyle(
        color = Color(LocalContext.current.resolveThemeColor(android.R.attr.textColorPrimary)),
        fontSize = dimensionResource(R.dimen.text_regular).value.sp,
        fontFamily = FontFamily(Font(R.font.roboto_regular))
    )

    // The copy keeps the font size and overrides only color and font, so the delimiter stands out
    // in the theme's primary color and medium weight.
    val emphasised = defaultStyle.copy(
        color = MaterialTheme.colors.primary,
        fontFamily = FontFamily(Font(R.font.roboto_medium))
    )
    val descriptionText = buildAnnotatedString {
        withStyle(defaultStyle) {
            append(part1)
        }

        // The delimiter serves as both the tag and the value of the annotation, which spans
        // exactly the appended delimiter characters until pop closes it. Example: with a
        // 10-character part1 and a 5-character delimiter, the annotation covers offsets 10 to 15.
        pushStringAnnotation(splitter, splitter)
        withStyle(emphasised) {
            append(splitter)
        }
        pop()

        withStyle(defaultStyle) {
            append(part2)
        }
    }

    // ClickableText reports the character offset of the tap. Looking up annotations at that single
    // offset tells whether the tap fell inside the annotated range, so in the example above an
    // offset of 12 fires onClick and an offset of 3 does not.
    ClickableText(
        text = descriptionText,
        onClick = {
            // Only the highlighted delimiter part reacts to clicks
            if (
                descriptionText
                    .getStringAnnotations(splitter, it, it)
                    .firstOrNull() != null
            ) {
                onClick()
            }
        }
    )
}

@Composable
private fun SupportContent(model: SupportViewModel) {
    // Null until the LiveData first emits; observeAsState recomposes the list whenever the value
    // changes.
    val members by model.members.observeAsState()

    LazyColumn(
        modifier = Modifier.padding(
            horizontal = dimensionResource(R.dimen.big_spacing)
        )
    ) {
        // Until members arrive, only the trailing spacers and the feedback line are shown.
        if (members != null) {
            item {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.big_spacing)))
            }
            item {
                Text(
                    text = stringResource(id = R.string.recommend_mobile),
                    fontSize = dimensionResource(R.dimen.text_header4).value.sp,
                    fontFamily = FontFamily(Font(R.font.roboto_bold))
                )
            }
            item {
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.big_spacing)))
            }
            item {
                // The delegated state cannot be smart-cast, hence the non-null assertion after the
                // check above. Messenger taps are routed through onNameClick to the view model's
                // messenger handler.
                SupportMembers(
                    members!!,
                    onPhoneClick = { model.onMembersPhoneClick(it) },
                    onEmailClick = { model.onMembersEmailClick(it) },
                    onNameClick = { model.onMembersMessengerClick(it) }
                )
            }
        }
        item {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.big_spacing)))
        }
        item {
            FeedbackDescription {
                model.onFeedbackClick()
            }
        }
        item {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.big_spacing)))
        }
    }
}

@Composable
private fun SupportMembers(
    members: List<SupportMember>,
    onPhoneClick: (String) -> Unit = {},
    onEmailClick: (String) -> Unit = {},
    onNameClick: (String) -> Unit = {}
) {
    // The corner radius reuses big_spacing and the elevation uses tiny_spacing; the background
    // comes from a theme attribute.
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = MaterialTheme.shapes.medium.copy(
            all = CornerSize(
                dimensionResource(
                    id = R.dimen.big_spacing
                )
            )
        ),
        backgroundColor = Color(LocalContext.current.resolveThemeColor(R.attr.cardBackground)),
        elevation = dimensionResource(id = R.dimen.tiny_spacing)
    ) {
        Column(
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.big_spacing))
        ) {
            // Each member renders its name and position, then a button for each contact field that
            // is non-null.
            members.forEachIndexed { index, member ->
                Column {
                    Text(
                        text = member.name,
                        color = Color(LocalContext.current.resolveThemeColor(android.R.attr.textColorPrimary)),
                        fontSize = dimensionResource(R.dimen.text_header4).value.sp,
                        fontFamily = FontFamily(Font(R.font.roboto_regular))
                    )
                    Spacer(Modifier.height(dimensionResource(id = R.dimen.mini_spacing)))

                    Text(
                        text = member.position,
                        color = Color(LocalContext.current.resolveThemeColor(android.R.attr.textColorPrimary)),
                        fontSize = dimensionResource(R.dimen.text_sub).value.sp,
                        fontFamily = FontFamily(Font(R.font.roboto_regular))
                    )
                    Spacer(Modifier.height(dimensionResource(id = R.dimen.mini_spacing)))

                    // The click passes the stored phone value unchanged, commas included; the
                    // split below affects only what is displayed.
                    if (member.phone != null) {
                        TextButton(
                            onClick = {
                                onPhoneClick(member.phone!!)
                            },
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            // The field may hold several comma-separated numbers; each piece is
                            // trimmed and empty pieces are dropped. Example: "1234567, 89" gives
                            // two entries, so the text becomes the masked first number followed by
                            // the second as an extension. One entry, or three or more, shows just
                            // the masked first number.
                            val phones = member.phone!!.split(",")
                                .map { it.trim() }
                                .filter {
                                    it.isNotEmpty()
                                }

                            // The first number is formatted by the mask, a second one is shown as an extension
                            val phone = mask().apply {
                                clear()
                                insertFront(phones[0])
                            }.toString().let { base ->
                                if (phones.size == 2) {
                                    "$base (вн. ${phones[1]})"
                                } else {
                                    base
                                }
                            }

                            Text(
                                text = phone,
                                color = MaterialTheme.colors.primary,
                                fontSize = dimensionResource(R.dimen.text_header4).value.sp,
                                fontFamily = FontFamily(Font(R.font.roboto_medium)),
                                letterSpacing = 0.sp
                            )
                        }
                    }

                    if (member.email != null) {
                        TextButton(
                            onClick = {
                                onEmailClick(member.email!!)
                            },
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            Text(
                                text = member.email!!,
                                color = MaterialTheme.colors.primary,
                                fontSize = dimensionResource(R.dimen.text_header4).value.sp,
                                fontFamily = FontFamily(Font(R.font.roboto_medium)),
                            )
                        }
                    }

                    // The button shows a fixed label instead of the messenger value, which is
                    // passed only to the callback.
                    if (member.messenger != null) {
                        TextButton(
                            onClick = {
                                onNameClick(member.messenger!!)
                            },
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            Text(
                                text = stringResource(id = R.string.support_messenger),
                                color = MaterialTheme.colors.primary,
                                fontSize = dimensionResource(R.dimen.text_header4).value.sp,
                                fontFamily = FontFamily(Font(R.font.roboto_medium)),
                            )
                        }
                    }

                    // Separators go only between members: with three members, two dividers appear
                    // and none follows the last.
                    if (index != members.lastIndex) {
                        Spacer(Modifier.height(dimensionResource(R.dimen.small_spacing)))
                        Divider()
                        Spacer(Modifier.height(dimensionResource(R.dimen.big_spacing)))
                    }
                }
            }
        }
    }
}

@Composable
private fun SupportMembersPreview(members: List<SupportMember>) {
    // Wraps the card in a default MaterialTheme. The callbacks keep their empty defaults, so taps
    // do nothing here.
    MaterialTheme {
        SupportMembers(members)
    }
}
