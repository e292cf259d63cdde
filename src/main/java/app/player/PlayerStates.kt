package app.player

/** A state of the player screen, as VideoPlayerViewModel.playerState holds it. */
interface PlayerTraceState

/** The stream to play: its URL and ad tag (empty when there is no ad), and what the play trace reports. */
class VideoUiState(
    @JvmField val isLive: Boolean,
    @JvmField val title: String,
    @JvmField val url: String,
    @JvmField val adsUrl: String
) : PlayerTraceState

/** The post or its stream is being fetched. */
object LoadingState : PlayerTraceState {
    /** A load that failed: the screen shows the error state. */
    val Failed = ErrorState
}

/** Loading failed: the screen offers a retry. */
object ErrorState : PlayerTraceState

/** A live stream that is off air (offstream). */
object StreamOfflineState : PlayerTraceState

/** The connection was lost while loading. */
object ConnectionLostState : PlayerTraceState

/** A live event not started yet: [title] shows over a countdown of [endTime] ms, then the stream is requested again. */
class LiveCountdownState(val title: String, val endTime: Long) : PlayerTraceState
