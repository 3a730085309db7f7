/*
 * Describes a future by its completer state, which is reached through a reference. When the
 * reference has been cleared it returns a fixed warning; otherwise it returns the state's tag.
 */
package unnamed;

public final class CompleterFutureDescriber extends FutureDescriber {

    public final CompleterRef source;

    public CompleterFutureDescriber(CompleterRef source) {
        this.source = source;
    }

    @Override
    public final String describe() {
        CompleterState state = (CompleterState) this.source.ref.get();
        if (state == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        // A tag of 7 gives "tag=[7]", and a null tag gives "tag=[null]".
        return ListToStringAppender.join("tag=[", String.valueOf(state.tag), "]");
    }
}
