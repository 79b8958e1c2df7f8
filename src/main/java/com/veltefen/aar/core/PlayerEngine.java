package com.veltefen.aar.core;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public interface PlayerEngine extends Player {

    void setSource(MediaSource mediaSource);
    void prepareSource(
            MediaSource mediaSource, boolean startAutoPlay, boolean resetPosition);
    void  reset();
    void setVideoListener(@Nullable VideoComponent videoListener);
    void setAutoPlay(boolean autoPlay);
    PlayerMessage createPlayerMessage(PlayerMessage.Target target);

    Looper getPlaybackLooper();
    VideoComponent getVideoComponent();

     final class PlayerBuilder {

        private final Renderer2[] renderers;
        private TrackSelector trackSelector;
        private LoadControl loadControl;
        private BandwidthMeter bandwidthMeter;
        private Looper looper;
        private AnalyticsCollector analyticsCollector;
        private boolean useLazyPreparation;
        private Clock clock;
        private boolean built;

        /**
         * Creates a builder with the given renderers and default components: a
         * {@link DefaultTrackSelector}, a new {@link DefaultLoadControl}, the shared
         * {@link BandwidthMeter} for the context, an {@link AnalyticsCollector} using
         * {@link Clock#DEFAULT}, lazy preparation and {@link Clock#DEFAULT}.
         *
         * @param context A {@link Context}.
         * @param renderers The {@link Renderer2}s that will be used by the instance.
         */
        public PlayerBuilder(Context context, Renderer2... renderers) {
            this(
                    renderers,
                    new DefaultTrackSelector(context),
                    new DefaultLoadControl(),
                    BandwidthMeters.getSingletonInstance(context),
                    Checksum.getLooper(),
                    new AnalyticsCollector(Clock.DEFAULT),
                    true,
                    Clock.DEFAULT);
        }

        /**
         * Creates a builder with the given components.
         *
         * @param renderers The {@link Renderer2}s that will be used by the instance.
         * @param trackSelector The {@link TrackSelector} that will be used by the instance.
         * @param loadControl The {@link LoadControl} that will be used by the instance.
         * @param bandwidthMeter The {@link BandwidthMeter} that will be used by the instance.
         * @param looper The {@link Looper} that will be used by the instance.
         * @param analyticsCollector An {@link AnalyticsCollector}.
         * @param useLazyPreparation Whether media sources should be initialized lazily.
         * @param clock The {@link Clock} that will be used by the instance.
         */
        public PlayerBuilder(

                Renderer2[] renderers,
                TrackSelector trackSelector,
                LoadControl loadControl,
                BandwidthMeter bandwidthMeter,
                Looper looper,
                AnalyticsCollector analyticsCollector,
                boolean useLazyPreparation,
                Clock clock) {
            // Assert renderer Renderer2 list is non empty.
            Assertions.checkArgument(renderers.length > 0);
            this.renderers = renderers;
            this.trackSelector = trackSelector;
            this.loadControl = loadControl;
            this.bandwidthMeter = bandwidthMeter;
            this.looper = looper;
            this.analyticsCollector = analyticsCollector;
            this.useLazyPreparation = useLazyPreparation;
            this.clock = clock;
        }

        /**
         * Sets the {@link TrackSelector} that will be used by the player.
         *
         * @param trackSelector A {@link TrackSelector}.
         * @return This builder.
         */
        public PlayerEngine.PlayerBuilder setTrackSelector(TrackSelector trackSelector) {
            Assertions.checkState(!built);
            this.trackSelector = trackSelector;
            return this;
        }

        /**
         * Sets the {@link LoadControl} that will be used by the player.
         *
         * @param loadControl A {@link LoadControl}.
         * @return This builder.
         */
        public PlayerEngine.PlayerBuilder setLoadControl(LoadControl loadControl) {
            Assertions.checkState(!built);
            this.loadControl = loadControl;
            return this;
        }

        /**
         * Sets the {@link BandwidthMeter} that will be used by the player.
         *
         * @param bandwidthMeter A {@link BandwidthMeter}.
         * @return This builder.
         */
        public PlayerEngine.PlayerBuilder setBandwidthMeter(BandwidthMeter bandwidthMeter) {
            Assertions.checkState(!built);
            this.bandwidthMeter = bandwidthMeter;
            return this;
        }

        /**
         * Sets the {@link Looper} that will be used by the player.
         *
         * @param looper A {@link Looper}.
         * @return This builder.
         */
        public PlayerEngine.PlayerBuilder setLooper(Looper looper) {
            Assertions.checkState(!built);
            this.looper = looper;
            return this;
        }

        /**
         * Sets the {@link AnalyticsCollector} that will be used by the player.
         *
         * @param analyticsCollector An {@link AnalyticsCollector}.
         * @return This builder.
         */
        public PlayerEngine.PlayerBuilder setAnalyticsCollector(AnalyticsCollector analyticsCollector) {
            Assertions.checkState(!built);
            this.analyticsCollector = analyticsCollector;
            return this;
        }

        /**
         * Sets whether media sources should be initialized lazily.
         *
         * @param useLazyPreparation Whether media sources should be initialized lazily.
         * @return This builder.
         */
        public PlayerEngine.PlayerBuilder setUseLazyPreparation(boolean useLazyPreparation) {
            Assertions.checkState(!built);
            this.useLazyPreparation = useLazyPreparation;
            return this;
        }

        /**
         * Sets the {@link Clock} that will be used by the player. Should only be set for testing
         * purposes.
         *
         * @param clock A {@link Clock}.
         * @return This builder.
         */
        @VisibleForTesting
        public PlayerEngine.PlayerBuilder setClock(Clock clock) {
            Assertions.checkState(!built);
            this.clock = clock;
            return this;
        }

        /**
         * Builds a {@link PlayerEngine} instance.
         */
        public PlayerEngine build() {
            Assertions.checkState(!built);
            built = true;
            return new SimplePlayer(
                    renderers, trackSelector, loadControl, bandwidthMeter, clock, looper);
        }
    }
}
