/*
 * Packages a page source, a page number and a request so that PageLoader.fetchPage can run later
 * through call. Any IOException from the fetch reaches the caller.
 */
package unnamed;

import java.io.IOException;

public final class PageFetchCallable extends IoCallable {
    public final int pageNumber;
    public final PageRequest request;

    public final PageSource pageSource;

    public PageFetchCallable(PageSource pageSource, int pageNumber, PageRequest request) {
        this.pageSource = pageSource;
        this.pageNumber = pageNumber;
        this.request = request;
    }

    @Override
    public final Object call() throws IOException {
        return PageLoader.fetchPage(this.pageSource, this.pageNumber, this.request);
    }
}
