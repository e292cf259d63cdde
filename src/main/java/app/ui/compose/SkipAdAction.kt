/*
 * Handles a skip-ad press. It sets the playing state to false and the skipped state to true, and
 * asks the Interactive Media Ads AdsManager to skip when one can be reached through the loader. It
 * then empties the player's queue in place by reading and updating fields of the player cast to
 * z4.e0_2. Only after that removal does it build a new item from the ad URI, set it, and call
 * S(true).
 */
package app.ui.compose

import android.net.Uri
import android.util.Log
import android.util.Pair
import com.google.ads.interactivemedia.v3.api.AdsManager
import s4.n1_2

/**
 * Private, so every instance comes from the secondary constructor, which sets switchId to 1 and
 * supplies holder, player and adUriState of the types that invoke casts them to.
 */
class SkipAdAction private constructor(
    val switchId: Int,
    val holder: Any,
    val isPlayingState: n0.i1_2,
    val isSkippedState: n0.i1_2,
    val player: Any,
    val adUriState: Any?,
) : () -> Unit {

    /** Skips the running ad and restarts the player with the given URI. */
    constructor(
        adsLoader: kotlin.jvm.internal.x_2,
        player: z4.s,
        isAdsPlaying: n0.i1_2,
        skipAd: n0.i1_2,
        adUrl: String?,
    ) : this(1, adsLoader, isAdsPlaying, skipAd, player, adUrl)

    override fun invoke() {
        // There is only an else branch, so every switchId runs the skip path.
        when (switchId) {
            else -> {
                Log.v("ads-state", "skipped by press button")
                rg.i1_2.a
                isPlayingState.setValue(false)
                isSkippedState.setValue(true)
                val adsLoader = holder as kotlin.jvm.internal.x_2
                val adTagLoader = (adsLoader.a as f5.g_2).m
                // skip() runs only when both m and its u are non-null; in every case c() on the
                // loader still follows.
                if (adTagLoader != null) {
                    val adsManager: AdsManager? = adTagLoader.u
                    adsManager?.skip()
                }
                (adsLoader.a as f5.g_2).c()
                // The player must also be an s4.i_2 and a z4.e0_2 at runtime; otherwise these
                // casts throw ClassCastException.
                val exoPlayer = player as z4.s
                val basePlayer = exoPlayer as s4.i_2
                val playerImpl = basePlayer as z4.e0_2

                // Remove every queued media item before the new item is set.
                playerImpl.b0()
                val playlist = playerImpl.o
                val size = playlist.size
                // The min with Int.MAX_VALUE never lowers the count, so removeCount equals size;
                // three queued items give 3.
                val removeCount = Math.min(Int.MAX_VALUE, size)
                // With an empty playlist the removal block is skipped, and only the new item is
                // set.
                if (size > 0 && removeCount != 0) {
                    val oldInfo = playerImpl.f0
                    val oldIndex = playerImpl.C(oldInfo)
                    var position = playerImpl.t(oldInfo)
                    val oldSize = playlist.size
                    // G is incremented before P(removeCount) runs and before the new timeline is
                    // built from the shrunken playlist and L.
                    playerImpl.G++
                    playerImpl.P(removeCount)
                    val newTimeline = z4.e1_2(playlist, playerImpl.L)
                    val oldTimeline: n1_2 = oldInfo.a
                    val oldEmpty = oldTimeline.r()
                    var pair: Pair<Any, Long>?
                    if (!oldEmpty && !newTimeline.r()) {
                        pair = oldTimeline.k(playerImpl.a, playerImpl.n, oldIndex, v4.y_2.K(position))
                        val first = pair.first
                        // When the new timeline's c returns -1 for the old pair's first element,
                        // z4.k0_2.I is asked for a replacement, and a null result falls back to
                        // window -1.
                        if (newTimeline.c(first) == -1) {
                            val newPeriodUid = z4.k0_2.I(
                                playerImpl.a, playerImpl.n, playerImpl.E, playerImpl.F, first, oldTimeline, newTimeline,
                            )
                            if (newPeriodUid == null) {
                                pair = playerImpl.K(newTimeline, -1, -9223372036854775807L)
                            } else {
                                val period: s4.l1_2 = playerImpl.n
                                newTimeline.i(newPeriodUid, period)
                                val windowIndex = period.c
                                position = v4.y_2.T(newTimeline.o(windowIndex, playerImpl.a).m)
                                pair = playerImpl.K(newTimeline, windowIndex, position)
                            }
                        }
                    } else {
                        var windowIndex = -1
                        // For example, a non-empty old timeline and an empty new one give cleared
                        // true, window -1 and the constant position; if the old timeline was
                        // already empty, oldIndex and the t(oldInfo) position are kept.
                        val cleared = !oldTimeline.r() && newTimeline.r()
                        if (!cleared) {
                            windowIndex = oldIndex
                        }
                        if (cleared) {
                            position = -9223372036854775807L
                        }
                        pair = playerImpl.K(newTimeline, windowIndex, position)
                    }
                    var newInfo = playerImpl.J(oldInfo, newTimeline, pair)
                    val state = newInfo.e
                    // For example, with state 3, all 3 of 3 items removed, oldIndex 0 and a q() of
                    // 0, newInfo is replaced by g(4).
                    if (state != 1 && state != 4 && removeCount > 0 && removeCount == oldSize && oldIndex >= newInfo.a.q()) {
                        newInfo = newInfo.g(4)
                    }
                    val shuffleOrder = playerImpl.L
                    val handler = playerImpl.k.h
                    val message = v4.u_2.b()
                    // The message has what 20, arg1 0, arg2 removeCount, and L as its object, the
                    // same value used to build newTimeline.
                    message.a = handler.a.obtainMessage(20, 0, removeCount, shuffleOrder)
                    message.a()
                    // The fourth argument is true when newInfo.b.a differs from the b.a of f0 as
                    // read at this point.
                    playerImpl.Z(
                        newInfo, 0, 1, !newInfo.b.a.equals(playerImpl.f0.b.a), 4, playerImpl.z(newInfo), -1, false,
                    )
                }

                val bar = s4.a0_2()
                // A null adUriState leaves b null instead of parsing a URI.
                bar.b = (adUriState as String?)?.let { Uri.parse(it) }
                basePlayer.o(bar.a())
                (exoPlayer as z4.e0_2).S(true)
            }
        }
    }
}
