// Stand-in for the Zendesk SDK (not served here): written from the app's callers, not the vendor's code.
package zendesk.support;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import zendesk.core.ErrorResponse;
import zendesk.core.ZendeskCallback;

/**
 * The help centre: categories, their sections and the sections' articles, kept in memory as they are
 * handed to it (addCategory, addSection, addArticle), in the order they were added. Each call answers
 * through its callback, once.
 */
public class HelpCenterProvider {
    static final int NOT_FOUND = 404;
    static final int BAD_REQUEST = 400;

    private final Map<Long, Category> categories = new LinkedHashMap<>();
    private final Map<Long, Section> sections = new LinkedHashMap<>();
    private final Map<Long, Article> articles = new LinkedHashMap<>();

    public synchronized void addCategory(Category category) {
        categories.put(category.getId(), category);
    }

    public synchronized void addSection(Section section) {
        sections.put(section.getId(), section);
    }

    public synchronized void addArticle(Article article) {
        articles.put(article.getId(), article);
    }

    public void getCategories(ZendeskCallback<List<Category>> callback) {
        List<Category> result;
        synchronized (this) {
            result = new ArrayList<>(categories.values());
        }
        callback.onSuccess(result);
    }

    public void getSections(Long categoryId, ZendeskCallback<List<Section>> callback) {
        List<Section> result = new ArrayList<>();
        synchronized (this) {
            if (!categories.containsKey(categoryId)) {
                result = null;
            } else {
                for (Section section : sections.values()) {
                    if (categoryId.equals(section.getCategoryId())) result.add(section);
                }
            }
        }
        if (result == null) {
            callback.onError(new ErrorResponse(NOT_FOUND, "No category " + categoryId));
        } else {
            callback.onSuccess(result);
        }
    }

    /** One page (numbered from 1) of the section's articles. */
    public void getArticles(Long sectionId, int page, int perPage, ZendeskCallback<List<Article>> callback) {
        if (page < 1 || perPage < 1) {
            callback.onError(new ErrorResponse(BAD_REQUEST, "Bad page " + page + " of " + perPage));
            return;
        }
        List<Article> inSection = new ArrayList<>();
        synchronized (this) {
            if (!sections.containsKey(sectionId)) {
                inSection = null;
            } else {
                for (Article article : articles.values()) {
                    if (sectionId.equals(article.getSectionId())) inSection.add(article);
                }
            }
        }
        if (inSection == null) {
            callback.onError(new ErrorResponse(NOT_FOUND, "No section " + sectionId));
            return;
        }
        int from = Math.min((page - 1) * perPage, inSection.size());
        int to = Math.min(from + perPage, inSection.size());
        callback.onSuccess(new ArrayList<>(inSection.subList(from, to)));
    }

    public void getArticle(Long articleId, ZendeskCallback<Article> callback) {
        Article article;
        synchronized (this) {
            article = articles.get(articleId);
        }
        if (article == null) {
            callback.onError(new ErrorResponse(NOT_FOUND, "No article " + articleId));
        } else {
            callback.onSuccess(article);
        }
    }

    /** The articles whose title or body holds every word of the query, whatever the case. */
    public void searchArticles(String query, ZendeskCallback<List<SearchArticle>> callback) {
        String[] words = query == null ? new String[0] : query.trim().toLowerCase(Locale.ROOT).split("\\s+");
        if (words.length == 0 || words[0].isEmpty()) {
            callback.onError(new ErrorResponse(BAD_REQUEST, "Empty query"));
            return;
        }
        List<SearchArticle> hits = new ArrayList<>();
        synchronized (this) {
            for (Article article : articles.values()) {
                String text = ((article.getTitle() == null ? "" : article.getTitle()) + " "
                        + (article.getBody() == null ? "" : article.getBody())).toLowerCase(Locale.ROOT);
                boolean all = true;
                for (String word : words) {
                    if (!text.contains(word)) {
                        all = false;
                        break;
                    }
                }
                if (!all) continue;
                Section section = sections.get(article.getSectionId());
                Category category = section == null ? null : categories.get(section.getCategoryId());
                hits.add(new SearchArticle(article, section, category));
            }
        }
        callback.onSuccess(hits);
    }
}
