/*
 * Pairs an owning type holder with a name, a vararg flag and an array of reflected annotations,
 * and answers annotation lookups by handing that array to ParcelReaderUtils.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collection;

public final class AnnotationArgument extends AnnotationBase implements Annotated {
  public final JavaTypeHolder owner;
  public final Annotation[] annotations;
  public final String name;
  public final boolean vararg;

  public AnnotationArgument(JavaTypeHolder javaTypeHolder, Annotation[] annotationArr, String str, boolean z) {
    this.owner = javaTypeHolder;
    this.annotations = annotationArr;
    this.name = str;
    this.vararg = z;
  }

  @Override
  public final AnnotationInstance findAnnotation(PrefixSource prefixSource) {
    return ParcelReaderUtils.findAnnotation(this.annotations, prefixSource);
  }

  @Override
  public final Collection getAnnotations() {
    return ParcelReaderUtils.wrapAnnotations(this.annotations);
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(AnnotationArgument.class.getName()).append(": ").append(this.vararg ? "vararg " : "");
    String str = this.name;
    // A null name prints as "null". Any other name goes through Position.normalize first, giving
    // for example "...AnnotationArgument: vararg <normalized name>: <owner>".
    return sb.append(str != null ? Position.normalize(str) : null).append(": ").append(this.owner).toString();
  }
}
