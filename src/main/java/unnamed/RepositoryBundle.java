/*
 * Immutable pair of a ContentRepository and a PreferenceStore, passed around together; the
 * constructor only stores them.
 */
package unnamed;

public final class RepositoryBundle {
    public final ContentRepository repository;
    public final PreferenceStore preferences;

    public RepositoryBundle(ContentRepository repository, PreferenceStore preferences) {
        this.repository = repository;
        this.preferences = preferences;
    }
}
