/*
 * Works out nullability from type bounds and flattens annotated type trees into lists.
 * typeVariableNullability inspects a type parameter's upper bounds, falling back to classifiers
 * unwrapped from them, and labels the result NOT_NULL or NULLABLE. nullabilityOf decides a single
 * bound from whether its resolved lower and upper types are captured. collectAnnotatedTypes
 * resolves a type's annotations against defaults held by the scope, then walks the tree through
 * collectTree. The two constructors fill the same five fields from different argument types, which
 * is why scope, owner and context are typed as Object.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NullabilityChecker {

    public final boolean hasTypeParameterSupertypeFlag;

    public final Object scope;

    public final Object owner;

    public final Object context;

    public final boolean allowCapturedTypesFlag;

    public NullabilityChecker(JvmBackendContext context, boolean hasTypeParameterSupertypeFlag, ContextOwner scope, TestRunReporter owner, boolean allowCapturedTypesFlag) {
        // Calling getClass on a null scope throws NullPointerException, so this constructor
        // rejects a null scope before any field is set.
        scope.getClass();
        this.context = context;
        this.hasTypeParameterSupertypeFlag = hasTypeParameterSupertypeFlag;
        this.scope = scope;
        this.owner = owner;
        this.allowCapturedTypesFlag = allowCapturedTypesFlag;
    }


    /**
     * Walks the tree depth first in pre-order, adding each node before its children. A root A with
     * children B and C, where B has child D, yields [A, B, D, C].
     */
    public static void collectTree(Object node, ArrayList list, ChildrenFunction childrenOf) {
        list.add(node);
        Iterable iterable = (Iterable) childrenOf.invoke(node);
        // A null from childrenOf marks a leaf.
        if (iterable != null) {
            Iterator iterator = iterable.iterator();

            while (iterator.hasNext()) {
                Object child = iterator.next();
                collectTree(child, list, childrenOf);
            }
        }

    }

    public static TypeNullability typeVariableNullability(TypeVariableType type) {
        type.getClass();
        // Only TypeParameterType is examined; every other type variable returns null.
        if (type instanceof TypeParameterType) {
            final List upperBounds = ((TypeVariableBase) type).getUpperBounds();
            if (!upperBounds.isEmpty()) {
                Iterator iterator = upperBounds.iterator();

                // The computation starts at the first bound that is not an inline class type and
                // returns from inside this loop. If every bound is an inline class type, or the
                // list is empty, the result is null.
                while (iterator.hasNext()) {
                    if (!CoroutineDelay.isInlineClassType((TypeRef) iterator.next())) {
                        List bounds;
                        collected:
                        {
                            // The first choice keeps the original bounds when at least one of them
                            // has a non-null nullabilityOf.
                            if (!upperBounds.isEmpty()) {
                                Iterator boundIterator = upperBounds.iterator();

                                while (boundIterator.hasNext()) {
                                    TypeRef bound = (TypeRef) boundIterator.next();
                                    if (nullabilityOf(bound) != null) {
                                        bounds = upperBounds;
                                        break collected;
                                    }
                                }
                            }

                            if (upperBounds.isEmpty()) {
                                return null;
                            }

                            // The fallback applies when no bound has a nullability but at least
                            // one unwraps through ClassifierUnwrapper.
                            Iterator candidateIterator = upperBounds.iterator();

                            while (candidateIterator.hasNext()) {
                                TypeRef candidate = (TypeRef) candidateIterator.next();
                                candidate.getClass();
                                if (ClassifierUnwrapper.unwrap((ElementType) candidate) != null) {
                                    // The new list holds the unwrapped element of every bound,
                                    // skipping bounds that unwrap to null.
                                    ArrayList unwrapped = new ArrayList();
                                    bounds = unwrapped;

                                    Iterator unwrapIterator = upperBounds.iterator();

                                    while (unwrapIterator.hasNext()) {
                                        TypeRef bound = (TypeRef) unwrapIterator.next();
                                        bound.getClass();
                                        ElementType element = ClassifierUnwrapper.unwrap((ElementType) bound);
                                        if (element != null) {
                                            unwrapped.add(element);
                                        }
                                    }
                                    break collected;
                                }
                            }

                            // Reached when no bound has a nullability and none unwraps, so no
                            // result can be formed.
                            return null;
                        }

                        NullabilityKind kind;
                        resolved:
                        {
                            // One bound that is not a single classifier makes the result NOT_NULL;
                            // otherwise, including an empty list, it is NULLABLE.
                            if (!bounds.isEmpty()) {
                                Iterator kindIterator = bounds.iterator();

                                while (kindIterator.hasNext()) {
                                    TypeRef bound = (TypeRef) kindIterator.next();
                                    if (!CoroutineDelay.isSingleClassifier(bound)) {
                                        kind = NullabilityKind.NOT_NULL;
                                        break resolved;
                                    }
                                }
                            }

                            kind = NullabilityKind.NULLABLE;
                        }

                        // The flag is true exactly when the unwrapped list replaced the original
                        // bounds, since only that path creates a new list.
                        return new TypeNullability(kind, bounds != upperBounds);
                    }
                }
            }
        }

        return null;
    }

    public static NullabilityKind nullabilityOf(TypeRef typeRef) {
        typeRef.getClass();
        // The lower type comes from the class descriptor's unwrapped stub, or from resolveType
        // when there is no descriptor or the stub is null.
        ClassDescriptorRef descriptor = CoroutineDelay.asClassDescriptor(typeRef);
        ResolvedType lowerType;
        if (descriptor == null || (lowerType = CoroutineDelay.unwrapStubType(descriptor)) == null) {
            lowerType = CoroutineDelay.resolveType(typeRef);
            lowerType.getClass();
        }

        // A captured lower type means the bound may be null.
        if (CoroutineDelay.isCapturedType(lowerType)) {
            return NullabilityKind.NULLABLE;
        } else {
            // The upper type comes from the stub's underlying type, with the same resolveType
            // fallback.
            ClassDescriptorRef upperDescriptor = CoroutineDelay.asClassDescriptor(typeRef);
            ResolvedType upperType;
            if (upperDescriptor == null || (upperType = CoroutineDelay.getStubUnderlying(upperDescriptor)) == null) {
                upperType = CoroutineDelay.resolveType(typeRef);
                upperType.getClass();
            }

            // XOR with true negates the check: a non-captured upper type gives NOT_NULL, a
            // captured one gives null.
            return CoroutineDelay.isCapturedType(upperType) ^ true ? NullabilityKind.NOT_NULL : null;
        }
    }

    public ArrayList collectAnnotatedTypes(TypeRef type) {
        // Requires scope to be a ContextOwner, as set by the first constructor.
        final ContextOwner contextOwner = (ContextOwner) this.scope;
        final AnnotationSet defaultAnnotations = (AnnotationSet) ((LazyValue) contextOwner.lazyValue).getValue();
        final AnnotationResolver resolver = ((ContextSource) contextOwner.source).resolver;
        type.getClass();
        // The type's own annotations are resolved on top of the defaults taken from the scope's
        // lazy value.
        final AnnotationSet annotations = resolver.resolve(defaultAnnotations, ((ElementType) type).getAnnotations());

        final AnnotatedTypeEntry root = new AnnotatedTypeEntry(type, annotations, null);
        final ChildrenFunction childrenOf = new ChildrenFunction(this, (byte) 2);

        // The list starts sized for one entry, and the root entry is always first.
        final ArrayList result = new ArrayList(1);
        collectTree(root, result, childrenOf);
        return result;
    }

    public NullabilityChecker(Context context, String scope, HelperCallback owner, boolean hasTypeParameterSupertypeFlag, boolean allowCapturedTypesFlag) {
        // This constructor rejects a null owner the same way, by calling getClass.
        owner.getClass();
        this.context = context;
        this.scope = scope;
        this.owner = owner;
        this.hasTypeParameterSupertypeFlag = hasTypeParameterSupertypeFlag;
        this.allowCapturedTypesFlag = allowCapturedTypesFlag;
    }
}
