package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationHolder implements Annotatable {
    public final Annotation annotation;

    public AnnotationHolder(Annotation annotation) {
        this.annotation = annotation;
    }
}
