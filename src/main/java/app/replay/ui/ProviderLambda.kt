/*
 * Acts as many zero-argument factories in one class: kind picks a branch and target supplies its
 * input, with the result returned as Any?. Most branches either cast target to a fragment type and
 * return it, or invoke a nested ProviderLambda or supplier and cast its result. Kinds 11 to 14, 17
 * and 18 build new objects: scheduled executors, a scaling Matrix, a video MediaFormat, an
 * InputMethodManager and a BaseInputConnection. A negative kind or one above 28 reaches the else
 * branch, and a target of the wrong type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.replay.ui

import android.graphics.Matrix
import android.media.MediaCodec
import android.media.MediaFormat
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.h1_2
import app.galderen.ui.ProviderSupplier
import compensation.CompensationFragment
import greetingcard.viewmodel.SelectImageArgumentProvider
import io.sentry.SentryLevel as a5_2
import io.sentry.android.replay.ReplayIntegration
import io.sentry.h0_2
import io.sentry.j3_2
import io.sentry.SentryOptions as y5_2
import androidx.compose.ui.text.input.TextInputServiceAndroid as ClearClickListener
import ru.zalvevel.corpapp.feature.applications.create_work_place.CreateWorkPlaceFragment
import ru.zalvevel.corpapp.feature.applications.details.ApplicationDetailsFragment
import ru.zalvevel.corpapp.feature.applications.list.ApplicationsFragment
import ru.zalvevel.corpapp.feature.education.catalog.CatalogFragment
import ru.zalvevel.corpapp.feature.education.course.CourseFragment
import ru.zalvevel.corpapp.feature.fake_user.FakeUserSelectionFragment
import ru.zalvevel.corpapp.feature.feedback.FeedbackFragment
import ru.zalvevel.corpapp.feature.meeting.create_record.group.GroupFragment
import ru.zalvevel.corpapp.feature.meeting.create_record.groups.GroupsFragment
import ru.zalvevel.corpapp.feature.meeting.create_record.new_record.NewRecordFragment
import java.util.concurrent.Executors

// Shared body of several producer lambdas; kind selects which one runs.
class ProviderLambda(val kind: Int, val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (target as ProviderSupplier).invoke() as h1_2
        1 -> target as FakeUserSelectionFragment
        2 -> (target as ProviderLambda).invoke() as h1_2
        3 -> target as CreateWorkPlaceFragment
        4 -> (target as ProviderLambda).invoke() as h1_2
        5 -> target as FeedbackFragment
        6 -> (target as ProviderLambda).invoke() as h1_2
        7 -> target as GroupFragment
        8 -> (target as ProviderLambda).invoke() as h1_2
        9 -> target as CompensationFragment
        10 -> (target as ProviderLambda).invoke() as h1_2
        11 -> {
            // Each invocation of kinds 11 and 12 creates a new single-thread scheduled executor
            // rather than reusing one.
            val service = Executors.newSingleThreadScheduledExecutor(h0_2(2))
            val options = (target as ReplayIntegration).options
            io.sentry.android.replay.util.d_2(service, options)
        }
        12 -> {
            val service = Executors.newSingleThreadScheduledExecutor(h0_2(3))
            val options = (target as io.sentry.android.replay.capture.BaseCaptureStrategy).options
            io.sentry.android.replay.util.d_2(service, options)
        }
        13 -> {
            val matrix = Matrix()
            val config = (target as io.sentry.android.replay.ScreenshotRecorder).config
            // preScale on an identity matrix yields a pure scale, so factors 0.5 and 0.5 map a
            // point at (1080, 1920) to (540, 960).
            matrix.preScale(config.scaleFactorX, config.scaleFactorY)
            matrix
        }
        14 -> {
            // The target's fields a, b and d are read as the options, the muxer config and the
            // codec used below.
            val holder = target as com.google.android.material.datepicker.d_2
            val config = holder.b as io.sentry.android.replay.video.MuxerConfig
            val options = holder.a as y5_2
            val mimeType = config.mimeType
            var bitRate = config.bitRate
            // Querying capabilities can throw; in that case bitRate keeps the config's value and
            // the failure is only logged.
            try {
                val videoCapabilities = (holder.d as MediaCodec).codecInfo
                    .getCapabilitiesForType(mimeType).videoCapabilities
                if (!videoCapabilities.bitrateRange.contains(bitRate)) {
                    options.logger.log(
                        a5_2.DEBUG,
                        "Encoder doesn't support the provided bitRate: " + bitRate +
                            ", the value will be clamped to the closest one"
                    )
                    // clamp returns the nearest bound of the supported range, so with a range of
                    // 64000 to 20000000 a request of 30000000 becomes 20000000.
                    bitRate = videoCapabilities.bitrateRange.clamp(bitRate)
                }
            } catch (e: Throwable) {
                options.logger.log(a5_2.DEBUG, "Could not retrieve MediaCodec info", e)
            }
            // Width and height come from the recording size.
            val format = MediaFormat.createVideoFormat(mimeType, config.recordingWidth, config.recordingHeight)
            // Surface input color format
            format.setInteger("color-format", 2130708361)
            // Uses bitRate after any clamping, so the format carries the value the encoder
            // reported it accepts whenever the query succeeded.
            format.setInteger("bitrate", bitRate)
            format.setFloat("frame-rate", config.frameRate.toFloat())
            // The i-frame-interval key is in seconds, so a key frame is requested every 6 seconds.
            format.setInteger("i-frame-interval", 6)
            format
        }
        15 -> target as GroupsFragment
        16 -> (target as ProviderLambda).invoke() as h1_2
        // Looks up the input method service through the context of the View held in the target's b
        // field.
        17 -> ((target as j3_2).b as View).context
            .getSystemService("input_method") as InputMethodManager
        // Passing false creates the connection as a non-full editor for the target's view.
        18 -> BaseInputConnection((target as ClearClickListener).view as View, false)
        19 -> target as ApplicationDetailsFragment
        20 -> (target as ProviderLambda).invoke() as h1_2
        21 -> target as CatalogFragment
        22 -> (target as ProviderLambda).invoke() as h1_2
        23 -> target as NewRecordFragment
        24 -> (target as ProviderLambda).invoke() as h1_2
        25 -> target as ApplicationsFragment
        26 -> (target as ProviderLambda).invoke() as h1_2
        27 -> target as CourseFragment
        28 -> (target as ProviderLambda).invoke() as h1_2
        else -> (target as SelectImageArgumentProvider).invoke() as h1_2
    }
}
