/*
 * Computes one of three facts about a Java annotation descriptor when invoked, chosen by the kind
 * byte: its argument map, its qualified name, or its resolved type. Every branch reads the owner's
 * javaAnnotation. The type branch also goes through the owner's context to reach the module's
 * built-in classes, the Java class resolver and a lookup across dependencies. Callers build one
 * task per owner and kind and call invoke without arguments.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.MapsKt;
import kotlin.jvm.JvmClassMappingKt;

public final class AnnotationResolveTask extends Lambda implements Invokable {
   public final byte kind;
   public final JavaAnnotationDescriptor owner;

   public AnnotationResolveTask(JavaAnnotationDescriptor owner, byte kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      JavaAnnotationDescriptor owner = this.owner;
      // Kind 0 builds the argument map, kind 1 the qualified name, and any other value the
      // annotation's type.
      switch(kind) {
      case 0: {
         ArrayList arguments = owner.javaAnnotation.getArguments();
         ArrayList values = new ArrayList<>();

         for (AnnotationArgument argument : (ArrayList<AnnotationArgument>)arguments) {
            Position position = argument.position;
            // An argument with no position falls back to the shared default name, so every kept
            // entry has a non-null key.
            if (position == null) {
               position = AnnotationDefaults.defaultName;
            }

            ConstantValue value = owner.resolveArgument(argument);
            NamedValue entry;
            if (value != null) {
               entry = new NamedValue(position, value);
            } else {
               entry = null;
            }

            // The argument is dropped rather than mapped to null when the owner cannot resolve its
            // value; for example, three arguments with one unresolvable give a two-entry map.
            if (entry != null) {
               values.add(entry);
            }
         }

         // If two arguments share a position, Kotlin's toMap keeps the later one.
         return MapsKt.toMap(values);
      }
      case 1:
         // The name comes from the runtime annotation class here, not from the owner's getFqName.
         return ReflectClassIds.classIdOf(JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(owner.javaAnnotation.annotation))).asFqName();
      default: {
         PrefixSource fqName = owner.getFqName();
         AnnotationInstance annotation = owner.javaAnnotation;
         ContextOwner context = owner.context;
         ResolvedType type;
         // Without a qualified name, an error type carrying the annotation's string form is
         // returned instead of a resolved class.
         if (fqName == null) {
            String[] args = new String[]{annotation.toString()};
            type = ErrorTypes.createErrorType(ErrorKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, args);
         } else {
            ContextSource source = (ContextSource)context.component;
            BuiltInClasses builtIns = source.module.builtIns;
            // A Java name with a Kotlin built-in counterpart is looked up among the module's
            // built-ins first.
            SourceFile classId = JavaToKotlinMapper.mapJavaToKotlin(fqName);
            ResolvedClass resolved;
            if (classId != null) {
               resolved = builtIns.getClassByFqName(classId.asFqName());
            } else {
               resolved = null;
            }

            // not a built-in class: resolve it through the Java class resolver
            if (resolved == null) {
               ReflectJavaClass javaClass = new ReflectJavaClass(JvmClassMappingKt.getJavaClass(JvmClassMappingKt.getAnnotationClass(annotation.annotation)));
               JavaClassResolver resolver = (JavaClassResolver)source.resolverHolder.resolver;
               // The resolver is filled in after construction; reaching this point before then
               // throws the uninitialized-property exception.
               if (resolver == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("resolver");
                  throw null;
               }

               resolved = resolver.resolveClass(javaClass);
               if (resolved == null) {
                  // Last resort: look the top-level class id up across the module's dependencies,
                  // passing along the not-found classes from the lazy components.
                  resolved = ClassLookup.findClassAcrossDependencies(source.module, SourceFile.topLevel(fqName), source.lazyComponents.getValue().notFoundClasses);
               }
            }

            type = resolved.getDefaultType();
         }

         return type;
      }
      }
   }
}
