package app.tv.ui

import androidx.compose.foundation.layout.FillElement
import app.home.ui.StreamCardContent
import app.ui.compose.SemanticsBlock
import app.splash.y_2
import com.google.android.gms.internal.measurement.t4_2
import app.util.v0_2
import n0.i1_2
import n0.l_2
import n0.p_2
import tv.football360.androidtv.data.entities.VideoItem
import v2.s
import y.m_2

/**
 * Parameter order of the two constructors selects mode: 0 lays the card out here, 1 hands
 * everything to y_2.l.
 */
class VideoItemCard : Function2<l_2, Int, Unit> {
    private val header: () -> Unit
    private val changedBits: Int
    private val footer: () -> Unit
    private val videoItem: VideoItem
    private val mode: Int

    constructor(videoItem: VideoItem, header: () -> Unit, changedBits: Int, footer: () -> Unit) {
        this.mode = 0
        this.videoItem = videoItem
        this.header = header
        this.footer = footer
        this.changedBits = changedBits
    }

    constructor(videoItem: VideoItem, header: () -> Unit, footer: () -> Unit, changedBits: Int) {
        this.mode = 1
        this.videoItem = videoItem
        this.header = header
        this.footer = footer
        this.changedBits = changedBits
    }

    override fun invoke(composer: l_2, changed: Int) {
        if (mode != 0) {
            // Restarts the card with the forced-changed bit set
            var changedBits = changedBits
            changedBits = zf.b_2.n(changedBits or 1)
            y_2.l(
                videoItem,
                header,
                footer,
                composer,
                changedBits
            )
        } else {
            // Skipping is tried only when bits 0, 1 and 3 of changed equal exactly 2, e.g. 2 or 6
            // but not 3 or 10.
            if ((changed and 0xb) == 2) {
                val skippingComposer = composer as p_2
                if (skippingComposer.A()) {
                    skippingComposer.P()
                    return
                }
            }
            val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
            val alignment = v0_2.w
            val videoItem = videoItem
            val header = header
            val changedBits = changedBits
            val footer = footer
            val boxMeasurePolicy = m_2.e(alignment, false)
            val composerImpl = composer as p_2
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materializedModifier = kotlin.jvm.internal.k_2.F0(composer, fillModifier)
            val constructor = x1.g_2.b
            // Any applier other than n0.e_2 ends in y_2.c0() and a NullPointerException.
            if (composerImpl.a !is n0.e_2<*>) {
                y_2.c0()
                throw NullPointerException()
            }
            composerImpl.Z()
            // When O is set the node is built with constructor; otherwise i0() is called instead.
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.i0()
            }
            y_2.k0(composer, boxMeasurePolicy, x1.g_2.f)
            y_2.k0(composer, localMap, x1.g_2.e)
            val setCompositeKeyHash = x1.g_2.i
            // The key hash is written only when O is set or the slot value differs from P.
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                n9.c_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            y_2.k0(composer, materializedModifier, x1.g_2.c)
            val modifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 60)
            composerImpl.W(-270267587)
            // Remembered measurer, layout scope and flag, created once per composition slot
            composerImpl.W(-3687241)
            var cachedMeasurer: Any? = composerImpl.K()
            val empty = v0_2.b
            // This is an identity check against v0_2.b; f0 stores the new object so later passes
            // read it back.
            if (cachedMeasurer === empty) {
                cachedMeasurer = s()
                composerImpl.f0(cachedMeasurer)
            }
            composerImpl.r(false)
            val measurer = cachedMeasurer as s
            // Slots are read in this fixed order, so reordering them would hand a stored value to
            // the wrong cast.
            composerImpl.W(-3687241)
            var cachedScope: Any? = composerImpl.K()
            if (cachedScope === empty) {
                cachedScope = v2.m_2()
                composerImpl.f0(cachedScope)
            }
            composerImpl.r(false)
            val scope = cachedScope as v2.m_2
            composerImpl.W(-3687241)
            var cachedFlag: Any? = composerImpl.K()
            if (cachedFlag === empty) {
                cachedFlag = jb.a_2.z0(false)
                composerImpl.f0(cachedFlag)
            }
            composerImpl.r(false)
            // Its first value becomes the measure policy; its second is passed into
            // StreamCardContent.
            val premiumInfoDialog = t4_2.A(scope, cachedFlag as i1_2<Boolean>, measurer, composer)
            val measurePolicy = premiumInfoDialog.first
            val onHelpersChanged = premiumInfoDialog.second
            androidx.compose.ui.layout.a_2.a(
                c2.l_2.a(modifier, false, SemanticsBlock(measurer, 6)),
                v0.c_2.b(
                    composer,
                    -819894182,
                    StreamCardContent(scope, onHelpersChanged, videoItem, header, changedBits, footer)
                ),
                measurePolicy,
                composer,
                48,
                0
            )
            // r(false) closes W(-270267587); these closes must stay balanced with the opens above.
            composerImpl.r(false)
            composerImpl.r(true)
        }
    }
}
