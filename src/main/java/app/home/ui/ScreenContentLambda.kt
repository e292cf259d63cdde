package app.home.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import app.lambda.DispatchLambda
import app.ui.compose.Orientation
import kotlin.jvm.internal.Lambda

import androidx.compose.runtime.State
import tv.football360.androidtv.presentation.screens.sections_posts.SectionPostsViewModel

/** The states the app's kind reads, under the name the code gives them. */
private typealias p3_2 = State<*>

/**
 * Three-argument callable chosen by kind; the app's kind (any value above 4) is the footer of the
 * section posts grid: the load-more card while [stateValue] holds true, which loads the next page
 * of the section [listParam] into the view model [valueParam] (DispatchLambda kind 22), and the
 * loading indicator while [extraParam] holds true. The library kinds 0 to 4 are kept in excluded/.
 */
class ScreenContentLambda(
    @JvmField val stateValue: Any?,
    @JvmField val valueParam: Any?,
    @JvmField val listParam: Any?,
    @JvmField val extraParam: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state     = stateValue
        val value     = valueParam
        val list      = listParam
        val extra     = extraParam
        return when (kind) {
            else -> {
                p1 as LazyGridItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This branch reads change bits with mask 0x51 and skips when they equal 16.
                if ((changed and 0x51) == 16) {
                    val skipping = composer
                    if (skipping.skipping) {
                        skipping.skipToGroupEnd()
                        return Unit
                    }
                }
                val impl = composer
                impl.startReplaceGroup(-1609602003)
                // The group opened above wraps only this first condition and is closed before the
                // second check.
                if ((state as p3_2).value as Boolean) {
                    val model = value as SectionPostsViewModel
                    val sectionKey = list as String
                    c8.f_2.p(null, pg.e_2.d, 208, Orientation.Horizontal, DispatchLambda(22, model, sectionKey), impl, 3504, 1)
                }
                impl.endReplaceGroup()
                if ((extra as p3_2).value as Boolean) {
                    bf.y_2.j(null, impl, 0, 1)
                }
                Unit
            }
        }
    }
}
