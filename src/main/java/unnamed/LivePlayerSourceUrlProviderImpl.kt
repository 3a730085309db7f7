package unnamed

import net.soldenia.core.model.ChannelData
import net.soldenia.core.model.PlayerSourceUrl
import net.soldenia.core.repository.AppContextHolder
import net.soldenia.core.repository.model.ChannelType
import net.soldenia.core.services.providers.LivePlayerSourceUrlProvider

/**
 * The live source url provider for classes that the DI graph doesn't build with one
 * (SearchViewModel2, LivePlayerPresenter): it hands each call on to the application's provider
 * (AppComponent.sourceUrlProviderProvider), looked up on first use.
 */
class LivePlayerSourceUrlProviderImpl<T : PlayerSourceUrl> : LivePlayerSourceUrlProvider<T> {

    @Suppress("UNCHECKED_CAST")
    private val provider: LivePlayerSourceUrlProvider<T> by lazy {
        val component = (AppContextHolder.app as BaseApplication).generatedComponent() as AppComponent
        component.sourceUrlProviderProvider.get() as LivePlayerSourceUrlProvider<T>
    }

    override suspend fun getLivePlayerSourceUrl(
        channelId: String?,
        channelType: ChannelType?,
        channelNumber: Int?,
        tokenCat5: String?
    ): T? = provider.getLivePlayerSourceUrl(channelId, channelType, channelNumber, tokenCat5)

    override suspend fun getLivePlayerSourceUrl(
        channelData: ChannelData?,
        channelNumber: Int?,
        tokenCat5: String?
    ): T? = provider.getLivePlayerSourceUrl(channelData, channelNumber, tokenCat5)
}
