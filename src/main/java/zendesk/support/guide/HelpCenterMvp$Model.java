/*
 * Model contract that fetches settings and runs scoped searches, each answering through a
 * callback.
 */
package zendesk.support.guide;

import java.util.List;

import o9.e_2;

public interface HelpCenterMvp$Model {
    void getSettings(e_2 callback);

    void search(List<Long> categoryIds, List<Long> sectionIds, String query, String[] locales, e_2 callback);
}
