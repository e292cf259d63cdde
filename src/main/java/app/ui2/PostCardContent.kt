package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import callbacks.ContentBlock
import com.google.android.gms.internal.measurement.t4_2
import constraints.LayoutBlock
import app.ui.compose.SemanticsBlock
import tv.football360.androidtv.data.entities.PostItem

/**
 * Content lambda with two shapes: kind 0 keeps padding and content in state and payload, kind 1
 * keeps a modifier and a post item.
 */
class PostCardContent private constructor(
    private val kind: Int,
    private val changedFlags: Int,
    private val state: Any?,
    private val payload: Any?
) : (Any?, Composer, Int) -> Unit {

    constructor(
        padding: y.g0_2,
        content: Function3<*, *, *, *>,
        changedFlags: Int
    ) : this(0, changedFlags, padding, content)

    constructor(
        modifier: Modifier,
        changedFlags: Int,
        item: PostItem
    ) : this(1, changedFlags, modifier, item)

    /**
     * Kind 0 wraps [payload] in the theme's content style; otherwise [payload] is
     * laid out in a constraint layout that uses [state] as its modifier.
     */
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    fun render(composer: Composer, changed: Int) {
        // Skips only when the composer allows it and, among the bits in 0x51, only 0x10 is set.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> ProvideContentStyle(
                composer.consume(LocalAppTypography).contentStyle,
                v0.c_2.b(
                    composer,
                    898599249,
                    ContentBlock(state as y.g0_2, payload as Function3<*, *, *, *>, changedFlags, 9)
                ),
                composer,
                48
            )
            else -> {
                val modifier = state as Modifier
                val item = payload as PostItem
                // Shifts right 3 and keeps bits 0xe; for example, 0x30 gives 0x6 and 0x50 gives
                // 0xa.
                val contentFlags = changedFlags shr 3 and 0xe
                // Every group started here is ended before render returns, keeping the slot table
                // balanced.
                composer.startReplaceableGroup(-270267587)
                // Remembered measurer, layout scope and helper flag of the constraint layout
                composer.startReplaceableGroup(-3687241)
                // Built on first composition only; recompositions reuse the same measurer.
                var measurerSlot = composer.rememberedValue()
                if (measurerSlot === Composer.Empty) {
                    measurerSlot = v2.s()
                    composer.updateRememberedValue(measurerSlot)
                }
                composer.endReplaceableGroup()
                val measurer = measurerSlot as v2.s
                composer.startReplaceableGroup(-3687241)
                var scopeSlot = composer.rememberedValue()
                if (scopeSlot === Composer.Empty) {
                    scopeSlot = v2.m_2()
                    composer.updateRememberedValue(scopeSlot)
                }
                composer.endReplaceableGroup()
                val layoutScope = scopeSlot as v2.m_2
                composer.startReplaceableGroup(-3687241)
                var flagSlot = composer.rememberedValue()
                if (flagSlot === Composer.Empty) {
                    flagSlot = mutableStateOf(false)
                    composer.updateRememberedValue(flagSlot)
                }
                composer.endReplaceableGroup()
                // Returns a pair with the measure policy first and the callback second; the casts
                // below rely on that order.
                val policy = t4_2.A(layoutScope, flagSlot as MutableState<Boolean>, measurer, composer)
                val measurePolicy = policy.first as v1.f0_2
                val onHelpersChanged = policy.second as () -> Unit
                // The semantics modifier uses the same measurer as the measure policy.
                androidx.compose.ui.layout.a_2.a(
                    c2.l_2.a(modifier, false, SemanticsBlock(measurer, 1)),
                    v0.c_2.b(
                        composer,
                        -819894182,
                        LayoutBlock(layoutScope, contentFlags, onHelpersChanged, item, 6)
                    ),
                    measurePolicy,
                    composer,
                    48,
                    0
                )
                composer.endReplaceableGroup()
            }
        }
    }

    override fun invoke(receiver: Any?, composer: Composer, change: Int): Unit = render(composer, change)
}
