package app.ui.live

import android.os.Parcelable
import androidx.compose.foundation.BorderModifierNodeElement
import app.ui.live.o0_2
import com.google.android.gms.internal.measurement.y5_2
import java.util.Arrays
import app.ui2.o1_2
import tv.football360.androidtv.R
import tv.football360.androidtv.data.entities.PostItem
import tv.football360.androidtv.data.entities.VideoItem
import x1.l1_2
import app.text.q1_2
import app.text.s2_2

// Composable content lambdas merged into one class; [kind] selects which body runs.
@Suppress("UNCHECKED_CAST")
class LiveDetailContent(
        val changed: Int, val kind: Int,
        val target: Any?, val arg: Any?, val item: Any?,
    ) : kotlin.jvm.internal.l_2<Any?>(2), re.e_2<Any?, Any?, Any?> {

    /**
     * This constructor only reorders its arguments into the primary constructor. kind still
     * selects the body.
     */
    constructor(target: v2.m_2, changed: Int, arg: re.a_2<*>, item: Parcelable, kind: Int) :
        this(changed, kind, target, arg, item)

    /**
     * kind chooses the body, and every branch returns after running it. Any kind other than 0 to 7
     * falls through to the final branch, which casts arg and item to String.
     */
    fun content(composer: n0.l_2, flags: Int) {
        val boxAlignment = m4.v0_2.s
        val modifier = z0.j_2.b
        var timeText = ""
        when (kind) {
            // Kinds 0 to 5 and the fallback only forward to another function and return. Kinds 6
            // and 7 build their layouts inline. Most pass n(changed or 1), but kind 2 applies "or
            // 1" after n and kind 5 skips n, so they are not interchangeable.
            0 -> { (target as o0_2).e(arg, item as re.e_2<Any?, Any?, Any?>, composer, zf.b_2.n(changed or 1)); return }
            1 -> {
                val args = arg as Array<Any?>
                (target as f0.o_2).b(Arrays.copyOf(args, args.size), item as re.c_2<Any?, Any?>, composer, zf.b_2.n(changed or 1))
                return
            }
            2 -> { (target as v0.b_2).b(arg, item, composer, zf.b_2.n(changed) or 1); return }
            3 -> { (target as w0.h_2).e(arg, item as re.e_2<Any?, Any?, Any?>, composer, zf.b_2.n(changed or 1)); return }
            4 -> { q1_2.a(target as l1_2, arg as s2_2, item as re.e_2<Any?, Any?, Any?>, composer, zf.b_2.n(changed or 1)); return }
            5 -> { jb.a_2.m(target as w6.k_2, arg as w0.e_2, item as re.e_2<Any?, Any?, Any?>, composer, changed or 1); return }
            6 -> {
                // The test is true exactly when flags and 0xb equals 2, so bits 0, 1 and 3 must
                // read 0, 1, 0 and bit 2 is ignored. For example, flags 2 or 6 pass, while 3 or 10
                // fail. Only when it passes and A() is true does this body call P() and return
                // without building anything.
                if (((flags and 0xb) xor 2) == 0) {
                    val composerImpl = composer as n0.p_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val scope = target as v2.m_2
                scope.d()
                val refs = scope.c()
                val titleRef = refs.k()
                val dividerRef = refs.q()
                val scheduleRef = refs.r()
                val liveRef = refs.s()
                val post = item as PostItem
                // A missing stream or title renders as an empty string and the text node is still
                // emitted.
                val formattedTitle = post.liveStream?.formattedTitle ?: ""
                val composerImpl = composer as n0.p_2
                // The style is built between W and r(false), and the title text is emitted only
                // after r(false).
                composerImpl.W(-115166473)
                // This font id is the same one used for the label style in kind 7.
                val fontFamily = kotlin.jvm.internal.k_2.g(dc.b_2.d(2131296259))
                val fontWeight = i2.d0_2(400)
                val fontSize = y5_2.q(12)
                val titleColor = kotlin.jvm.internal.k_2.K(R.color.colorHeading1, composerImpl)
                val titleStyle = e2.g0_2(titleColor, fontSize, fontWeight, fontFamily, 0, 0, 16777176)
                composerImpl.r(false)
                // The title text is passed subtitleColor here, while titleStyle carries
                // colorHeading1. Both colors reach the call.
                val subtitleColor = kotlin.jvm.internal.k_2.K(R.color.colorHeading2, composer)
                o1_2.c(formattedTitle, v2.m_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 155f), titleRef, ig.c0_2.d),
                        subtitleColor, 0L, null, null, null, 0L, null, o2.h_2(2), 0L, 2, false, 2, null, titleStyle, composer, 0, 3120,
                        22008)
                val dividerModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.k(modifier,
                        1f), 50f), kotlin.jvm.internal.k_2.K(R.color.border, composer))
                val titleChanged = composerImpl.g(titleRef)
                var dividerConstraint = composerImpl.K()
                val empty = m4.v0_2.b
                // The constraint lambda is rebuilt only when g(titleRef) is true or K() returns
                // the sentinel m4.v0_2.b. The new value is then handed to f0; otherwise the value
                // K() returned is reused as is.
                if (titleChanged || dividerConstraint === empty) {
                    // The divider is placed relative to titleRef. Both the live and schedule
                    // columns are placed relative to dividerRef, with 6 and 7 in place of 5.
                    dividerConstraint = ig.t_2(titleRef, 5)
                    composerImpl.f0(dividerConstraint)
                }
                val boxModifier = v2.m_2.a(dividerModifier, dividerRef, dividerConstraint as re.c_2<Any?, Any?>)
                val boxPolicy = y.m_2.e(boxAlignment, false)
                val boxKey = composerImpl.P
                val boxLocals = composerImpl.n()
                val boxNodeModifier = kotlin.jvm.internal.k_2.F0(composerImpl, boxModifier)
                val nodeFactory = x1.g_2.b
                // This is read once and reused for the box and for whichever column branch runs.
                val hasApplier = composerImpl.a is n0.e_2
                if (!hasApplier) {
                    bf.y_2.c0()
                }
                composerImpl.Z()
                // Every node in this file is emitted with the same steps in the same order: check
                // the applier, Z(), then m(nodeFactory) when O is true or i0() when it is not,
                // then setters for policy, locals, key and modifier. Later nodes reuse nodeFactory
                // and the setter values read here, so keep that order when adding a node.
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = x1.g_2.f
                bf.y_2.k0(composerImpl, boxPolicy, setMeasurePolicy)
                val setLocals = x1.g_2.e
                bf.y_2.k0(composerImpl, boxLocals, setLocals)
                val setCompositeKey = x1.g_2.i
                // The composite key setter runs only when O is true or K() no longer equals the
                // key read before the node started. Otherwise it is skipped.
                if (composerImpl.O || composerImpl.K() != boxKey) {
                    n9.c_2.x(boxKey, composerImpl, boxKey, setCompositeKey)
                }
                val setModifier = x1.g_2.c
                bf.y_2.k0(composerImpl, boxNodeModifier, setModifier)
                composerImpl.r(true)
                // This is true only when liveStream is non-null and isLiveNow is true. A missing
                // stream falls to the schedule branch.
                val isLive = post.liveStream?.isLiveNow == true
                val columnAlignment = m4.v0_2.F
                if (isLive) {
                    // Each branch passes its own constant to W and ends with r(true) followed by
                    // r(false). Keep those pairs matched if either branch changes.
                    composerImpl.W(2029736965)
                    val liveBaseModifier = androidx.compose.foundation.layout.c_2.k(modifier, 70f)
                    val dividerChanged = composerImpl.g(dividerRef)
                    var liveConstraint = composerImpl.K()
                    if (dividerChanged || liveConstraint === empty) {
                        liveConstraint = ig.t_2(dividerRef, 6)
                        composerImpl.f0(liveConstraint)
                    }
                    val liveModifier = v2.m_2.a(liveBaseModifier, liveRef, liveConstraint as re.c_2<Any?, Any?>)
                    val liveColumnPolicy = y.t_2.a(y.i_2.c, columnAlignment, composerImpl, 48)
                    val liveColumnKey = composerImpl.P
                    val liveColumnLocals = composerImpl.n()
                    val liveColumnNodeModifier = kotlin.jvm.internal.k_2.F0(composerImpl, liveModifier)
                    if (!hasApplier) {
                        bf.y_2.c0()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    bf.y_2.k0(composerImpl, liveColumnPolicy, setMeasurePolicy)
                    bf.y_2.k0(composerImpl, liveColumnLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != liveColumnKey) {
                        n9.c_2.x(liveColumnKey, composerImpl, liveColumnKey, setCompositeKey)
                    }
                    bf.y_2.k0(composerImpl, liveColumnNodeModifier, setModifier)
                    // Only the live branch makes this call before its text.
                    bf.y_2.k(composerImpl, 0)
                    val liveLabel = bf.y_2.q0(R.string.live, composerImpl)
                    val accentColor = kotlin.jvm.internal.k_2.K(R.color.colorAccent, composerImpl)
                    val liveStyle = y1.x0_2.b0(composerImpl)
                    o1_2.c(liveLabel, null, accentColor, 0L, null, null, null, 0L, null, o2.h_2(3), 0L, 2, false, 1, null, liveStyle,
                            composerImpl, 0, 3120, 22010)
                    composerImpl.r(true)
                    composerImpl.r(false)
                } else {
                    composerImpl.W(2029737878)
                    val scheduleBaseModifier = androidx.compose.foundation.layout.c_2.k(modifier, 70f)
                    val dividerChanged = composerImpl.g(dividerRef)
                    var scheduleConstraint = composerImpl.K()
                    if (dividerChanged || scheduleConstraint === empty) {
                        scheduleConstraint = ig.t_2(dividerRef, 7)
                        composerImpl.f0(scheduleConstraint)
                    }
                    val scheduleModifier = v2.m_2.a(scheduleBaseModifier, scheduleRef, scheduleConstraint as re.c_2<Any?, Any?>)
                    val scheduleColumnPolicy = y.t_2.a(y.i_2.c, columnAlignment, composerImpl, 48)
                    val scheduleColumnKey = composerImpl.P
                    val scheduleColumnLocals = composerImpl.n()
                    val scheduleColumnNodeModifier = kotlin.jvm.internal.k_2.F0(composerImpl, scheduleModifier)
                    if (!hasApplier) {
                        bf.y_2.c0()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    bf.y_2.k0(composerImpl, scheduleColumnPolicy, setMeasurePolicy)
                    bf.y_2.k0(composerImpl, scheduleColumnLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != scheduleColumnKey) {
                        n9.c_2.x(scheduleColumnKey, composerImpl, scheduleColumnKey, setCompositeKey)
                    }
                    bf.y_2.k0(composerImpl, scheduleColumnNodeModifier, setModifier)
                    val startTime = post.liveStream?.startTime
                    // A null startTime gives an empty date string, and the date text is still
                    // emitted.
                    val dateText = if (startTime != null) bf.y_2.A0(startTime) else ""
                    val dateStyle = y1.x0_2.b0(composerImpl)
                    o1_2.c(dateText, null, 0L, 0L, null, null, null, 0L, null, o2.h_2(3), 0L, 2, false, 1, null, dateStyle,
                            composerImpl, 0, 3120, 22014)
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(modifier, 4f), composerImpl)
                    val hourStartTime = post.liveStream?.startTime
                    if (hourStartTime != null) {
                        // timeText starts as "" at the top of content, so a null startTime still
                        // draws the chip with empty text.
                        timeText = bf.y_2.z0(hourStartTime)
                    }
                    val timeStyle = y1.x0_2.c0(composerImpl)
                    val chipModifier = androidx.compose.foundation.a_2.e(modifier,
                            kotlin.jvm.internal.k_2.K(R.color.colorDeactive, composerImpl), e0.f_2.a(40))
                    // These values are passed to the chip padding as 6, 2, 6, 2.
                    val verticalPadding = 2f
                    val horizontalPadding = 6f
                    o1_2.c(timeText, androidx.compose.foundation.layout.a_2.m(chipModifier, horizontalPadding, verticalPadding,
                            horizontalPadding, verticalPadding), 0L, 0L, null, null,
                            null, 0L, null, o2.h_2(3), 0L, 2, false, 1, null, timeStyle, composerImpl, 0, 3120, 22012)
                    composerImpl.r(true)
                    composerImpl.r(false)
                }
                return
            }
            7 -> {
                if (((flags and 0xb) xor 2) == 0) {
                    val composerImpl = composer as n0.p_2
                    if (composerImpl.A()) {
                        composerImpl.P()
                        return
                    }
                }
                val scope = target as v2.m_2
                scope.d()
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                // The same 1f sets both the card border stroke and the height of every divider in
                // this card.
                val borderWidth = 1f
                val borderStroke = androidx.compose.foundation.a_2.a(kotlin.jvm.internal.k_2.K(R.color.colorBorder, composer), borderWidth)
                // The same 8f sets the card's corner shape and the padding around every label and
                // value.
                val spacing = 8f
                val shape = e0.f_2.a(spacing)
                // The border and the background fill each get their own e0.f_2.a(spacing) value,
                // built from the same 8f.
                val cardModifier = androidx.compose.foundation.a_2.e(fillWidth.b(BorderModifierNodeElement(borderStroke.a, borderStroke.b, shape)),
                        kotlin.jvm.internal.k_2.K(R.color.colorPageBg, composer), e0.f_2.a(spacing))
                val cardPolicy = y.m_2.e(boxAlignment, false)
                val composerImpl = composer as n0.p_2
                val cardKey = composerImpl.P
                val cardLocals = composerImpl.n()
                val cardNodeModifier = kotlin.jvm.internal.k_2.F0(composerImpl, cardModifier)
                val nodeFactory = x1.g_2.b
                val applier = composerImpl.a
                // The applier is read once into applier above, and this check is repeated before
                // every node in the card.
                if (applier !is n0.e_2) {
                    bf.y_2.c0()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = x1.g_2.f
                bf.y_2.k0(composerImpl, cardPolicy, setMeasurePolicy)
                val setLocals = x1.g_2.e
                bf.y_2.k0(composerImpl, cardLocals, setLocals)
                val setCompositeKey = x1.g_2.i
                if (composerImpl.O || composerImpl.K() != cardKey) {
                    n9.c_2.x(cardKey, composerImpl, cardKey, setCompositeKey)
                }
                val setModifier = x1.g_2.c
                bf.y_2.k0(composerImpl, cardNodeModifier, setModifier)
                // The card's column is built with 0 as the last argument, while the rows inside it
                // pass 48.
                val columnPolicy = y.t_2.a(y.i_2.c, m4.v0_2.E, composerImpl, 0)
                val columnKey = composerImpl.P
                val columnLocals = composerImpl.n()
                val columnNodeModifier = kotlin.jvm.internal.k_2.F0(composerImpl, modifier)
                if (applier !is n0.e_2) {
                    bf.y_2.c0()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                bf.y_2.k0(composerImpl, columnPolicy, setMeasurePolicy)
                bf.y_2.k0(composerImpl, columnLocals, setLocals)
                if (composerImpl.O || composerImpl.K() != columnKey) {
                    n9.c_2.x(columnKey, composerImpl, columnKey, setCompositeKey)
                }
                bf.y_2.k0(composerImpl, columnNodeModifier, setModifier)
                // Labels use font id 2131296259 at weight 400. Values use id 2131296258 at weight
                // 500, and both use size 14.
                val labelFont = kotlin.jvm.internal.k_2.g(dc.b_2.d(2131296259))
                val labelWeight = i2.d0_2(400)
                val labelSize = y5_2.q(14)
                val labelColor = kotlin.jvm.internal.k_2.K(R.color.colorSublinesDark, composerImpl)
                val labelStyle = e2.g0_2(labelColor, labelSize, labelWeight, labelFont, 0, 0, 16777176)
                val valueFont = kotlin.jvm.internal.k_2.g(dc.b_2.d(2131296258))
                val valueWeight = i2.d0_2(500)
                val valueSize = y5_2.q(14)
                val valueColor = kotlin.jvm.internal.k_2.K(R.color.colorLabels, composerImpl)
                val valueStyle = e2.g0_2(valueColor, valueSize, valueWeight, valueFont, 0, 0, 16777176)
                val video = item as VideoItem
                // A null startTime skips the date row, the time row and both dividers that follow
                // them.
                val startTime = video.liveStream?.startTime
                composerImpl.W(-51336608)
                val rowScope = y.p0_2.a
                val rowAlignment = m4.v0_2.C
                if (startTime != null) {
                    // The same millisecond value feeds the date text through y0 and the time text
                    // through z0.
                    val startMillis = startTime.toLong()
                    val rowHeight = 48f
                    val dateRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, rowHeight)
                    val rowArrangement = y.i_2.a
                    val dateRowPolicy = y.l0_2.a(rowArrangement, rowAlignment, composerImpl, 48)
                    val dateRowKey = composerImpl.P
                    val dateRowLocals = composerImpl.n()
                    val dateRowNodeModifier = kotlin.jvm.internal.k_2.F0(composerImpl, dateRowModifier)
                    if (applier !is n0.e_2) {
                        bf.y_2.c0()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    bf.y_2.k0(composerImpl, dateRowPolicy, setMeasurePolicy)
                    bf.y_2.k0(composerImpl, dateRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != dateRowKey) {
                        n9.c_2.x(dateRowKey, composerImpl, dateRowKey, setCompositeKey)
                    }
                    bf.y_2.k0(composerImpl, dateRowNodeModifier, setModifier)
                    val dateLabel = bf.y_2.q0(R.string.live_streaming_date, composerImpl)
                    val endPadding = spacing
                    o1_2.c(dateLabel, androidx.compose.foundation.layout.a_2.n(modifier, spacing, 0.0f, endPadding, 0.0f, 10), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, null, labelStyle, composerImpl, 48, 0, 32764)
                    // This call sits between the label and the value in every row.
                    androidx.compose.foundation.layout.a_2.d(y.e_2.k(rowScope), composerImpl)
                    o1_2.c(bf.y_2.y0(startMillis),
                            androidx.compose.foundation.layout.a_2.n(modifier, spacing, 0.0f, endPadding, 0.0f, 10), 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, null, valueStyle, composerImpl, 48, 0, 32764)
                    composerImpl.r(true)
                    val firstDividerModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.e(fillWidth, borderWidth),
                            kotlin.jvm.internal.k_2.K(R.color.border, composerImpl))
                    val firstDividerPolicy = y.m_2.e(boxAlignment, false)
                    val firstDividerKey = composerImpl.P
                    val firstDividerLocals = composerImpl.n()
                    val firstDividerNodeModifier = kotlin.jvm.internal.k_2.F0(composerImpl, firstDividerModifier)
                    if (applier !is n0.e_2) {
                        bf.y_2.c0()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    bf.y_2.k0(composerImpl, firstDividerPolicy, setMeasurePolicy)
                    bf.y_2.k0(composerImpl, firstDividerLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != firstDividerKey) {
                        n9.c_2.x(firstDividerKey, composerImpl, firstDividerKey, setCompositeKey)
                    }
                    bf.y_2.k0(composerImpl, firstDividerNodeModifier, setModifier)
                    composerImpl.r(true)
                    // This row reuses rowHeight, rowArrangement and rowAlignment from the date
                    // row, so both rows stay 48f high.
                    val timeRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, rowHeight)
                    val timeRowPolicy = y.l0_2.a(rowArrangement, rowAlignment, composerImpl, 48)
                    val timeRowKey = composerImpl.P
                    val timeRowLocals = composerImpl.n()
                    val timeRowNodeModifier = kotlin.jvm.internal.k_2.F0(composerImpl, timeRowModifier)
                    if (applier !is n0.e_2) {
                        bf.y_2.c0()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    bf.y_2.k0(composerImpl, timeRowPolicy, setMeasurePolicy)
                    bf.y_2.k0(composerImpl, timeRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != timeRowKey) {
                        n9.c_2.x(timeRowKey, composerImpl, timeRowKey, setCompositeKey)
                    }
                    bf.y_2.k0(composerImpl, timeRowNodeModifier, setModifier)
                    o1_2.c(bf.y_2.q0(R.string.live_streaming_time, composerImpl),
                            androidx.compose.foundation.layout.a_2.n(modifier, spacing, 0.0f, spacing, 0.0f, 10), 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, null, labelStyle, composerImpl, 48, 0, 32764)
                    androidx.compose.foundation.layout.a_2.d(y.e_2.k(rowScope), composerImpl)
                    // The value is assembled from R.string.hour, a single space and
                    // z0(startMillis).
                    o1_2.c(a3.e_2.v(bf.y_2.q0(R.string.hour, composerImpl), " ", bf.y_2.z0(startMillis)),
                            androidx.compose.foundation.layout.a_2.n(modifier, spacing, 0.0f, spacing, 0.0f, 10), 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, null, valueStyle, composerImpl, 48, 0, 32764)
                    composerImpl.r(true)
                    val secondDividerModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.e(fillWidth, borderWidth),
                            kotlin.jvm.internal.k_2.K(R.color.border, composerImpl))
                    val secondDividerPolicy = y.m_2.e(boxAlignment, false)
                    val secondDividerKey = composerImpl.P
                    val secondDividerLocals = composerImpl.n()
                    val secondDividerNodeModifier = kotlin.jvm.internal.k_2.F0(composerImpl, secondDividerModifier)
                    if (applier !is n0.e_2) {
                        bf.y_2.c0()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    bf.y_2.k0(composerImpl, secondDividerPolicy, setMeasurePolicy)
                    bf.y_2.k0(composerImpl, secondDividerLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != secondDividerKey) {
                        n9.c_2.x(secondDividerKey, composerImpl, secondDividerKey, setCompositeKey)
                    }
                    bf.y_2.k0(composerImpl, secondDividerNodeModifier, setModifier)
                    composerImpl.r(true)
                }
                composerImpl.r(false)
                // The competition row and its divider are emitted only when competition is
                // non-null.
                val competition = video.liveStream?.competition
                composerImpl.W(-51333856)
                if (competition != null) {
                    val competitionRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 48f)
                    val competitionRowPolicy = y.l0_2.a(y.i_2.a, rowAlignment, composerImpl, 48)
                    val competitionRowKey = composerImpl.P
                    val competitionRowLocals = composerImpl.n()
                    val competitionRowNodeModifier = kotlin.jvm.internal.k_2.F0(composerImpl, competitionRowModifier)
                    if (applier !is n0.e_2) {
                        bf.y_2.c0()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    bf.y_2.k0(composerImpl, competitionRowPolicy, setMeasurePolicy)
                    bf.y_2.k0(composerImpl, competitionRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != competitionRowKey) {
                        n9.c_2.x(competitionRowKey, composerImpl, competitionRowKey, setCompositeKey)
                    }
                    bf.y_2.k0(composerImpl, competitionRowNodeModifier, setModifier)
                    o1_2.c(bf.y_2.q0(R.string.live_competition, composerImpl),
                            androidx.compose.foundation.layout.a_2.n(modifier, spacing, 0.0f, spacing, 0.0f, 10), 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, null, labelStyle, composerImpl, 48, 0, 32764)
                    androidx.compose.foundation.layout.a_2.d(y.e_2.k(rowScope), composerImpl)
                    val title = competition.title
                    // A null competition title shows as an empty value while the row remains.
                    o1_2.c(title ?: "",
                            androidx.compose.foundation.layout.a_2.n(modifier, spacing, 0.0f, spacing, 0.0f, 10), 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, null, valueStyle, composerImpl, 48, 0, 32764)
                    composerImpl.r(true)
                    val competitionDividerModifier = androidx.compose.foundation.a_2.f(androidx.compose.foundation.layout.c_2.e(fillWidth, borderWidth),
                            kotlin.jvm.internal.k_2.K(R.color.border, composerImpl))
                    val competitionDividerPolicy = y.m_2.e(boxAlignment, false)
                    val competitionDividerKey = composerImpl.P
                    val competitionDividerLocals = composerImpl.n()
                    val competitionDividerNodeModifier = kotlin.jvm.internal.k_2.F0(composerImpl, competitionDividerModifier)
                    if (applier !is n0.e_2) {
                        bf.y_2.c0()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    bf.y_2.k0(composerImpl, competitionDividerPolicy, setMeasurePolicy)
                    bf.y_2.k0(composerImpl, competitionDividerLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != competitionDividerKey) {
                        n9.c_2.x(competitionDividerKey, composerImpl, competitionDividerKey, setCompositeKey)
                    }
                    bf.y_2.k0(composerImpl, competitionDividerNodeModifier, setModifier)
                    composerImpl.r(true)
                }
                composerImpl.r(false)
                // A missing liveStream, match or roundType drops the stage row entirely.
                val roundType = video.liveStream?.match?.roundType
                composerImpl.W(-941058820)
                if (roundType != null) {
                    val stageRowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 48f)
                    val stageRowPolicy = y.l0_2.a(y.i_2.a, rowAlignment, composerImpl, 48)
                    val stageRowKey = composerImpl.P
                    val stageRowLocals = composerImpl.n()
                    val stageRowNodeModifier = kotlin.jvm.internal.k_2.F0(composerImpl, stageRowModifier)
                    if (applier !is n0.e_2) {
                        bf.y_2.c0()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    bf.y_2.k0(composerImpl, stageRowPolicy, setMeasurePolicy)
                    bf.y_2.k0(composerImpl, stageRowLocals, setLocals)
                    if (composerImpl.O || composerImpl.K() != stageRowKey) {
                        n9.c_2.x(stageRowKey, composerImpl, stageRowKey, setCompositeKey)
                    }
                    bf.y_2.k0(composerImpl, stageRowNodeModifier, setModifier)
                    o1_2.c(bf.y_2.q0(R.string.live_stage, composerImpl),
                            androidx.compose.foundation.layout.a_2.n(modifier, spacing, 0.0f, spacing, 0.0f, 10), 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, null, labelStyle, composerImpl, 48, 0, 32764)
                    androidx.compose.foundation.layout.a_2.d(y.e_2.k(rowScope), composerImpl)
                    val displayName = roundType.displayName
                    // A null displayName renders as an empty value. Unlike the rows above, this
                    // row has no divider after it.
                    o1_2.c(displayName ?: "",
                            androidx.compose.foundation.layout.a_2.n(modifier, spacing, 0.0f, spacing, 0.0f, 10), 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, null, valueStyle, composerImpl, 48, 0, 32764)
                    composerImpl.r(true)
                }
                // Each node sequence in this file ends with r(true). These two are the last ones
                // in this branch and follow the column and the card opened at the top, innermost
                // first.
                composerImpl.r(false)
                composerImpl.r(true)
                composerImpl.r(true)
                return
            }
            else -> { bf.y_2.v(target as z0.m_2, arg as String, item as String, composer, zf.b_2.n(changed or 1)); return }
        }
    }

    /**
     * p1 must be an n0.l_2 and p2 a Number, otherwise the casts throw ClassCastException. p2 is
     * truncated to Int and used as flags.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        content(p1 as n0.l_2, (p2 as Number).toInt())
        return ee.q_2.a
    }
}
