/*
 * Pairs a Position, which goes to AnnotationHolderBase, with one Annotation kept in a public final
 * field.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationHolder2 extends AnnotationHolderBase {

    public final Annotation annotation;

    public AnnotationHolder2(final Position position, final Annotation annotation) {
        super(position);
        this.annotation = annotation;
    }
}
