/*
 * Model contract loading articles, filtered by categories, sections and labels or by one section,
 * via callbacks.
 */
package zendesk.support.guide;

import java.util.List;

import o9.e_2;

import zendesk.support.SectionItem;

public interface HelpMvp$Model {
    void getArticles(List<Long> categoryIds, List<Long> sectionIds, String[] labels, e_2 callback);

    void getArticlesForSection(SectionItem sectionItem, String[] labels, e_2 callback);
}
