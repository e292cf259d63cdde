/*
 * Two-argument callable that casts its first argument to n0.l_2 and hands it to render. Render
 * sets bit 0 of the captured changed flags and passes the four captured values, that argument and
 * the derived flags to one of five functions chosen by kind. Kind 3 is built through the secondary
 * constructor, and any kind other than 0 to 3 calls mg.o_2.a with a HomeScreeViewModel.
 */
package app.home.ui

import kotlin.jvm.internal.Lambda

import tv.football360.androidtv.presentation.screens.dashboard.home.HomeScreeViewModel

class ScreenLambda(
    @JvmField val capturedA: Any?,
    @JvmField val capturedB: Any?,
    @JvmField val capturedC: Any?,
    @JvmField val capturedD: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(2), re.e_2 {

    /**
     * screenState is stored first and modifier second, so kind 3 in render reads them back
     * swapped, as captB and captA.
     */
    constructor(
        modifier: z0.m_2,
        screenState: m7.d0_2,
        content: re.e_2,
        slotContent: re.f_2,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(screenState, modifier, content, slotContent, changedFlags, defaultFlags, 3)

    fun render(composer: n0.l_2, changed: Int) {
        // Bit 0 is always set, so flags 4 become 5, before zf.b_2.n converts them for each call.
        val updatedChanged = changedFlags or 1
        val captA = capturedA
        val captB = capturedB
        val captC = capturedC
        val captD = capturedD
        when (kind) {
            0 -> bf.y_2.c(captA, captB as z0.m_2, captC as u.b0_2, captD as re.f_2, composer, zf.b_2.n(updatedChanged), defaultFlags)
            1 -> androidx.compose.foundation.lazy.layout.a_2.a(captA as re.a_2, captB as z0.m_2, captC as b0.g0_2?, captD as re.e_2, composer,
                zf.b_2.n(updatedChanged), defaultFlags)
            2 -> qc.t0_2.e(captA as m7.a0_2, captB as m7.w0_2, captC as m7.p1_2, captD as re.e_2, composer, zf.b_2.n(updatedChanged), defaultFlags)
            3 -> oc.g_2.c(captB as z0.m_2, captA as m7.d0_2, captC as re.e_2, captD as re.f_2, composer, zf.b_2.n(updatedChanged), defaultFlags)
            else -> mg.o_2.a(captA as re.e_2, captB as re.e_2, captC as re.a_2, captD as HomeScreeViewModel, composer, zf.b_2.n(updatedChanged), defaultFlags)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val screenLambdaContent = p1 as n0.l_2
        val screenLambdaChanged = (p2 as Number).toInt()
        render(screenLambdaContent, screenLambdaChanged)
        return Unit
    }
}
