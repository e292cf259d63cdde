/*
 * Turns emitted video data into player state for the video player view model, with kind choosing
 * how each value is handled. Kind 0 takes a VideoItem. For live posts it maps the first stream's
 * status to a terminated, offline, playing or countdown state. For other posts it picks the
 * primary media and either launches an Arvan config fetch or publishes a direct file link. Both
 * paths then launch a mark-seen job for the captured video id. Any other kind takes an
 * AparatVideoConfig and publishes its HLS link as a live VideoUiState. Each emit overwrites the
 * shared playerState.
 */
package app.player;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.splash.ComposeUtils;
import androidx.lifecycle.ViewModelKt;
import tv.football360.androidtv.data.entities.AparatStreamLine;
import tv.football360.androidtv.data.entities.AparatVideoConfig;
import tv.football360.androidtv.data.entities.LiveMediaDetail;
import tv.football360.androidtv.data.entities.LiveStreamState;
import tv.football360.androidtv.data.entities.Media;
import tv.football360.androidtv.data.entities.MediaContainer;
import tv.football360.androidtv.data.entities.StreamMedia;
import tv.football360.androidtv.data.entities.StreamMeta;
import tv.football360.androidtv.data.entities.VideoItem;
import tv.football360.androidtv.presentation.screens.videoPlayer.VideoPlayerViewModel;

public final class VideoItemCollector implements FlowCollector {
    /**
     * Selects the branch in emit: 0 handles VideoItem values and any other value handles
     * AparatVideoConfig values.
     */
    public final int kind;
    public final VideoPlayerViewModel $viewModel;
    /**
     * For kind 0, this is the video id passed to the mark-seen job.
     */
    public final String $videoId;

    public VideoItemCollector(VideoPlayerViewModel videoPlayerViewModel, String str, int kind) {
        this.kind = kind;
        this.$viewModel = videoPlayerViewModel;
        this.$videoId = str;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                VideoItem videoItem2 = (VideoItem) value;
                String title = videoItem2.getTitle();
                // A null title becomes empty, so every state published by kind 0 carries a
                // non-null title.
                if (title == null) {
                    title = "";
                }
                String postType = videoItem2.getPostType();
                // The post type is lowercased with Locale.ROOT before comparing, so L and l both
                // select the live branch. A null post type or any other value falls to the
                // on-demand branch.
                String lowerCase = postType != null ? postType.toLowerCase(Locale.ROOT) : null;
                if (Intrinsics.areEqual(lowerCase, "l")) {
                    LiveMediaDetail liveStream = videoItem2.getLiveStream();
                    List<StreamMedia> list;
                    StreamMedia streamMedia;
                    // Only the first stream is consulted for status and provider. A null live
                    // stream or stream list yields no stream, but an empty list makes
                    // CollectionsKt.first throw NoSuchElementException.
                    if (liveStream == null || (list = liveStream.getStreams()) == null) {
                        streamMedia = null;
                    } else {
                        streamMedia = (StreamMedia) CollectionsKt.first(list);
                    }
                    StreamMeta meta = streamMedia != null ? streamMedia.getMeta() : null;
                    String streamStatus = meta != null ? meta.getStreamStatus() : null;
                    // A missing status is treated as empty and compared like any other value. A
                    // status that matches none of the three known states leads to the countdown
                    // branch.
                    if (streamStatus == null) {
                        streamStatus = "";
                    }
                    String lowerCase2 = streamStatus.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    // The status is lowercased before each comparison, so it matches only
                    // lowercase getState values. Checks run in the order terminated, offline,
                    // onstream.
                    if (Intrinsics.areEqual(lowerCase2, LiveStreamState.TERMINATED.getState())) {
                        this.$viewModel.playerState.setValue(StreamTerminatedState.INSTANCE);
                    } else {
                        String lowerCase3 = streamStatus.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                        if (Intrinsics.areEqual(lowerCase3, LiveStreamState.OFFSTREAM.getState())) {
                            this.$viewModel.playerState.setValue(StreamOfflineState.INSTANCE);
                        } else {
                            String lowerCase4 = streamStatus.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                            if (Intrinsics.areEqual(lowerCase4, LiveStreamState.ONSTREAM.getState())) {
                                // For onstream, the playable link depends on the first stream's
                                // lowercased provider. aparat uses this meta's Aparat HLS URL, and
                                // arvan takes a playlist from an arvan stream. Any other provider
                                // leaves playerState unchanged.
                                String aparatHlsUrl = meta != null ? meta.getAparatHlsUrl() : null;
                                if (aparatHlsUrl == null) {
                                    aparatHlsUrl = "";
                                }
                                String provider = streamMedia != null ? streamMedia.getProvider() : null;
                                String str2 = null;
                                if (provider != null) {
                                    str2 = provider.toLowerCase(Locale.ROOT);
                                    Intrinsics.checkNotNullExpressionValue(str2, "toLowerCase(...)");
                                }
                                if (Intrinsics.areEqual(str2, "aparat")) {
                                    // An empty Aparat URL is published at once as a live state
                                    // with an empty source; only a non-empty URL is handed to the
                                    // fetch job.
                                    if (aparatHlsUrl.length() == 0) {
                                        this.$viewModel.playerState.setValue(new VideoUiState(true, title, aparatHlsUrl, ""));
                                    } else {
                                        VideoPlayerViewModel videoPlayerViewModel = this.$viewModel;
                                        String hlsUrl = aparatHlsUrl;
                                        String name = title;
                                        // The fetch runs as a separate coroutine in the view model
                                        // scope, so emit returns without waiting for the Aparat
                                        // config; the job receives the view model, the URL and the
                                        // title.
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(videoPlayerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> FetchAparatConfigJobKt.fetchAparatConfigJob(videoPlayerViewModel, hlsUrl, name, cont));
                                    }
                                } else {
                                    String provider2 = streamMedia != null ? streamMedia.getProvider() : null;
                                    String str;
                                    if (provider2 != null) {
                                        str = provider2.toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(str, "toLowerCase(...)");
                                    } else {
                                        str = null;
                                    }
                                    if (Intrinsics.areEqual(str, "arvan")) {
                                        String hlsPlaylist = "";
                                        LiveMediaDetail liveStream2 = videoItem2.getLiveStream();
                                        if (liveStream2 != null) {
                                            List<StreamMedia> streams2 = liveStream2.getStreams();
                                            if (streams2 != null) {
                                                // Scans the stream list again for the first stream
                                                // whose provider lowercases to arvan, skipping null
                                                // providers. On this path the first stream already
                                                // has that provider, so it is normally the one
                                                // found. A null meta or playlist leaves the source
                                                // empty.
                                                Iterator it = streams2.iterator();
                                                Object obj;
                                                while (true) {
                                                    if (!it.hasNext()) {
                                                        obj = null;
                                                        break;
                                                    }
                                                    Object obj2 = it.next();
                                                    StreamMedia streamMedia2 = (StreamMedia) obj2;
                                                    String provider3 = streamMedia2.getProvider();
                                                    String str3 = null;
                                                    if (provider3 != null) {
                                                        str3 = provider3.toLowerCase(Locale.ROOT);
                                                        Intrinsics.checkNotNullExpressionValue(str3, "toLowerCase(...)");
                                                    }
                                                    if (Intrinsics.areEqual(str3, "arvan")) {
                                                        obj = obj2;
                                                        break;
                                                    }
                                                }
                                                StreamMedia streamMedia3 = (StreamMedia) obj;
                                                if (streamMedia3 != null) {
                                                    StreamMeta meta2 = streamMedia3.getMeta();
                                                    if (meta2 != null) {
                                                        String playlist = meta2.getHlsPlaylist();
                                                        if (playlist != null) {
                                                            hlsPlaylist = playlist;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Arvan live streams are published with the playlist as
                                        // source and an empty ad; an empty playlist is still
                                        // published.
                                        this.$viewModel.playerState.setValue(new VideoUiState(true, title, hlsPlaylist, ""));
                                    }
                                }
                            } else {
                                LiveMediaDetail liveStream3 = videoItem2.getLiveStream();
                                // Any status other than the three known ones lands here. The
                                // countdown is built from ComposeUtils.millisUntil on the stream's
                                // start time, which may be null.
                                long millisUntil = ComposeUtils.millisUntil(liveStream3 != null ? liveStream3.getStartTime() : null);
                                // The value is kept only when it is above 0 and at most 356400;
                                // otherwise 0 is used. For example, 120000 gives a countdown of
                                // 120000, while -5 or 400000 both give 0.
                                if (!(millisUntil <= 0 || millisUntil > 356400)) {
                                    MutableStateFlow mutableStateFlow = this.$viewModel.playerState;
                                    String cover = "";
                                    LiveMediaDetail liveStream4 = videoItem2.getLiveStream();
                                    String coverImage;
                                    if (liveStream4 != null && (coverImage = liveStream4.getCoverImage()) != null) {
                                        cover = coverImage;
                                    }
                                    mutableStateFlow.setValue(new LiveCountdownState(title, millisUntil));
                                } else {
                                    MutableStateFlow mutableStateFlow2 = this.$viewModel.playerState;
                                    String cover2 = "";
                                    LiveMediaDetail liveStream5 = videoItem2.getLiveStream();
                                    String coverImage2;
                                    if (liveStream5 != null && (coverImage2 = liveStream5.getCoverImage()) != null) {
                                        cover2 = coverImage2;
                                    }
                                    mutableStateFlow2.setValue(new LiveCountdownState(title, 0L));
                                }
                            }
                        }
                    }
                } else {
                    // On-demand posts: each lookup below picks the first media container whose
                    // isPrimary equals true. A null flag counts as not primary, and any later
                    // primary containers are ignored.
                    List<MediaContainer> medias = videoItem2.getMedias();
                    String arvanLink = "";
                    if (medias != null) {
                        Iterator iterator = medias.iterator();
                        Object obj3;
                        while (true) {
                            if (!iterator.hasNext()) {
                                obj3 = null;
                                break;
                            }
                            Object obj4 = iterator.next();
                            if (Intrinsics.areEqual(((MediaContainer) obj4).isPrimary(), true)) {
                                obj3 = obj4;
                                break;
                            }
                        }
                        MediaContainer mediaContainer = (MediaContainer) obj3;
                        if (mediaContainer != null) {
                            Media media = mediaContainer.getMedia();
                            if (media != null) {
                                String link = media.getArvanLink();
                                if (link != null) {
                                    arvanLink = link;
                                }
                            }
                        }
                    }
                    // A non-empty Arvan link takes precedence. The Arvan config is fetched in a
                    // separate coroutine, and on this path emit itself publishes nothing to
                    // playerState.
                    if (arvanLink.length() != 0) {
                        VideoPlayerViewModel videoPlayerViewModel4 = this.$viewModel;
                        String link = arvanLink;
                        BuildersKt.launch(ViewModelKt.getViewModelScope(videoPlayerViewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> FetchArvanConfigJobKt.fetchArvanConfigJob(videoPlayerViewModel4, link, cont));
                    } else {
                        // Without an Arvan link, the source falls back from the primary media's
                        // upload link to its file, then to empty. For a primary media with a null
                        // upload link and file f, the source is f.
                        String uploadVideoLink = null;
                        List<MediaContainer> medias2 = videoItem2.getMedias();
                        if (medias2 != null) {
                            Iterator iterator2 = medias2.iterator();
                            Object obj5;
                            while (true) {
                                if (!iterator2.hasNext()) {
                                    obj5 = null;
                                    break;
                                }
                                Object obj6 = iterator2.next();
                                if (Intrinsics.areEqual(((MediaContainer) obj6).isPrimary(), true)) {
                                    obj5 = obj6;
                                    break;
                                }
                            }
                            MediaContainer mediaContainer2 = (MediaContainer) obj5;
                            if (mediaContainer2 != null) {
                                Media media2 = mediaContainer2.getMedia();
                                if (media2 != null) {
                                    uploadVideoLink = media2.getUploadVideoLink();
                                }
                            }
                        }
                        // Only a null upload link triggers the file fallback; an empty upload link
                        // is kept as the source.
                        if (uploadVideoLink == null) {
                            List<MediaContainer> medias3 = videoItem2.getMedias();
                            if (medias3 != null) {
                                Iterator iterator3 = medias3.iterator();
                                Object obj7;
                                while (true) {
                                    if (!iterator3.hasNext()) {
                                        obj7 = null;
                                        break;
                                    }
                                    Object obj8 = iterator3.next();
                                    if (Intrinsics.areEqual(((MediaContainer) obj8).isPrimary(), true)) {
                                        obj7 = obj8;
                                        break;
                                    }
                                }
                                MediaContainer mediaContainer3 = (MediaContainer) obj7;
                                if (mediaContainer3 != null) {
                                    Media media3 = mediaContainer3.getMedia();
                                    if (media3 != null) {
                                        uploadVideoLink = media3.getFile();
                                    }
                                }
                            }
                            if (uploadVideoLink == null) {
                                uploadVideoLink = "";
                            }
                        }
                        // The ad comes from the primary media's Arvan ad field, defaulting to
                        // empty when the media or the field is missing.
                        String arvanAd = "";
                        List<MediaContainer> medias4 = videoItem2.getMedias();
                        if (medias4 != null) {
                            Iterator iterator4 = medias4.iterator();
                            Object obj9;
                            while (true) {
                                if (!iterator4.hasNext()) {
                                    obj9 = null;
                                    break;
                                }
                                Object obj10 = iterator4.next();
                                if (Intrinsics.areEqual(((MediaContainer) obj10).isPrimary(), true)) {
                                    obj9 = obj10;
                                    break;
                                }
                            }
                            MediaContainer mediaContainer4 = (MediaContainer) obj9;
                            if (mediaContainer4 != null) {
                                Media media4 = mediaContainer4.getMedia();
                                if (media4 != null) {
                                    String arvanAd2 = media4.getArvanAd();
                                    if (arvanAd2 != null) {
                                        arvanAd = arvanAd2;
                                    }
                                }
                            }
                        }
                        // Direct on-demand links are published with false as the first argument,
                        // together with the chosen source and ad.
                        this.$viewModel.playerState.setValue(new VideoUiState(false, title, uploadVideoLink, arvanAd));
                    }
                }
                // Marking the video as seen is best effort; failures are ignored.
                try {
                    VideoPlayerViewModel videoPlayerViewModel5 = this.$viewModel;
                    // Runs after every kind 0 emit, whichever branch was taken above. This
                    // includes terminated and offline streams, unmatched providers and the Arvan
                    // fetch path.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(videoPlayerViewModel5), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> MarkSeenJobKt.markSeenJob(videoPlayerViewModel5, this.$videoId, cont));
                } catch (Exception e) {
                }
                return Unit.INSTANCE;
            }
            default: {
                // Non-zero kinds: a missing stream line or HLS link becomes an empty source, and
                // the result is always published as live with an empty ad.
                AparatStreamLine streamLine = ((AparatVideoConfig) value).getStreamLine();
                String hls;
                if (streamLine == null || (hls = streamLine.getHls()) == null) {
                    hls = "";
                }
                // In this variant the captured string holds the title.
                this.$viewModel.playerState.setValue(new VideoUiState(true, this.$videoId, hls, ""));
                return Unit.INSTANCE;
            }
        }
    }
}
