package net.soldenia.core.repository.zendesk

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import java.util.Date
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.soldenia.core.repository.ZendeskSupportRepository
import net.soldenia.core.repository.di.ZendeskModule_ProvideZendeskSupportRepositoryFactory
import net.soldenia.core.repository.model.ZendeskResult
import net.soldenia.core.services.ZendeskService_Factory
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zendesk.core.Zendesk
import zendesk.support.Article
import zendesk.support.Category
import zendesk.support.Section
import zendesk.support.Support
import zendesk.support.User

/** The help centre as the app reads it: its repository, built by its DI factories, over the SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
class ZendeskSupportRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var repository: ZendeskSupportRepository

    @Before
    fun setUp() {
        Zendesk.INSTANCE.init(context, "https://help.localhost", "app-id", "client-id")
        Support.INSTANCE.init(Zendesk.INSTANCE)
        Support.INSTANCE.provider()!!.helpCenterProvider().apply {
            addCategory(Category(1L, "Player"))
            addCategory(Category(2L, "Account"))
            addSection(Section(10L, "Playback", 1L))
            addSection(Section(20L, "Login", 2L))
            addSection(Section(11L, "Recordings", 1L))
            val agent = User(5L, "Agent", true, null)
            (1L..4L).forEach { addArticle(Article(100L + it, 10L, "Playback $it", "<p>body $it</p>", agent, Date(0))) }
            addArticle(Article(110L, 11L, "Record a programme", "<p>press record</p>", agent, Date(0)))
            addArticle(Article(111L, 11L, "Draft", null, agent, Date(0)))
            addArticle(Article(200L, 20L, "Log in", "<p>code</p>", agent, Date(0)))
        }
        val serviceProvider = ZendeskService_Factory.create(Provider { context })
        repository = ZendeskModule_ProvideZendeskSupportRepositoryFactory.create(
            serviceProvider, Provider { Dispatchers.Default }, Provider { Dispatchers.IO },
        ).get()
    }

    @Test
    fun sectionsOfACategoryComeWithAtMostTheirFirstArticles() = runBlocking {
        val sections = repository.fetchAllSectionsWithAllArticles(1L, maxArticlesPerSection = 3).first()!!

        assertEquals(listOf(10L, 11L), sections.map { it.id })
        assertEquals(listOf(101L, 102L, 103L), sections[0].articles.map { it.id })
        // The article without a body is not mapped.
        assertEquals(listOf("Record a programme"), sections[1].articles.map { it.title })
    }

    @Test
    fun categoriesAreListedInTheirOrder() = runBlocking {
        val result = repository.fetchCategories().first()

        assertEquals(listOf("Player", "Account"), (result as ZendeskResult.Success).data!!.map { it!!.name })
    }

    @Test
    fun searchFindsArticlesWithTheirSectionAndCategory() = runBlocking {
        val hits = repository.searchArticles("press RECORD").first()!!

        assertEquals(listOf(110L), hits.map { it!!.article.id })
        assertEquals("Recordings", hits[0]!!.section!!.name)
        assertEquals("Player", hits[0]!!.category!!.name)
    }

    @Test
    fun anUnknownArticleIsAnErrorValueCarryingTheStatus() = runBlocking {
        val result = repository.fetchArticleDetails(999L).first()

        assertEquals("404", (result as ZendeskResult.Error).apiException.code)
    }
}
