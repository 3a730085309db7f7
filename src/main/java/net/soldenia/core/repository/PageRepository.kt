/*
 * Fetches page data for collections, contents, diffusions, records, replays and VOD items. Every
 * call goes through safeApiCall with a message naming the method and its ids. Content and record
 * details use the authenticated client, while the rest use the open one. Methods returning
 * MultiPage report a missing result to ErrorReporter. Methods returning PageContent return null
 * when success is false, without reporting.
 */
package net.soldenia.core.repository

import net.soldenia.core.repository.model.page.MultiPage
import net.soldenia.core.repository.model.page.PageContent
import net.soldenia.core.repository.api.PageApi
import unnamed.ErrorReporter

object PageRepository : BaseRepository() {
	/** The pages are the same for every user (the open instance), except the content and record details, which are the user's. */
	private val api: PageApi get() = RetrofitClient.instance.create(PageApi::class.java)
	private val authApi: PageApi get() = RetrofitClient.authInstance.create(PageApi::class.java)

	/**
	 * The plain .let runs even when data is null, so a null body is also reported, with null as
	 * the reported value.
	 */
	suspend fun getCollectionDetails(collectionId: String): MultiPage? {
		val message = "Error PageRepository getCollectionDetails($collectionId)"
		return safeApiCall({ api.getCollectionDetails(collectionId) }, message)
			?.data
			.let {
				it?.result
					?: run {
						ErrorReporter.report(it, message)
						null
					}
			}
	}

	suspend fun getContentDetails(contentId: String): MultiPage? {
		val message = "Error PageRepository getContentDetails($contentId)"
		return safeApiCall({ authApi.getContentDetails(contentId) }, message)
			?.data
			.let {
				it?.result
					?: run {
						ErrorReporter.report(it, message)
						null
					}
			}
	}

	/**
	 * Here ?.let skips a null body silently, and a false success flag yields null even if a result
	 * is present.
	 */
	suspend fun getDiffusionDetails(diffusionId: String): PageContent? {
		return safeApiCall({ api.getDiffusionDetails(diffusionId) }
			, "Error PageRepository getDiffusionDetails($diffusionId)")
			?.data?.let {
				if (!it.success) {
					null
				} else {
					it.result
				}
			}
	}

	suspend fun getRecordDetails(npvrRecordId: String): PageContent? {
		return safeApiCall({ authApi.getRecordDetails(npvrRecordId) }
			, "Error PageRepository getRecordDetails($npvrRecordId)")
			?.data?.let {
				if (!it.success) {
					null
				} else {
					it.result
				}
			}
	}

	suspend fun getReplayCollectionDetails(replayCollectionId: String): MultiPage? {
		val message = "Error PageRepository getReplayCollectionDetails($replayCollectionId)"
		return safeApiCall({ api.getReplayCollectionDetails(replayCollectionId) }, message)
			?.data
			.let {
				it?.result
					?: run {
						ErrorReporter.report(it, message)
						null
					}
			}
	}

	suspend fun getReplayDetails(replayProgramId: String): PageContent? {
		return safeApiCall({ api.getReplayDetails(replayProgramId) }
			, "Error PageRepository getReplayDetails($replayProgramId)")
			?.data?.let {
				if (!it.success) {
					null
				} else {
					it.result
				}
			}
	}

	/**
	 * A null portalId selects the single-argument endpoint; otherwise the portal-scoped one is
	 * called.
	 */
	suspend fun getVodDetails(portalId: String?, vodContentId: String): PageContent? {
		return safeApiCall(
			if (portalId == null) {
				{ api.getVodDetails(vodContentId) }
			} else {
				{ api.getVodDetails(portalId, vodContentId) }
			}, "Error PageRepository getVodDetails($portalId, $vodContentId)")
			?.data?.let {
				if (!it.success) {
					null
				} else {
					it.result
				}
			}
	}
}
