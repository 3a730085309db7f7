/*
 * Holds the raw elements of an array-valued annotation argument and turns them into typed argument
 * wrappers on request.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

public final class ArrayAnnotationValue extends AnnotationArgument {
   public final Object[] values;

   public ArrayAnnotationValue(Position position, Object[] values) {
      super(position);
      this.values = values;
   }

   /**
    * Wraps each element by its runtime type, keeping order. Every wrapper gets a null position
    * because it sits inside the array.
    */
   public final ArrayList toValueList() {
      Object[] values = this.values;
      ArrayList result = new ArrayList(values.length);

      for (Object value : values) {
         Class valueClass = value.getClass();
         Object element;
         // The check uses isAssignableFrom on the element's class, so enum constants with their
         // own bodies, whose class is a subclass, still count as enums.
         if (Enum.class.isAssignableFrom(valueClass)) {
            element = new EnumAnnotationValue((Position)null, (Enum)value);
         } else if (value instanceof Annotation) {
            element = new AnnotationHolder2((Position)null, (Annotation)value);
         } else if (value instanceof Object[]) {
            // A nested Object[] becomes another array value, whose elements are converted only
            // when its own toValueList is called.
            element = new ArrayAnnotationValue((Position)null, (Object[])value);
         } else if (value instanceof Class) {
            element = new ClassAnnotationValue((Position)null, (Class)value);
         } else {
            // Primitive arrays are not Object[] and so end up here as literals.
            element = new LiteralAnnotationValue((Position)null, value);
         }

         result.add(element);
      }

      return result;
   }
}
