/*
 * Draws a media player's control overlay as a two-argument lambda over a composer and a changed
 * mask. It shows a retry button while isLoading is true, a play/pause button and a quality button,
 * and for non-live streams also rewind, forward, a seek slider, a speed button and a title block.
 * All layout refs and focus objects are set up before any branch, so each control can name its
 * neighbours. One Boolean holder, sliderFocused, is shared by a focus effect, two focus listeners,
 * every slider key action and the slider colours.
 */
package app.player2

import app.events.InvokeActionLambda
import app.events.KeyActionLambda
import app.input.PlayerKeyHandler
import app.input.PlayerKeys
import app.player.ToggleAction
import app.ui.compose.ConstraintLambda
import app.ui.compose.RowConstraintLambda
import app.ui2.FocusPropertiesLambda
import app.animation.i0_2
import kotlin.jvm.internal.Lambda
import app.util.v0_2
import app.ui2.d1_2
import app.ui2.n0_2
import n0.i1_2
import n0.p3_2
import n0.t1_2
import qc.t0_2
import tv.football360.androidtv.R
import app.text.x0_2

/**
 * Holds the inputs for one pass of the controls. changedFlags, changedFlagsCopy and chromeFlags
 * are only shifted and masked into the flag words passed to the button calls. The callbacks are
 * never called here: they are wrapped or passed on. titleState and subtitleState are read through
 * .value only while the title block is drawn. parentComposer is used only for the calls that
 * bracket the title block.
 */
class PlayerControls(
    val modifierScope: v2.m_2,
    val onBack: () -> Unit,
    val playerState: PlayerState,
    val isLoading: Boolean,
    val changedFlags: Int,
    val onRetry: () -> Unit,
    val changedFlagsCopy: Int,
    val isLiveStream: Boolean,
    val isPlaying: Boolean,
    val onPlayPauseToggle: (Boolean) -> Unit,
    val chromeFlags: Int,
    val onRewind: () -> Unit,
    val onForward: () -> Unit,
    val onQualityClick: () -> Unit,
    val onSpeedClick: () -> Unit,
    val parentComposer: n0.l_2,
    val position: Long,
    val duration: Long,
    val onSubtitleClick: () -> Unit,
    val onAudioClick: () -> Unit,
    val onFullscreenClick: () -> Unit,
    val onCastClick: () -> Unit,
    val titleState: p3_2<String>,
    val subtitleState: p3_2<String>
) : Lambda<Unit>(2), (n0.l_2, Int) -> Unit {

    /**
     * Either takes the short path that only calls P(), or builds every control in a fixed order:
     * refs, focus objects, effects, retry, play/pause, seek buttons, slider, quality, speed,
     * title.
     */
    override fun invoke(composer: n0.l_2, changed: Int) {
        // Kotlin evaluates this as ((changed and 0xb) xor 2) == 0, so the first test holds only
        // when the masked bits equal 2. For changed = 6, 6 and 0xb gives 2, and 2 xor 2 gives 0,
        // so A() is then consulted. For changed = 3 the masked value is 3, 3 xor 2 is 1, and the
        // full body runs.
        if (changed and 0xb xor 2 == 0 && (composer as n0.p_2).A()) {
            composer.P()
        } else {
            // scope.d() is called before scope.c() hands out the ref set. Every ref is drawn here,
            // ahead of any if, because constraint lambdas of shown controls take refs of controls
            // that may be left out. For example, quality takes sliderRef even for live streams.
            val scope = modifierScope
            scope.d()
            val refs = scope.c()
            val retryRef = refs.k()
            val playPauseRef = refs.q()
            val forwardRef = refs.r()
            val rewindRef = refs.s()
            val sliderRef = (refs.b as v2.m_2).b()
            val qualityRef = (refs.b as v2.m_2).b()
            val speedRef = (refs.b as v2.m_2).b()
            val titleRef = refs.t()
            val composerImpl = composer as n0.p_2
            // Each K() result is compared by identity with the sentinel from v0_2.b. Only on a
            // match is a new object built and handed to f0; otherwise the returned object is cast
            // and reused. These seven focus objects and the sliderFocused holder run this check
            // with no condition and always in the same sequence, so the sequence does not depend
            // on isLoading or isLiveStream.
            var rememberedRetryFocus = composerImpl.K()
            val empty = v0_2.b
            if (rememberedRetryFocus === empty) {
                rememberedRetryFocus = e1.n_2()
                composerImpl.f0(rememberedRetryFocus)
            }
            val retryFocus = rememberedRetryFocus as e1.n_2
            var rememberedPlayPauseFocus = composerImpl.K()
            if (rememberedPlayPauseFocus === empty) {
                rememberedPlayPauseFocus = e1.n_2()
                composerImpl.f0(rememberedPlayPauseFocus)
            }
            val playPauseFocus = rememberedPlayPauseFocus as e1.n_2
            var rememberedRewindFocus = composerImpl.K()
            if (rememberedRewindFocus === empty) {
                rememberedRewindFocus = e1.n_2()
                composerImpl.f0(rememberedRewindFocus)
            }
            val rewindFocus = rememberedRewindFocus as e1.n_2
            var rememberedForwardFocus = composerImpl.K()
            if (rememberedForwardFocus === empty) {
                rememberedForwardFocus = e1.n_2()
                composerImpl.f0(rememberedForwardFocus)
            }
            val forwardFocus = rememberedForwardFocus as e1.n_2
            var rememberedSliderFocus = composerImpl.K()
            if (rememberedSliderFocus === empty) {
                rememberedSliderFocus = e1.n_2()
                composerImpl.f0(rememberedSliderFocus)
            }
            val sliderFocus = rememberedSliderFocus as e1.n_2
            var rememberedQualityFocus = composerImpl.K()
            if (rememberedQualityFocus === empty) {
                rememberedQualityFocus = e1.n_2()
                composerImpl.f0(rememberedQualityFocus)
            }
            val qualityFocus = rememberedQualityFocus as e1.n_2
            var rememberedSpeedFocus = composerImpl.K()
            if (rememberedSpeedFocus === empty) {
                rememberedSpeedFocus = e1.n_2()
                composerImpl.f0(rememberedSpeedFocus)
            }
            val speedFocus = rememberedSpeedFocus as e1.n_2
            var rememberedSliderFocused = composerImpl.K()
            if (rememberedSliderFocused === empty) {
                // sliderFocused starts as false. The same holder is later passed to
                // LoadingFocusEffect, both f0.c_2 listeners, the six slider actions and the three
                // colour choices, so all of them work on one value.
                rememberedSliderFocused = jb.a_2.z0(false)
                composerImpl.f0(rememberedSliderFocused)
            }
            val sliderFocused = rememberedSliderFocused as i1_2<Boolean>
            // Both effects come after the focus objects because they take them as arguments. The
            // first is keyed on playerState.effectKey() and gets isLoading, retryFocus and
            // playPauseFocus. The second, handed to h with showRetry as its key, gets
            // playPauseFocus and sliderFocused.
            s3.k_2.h(playerState.effectKey(), InitialFocusEffect(isLoading, retryFocus, playerState, playPauseFocus, null), composerImpl)
            val showRetry = isLoading
            val focusEffect = LoadingFocusEffect(isLoading, playerState, playPauseFocus, sliderFocused, null)
            val flags = changedFlags
            // Only the quality button uses this value. For example, changedFlags = 0x70000000
            // shifted right by 12 gives 0x70000, which survives the later mask with 0x70000.
            val shiftedFlags = flags shr 12
            s3.k_2.h(showRetry, focusEffect, composerImpl)
            // The W call here and the r(false) after the if both run whether or not the retry
            // branch is taken, so the pair stays matched on both paths.
            composerImpl.W(2023023692)
            val modifier = z0.j_2.b
            // The retry button is drawn only while isLoading is true. showRetry is just a copy of
            // isLoading.
            if (showRetry) {
                val retryModifier = androidx.compose.ui.focus.a_2.l(androidx.compose.foundation.c_2.c(2, null,
                        androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.m(v2.m_2.a(androidx.compose.foundation.layout.a_2.n(modifier,
                        0.0f, 0.0f, 0.0f, 32f, 7), retryRef, ControlsConstraints.retryButton)), 40f), true), retryFocus)
                // The retry button's focus properties are built from playPauseFocus alone. They
                // are rebuilt when g(playPauseFocus) returns true or when nothing has been stored
                // yet.
                val retryPropertiesChanged = composerImpl.g(playPauseFocus)
                var rememberedRetryProperties = composerImpl.K()
                if (retryPropertiesChanged || rememberedRetryProperties === empty) {
                    rememberedRetryProperties = FocusPropertiesLambda(playPauseFocus, 2)
                    composerImpl.f0(rememberedRetryProperties)
                }
                val retryFocusModifier = androidx.compose.ui.focus.a_2.j(retryModifier, rememberedRetryProperties as (Any?) -> Unit)
                val buttonShape = n0_2.c(e0.f_2.a(8f), 30)
                // Three colour resources go to m7.g_2.a: colorSectionBg first, then colorAccent
                // twice.
                val buttonColors = m7.g_2.a(kotlin.jvm.internal.k_2.K(R.color.colorSectionBg, composerImpl),
                        kotlin.jvm.internal.k_2.K(R.color.colorAccent, composerImpl),
                        kotlin.jvm.internal.k_2.K(R.color.colorAccent, composerImpl), composerImpl, 234)
                val retry = onRetry
                val retryChanged = composerImpl.g(retry)
                var rememberedRetryClick = composerImpl.K()
                // InvokeActionLambda captures the onRetry instance it is given, so it is rebuilt
                // whenever g(retry) is true. If the check were dropped, a new onRetry would never
                // be called.
                if (retryChanged || rememberedRetryClick === empty) {
                    rememberedRetryClick = InvokeActionLambda(7, retry)
                    composerImpl.f0(rememberedRetryClick)
                }
                t0_2.b(rememberedRetryClick as () -> Unit, retryFocusModifier, buttonShape, buttonColors, null, ControlsContent.retryButton, composerImpl, 0, 384, 3900)
            }
            composerImpl.r(false)
            // Kotlin's Boolean or does not short-circuit, so g() runs on both showRetry and
            // retryRef on every pass. k0.f0_2 gets both values, which lets play/pause placement
            // take into account whether a retry button exists.
            val playPauseConstraintsChanged = composerImpl.g(showRetry) or composerImpl.g(retryRef)
            var rememberedPlayPauseConstraints = composerImpl.K()
            if (playPauseConstraintsChanged || rememberedPlayPauseConstraints === empty) {
                rememberedPlayPauseConstraints = k0.f0_2(1, retryRef, showRetry)
                composerImpl.f0(rememberedPlayPauseConstraints)
            }
            val playPauseModifier = androidx.compose.ui.focus.a_2.l(androidx.compose.foundation.c_2.c(2, null,
                    v2.m_2.a(modifier, playPauseRef, rememberedPlayPauseConstraints as (Any?) -> Unit), true), playPauseFocus)
            val liveStream = isLiveStream
            // These six values decide whether the play/pause focus properties are rebuilt. The
            // loop ORs g() over all six without stopping early, so g() is called six times on each
            // pass whatever the earlier results.
            val focusKeys = arrayOf<Any?>(liveStream, qualityFocus, sliderFocus, rewindFocus, showRetry, retryFocus)
            var focusKeysChanged = false
            for (index in 0 until 6) {
                focusKeysChanged = focusKeysChanged or composerImpl.g(focusKeys[index])
            }
            var rememberedPlayPauseProperties = composerImpl.K()
            if (focusKeysChanged || rememberedPlayPauseProperties === empty) {
                // d1_2 gets isLoading where the key list holds showRetry; the two are always
                // equal, so the keys match the captured values.
                rememberedPlayPauseProperties = d1_2(isLiveStream, qualityFocus, sliderFocus, rewindFocus, isLoading, retryFocus)
                composerImpl.f0(rememberedPlayPauseProperties)
            }
            val playPauseFocusModifier = androidx.compose.ui.focus.a_2.j(playPauseModifier, rememberedPlayPauseProperties as (Any?) -> Unit)
            val playing = isPlaying
            // When isPlaying is false the play icon is shown, otherwise the pause icon.
            val playPauseIcon = if (!playing) R.drawable.ic_play_arrow else R.drawable.ic_pause
            val state = playerState
            val playingKey: Any = playing
            val toggle = onPlayPauseToggle
            val toggleChanged = composerImpl.g(toggle)
            val toggleKeysChanged = composerImpl.g(playingKey) or toggleChanged
            var rememberedToggle = composerImpl.K()
            // ToggleAction stores isPlaying when it is built. For that reason playingKey is one of
            // its rebuild keys; without it, the stored action would keep passing the old playing
            // state to onPlayPauseToggle after a change.
            if (toggleKeysChanged || rememberedToggle === empty) {
                rememberedToggle = ToggleAction(1, toggle, isPlaying)
                composerImpl.f0(rememberedToggle)
            }
            val onToggle = rememberedToggle as () -> Unit
            // For example, chromeFlags = 0x380 shifted right by 3 gives 0x70, and changedFlags =
            // 0x70000 shifted right by 9 gives 0x380. ORed with 0x6040 this makes buttonFlags =
            // 0x63F0. The seek buttons reuse this word with extra bits.
            val stateFlags = chromeFlags shr 3 and 0x70
            val callbackFlags = flags shr 9 and 0x380
            val buttonFlags = stateFlags or 0x6040 or callbackFlags
            x0_2.w(playPauseFocusModifier, state, playing, playPauseIcon, "", onToggle, composerImpl, buttonFlags, 0)
            composerImpl.W(2023027783)
            // changedFlagsCopy feeds three separate shifts, for rewind, forward and speed. Each
            // shift moves a different group of bits into the 0x70000 position.
            val seekFlags = changedFlagsCopy
            // Seek buttons are only shown for non-live content
            if (!liveStream) {
                // Rewind is placed against playPauseRef only, through ConstraintLambda with
                // selector 17. It is rebuilt when g(playPauseRef) returns true.
                val rewindConstraintsChanged = composerImpl.g(playPauseRef)
                var rememberedRewindConstraints = composerImpl.K()
                if (rewindConstraintsChanged || rememberedRewindConstraints === empty) {
                    rememberedRewindConstraints = ConstraintLambda(playPauseRef, 17)
                    composerImpl.f0(rememberedRewindConstraints)
                }
                val rewindModifier = androidx.compose.ui.focus.a_2.l(v2.m_2.a(modifier, rewindRef, rememberedRewindConstraints as (Any?) -> Unit), rewindFocus)
                val rewindPropertiesChanged = composerImpl.g(playPauseFocus) or composerImpl.g(sliderFocus)
                var rememberedRewindProperties = composerImpl.K()
                if (rewindPropertiesChanged || rememberedRewindProperties === empty) {
                    // Rewind's focus properties get playPauseFocus and sliderFocus, with selector
                    // 0. The forward, slider and speed buttons use the same class with selectors
                    // 1, 2 and 3.
                    rememberedRewindProperties = NeighborFocusLambda(playPauseFocus, sliderFocus, 0)
                    composerImpl.f0(rememberedRewindProperties)
                }
                val rewindFocusModifier = androidx.compose.ui.focus.a_2.j(rewindModifier, rememberedRewindProperties as (Any?) -> Unit)
                val startPadding = 12f
                // Rewind gets a start padding of 12f, and onRewind is passed straight through. For
                // seekFlags = 0x380000, shifting right by 3 gives 0x70000, which is added to
                // buttonFlags.
                x0_2.w(androidx.compose.foundation.layout.a_2.n(rewindFocusModifier, startPadding, 0.0f, 0.0f, 0.0f, 14), playerState, isPlaying,
                        R.drawable.ic_baseline_replay_10_24, "", onRewind, composerImpl, buttonFlags or (seekFlags shr 3 and 0x70000), 0)
                val forwardConstraintsChanged = composerImpl.g(playPauseRef) or composerImpl.g(rewindRef)
                var rememberedForwardConstraints = composerImpl.K()
                if (forwardConstraintsChanged || rememberedForwardConstraints === empty) {
                    // Forward depends on both playPauseRef and rewindRef. If either ref or its
                    // constraint changes, the forward constraint must be rebuilt as well.
                    rememberedForwardConstraints = RowConstraintLambda(playPauseRef, rewindRef, 6)
                    composerImpl.f0(rememberedForwardConstraints)
                }
                val forwardModifier = androidx.compose.ui.focus.a_2.l(v2.m_2.a(modifier, forwardRef, rememberedForwardConstraints as (Any?) -> Unit), forwardFocus)
                val forwardPropertiesChanged = composerImpl.g(sliderFocus) or composerImpl.g(rewindFocus)
                var rememberedForwardProperties = composerImpl.K()
                if (forwardPropertiesChanged || rememberedForwardProperties === empty) {
                    rememberedForwardProperties = NeighborFocusLambda(sliderFocus, rewindFocus, 1)
                    composerImpl.f0(rememberedForwardProperties)
                }
                // Here the shift goes the other way. For seekFlags = 0x70, shifting left by 12
                // gives 0x70000.
                x0_2.w(androidx.compose.foundation.layout.a_2.n(androidx.compose.ui.focus.a_2.j(forwardModifier, rememberedForwardProperties as (Any?) -> Unit), startPadding,
                        0.0f, 0.0f, 0.0f, 14), playerState, isPlaying, R.drawable.ic_baseline_forward_10_24, "", onForward, composerImpl,
                        buttonFlags or (seekFlags shl 12 and 0x70000), 0)
            }
            composerImpl.r(false)
            composerImpl.W(2023030034)
            if (!liveStream) {
                // dragValueState and seekAmountState both start at 0f. Of the two, only
                // seekAmountState is handed on, to the seek action built below.
                var rememberedDragValue = composerImpl.K()
                if (rememberedDragValue === empty) {
                    rememberedDragValue = jb.a_2.z0(0.0f)
                    composerImpl.f0(rememberedDragValue)
                }
                val dragValueState = rememberedDragValue as i1_2<Float>
                var rememberedSeekAmount = composerImpl.K()
                if (rememberedSeekAmount === empty) {
                    rememberedSeekAmount = jb.a_2.z0(0.0f)
                    composerImpl.f0(rememberedSeekAmount)
                }
                val seekAmountState = rememberedSeekAmount as i1_2<Float>
                val sliderConstraintsChanged = composerImpl.g(playPauseRef)
                var rememberedSliderConstraints = composerImpl.K()
                if (sliderConstraintsChanged || rememberedSliderConstraints === empty) {
                    rememberedSliderConstraints = ConstraintLambda(playPauseRef, 15)
                    composerImpl.f0(rememberedSliderConstraints)
                }
                val sliderBoxModifier = v2.m_2.a(modifier, sliderRef, rememberedSliderConstraints as (Any?) -> Unit)
                val boxFocusChanged = composerImpl.g(sliderFocused)
                var rememberedBoxFocusListener = composerImpl.K()
                if (boxFocusChanged || rememberedBoxFocusListener === empty) {
                    // Two listeners are built from f0.c_2 with the same sliderFocused holder and
                    // selectors 5 and 6. One goes on the slider box and one on the slider itself,
                    // so both write to the one value.
                    rememberedBoxFocusListener = f0.c_2(sliderFocused, 5)
                    composerImpl.f0(rememberedBoxFocusListener)
                }
                val boxModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.focus.a_2.x(sliderBoxModifier, rememberedBoxFocusListener as (Any?) -> Unit))
                // Layout node that hosts the seek slider
                val measurePolicy = y.m_2.e(v0_2.s, false)
                val compositeKeyHash = composerImpl.P
                val localMap: t1_2 = composerImpl.n()
                val materializedModifier = kotlin.jvm.internal.k_2.F0(composerImpl, boxModifier)
                val nodeFactory = x1.g_2.b
                // When a is not an n0.e_2, c0() is called and a NullPointerException is thrown, so
                // nothing below runs.
                if (composerImpl.a !is n0.e_2) {
                    bf.y_2.c0()
                    throw NullPointerException()
                }
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.m(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                bf.y_2.k0(composerImpl, measurePolicy, x1.g_2.f)
                bf.y_2.k0(composerImpl, localMap, x1.g_2.e)
                val setCompositeKeyHash = x1.g_2.i
                // n9.c_2.x is called only when O is true or when K() differs from
                // compositeKeyHash.
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    n9.c_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                bf.y_2.k0(composerImpl, materializedModifier, x1.g_2.c)
                // The slider value comes from position, and the range runs from 0f to
                // duration.toFloat(). For example, duration 90000 gives 0f..90000f. Longs above
                // 16,777,216 cannot all be held exactly as Float, so large durations are rounded
                // to the nearest value a Float can hold.
                val progress = ControlsState.floatValue(u.h_2.b(position, null, null, composerImpl, 0, 30))
                val maxValue = duration.toFloat()
                val valueRange = we.a_2(0.0f, maxValue)
                val sliderModifier = androidx.compose.ui.focus.a_2.l(modifier, sliderFocus)
                val sliderPropertiesChanged = composerImpl.g(playPauseFocus) or composerImpl.g(qualityFocus)
                var rememberedSliderProperties = composerImpl.K()
                if (sliderPropertiesChanged || rememberedSliderProperties === empty) {
                    // The slider's focus neighbours are playPauseFocus and qualityFocus. Quality
                    // focus therefore appears both here and in the play/pause focus keys.
                    rememberedSliderProperties = NeighborFocusLambda(playPauseFocus, qualityFocus, 2)
                    composerImpl.f0(rememberedSliderProperties)
                }
                val sliderFocusModifier = androidx.compose.ui.focus.a_2.j(sliderModifier, rememberedSliderProperties as (Any?) -> Unit)
                val sliderFocusChanged = composerImpl.g(sliderFocused)
                var rememberedSliderFocusListener = composerImpl.K()
                if (sliderFocusChanged || rememberedSliderFocusListener === empty) {
                    rememberedSliderFocusListener = f0.c_2(sliderFocused, 6)
                    composerImpl.f0(rememberedSliderFocusListener)
                }
                val sliderSizeModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(androidx.compose.ui.focus.a_2.x(sliderFocusModifier,
                        rememberedSliderFocusListener as (Any?) -> Unit)), 10f)
                val rewindFocusedChanged = composerImpl.g(sliderFocused)
                val rewind = onRewind
                val rewindKeysChanged = rewindFocusedChanged or composerImpl.g(rewind)
                var rememberedRewindAction = composerImpl.K()
                if (rewindKeysChanged || rememberedRewindAction === empty) {
                    // Each KeyActionLambda wraps one callback together with sliderFocused and a
                    // distinct selector, from 2 to 7. Each is rebuilt when g() is true for either
                    // sliderFocused or that callback, so a new callback replaces the one stored
                    // earlier.
                    rememberedRewindAction = KeyActionLambda(rewind, sliderFocused, 2)
                    composerImpl.f0(rememberedRewindAction)
                }
                val rewindAction = rememberedRewindAction as () -> Unit
                val forwardFocusedChanged = composerImpl.g(sliderFocused)
                val forward = onForward
                val forwardKeysChanged = forwardFocusedChanged or composerImpl.g(forward)
                var rememberedForwardAction = composerImpl.K()
                if (forwardKeysChanged || rememberedForwardAction === empty) {
                    rememberedForwardAction = KeyActionLambda(forward, sliderFocused, 3)
                    composerImpl.f0(rememberedForwardAction)
                }
                val forwardAction = rememberedForwardAction as () -> Unit
                val seekKeysChanged = composerImpl.g(sliderFocused) or composerImpl.g(seekAmountState)
                var rememberedSeekAction = composerImpl.K()
                if (seekKeysChanged || rememberedSeekAction === empty) {
                    // The seek action takes sliderFocused and seekAmountState with selector 27. It
                    // does not wrap any constructor callback.
                    rememberedSeekAction = v.v0_2(27, sliderFocused, seekAmountState)
                    composerImpl.f0(rememberedSeekAction)
                }
                val seekAction = rememberedSeekAction as () -> Unit
                val subtitleFocusedChanged = composerImpl.g(sliderFocused)
                val subtitle = onSubtitleClick
                val subtitleKeysChanged = subtitleFocusedChanged or composerImpl.g(subtitle)
                var rememberedSubtitleAction = composerImpl.K()
                if (subtitleKeysChanged || rememberedSubtitleAction === empty) {
                    rememberedSubtitleAction = KeyActionLambda(subtitle, sliderFocused, 4)
                    composerImpl.f0(rememberedSubtitleAction)
                }
                val subtitleAction = rememberedSubtitleAction as () -> Unit
                val audioFocusedChanged = composerImpl.g(sliderFocused)
                val audio = onAudioClick
                val audioKeysChanged = audioFocusedChanged or composerImpl.g(audio)
                var rememberedAudioAction = composerImpl.K()
                if (audioKeysChanged || rememberedAudioAction === empty) {
                    rememberedAudioAction = KeyActionLambda(audio, sliderFocused, 5)
                    composerImpl.f0(rememberedAudioAction)
                }
                val audioAction = rememberedAudioAction as () -> Unit
                val fullscreenFocusedChanged = composerImpl.g(sliderFocused)
                val fullscreen = onFullscreenClick
                val fullscreenKeysChanged = fullscreenFocusedChanged or composerImpl.g(fullscreen)
                var rememberedFullscreenAction = composerImpl.K()
                if (fullscreenKeysChanged || rememberedFullscreenAction === empty) {
                    rememberedFullscreenAction = KeyActionLambda(fullscreen, sliderFocused, 6)
                    composerImpl.f0(rememberedFullscreenAction)
                }
                val fullscreenAction = rememberedFullscreenAction as () -> Unit
                val castFocusedChanged = composerImpl.g(sliderFocused)
                val cast = onCastClick
                val castKeysChanged = castFocusedChanged or composerImpl.g(cast)
                var rememberedCastAction = composerImpl.K()
                if (castKeysChanged || rememberedCastAction === empty) {
                    rememberedCastAction = KeyActionLambda(cast, sliderFocused, 7)
                    composerImpl.f0(rememberedCastAction)
                }
                val castAction = rememberedCastAction as () -> Unit
                val playerKeys = PlayerKeys.keys
                // The handler's arguments are positional and arrive in the order audio, cast,
                // rewind, subtitle, fullscreen, forward, seek, which differs from the order in
                // which the actions are built above. Changing the order here changes which action
                // each parameter receives.
                val keyModifier = kotlin.jvm.internal.k_2.O(sliderSizeModifier, PlayerKeyHandler(audioAction, castAction, rewindAction, subtitleAction, fullscreenAction, forwardAction, seekAction))
                composerImpl.W(1150165143)
                val thumbFocused = ControlsState.booleanValue(sliderFocused)
                // activeTrackColor starts at the same constant as the unfocused thumb colour, and
                // is replaced only when sliderFocused is true.
                var activeTrackColor = -33626879508348928L
                val thumbColor: Long
                if (thumbFocused) {
                    // The thumb uses the colorAccent resource only while sliderFocused is true.
                    // Otherwise it uses the constant shared with the active track.
                    thumbColor = kotlin.jvm.internal.k_2.K(R.color.colorAccent, composerImpl)
                } else {
                    thumbColor = -33626879508348928L
                }
                composerImpl.r(false)
                composerImpl.W(1150165278)
                // The active track reads sliderFocused again inside its own W/r pair instead of
                // reusing thumbFocused, so the two checks are separate reads of the holder.
                if (ControlsState.booleanValue(sliderFocused)) {
                    activeTrackColor = kotlin.jvm.internal.k_2.K(R.color.colorAccent, composerImpl)
                }
                composerImpl.r(false)
                val inactiveTrackColor: Long
                // The inactive track switches between two fixed constants depending on
                // sliderFocused, and the same tickColor is passed for both tick slots.
                if (ControlsState.booleanValue(sliderFocused)) {
                    inactiveTrackColor = -14411522243559424L
                } else {
                    inactiveTrackColor = -52842236773138432L
                }
                val tickColor = g1.w_2.c
                val sliderColors = k0.w_2.e(thumbColor, activeTrackColor, tickColor, inactiveTrackColor, tickColor, composerImpl)
                // Changes to the slider value go to the fixed SliderCallbacks.onValueChange, not
                // to any constructor callback. Key-driven seeking goes through the handler
                // attached in keyModifier.
                i0_2.b(progress, SliderCallbacks.onValueChange, keyModifier, false, valueRange, 0, null, sliderColors, null, composerImpl, 48, 360)
                composerImpl.r(true)
            }
            composerImpl.r(false)
            // Quality is drawn in every case. Its constraint takes playPauseRef, sliderRef and
            // liveStream, and liveStream is a rebuild key, so switching between live and non-live
            // content rebuilds the constraint even though the slider is then left out.
            val qualityConstraintsChanged = composerImpl.g(liveStream) or composerImpl.g(playPauseRef) or composerImpl.g(sliderRef)
            var rememberedQualityConstraints = composerImpl.K()
            if (qualityConstraintsChanged || rememberedQualityConstraints === empty) {
                rememberedQualityConstraints = x6.h_2(2, playPauseRef, sliderRef, liveStream)
                composerImpl.f0(rememberedQualityConstraints)
            }
            val qualityModifier = androidx.compose.ui.focus.a_2.l(v2.m_2.a(modifier, qualityRef, rememberedQualityConstraints as (Any?) -> Unit), qualityFocus)
            val qualityPropertiesChanged = composerImpl.g(liveStream) or composerImpl.g(playPauseFocus) or composerImpl.g(sliderFocus)
            var rememberedQualityProperties = composerImpl.K()
            if (qualityPropertiesChanged || rememberedQualityProperties === empty) {
                // x6.h_2 is used again, with selector 3, to build quality's focus properties from
                // playPauseFocus, sliderFocus and liveStream. The rebuild keys are the same three
                // values.
                rememberedQualityProperties = x6.h_2(3, playPauseFocus, sliderFocus, liveStream)
                composerImpl.f0(rememberedQualityProperties)
            }
            val qualityFocusModifier = androidx.compose.ui.focus.a_2.j(qualityModifier, rememberedQualityProperties as (Any?) -> Unit)
            val qualityLabel = bf.y_2.q0(R.string.video_quality, composerImpl)
            val qualityState = playerState
            val qualityPlaying = isPlaying
            val qualityClick = onQualityClick
            // labeledFlags keeps stateFlags and callbackFlags but uses 0x40 instead of 0x6040. For
            // stateFlags 0x70 and callbackFlags 0, with shiftedFlags 0x70000, the final word is
            // 0x70070.
            val labeledFlags = stateFlags or 0x40 or callbackFlags
            x0_2.x(qualityFocusModifier, qualityState, qualityPlaying, R.drawable.ic_baseline_high_quality_24, qualityLabel, qualityClick, composerImpl,
                    labeledFlags or (shiftedFlags and 0x70000), 0)
            composerImpl.W(2023037496)
            // Speed is drawn only for non-live content. It is placed against sliderRef and
            // qualityRef, and its focus neighbours are qualityFocus and sliderFocus.
            if (!liveStream) {
                val speedConstraintsChanged = composerImpl.g(sliderRef) or composerImpl.g(qualityRef)
                var rememberedSpeedConstraints = composerImpl.K()
                if (speedConstraintsChanged || rememberedSpeedConstraints === empty) {
                    rememberedSpeedConstraints = RowConstraintLambda(sliderRef, qualityRef, 7)
                    composerImpl.f0(rememberedSpeedConstraints)
                }
                val speedModifier = androidx.compose.ui.focus.a_2.l(v2.m_2.a(modifier, speedRef, rememberedSpeedConstraints as (Any?) -> Unit), speedFocus)
                val speedPropertiesChanged = composerImpl.g(qualityFocus) or composerImpl.g(sliderFocus)
                var rememberedSpeedProperties = composerImpl.K()
                if (speedPropertiesChanged || rememberedSpeedProperties === empty) {
                    rememberedSpeedProperties = NeighborFocusLambda(qualityFocus, sliderFocus, 3)
                    composerImpl.f0(rememberedSpeedProperties)
                }
                val speedFocusModifier = androidx.compose.ui.focus.a_2.j(speedModifier, rememberedSpeedProperties as (Any?) -> Unit)
                val speedLabel = bf.y_2.q0(R.string.playback_speed, composerImpl)
                // For speed, seekFlags is shifted left by 15. For example, 0xE becomes 0x70000.
                x0_2.x(speedFocusModifier, playerState, isPlaying, R.drawable.ic_speed, speedLabel, onSpeedClick, composerImpl,
                        labeledFlags or (seekFlags shl 15 and 0x70000), 0)
            }
            composerImpl.r(false)
            val outerComposer = parentComposer as n0.p_2
            outerComposer.W(-1499109498)
            // The title is drawn only for non-live content and is placed against sliderRef.
            // titleState.value and subtitleState.value are read on every pass that reaches this
            // block.
            if (!liveStream) {
                val titleConstraintsChanged = composerImpl.g(sliderRef)
                var rememberedTitleConstraints = composerImpl.K()
                if (titleConstraintsChanged || rememberedTitleConstraints === empty) {
                    rememberedTitleConstraints = ConstraintLambda(sliderRef, 16)
                    composerImpl.f0(rememberedTitleConstraints)
                }
                bf.y_2.v(v2.m_2.a(modifier, titleRef, rememberedTitleConstraints as (Any?) -> Unit), titleState.value, subtitleState.value, composerImpl, 0)
            }
            outerComposer.r(false)
        }
    }
}
