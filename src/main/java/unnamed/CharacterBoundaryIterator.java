/*
 * Finds user-perceived character boundaries in a text by delegating following and preceding to a
 * character BreakIterator that is set up once.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBoundaryIterator extends AbstractMarkerBase
{

    public final BreakIterator breakIterator;

    public CharacterBoundaryIterator(final CharSequence charSequence) {
        final BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        // Boundaries refer to the string captured here, so later edits to the passed CharSequence
        // are not seen.
        characterInstance.setText( charSequence.toString() );
        this.breakIterator = characterInstance;
    }

    @Override
    public final int following(final int n) {
        return this.breakIterator.following(n);
    }

    @Override
    public final int preceding(final int n) {
        return this.breakIterator.preceding(n);
    }
}
