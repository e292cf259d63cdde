/*
 * Renders the cards of a post list as composable lambdas, with one class covering five variants
 * chosen by kind. invoke forwards every call to render with the composer and the change flags.
 * Kinds 0 to 3 get a constraint-layout scope as owner and take four refs from it. Each child is
 * attached through v2.m_2.a with a constraint block that is either a shared singleton or cached in
 * a composer slot and rebuilt only when the refs it depends on change. Kind 1 nests a second
 * layout whose content is a new instance of this class with kind 2, sharing the same PostItem and
 * image loader. Flag and cover requests take their context from LocalContext and fall back to
 * bundled drawables.
 */
package app.ui.compose

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.y5_2
import app.ui2.o1_2
import tv.football360.androidtv.R
import tv.football360.androidtv.data.entities.PostItem
import n0.*
import n0.measurerSemantics as MeasurerSemantics
import v2.values as v2
import app.ui.compose.ConstraintLambda as SingleRefConstraints
import app.ui.compose.RowConstraintLambda as TwoRefConstraints
import app.ui.compose.TitleConstraintLambda as HomeFlagConstraints
import app.ui.compose.TopStartConstraints as TimeColumnConstraints
import app.ui.compose.TopStartConstraints as ScheduleTimeConstraints
import app.ui.compose.TopStartConstraints as ScoreHomeFlagConstraints
import app.ui.compose.ChipConstraintsBlock as ScoreAwayFlagConstraints
import app.ui.compose.BottomEndConstraints as CoverBoxConstraints
import app.ui.compose.BottomEndConstraints as CoverImageConstraints
import app.ui.compose.DrawContentLambda2 as HomeFlagGraphics
import app.ui.compose.DrawContentLambda2 as AwayFlagGraphics
import app.ui.compose.DrawContentLambda2 as ScoreHomeFlagGraphics
import app.ui.compose.DrawContentLambda2 as ScoreAwayFlagGraphics
import app.ui.compose.DrawContentLambda2 as CoverImageGraphics

/**
 * Composable content for a post item card. [kind] selects the layout:
 * 0 = match row with both teams, 1 = schedule row holding a nested constraint layout,
 * 2 = score header with flags and competition, 3 = schedule row with a cover image,
 * anything else forwards to a wrapped composable lambda.
 */
class PostItemCardContent : kotlin.jvm.internal.Lambda<Any?>, re.e_2 {
    /**
     * Selects the branch in render: 0 to 3 pick a layout, and any other value goes to the else
     * branch. The first constructor always stores 4.
     */
    @JvmField
    val kind: Int

    /**
     * For kind 4 this holds the v0.b_2 lambda that the else branch calls. For kinds 0 to 3 it is
     * the v2.m_2 scope that each branch casts it to, and a wrong type fails there with a
     * ClassCastException.
     */
    @JvmField
    val owner: Any?

    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    @JvmField
    val changed: Int

    /**
     * Wrapper form: render forwards firstArg, secondArg and thirdArg to the lambda together with
     * the stored flags.
     */
    constructor(lambda: v0.b_2, first: Any?, second: Any?, third: Any?, changed: Int) : super(2) {
        // Any value outside 0 to 3 would do, because render sends every such kind to the else
        // branch.
        kind = 4
        // owner is untyped because the second constructor stores a v2.m_2 in the same field.
        // render picks the cast from kind, so the field's type depends on which constructor built
        // the instance.
        owner = lambda
        // In this form the three arguments are handed to the lambda unchanged and in this order.
        // render never casts them here, so any types the lambda accepts are allowed.
        firstArg = first
        secondArg = second
        thirdArg = third
        // This is the value that the else branch passes through zf.b_2.n before it ORs in 1. Kinds
        // 0 to 3 never read it.
        this.changed = changed
    }

    /**
     * Inside this method `changed` means the parameter, and `this.changed` means the stored field.
     * Only the else branch reads the field, and only the skip checks read the parameter.
     */
    fun render(composer: n0.l_2, changed: Int) {
        // These values are read once per call and shared by every branch. emptySlot is compared
        // with stored values to spot a slot that has not been filled yet.
        val columnAlignment = m4.v0_2.F
        val boxAlignment = m4.v0_2.s
        val contentScale = m4.v0_2.l
        val emptySlot = m4.v0_2.b
        val baseModifier = z0.j_2.b
        // transitionFactory is assigned to the m field of every image request in kinds 0, 2 and 3,
        // so all flags and the cover image share the same value.
        val transitionFactory = u8.d_2.a
        // Every branch ends with its own return, so nothing runs after the when and no branch
        // falls through into another.
        when (kind) {
            0 -> {
                // The mask 0xb keeps bits 0, 1 and 3, and the test passes only when exactly bit 1
                // remains. For example, changed = 2 or 6 gives 2 xor 2 = 0, so the branch may
                // skip, while changed = 3 gives 1 and the branch always renders. Skipping also
                // needs A() to return true, and then P() runs before returning.
                if (((changed and 0xb) xor 2) == 0) {
                    // This cast is only used for the skip test. The rendering path below casts
                    // composer again into its own local, which refers to the same object.
                    val skipping = composer as n0.p_2
                    if (skipping.A()) {
                        skipping.P()
                        return
                    }
                }
                // In all four layout kinds the owner is the scope the refs come from. An instance
                // built by the wrapper constructor has kind 4 and never reaches this cast.
                val scope = owner as v2.m_2
                // d() is called before c() hands out the refs. The refs are then read in the fixed
                // order k, q, r, s, and each kind gives the four its own meaning.
                scope.d()
                val refs = scope.c()
                // homeFlagRef anchors most of this row. The home title's block and the away flag's
                // block are both keyed on it, so a change to it rebuilds both.
                val homeFlagRef = refs.k()
                val homeTitleRef = refs.q()
                val awayFlagRef = refs.r()
                val awayTitleRef = refs.s()
                // These three refs come from three separate b() calls on the scope, so each one is a
                // different object from the four above.
                val dividerRef = scope.b()
                val timeRef = scope.b()
                val liveRef = scope.b()
                // The home flag's constraint is a shared singleton, so unlike the other children
                // in this row it needs no slot read, no change check and no cached block.
                val homeFlagConstrained = v2.m_2.a(baseModifier, homeFlagRef, HomeFlagConstraints.INSTANCE)
                // The same 24f goes to both sizing calls, so the flag is square. The away flag
                // reuses this local to get the same size.
                val flagSize = 24f
                // The chain is built inside out. The constraint comes first, then the two sizes,
                // and a_2.e wraps the whole chain with HomeFlagGraphics last.
                val homeFlagModifier = androidx.compose.ui.draw.a_2.e(
                    androidx.compose.foundation.layout.c_2.k(
                        androidx.compose.foundation.layout.c_2.e(homeFlagConstrained, flagSize), flagSize
                    ),
                    HomeFlagGraphics.INSTANCE
                )
                // The context comes from passing LocalContext to impl.l. A new r8.g_2 request is
                // built from it on every pass through this branch, and each flag gets its own
                // request.
                val localContext = LocalContext
                val impl = composer as n0.p_2
                val context = impl.l(localContext)
                val homeRequest = r8.g_2(context)
                homeRequest.m = transitionFactory
                val item = secondArg as PostItem
                homeRequest.c = item.liveStream?.match?.homeTeam?.teamFlag
                // teamFlag may be null anywhere along the chain. ic_team is given to both c() and
                // b(), so the request always has a drawable to fall back on.
                homeRequest.c(R.drawable.ic_team)
                homeRequest.b(R.drawable.ic_team)
                // The value returned by a() is what goes to qc.t0_2.a. The request object itself
                // is not kept after this line.
                val homeImage = homeRequest.a()
                // thirdArg must be an h8.g_2 or this cast fails. The same loader serves both flags
                // here and is passed unchanged to the nested kind 2 content built by kind 1.
                val imageLoader = thirdArg as h8.g_2
                // contentScale is the value read once at the top of render. The trailing integer
                // arguments are the same for every image call in this file.
                qc.t0_2.a(homeImage, null, imageLoader, homeFlagModifier, null, null, null, contentScale, 0.0f, null, 0, impl, 12583480, 0, 1904)
                // Any null link in the chain gives an empty title, not "null".
                val homeTitle = item.liveStream?.match?.homeTeam?.title ?: ""
                // Both team titles read their style and colorHeading2 separately and share the
                // 120f width, so the two names always take equal width.
                val homeTitleStyle = y1.x0_2.y0(impl)
                val homeTitleColor = internal.k_2.K(R.color.colorHeading2, impl)
                val titleWidth = 120f
                val homeTitleSized = androidx.compose.foundation.layout.c_2.k(baseModifier, titleWidth)
                // The block is rebuilt only when impl.g reports homeFlagRef changed or the slot
                // still holds emptySlot. Otherwise the stored block is reused, so the block
                // instance stays the same across passes while its ref is stable.
                val homeFlagChanged = impl.g(homeFlagRef)
                var homeTitleBlock = impl.K()
                if (homeFlagChanged || homeTitleBlock == emptySlot) {
                    // The second argument of SingleRefConstraints is a block number that differs
                    // at every call site in this file (1, 2, 3, 4, 0, 8, 9, 10), so blocks with
                    // the same key ref stay distinct.
                    homeTitleBlock = SingleRefConstraints(homeFlagRef, 1)
                    impl.f0(homeTitleBlock)
                }
                // The title is drawn even when homeTitle is the empty fallback. In that case its
                // slot in the layout is still placed by the cached block.
                o1_2.c(
                    homeTitle, v2.m_2.a(homeTitleSized, homeTitleRef, homeTitleBlock as re.c_2), homeTitleColor, 0L, null, null, null, 0L, null, o2.h_2(2), 0L,
                    2, false, 1, null, homeTitleStyle, impl, 0, 3120, 22008
                )
                // Each cached block makes its own g call and its own K read, even when its key is
                // the same ref as the block before it. The home title and the away flag therefore
                // each check homeFlagRef once.
                val homeFlagChangedAgain = impl.g(homeFlagRef)
                var awayFlagBlock = impl.K()
                if (homeFlagChangedAgain || awayFlagBlock == emptySlot) {
                    // The away flag's block is keyed on homeFlagRef, not awayFlagRef, so it is
                    // rebuilt whenever the home flag's ref changes.
                    awayFlagBlock = SingleRefConstraints(homeFlagRef, 2)
                    impl.f0(awayFlagBlock)
                }
                // The away flag gets the same 24 by 24 size and the same kind of graphics wrapper
                // as the home flag. Its constraint comes from the cached block rather than a
                // singleton.
                val awayFlagModifier = androidx.compose.ui.draw.a_2.e(
                    androidx.compose.foundation.layout.c_2.k(
                        androidx.compose.foundation.layout.c_2.e(
                            v2.m_2.a(baseModifier, awayFlagRef, awayFlagBlock as re.c_2), flagSize
                        ),
                        flagSize
                    ),
                    AwayFlagGraphics.INSTANCE
                )
                // A fresh context read and a fresh request are made for the away flag. The two
                // requests share only transitionFactory and the ic_team fallback.
                val awayContext = impl.l(localContext)
                val awayRequest = r8.g_2(awayContext)
                awayRequest.m = transitionFactory
                awayRequest.c = item.liveStream?.match?.awayTeam?.teamFlag
                awayRequest.c(R.drawable.ic_team)
                awayRequest.b(R.drawable.ic_team)
                qc.t0_2.a(awayRequest.a(), null, imageLoader, awayFlagModifier, null, null, null, contentScale, 0.0f, null, 0, impl, 12583480, 0, 1904)
                // The same empty-string fallback as the home title applies when any link of the
                // away chain is null.
                val awayTitle = item.liveStream?.match?.awayTeam?.title ?: ""
                val awayTitleStyle = y1.x0_2.y0(impl)
                val awayTitleColor = internal.k_2.K(R.color.colorHeading2, impl)
                val awayTitleSized = androidx.compose.foundation.layout.c_2.k(baseModifier, titleWidth)
                // The away title follows the away flag, keyed on awayFlagRef with block number 3,
                // just as the home title pairs with the home flag through block 1.
                val awayFlagChanged = impl.g(awayFlagRef)
                var awayTitleBlock = impl.K()
                if (awayFlagChanged || awayTitleBlock == emptySlot) {
                    awayTitleBlock = SingleRefConstraints(awayFlagRef, 3)
                    impl.f0(awayTitleBlock)
                }
                o1_2.c(
                    awayTitle, v2.m_2.a(awayTitleSized, awayTitleRef, awayTitleBlock as re.c_2), awayTitleColor, 0L, null, null, null, 0L, null, o2.h_2(2),
                    0L, 2, false, 1, null, awayTitleStyle, impl, 0, 3120, 22008
                )
                // The divider is 1 by 50, and the 1f and 50f go through c_2.k and c_2.e in that
                // order. It uses the border colour.
                val dividerBase = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.k(baseModifier, 1f), 50f
                    ),
                    internal.k_2.K(R.color.border, impl)
                )
                // Using `or` instead of `||` makes both impl.g calls run on every pass.
                // Short-circuiting would drop the second call whenever the first returns true, and
                // the number of calls would then differ between passes.
                val titlesChanged = impl.g(homeTitleRef) or impl.g(awayTitleRef)
                var dividerBlock = impl.K()
                if (titlesChanged || dividerBlock == emptySlot) {
                    // This block is applied to dividerRef below, so the divider's position depends
                    // on both titles and is rebuilt when either title ref changes.
                    dividerBlock = TwoRefConstraints(homeTitleRef, awayTitleRef, 0)
                    impl.f0(dividerBlock)
                }
                val dividerModifier = v2.m_2.a(dividerBase, dividerRef, dividerBlock as re.c_2)
                // Box node holding the divider and the time column
                val boxPolicy = y.m_2.e(boxAlignment, false)
                // impl.P is read before the node is opened. The value read here is the key later
                // compared with the slot and written by n9.c_2.x.
                val boxKey = impl.P
                val boxLocals = impl.n()
                val boxModifier = internal.k_2.F0(impl, dividerModifier)
                // nodeFactory is used only when impl.O is set. The i0() path never touches it.
                val nodeFactory = x1.g_2.b
                // The nodes below need an applier of type n0.e_2. Otherwise bf.y_2.c0() runs and a
                // NullPointerException is thrown before any node is opened. The flag is computed
                // once and checked again before every later node.
                val hasApplier = impl.a is n0.e_2
                if (!hasApplier) {
                    bf.y_2.c0()
                    throw NullPointerException()
                }
                // Between this call and the matching impl.r(true), the k0 calls write into this
                // box in a fixed order: measure policy, locals, key hash, modifier. Every later
                // node in the file repeats that order.
                impl.Z()
                // impl.O chooses between building the node from nodeFactory and calling i0(). The
                // same flag forces the key-hash step at 180 to run.
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.i0()
                }
                // The four setters from x1.g_2 are read into locals once here and reused by the
                // column node that follows in either sub-branch.
                val setMeasurePolicy = x1.g_2.f
                bf.y_2.k0(impl, boxPolicy, setMeasurePolicy)
                val setLocals = x1.g_2.e
                bf.y_2.k0(impl, boxLocals, setLocals)
                val setCompositeKeyHash = x1.g_2.i
                // The key hash is written when impl.O is set or the stored value differs from
                // boxKey, and not otherwise.
                if (impl.O || impl.K() != boxKey) {
                    n9.c_2.x(boxKey, impl, boxKey, setCompositeKeyHash)
                }
                val setModifier = x1.g_2.c
                // The box gets only properties and no children. The divider is drawn entirely by
                // the size and colour in its modifier.
                bf.y_2.k0(impl, boxModifier, setModifier)
                // This pairs with the impl.Z() at 169 and closes the box before the column is
                // opened, so the column is a sibling of the box, not a child.
                impl.r(true)
                // label starts empty and is replaced only by the live text or by a non-null
                // startTime. The five vals declared after it must be assigned exactly once in each
                // branch, which the compiler enforces.
                var label = ""
                val labelColor: Long
                val labelStyle: e2.g0_2
                val labelAlign: o2.h_2
                val labelDefaults: Int
                val labelModifier: z0.m_2?
                if (item.liveStream?.isLiveNow == true) {
                    // Each branch opens its group with its own key. Both groups are closed by the
                    // impl.r(false) at 288, so each branch must open exactly one group and one
                    // column node.
                    impl.W(818647371)
                    // The column is 70f wide in both branches. Only its ref, its block number and
                    // its content differ.
                    val columnSized = androidx.compose.foundation.layout.c_2.k(baseModifier, 70f)
                    val dividerChanged = impl.g(dividerRef)
                    var columnBlock = impl.K()
                    if (dividerChanged || columnBlock == emptySlot) {
                        // The live column and the time column are both keyed on dividerRef but use
                        // different block numbers, 4 and 0, and constrain different refs, liveRef
                        // and timeRef.
                        columnBlock = SingleRefConstraints(dividerRef, 4)
                        impl.f0(columnBlock)
                    }
                    // The live column is attached to liveRef and the scheduled one to timeRef.
                    // Both are extra refs from b(), so each card state places its column through
                    // its own ref.
                    val columnConstrained = v2.m_2.a(columnSized, liveRef, columnBlock as re.c_2)
                    // The column policy takes y.i_2.c, columnAlignment and the literal 48. Every
                    // column node in this file uses the same arguments.
                    val columnPolicy = y.t_2.a(y.i_2.c, columnAlignment, impl, 48)
                    val columnKey = impl.P
                    val columnLocals = impl.n()
                    val columnModifier = internal.k_2.F0(impl, columnConstrained)
                    if (!hasApplier) {
                        bf.y_2.c0()
                        throw NullPointerException()
                    }
                    impl.Z()
                    if (impl.O) {
                        impl.m(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    bf.y_2.k0(impl, columnPolicy, setMeasurePolicy)
                    bf.y_2.k0(impl, columnLocals, setLocals)
                    if (impl.O || impl.K() != columnKey) {
                        n9.c_2.x(columnKey, impl, columnKey, setCompositeKeyHash)
                    }
                    bf.y_2.k0(impl, columnModifier, setModifier)
                    // bf.y_2.k(impl, 0) runs only in the live branch. The scheduled branch emits
                    // the date text and a 4f element before the shared label instead.
                    bf.y_2.k(impl, 0)
                    // The live label has no modifier and uses colorAccent. The else branch instead
                    // sets labelColor to 0L and draws the label on a rounded colorDeactive chip.
                    label = bf.y_2.q0(R.string.live, impl)
                    labelColor = internal.k_2.K(R.color.colorAccent, impl)
                    labelStyle = y1.x0_2.b0(impl)
                    // labelDefaults is 22010 here and 22012 in the scheduled branch. It is passed
                    // as the last argument of the single text call after the if.
                    labelAlign = o2.h_2(3)
                    labelDefaults = 22010
                    labelModifier = null
                } else {
                    impl.W(818648284)
                    val columnSized = androidx.compose.foundation.layout.c_2.k(baseModifier, 70f)
                    val dividerChanged = impl.g(dividerRef)
                    var columnBlock = impl.K()
                    if (dividerChanged || columnBlock == emptySlot) {
                        columnBlock = SingleRefConstraints(dividerRef, 0)
                        impl.f0(columnBlock)
                    }
                    val columnConstrained = v2.m_2.a(columnSized, timeRef, columnBlock as re.c_2)
                    val columnPolicy = y.t_2.a(y.i_2.c, columnAlignment, impl, 48)
                    val columnKey = impl.P
                    val columnLocals = impl.n()
                    val columnModifier = internal.k_2.F0(impl, columnConstrained)
                    if (!hasApplier) {
                        bf.y_2.c0()
                        throw NullPointerException()
                    }
                    impl.Z()
                    if (impl.O) {
                        impl.m(nodeFactory)
                    } else {
                        impl.i0()
                    }
                    bf.y_2.k0(impl, columnPolicy, setMeasurePolicy)
                    bf.y_2.k0(impl, columnLocals, setLocals)
                    if (impl.O || impl.K() != columnKey) {
                        n9.c_2.x(columnKey, impl, columnKey, setCompositeKeyHash)
                    }
                    bf.y_2.k0(impl, columnModifier, setModifier)
                    // startTime is read twice, once for the date line and once for the clock
                    // label. Both reads follow the same null chain and so see the same value.
                    val startTime = item.liveStream?.startTime
                    // With no startTime the date line is empty.
                    val dateText = if (startTime != null) bf.y_2.A0(startTime) else ""
                    val dateStyle = y1.x0_2.b0(impl)
                    o1_2.c(
                        dateText, null, 0L, 0L, null, null, null, 0L, null, o2.h_2(3), 0L, 2, false, 1, null, dateStyle,
                        impl, 0, 3120, 22014
                    )
                    // a_2.d gets a modifier 4f in c_2.e and sits between the date text and the
                    // chip label inside the scheduled column.
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.e(baseModifier, 4f), impl)
                    val clockTime = item.liveStream?.startTime
                    // When startTime is null, label keeps its initial "", so the chip is drawn
                    // with no text.
                    if (clockTime != null) {
                        label = bf.y_2.z0(clockTime)
                    }
                    labelStyle = y1.x0_2.c0(impl)
                    val chipBackground = androidx.compose.foundation.a_2.e(
                        baseModifier,
                        internal.k_2.K(R.color.colorDeactive, impl), e0.f_2.a(40f)
                    )
                    val verticalPadding = 2f
                    val horizontalPadding = 6f
                    // The padding is 6 horizontal and 2 vertical, passed as 6, 2, 6, 2, with the
                    // radius 40f from the chip shape above it.
                    labelModifier = androidx.compose.foundation.layout.a_2.m(chipBackground, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    labelAlign = o2.h_2(3)
                    labelColor = 0L
                    labelDefaults = 22012
                }
                // This one text call draws whichever label the branch prepared. It runs while that
                // branch's column node is still open, so the label is that column's last child.
                o1_2.c(
                    label, labelModifier, labelColor, 0L, null, null, null, 0L, null, labelAlign, 0L, 2, false, 1, null, labelStyle, impl, 0, 3120,
                    labelDefaults
                )
                // This closes the column node opened in whichever branch ran. The next line closes
                // that branch's impl.W group.
                impl.r(true)
                impl.r(false)
                return
            }
            1 -> {
                // Same skip test as kind 0: it may skip only when the masked flags leave exactly
                // bit 1 and A() returns true.
                if (((changed and 0xb) xor 2) == 0) {
                    val skipping = composer as n0.p_2
                    if (skipping.A()) {
                        skipping.P()
                        return
                    }
                }
                val scope = owner as v2.m_2
                scope.d()
                val refs = scope.c()
                val timeRef = refs.k()
                val dividerRef = refs.q()
                val titleRef = refs.r()
                val coverRef = refs.s()
                // The 70f sets the width of the time column and the length of the divider below
                // it, so the divider is 1 by 70.
                val slotSize = 70f
                // The time column's constraint is a shared singleton, so it needs no slot. The
                // same 70f local later sets the divider's length.
                val timeConstrained = v2.m_2.a(androidx.compose.foundation.layout.c_2.k(baseModifier, slotSize), timeRef, TimeColumnConstraints.INSTANCE)
                // Column node holding the live badge or the start time
                val columnPolicy = y.t_2.a(y.i_2.c, columnAlignment, composer, 48)
                val impl = composer as n0.p_2
                val columnKey = impl.P
                val columnLocals = impl.n()
                val columnModifier = internal.k_2.F0(composer, timeConstrained)
                val nodeFactory = x1.g_2.b
                // hasApplier is computed once here and checked again before the divider box, so
                // both nodes in this branch depend on the same test.
                val hasApplier = impl.a is n0.e_2
                if (!hasApplier) {
                    bf.y_2.c0()
                    throw NullPointerException()
                }
                impl.Z()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.i0()
                }
                val setMeasurePolicy = x1.g_2.f
                bf.y_2.k0(composer, columnPolicy, setMeasurePolicy)
                val setLocals = x1.g_2.e
                bf.y_2.k0(composer, columnLocals, setLocals)
                val setCompositeKeyHash = x1.g_2.i
                if (impl.O || impl.K() != columnKey) {
                    n9.c_2.x(columnKey, impl, columnKey, setCompositeKeyHash)
                }
                val setModifier = x1.g_2.c
                bf.y_2.k0(composer, columnModifier, setModifier)
                val item = secondArg as PostItem
                // Live: the branch shows R.string.live in colorAccent. Otherwise it shows the
                // clock time, and if startTime is null it shows the fixed text "12:30". Each
                // sub-branch closes its own impl.W group.
                if (item.liveStream?.isLiveNow == true) {
                    impl.W(1825561904)
                    // As in kind 0, bf.y_2.k(composer, 0) is called only on the live path, before
                    // the live text.
                    bf.y_2.k(composer, 0)
                    val liveText = bf.y_2.q0(R.string.live, composer)
                    val liveColor = internal.k_2.K(R.color.colorAccent, composer)
                    val liveStyle = y1.x0_2.b0(composer)
                    o1_2.c(
                        liveText, null, liveColor, 0L, null, null, null, 0L, null, o2.h_2(3), 0L, 2, false, 1, null, liveStyle,
                        composer, 0, 3120, 22010
                    )
                    impl.r(false)
                } else {
                    impl.W(1825562353)
                    val startTime = item.liveStream?.startTime
                    val timeText = if (startTime != null) bf.y_2.z0(startTime) else "12:30"
                    val timeStyle = y1.x0_2.c0(composer)
                    val timeColor = internal.k_2.K(R.color.colorSublinesDark, composer)
                    val verticalPadding = 2f
                    val horizontalPadding = 6f
                    // The scheduled time gets 6 by 2 padding but, unlike kind 0, no chip
                    // background, and it is drawn in colorSublinesDark.
                    o1_2.c(
                        timeText, androidx.compose.foundation.layout.a_2.m(baseModifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), timeColor, 0L, null, null,
                        null, 0L, null, o2.h_2(3), 0L, 2, false, 1, null, timeStyle, composer, 0, 3120, 22008
                    )
                    impl.r(false)
                }
                // This closes the column node opened by the impl.Z() at 320, after whichever label
                // was emitted.
                impl.r(true)
                val borderWidth = 1f
                val dividerBase = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.k(baseModifier, borderWidth), slotSize
                    ),
                    internal.k_2.K(R.color.border, composer)
                )
                val timeChanged = impl.g(timeRef)
                var dividerBlock = impl.K()
                if (timeChanged || dividerBlock == emptySlot) {
                    // The divider block is keyed only on timeRef.
                    dividerBlock = SingleRefConstraints(timeRef, 8)
                    impl.f0(dividerBlock)
                }
                // The divider is attached to dividerRef with the block cached above, so it moves
                // only when timeRef changes.
                val dividerModifier = v2.m_2.a(dividerBase, dividerRef, dividerBlock as re.c_2)
                // Box node holding the divider
                val boxPolicy = y.m_2.e(boxAlignment, false)
                val boxKey = impl.P
                val boxLocals = impl.n()
                val boxModifier = internal.k_2.F0(composer, dividerModifier)
                if (!hasApplier) {
                    bf.y_2.c0()
                    throw NullPointerException()
                }
                impl.Z()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.i0()
                }
                bf.y_2.k0(composer, boxPolicy, setMeasurePolicy)
                bf.y_2.k0(composer, boxLocals, setLocals)
                if (impl.O || impl.K() != boxKey) {
                    n9.c_2.x(boxKey, impl, boxKey, setCompositeKeyHash)
                }
                bf.y_2.k0(composer, boxModifier, setModifier)
                // The box closes right after its properties are set, so it has no children. Its
                // size and border colour come entirely from the modifier built above.
                impl.r(true)
                // formattedTitle falls back to an empty string when liveStream or the title itself
                // is null.
                val title = item.liveStream?.formattedTitle ?: ""
                val titleStyle = y1.x0_2.y0(composer)
                // The title is rebuilt when either neighbour ref changes. As at 151, `or` keeps
                // both impl.g calls unconditional.
                val neighboursChanged = impl.g(dividerRef) or impl.g(coverRef)
                var titleBlock = impl.K()
                if (neighboursChanged || titleBlock == emptySlot) {
                    // Block number 1 here and 3 in kind 3 both place titleRef between the divider
                    // and the cover.
                    titleBlock = TwoRefConstraints(dividerRef, coverRef, 1)
                    impl.f0(titleBlock)
                }
                o1_2.c(
                    title, v2.m_2.a(baseModifier, titleRef, titleBlock as re.c_2), 0L, 0L, null, null, null, 0L, null,
                    o2.h_2(2), 0L, 2, false, 1, null, titleStyle, composer, 0, 3120, 22012
                )
                // The cover box is 100 wide with a 1f colorBorder outline on a 4f rounded shape.
                // It reuses borderWidth from the divider.
                val coverSized = androidx.compose.foundation.layout.c_2.k(baseModifier, 100f)
                val borderColor = internal.k_2.K(R.color.colorBorder, composer)
                val borderShape = e0.f_2.a(4f)
                val borderBrush = g1.u0_2(borderColor)
                // The constraint and border are applied before a_2.n. Its only non-zero value is
                // the 8f in fourth position, followed by 7.
                val coverModifier = androidx.compose.foundation.layout.a_2.n(
                    v2.m_2.a(
                        coverSized.border(borderWidth.dp, borderBrush, borderShape), coverRef, CoverBoxConstraints.INSTANCE
                    ),
                    0.0f, 0.0f, 0.0f, 8f, 7
                )
                // Nested constraint layout rendered by the score header variant
                impl.W(-270267587)
                // Each of the three slots (measurer, inner scope, state) is filled only while it
                // holds emptySlot, so all three are created once and reused on later passes. They
                // are read in this fixed order, each inside its own W/r(false) pair.
                impl.W(-3687241)
                var measurerSlot = impl.K()
                if (measurerSlot == emptySlot) {
                    // The measurer is shared by t4_2.A and the semantics modifier below, so both
                    // must get this same cached instance. Creating a new one per pass would split
                    // them.
                    measurerSlot = v2.s()
                    impl.f0(measurerSlot)
                }
                impl.r(false)
                val measurer = measurerSlot as v2.s
                impl.W(-3687241)
                var scopeSlot = impl.K()
                if (scopeSlot == emptySlot) {
                    // innerScope is a new v2.m_2 separate from owner. The nested kind 2 content
                    // calls d() and c() on this scope and takes its four refs from it, not from
                    // the outer layout.
                    scopeSlot = v2.m_2()
                    impl.f0(scopeSlot)
                }
                impl.r(false)
                val innerScope = scopeSlot as v2.m_2
                impl.W(-3687241)
                var stateSlot = impl.K()
                if (stateSlot == emptySlot) {
                    // The third slot holds the value from jb.a_2.z0(false). It is cast to n0.i1_2
                    // only when it is passed to t4_2.A.
                    stateSlot = jb.a_2.z0(false)
                    impl.f0(stateSlot)
                }
                impl.r(false)
                // t4_2.A returns a pair: `a` is the measure policy for the nested layout, and `b`
                // is the lambda handed to the inner content as onHelpersChanged.
                val layoutPair = t4_2.A(innerScope, stateSlot as n0.i1_2, measurer, composer)
                val measurePolicy = layoutPair.a as v1.f0_2
                val onHelpersChanged = layoutPair.b as re.a_2
                // The semantics modifier wraps coverModifier, so the nested layout sits inside the
                // bordered cover box and takes its constraint, border and padding from it.
                val semanticsModifier = c2.l_2.a(coverModifier, false, MeasurerSemantics(measurer, 3))
                val imageLoader = thirdArg as h8.g_2
                // The content is a new instance of this class with kind 2, changed 0 and
                // onHelpersChanged as firstArg. The item and image loader are passed through
                // unchanged.
                androidx.compose.ui.layout.a_2.a(
                    semanticsModifier, v0.c_2.b(composer, -819894182, PostItemCardContent(innerScope, 0, onHelpersChanged, item, imageLoader, 2)),
                    measurePolicy, composer, 48, 0
                )
                // This closes the group opened by impl.W(-270267587) before the slot reads.
                impl.r(false)
                return
            }
            2 -> {
                if (((changed and 0xb) xor 2) == 0) {
                    val skipping = composer as n0.p_2
                    if (skipping.A()) {
                        skipping.P()
                        return
                    }
                }
                val scope = owner as v2.m_2
                scope.d()
                val refs = scope.c()
                val homeFlagRef = refs.k()
                val awayFlagRef = refs.q()
                val competitionRef = refs.r()
                val dashRef = refs.s()
                // The score header lays out two flags with a separator between them and the
                // competition title under the away flag. Both flags use the same 24f size.
                val homeFlagConstrained = v2.m_2.a(baseModifier, homeFlagRef, ScoreHomeFlagConstraints.INSTANCE)
                val flagSize = 24f
                val homeFlagModifier = androidx.compose.ui.draw.a_2.e(
                    androidx.compose.foundation.layout.c_2.k(
                        androidx.compose.foundation.layout.c_2.e(homeFlagConstrained, flagSize), flagSize
                    ),
                    ScoreHomeFlagGraphics.INSTANCE
                )
                val localContext = LocalContext
                val impl = composer as n0.p_2
                val context = impl.l(localContext)
                val homeRequest = r8.g_2(context)
                homeRequest.m = transitionFactory
                val item = secondArg as PostItem
                homeRequest.c = item.liveStream?.match?.homeTeam?.teamFlag
                homeRequest.c(R.drawable.ic_team)
                homeRequest.b(R.drawable.ic_team)
                val homeImage = homeRequest.a()
                val imageLoader = thirdArg as h8.g_2
                qc.t0_2.a(homeImage, null, imageLoader, homeFlagModifier, null, null, null, contentScale, 0.0f, null, 0, impl, 12583480, 0, 1904)
                // Unlike kind 0, the away flag here uses a singleton constraint, so neither flag
                // in the score header needs a cached block.
                val awayFlagModifier = androidx.compose.ui.draw.a_2.e(
                    androidx.compose.foundation.layout.c_2.k(
                        androidx.compose.foundation.layout.c_2.e(
                            v2.m_2.a(baseModifier, awayFlagRef, ScoreAwayFlagConstraints.INSTANCE), flagSize
                        ),
                        flagSize
                    ),
                    ScoreAwayFlagGraphics.INSTANCE
                )
                // As in kind 0, each flag reads LocalContext separately and falls back to ic_team
                // for both c() and b().
                val awayContext = impl.l(localContext)
                val awayRequest = r8.g_2(awayContext)
                awayRequest.m = transitionFactory
                awayRequest.c = item.liveStream?.match?.awayTeam?.teamFlag
                awayRequest.c(R.drawable.ic_team)
                awayRequest.b(R.drawable.ic_team)
                qc.t0_2.a(awayRequest.a(), null, imageLoader, awayFlagModifier, null, null, null, contentScale, 0.0f, null, 0, impl, 12583480, 0, 1904)
                val dashColor = internal.k_2.K(R.color.colorHeading2, impl)
                // As at 151, `or` runs both checks. The separator's block depends on both flag
                // refs.
                val flagsChanged = impl.g(homeFlagRef) or impl.g(awayFlagRef)
                var dashBlock = impl.K()
                if (flagsChanged || dashBlock == emptySlot) {
                    // Block number 2 places the separator between the two flags, and it is rebuilt
                    // if either flag ref changes.
                    dashBlock = TwoRefConstraints(homeFlagRef, awayFlagRef, 2)
                    impl.f0(dashBlock)
                }
                // The separator is a single dash character. Unlike the other text calls it passes
                // null for the style and has its own trailing numbers.
                o1_2.c(
                    "\u2013", v2.m_2.a(baseModifier, dashRef, dashBlock as re.c_2), dashColor, 0L, null, null, null, 0L, null, o2.h_2(3),
                    0L, 0, false, 1, null, null, impl, 6, 3072, 56824
                )
                val competitionTitle = item.liveStream?.competition?.title ?: ""
                impl.W(847816609)
                // The competition style is built inside its own W/r(false) group, with weight 500,
                // size 10 and colorDeactive. The same colour is also passed directly to the text
                // call.
                val fontFamily = internal.k_2.g(dc.b_2.d(R.font.iransansx_medium))
                val fontWeight = i2.d0_2(500)
                val fontSize = y5_2.q(10)
                val styleColor = internal.k_2.K(R.color.colorDeactive, impl)
                // The style is built fresh on every pass from the colour, size 10, weight 500 and
                // the font family, with the remaining fields left to their defaults.
                val competitionStyle = e2.g0_2(styleColor, fontSize, fontWeight, fontFamily, 0, 0, 16777176)
                impl.r(false)
                val competitionColor = internal.k_2.K(R.color.colorDeactive, impl)
                // The competition title starts from fillWidth instead of baseModifier, and its
                // block is keyed only on awayFlagRef.
                val fillWidth: Modifier = androidx.compose.foundation.layout.c_2.a
                val awayFlagChanged = impl.g(awayFlagRef)
                var competitionBlock = impl.K()
                if (awayFlagChanged || competitionBlock == emptySlot) {
                    // Block number 9 ties the competition title to the away flag, so it is rebuilt
                    // only when awayFlagRef changes.
                    competitionBlock = SingleRefConstraints(awayFlagRef, 9)
                    impl.f0(competitionBlock)
                }
                o1_2.c(
                    competitionTitle, v2.m_2.a(fillWidth, competitionRef, competitionBlock as re.c_2), competitionColor, 0L, null, null, null, 0L, null, o2.h_2(3), 0L,
                    2, false, 1, null, competitionStyle, impl, 0, 3120, 22008
                )
                return
            }
            3 -> {
                if (((changed and 0xb) xor 2) == 0) {
                    val skipping = composer as n0.p_2
                    if (skipping.A()) {
                        skipping.P()
                        return
                    }
                }
                // This kind follows kind 1 as far as the title: time column, divider box and
                // title. It has no live sub-branch, and a cover image replaces the nested layout.
                val scope = owner as v2.m_2
                scope.d()
                val refs = scope.c()
                val timeRef = refs.k()
                val dividerRef = refs.q()
                val titleRef = refs.r()
                val coverRef = refs.s()
                val slotSize = 70f
                // ScheduleTimeConstraints is the same aliased class as in kind 1, so the time
                // column is placed exactly as there.
                val timeConstrained = v2.m_2.a(androidx.compose.foundation.layout.c_2.k(baseModifier, slotSize), timeRef, ScheduleTimeConstraints.INSTANCE)
                // Column node holding the start time
                val columnPolicy = y.t_2.a(y.i_2.c, columnAlignment, composer, 48)
                val impl = composer as n0.p_2
                val columnKey = impl.P
                val columnLocals = impl.n()
                val columnModifier = internal.k_2.F0(composer, timeConstrained)
                val nodeFactory = x1.g_2.b
                val hasApplier = impl.a is n0.e_2
                if (!hasApplier) {
                    bf.y_2.c0()
                    throw NullPointerException()
                }
                impl.Z()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.i0()
                }
                val setMeasurePolicy = x1.g_2.f
                bf.y_2.k0(composer, columnPolicy, setMeasurePolicy)
                val setLocals = x1.g_2.e
                bf.y_2.k0(composer, columnLocals, setLocals)
                val setCompositeKeyHash = x1.g_2.i
                if (impl.O || impl.K() != columnKey) {
                    n9.c_2.x(columnKey, impl, columnKey, setCompositeKeyHash)
                }
                val setModifier = x1.g_2.c
                bf.y_2.k0(composer, columnModifier, setModifier)
                val item = secondArg as PostItem
                val startTime = item.liveStream?.startTime
                // With no startTime the schedule row shows the fixed text "12:30". Unlike the kind
                // 0 label, it is never empty.
                val timeText = if (startTime != null) bf.y_2.z0(startTime) else "12:30"
                val timeStyle = y1.x0_2.c0(composer)
                val timeColor = internal.k_2.K(R.color.colorSublinesDark, composer)
                val verticalPadding = 2f
                val horizontalPadding = 6f
                o1_2.c(
                    timeText, androidx.compose.foundation.layout.a_2.m(baseModifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), timeColor, 0L, null, null, null,
                    0L, null, o2.h_2(3), 0L, 2, false, 1, null, timeStyle, composer, 0, 3120, 22008
                )
                // This closes the column node from 571 before the divider box is opened beside it.
                impl.r(true)
                val dividerBase = androidx.compose.foundation.a_2.f(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.k(baseModifier, 1f), slotSize
                    ),
                    internal.k_2.K(R.color.border, composer)
                )
                val timeChanged = impl.g(timeRef)
                var dividerBlock = impl.K()
                if (timeChanged || dividerBlock == emptySlot) {
                    // Block number 10 is keyed on timeRef, just as kind 1 used 8 for its divider.
                    dividerBlock = SingleRefConstraints(timeRef, 10)
                    impl.f0(dividerBlock)
                }
                val dividerModifier = v2.m_2.a(dividerBase, dividerRef, dividerBlock as re.c_2)
                // Box node holding the divider
                val boxPolicy = y.m_2.e(boxAlignment, false)
                val boxKey = impl.P
                val boxLocals = impl.n()
                val boxModifier = internal.k_2.F0(composer, dividerModifier)
                if (!hasApplier) {
                    bf.y_2.c0()
                    throw NullPointerException()
                }
                impl.Z()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.i0()
                }
                bf.y_2.k0(composer, boxPolicy, setMeasurePolicy)
                bf.y_2.k0(composer, boxLocals, setLocals)
                if (impl.O || impl.K() != boxKey) {
                    n9.c_2.x(boxKey, impl, boxKey, setCompositeKeyHash)
                }
                bf.y_2.k0(composer, boxModifier, setModifier)
                impl.r(true)
                val title = item.liveStream?.formattedTitle ?: ""
                val titleStyle = y1.x0_2.y0(composer)
                val neighboursChanged = impl.g(dividerRef) or impl.g(coverRef)
                var titleBlock = impl.K()
                if (neighboursChanged || titleBlock == emptySlot) {
                    // Block number 3 keys the title on the divider and cover refs, as kind 1 does
                    // with block 1.
                    titleBlock = TwoRefConstraints(dividerRef, coverRef, 3)
                    impl.f0(titleBlock)
                }
                // This title call matches kind 1's except for passing 2 instead of 1 at the
                // argument after false.
                o1_2.c(
                    title, v2.m_2.a(baseModifier, titleRef, titleBlock as re.c_2), 0L, 0L, null, null, null, 0L, null,
                    o2.h_2(2), 0L, 2, false, 2, null, titleStyle, composer, 0, 3120, 22012
                )
                // The cover image is clipped to a 4f rounded shape and sized through c_2.k(100f)
                // and c_2.e(60f). img_cover_placeholder is given to both c() and b(), for the case
                // where coverImage is null.
                val coverModifier = androidx.compose.ui.draw.a_2.e(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.k(
                            v2.m_2.a(
                                androidx.compose.ui.draw.a_2.a(baseModifier, e0.f_2.a(4f)), coverRef, CoverImageConstraints.INSTANCE
                            ),
                            100f
                        ),
                        60f
                    ),
                    CoverImageGraphics.INSTANCE
                )
                val context = impl.l(LocalContext)
                val coverRequest = r8.g_2(context)
                coverRequest.m = transitionFactory
                // coverImage is assigned as it is, so a null liveStream or a null cover gives the
                // request no source, and it falls back to the placeholder set on the next lines.
                coverRequest.c = item.liveStream?.coverImage
                coverRequest.c(R.drawable.img_cover_placeholder)
                coverRequest.b(R.drawable.img_cover_placeholder)
                // thirdArg is cast inline here. This call passes composer where the flag calls
                // passed impl, which is the same object.
                qc.t0_2.a(coverRequest.a(), null, thirdArg as h8.g_2, coverModifier, null, null, null, contentScale, 0.0f, null, 0, composer, 12583480, 0, 1904)
                return
            }
            else -> {
                (owner as v0.b_2).a(firstArg, secondArg, thirdArg, composer, zf.b_2.n(this.changed) or 1)
                return
            }
        }
    }

    /**
     * Every kind goes to render with o as the composer and o1 as the flags, and the result is
     * always unit. An o1 that is not a Number throws a ClassCastException.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // unit is read before dispatch, so the method returns it whichever branch ran and never
        // returns a value produced by render.
        val unit = ee.q_2.a
        // All five cases make the same call. The real selection by kind happens inside render, so
        // adding a kind means adding a branch there.
        when (kind) {
            0 -> render(o as n0.l_2, (o1 as Number).toInt())
            1 -> render(o as n0.l_2, (o1 as Number).toInt())
            2 -> render(o as n0.l_2, (o1 as Number).toInt())
            3 -> render(o as n0.l_2, (o1 as Number).toInt())
            else -> render(o as n0.l_2, (o1 as Number).toInt())
        }
        return unit
    }

    /**
     * The caller must pass a kind from 0 to 3. For any other value the else branch casts a v2.m_2
     * owner to v0.b_2, which fails. firstArg is read only by that else branch.
     */
    constructor(scope: v2.m_2, changed: Int, onHelpersChanged: re.a_2, item: PostItem, imageLoader: h8.g_2, kind: Int) : super(2) {
        // kind is stored as given and not checked. Kind 1 passes 2 here when it builds the nested
        // score header.
        this.kind = kind
        owner = scope
        firstArg = onHelpersChanged
        secondArg = item
        thirdArg = imageLoader
        // Kind 1 passes 0 here for the nested content. Only the wrapper path would read this
        // field, so the value has no effect on kinds 0 to 3.
        this.changed = changed
    }
}
