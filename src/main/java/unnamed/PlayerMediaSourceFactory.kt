package unnamed

import androidx.media3.common.MediaItem as Media3Item
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.HttpDataSource
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.drm.FrameworkMediaDrm
import androidx.media3.exoplayer.drm.HttpMediaDrmCallback
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.CmcdConfiguration
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy

/**
 * What Media3Player's media source factory needs besides its data sources: the DRM tracks
 * manager (twice: its tracks info and its key listener), the data source factory of the licence
 * requests, the player's item suppliers and the rights token header provider (AuthHeaderProvider
 * kind 0, a Result of the header pair).
 */
class MediaSourceDependencies(
    @JvmField val tracksDrmInfoProvider: DrmTrackManager,
    @JvmField val licenseDataSourceFactory: HttpDataSource.Factory,
    @JvmField val primaryStateSupplier: PlayerStateSupplier,
    @JvmField val secondaryStateSupplier: PlayerStateSupplier,
    @JvmField val keyStatusListener: DrmTrackManager,
    @JvmField val rightsHeaderProvider: () -> Any?,
)

/**
 * The v2 item a Media3Player plays now (its mediaItemStateFlow), for the media source factory.
 */
class PlayerStateSupplier(private val player: Media3Player) : () -> MediaItem? {
    override fun invoke(): MediaItem? = player.mediaItemStateFlow.value
}

/**
 * Media3Player's media source factory: media3's default factory over the player's data sources,
 * with the player's load error policy (setRequestLogger) and, for an item with DRM, a session
 * manager whose licence requests carry the item's headers and the rights token.
 */
class PlayerMediaSourceFactory(dataSourceFactory: DataSource.Factory) : MediaSource.Factory {
    private val delegate = DefaultMediaSourceFactory(dataSourceFactory)
    private var dependencies: MediaSourceDependencies? = null

    @JvmField
    var primaryStateSupplier: PlayerStateSupplier? = null

    @JvmField
    var secondaryStateSupplier: PlayerStateSupplier? = null

    init {
        delegate.setDrmSessionManagerProvider(DrmSessionManagerProvider { item -> drmSessionManager(item) })
    }

    fun setDependencies(dependencies: MediaSourceDependencies) {
        this.dependencies = dependencies
    }

    /** The policy that decides retries of failed loads (MultiRoleHolder kind 4). */
    fun setRequestLogger(policy: LoadErrorHandlingPolicy) {
        delegate.setLoadErrorHandlingPolicy(policy)
    }

    private fun drmSessionManager(item: Media3Item): DrmSessionManager {
        val drm = item.localConfiguration?.drmConfiguration ?: return DrmSessionManager.DRM_UNSUPPORTED
        val deps = dependencies ?: return DrmSessionManager.DRM_UNSUPPORTED
        val callback = HttpMediaDrmCallback(drm.licenseUri?.toString(), drm.forceDefaultLicenseUri, deps.licenseDataSourceFactory)
        drm.licenseRequestHeaders.forEach { (name, value) -> callback.setKeyRequestProperty(name, value) }
        // The rights token is added when it can be had; a failure leaves the request without it
        // (the licence server then refuses the key).
        ((deps.rightsHeaderProvider() as? Result<*>)?.getOrNull() as? Pair<*, *>)?.let { (name, value) ->
            callback.setKeyRequestProperty(name as String, value as String)
        }
        return DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(drm.scheme, FrameworkMediaDrm.DEFAULT_PROVIDER)
            .setMultiSession(drm.multiSession)
            .setPlayClearSamplesWithoutKeys(drm.playClearContentWithoutKey)
            .build(callback)
    }

    override fun setDrmSessionManagerProvider(drmSessionManagerProvider: DrmSessionManagerProvider): MediaSource.Factory {
        delegate.setDrmSessionManagerProvider(drmSessionManagerProvider)
        return this
    }

    override fun setLoadErrorHandlingPolicy(loadErrorHandlingPolicy: LoadErrorHandlingPolicy): MediaSource.Factory {
        delegate.setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
        return this
    }

    override fun setCmcdConfigurationFactory(cmcdConfigurationFactory: CmcdConfiguration.Factory): MediaSource.Factory {
        delegate.setCmcdConfigurationFactory(cmcdConfigurationFactory)
        return this
    }

    override fun getSupportedTypes(): IntArray = delegate.supportedTypes

    override fun createMediaSource(mediaItem: Media3Item): MediaSource = delegate.createMediaSource(mediaItem)
}
