/*
 * Collects values emitted by view model flows and writes them into the view model's state holders,
 * with kind choosing how each value is handled. Kind 0 turns an ArvanVideoConfig into a
 * VideoUiState on playerState, picking the HLS source and the ad source with empty-string
 * fallbacks. Any other kind stores the emitted SeenVideo in seenVideoState. Each emit returns Unit
 * directly and never suspends.
 */
package app.player;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import tv.football360.androidtv.data.entities.Ads;
import tv.football360.androidtv.data.entities.ArvanVideoConfig;
import tv.football360.androidtv.data.entities.SeenVideo;
import tv.football360.androidtv.data.entities.SourceItem;
import tv.football360.androidtv.presentation.screens.videoPlayer.VideoPlayerViewModel;

public final class ConfigCollector implements FlowCollector {
    /**
     * Selects the branch in emit: 0 is the config handler and every other value is the seen-video
     * handler.
     */
    public final int kind;
    public final VideoPlayerViewModel $viewModel;

    public ConfigCollector(VideoPlayerViewModel videoPlayerViewModel, int kind) {
        this.kind = kind;
        this.$viewModel = videoPlayerViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                ArvanVideoConfig arvanVideoConfig2 = (ArvanVideoConfig) value;
                String title = arvanVideoConfig2.getTitle();
                // One shared empty default backs a null title and a missing source, and it becomes
                // the ad source unless the config has a non-null ad src.
                String str = "";
                if (title == null) {
                    title = str;
                }
                List<SourceItem> source = arvanVideoConfig2.getSource();
                String src = str;
                if (source != null) {
                    Iterable $this$firstOrNull$iv = source;
                    Object obj = null;
                    Iterator iterator = $this$firstOrNull$iv.iterator();
                    // Finds the first source whose type equals exactly application/x-mpegURL,
                    // skipping null items. With types [mp4, mpegURL, mpegURL] the second item is
                    // picked; with no match, src stays empty.
                    while (true) {
                        if (!iterator.hasNext()) {
                            obj = null;
                            break;
                        }
                        Object obj2 = iterator.next();
                        SourceItem sourceItem = (SourceItem) obj2;
                        String type = sourceItem != null ? sourceItem.getType() : null;
                        if (Intrinsics.areEqual(type, "application/x-mpegURL")) {
                            obj = obj2;
                            break;
                        }
                    }
                    SourceItem sourceItem2 = (SourceItem) obj;
                    if (sourceItem2 != null) {
                        String src2 = sourceItem2.getSrc();
                        src = src2 == null ? str : src2;
                    }
                }
                Ads ads = arvanVideoConfig2.getAds();
                String adSrc;
                if (!(ads == null || (adSrc = ads.getSrc()) == null)) {
                    str = adSrc;
                }
                // Passes false as the first argument, unlike the live paths in VideoItemCollector,
                // which pass true.
                this.$viewModel.playerState.setValue(new VideoUiState(false, title, src, str));
                return Unit.INSTANCE;
            }
            default: {
                // The cast assumes every non-zero kind collects SeenVideo values; any other type
                // throws ClassCastException.
                SeenVideo seenVideo = (SeenVideo) value;
                this.$viewModel.seenVideoState.setValue(seenVideo);
                return Unit.INSTANCE;
            }
        }
    }
}
