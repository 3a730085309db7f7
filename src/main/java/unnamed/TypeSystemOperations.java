/*
 * Interface of operations over a type model built from TypeNode, ClassifierNode, TypeWrapper,
 * TypeArgument, DeclarationNode and related types, with no implementation here. It mixes boolean
 * predicates, accessors that return a related node, methods that return an int, factories such as
 * makeNullable, makeDefinitelyNotNull, intersectTypes and createProjection, and void methods that
 * can act only through side effects. Every behavior depends on an implementation, including what
 * the indexed accessors do with an out-of-range index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface TypeSystemOperations {
    /**
     * One of four void methods, with setBound, markAsError and markInitialized; any effect must
     * show up in state the implementation keeps.
     */
    void clearCache(TypeNode typeRef);

    MethodDescriptor getCapturedFrom(TypeNode typeRef);

    SimpleType getOriginal(TypeAlias typeAnnotationRef);

    TypeRef getTypeArgument(TypeArgument typeArgument);

    boolean isNullable(TypeWrapper constructor);

    TypeParameterDescriptor getParameterDescriptor(TypeWrapper constructor);

    SimpleType resolveSubstitution(Substitutor substitutor);

    TypeRef getTypeParameter(TypeWrapper constructor);

    boolean areEqualTypes(ClassifierNode resolvedQualifier1, ClassifierNode resolvedQualifier2);

    /**
     * Returns a raw Collection, as getSupertypes does from a TypeNode, so element types are
     * checked only when callers cast them.
     */
    Collection getAllSupertypes(ClassifierNode classifier);

    boolean isSubtypeOf(Variance lowerType, ClassifierNode upperType);

    int getVariance(Variance argument);

    TypeAlias getTypeAnnotation(TypeWrapper constructor);

    DeclarationNode getConstructor(TypeNode typeRef);

    boolean isFinal(TypeNode typeRef);

    boolean hasAnnotations(LifecycleOwnerScope typeMarkerRef);

    Substitutor getClassTypeConstructor(TypeNode typeRef);

    boolean isTypeParameter(LifecycleOwnerScope typeMarkerRef);

    /**
     * Three indexed argument accessors exist, taking a DeclarationNode here, a TypeWrapper in
     * getArgument and a TypeNode in getArgumentAt.
     */
    TypeArgument getArgumentOf(DeclarationNode constructor, int index);

    boolean isSameConstructor(TypeNode typeRef1, TypeNode typeRef2);

    MemberScope getMemberScope(LifecycleOwnerScope typeMarkerRef);

    int getParameterCount(TypeArgument typeArgument);

    SimpleType getBound(TypeWrapper constructor);

    boolean isDenotable(ClassifierNode classifier);

    boolean isCaptured(TypeWrapper constructor);

    LifecycleOwnerScope getDefaultType(TypeNode typeRef);

    boolean isReified(ClassifierNode classifier);

    SimpleType lowerBound(TypeWrapper type);

    void setBound(TypeNode typeRef, ClassifierNode type);

    /**
     * Takes a boolean second argument beside the node; its effect is left entirely to
     * implementations.
     */
    SimpleType makeNullable(TypeNode typeRef, boolean isDebuggable);

    int getTypeParameterCount(ClassifierNode classifier);

    TypeNode refine(TypeNode typeRef);

    TypeRef getScope(LifecycleOwnerScope typeMarkerRef);

    TypeArgument getArgument(TypeWrapper constructor, int index);

    boolean isNotNull(ClassifierNode classifier);

    boolean isNothing(ClassifierNode classifier);

    void markAsError(TypeWrapper constructor);

    int getDeclarationDepth(DeclarationNode klass);

    boolean isTypeVariable(TypeNode typeRef);

    TypeArgument createProjection(ProjectionKind projectionKind);

    MethodDescriptor getDescriptor(TypeWrapper constructor);

    boolean isFlexible(ClassifierNode classifier);

    boolean isInnerClass(TypeRef typeRef);

    boolean isRawType(TypeNode typeRef);

    void markInitialized(TypeNode typeRef);

    boolean isStarProjection(TypeArgument typeArgument);

    boolean isError(TypeNode typeRef);

    boolean isIntersection(TypeNode typeRef);

    boolean isAbstract(ClassifierNode classifier);

    boolean isStub(TypeNode typeRef);

    SimpleType makeDefinitelyNotNull(TypeNode typeRef);

    int getArgumentCount(LifecycleOwnerScope typeMarkerRef);

    /**
     * Intersects exactly two nodes, while intersect below takes a raw ArrayList of any size.
     */
    TypeRef intersectTypes(TypeNode typeRef1, TypeNode typeRef2);

    Collection getSupertypes(TypeNode typeRef);

    TypeWrapper getUpperBound(TypeWrapper constructor);

    TypeArgument getArgumentAt(TypeNode typeRef, int index);

    SubstitutionMap getSubstitution(TypeNode typeRef);

    SimpleType resolveTypeAlias(TypeAlias typeAnnotationRef);

    TypeRef intersect(ArrayList answer);

    Variance getProjection(ClassifierNode classifier, int position);

    SimpleType getNullability(TypeWrapper constructor);

    boolean isPrimitive(ClassifierNode classifier);

    int getTypeConstructorArity(TypeWrapper constructor);
}
