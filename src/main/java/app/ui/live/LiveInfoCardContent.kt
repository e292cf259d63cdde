package app.ui.live

import androidx.compose.foundation.BorderModifierNodeElement
import com.google.android.gms.internal.measurement.y5_2
import app.ui2.o1_2
import tv.football360.androidtv.R
import tv.football360.androidtv.data.entities.VideoItem

/**
 * Kind 7 of LiveDetailContent, split out as it stands: the live info card of a post detail (date,
 * time, competition and stage rows) that the live preview card lays out. Not joined yet.
 */
class LiveInfoCardContent(val target: Any?, val item: Any?) {
    fun content(composer: n0.l_2, flags: Int) {
        val boxAlignment = m4.v0_2.s
        val modifier = z0.j_2.b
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
}
