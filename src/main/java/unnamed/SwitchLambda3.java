/*
 * A zero-argument function whose work is chosen by the kind byte; each invoke casts first and
 * second to the types that case expects and computes a single value. The cases cover several jobs:
 * formatting an annotation as text, resolving annotations or package members through a context's
 * resolver, finding or building class and constructor descriptors, copying a scoped context, and
 * picking one function by its JVM signature. They also build reflected type arguments and open a
 * preferences DataStore or SharedPreferences file. Any kind above 15 falls to the default case,
 * which resolves a symbol. No state is kept between calls, because every field is final and each
 * case uses fresh locals.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.ArraysKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

public final class SwitchLambda3 extends Lambda implements Function0 {
    public final byte kind;
    public final Object first, second;
    /**
     * super(0) declares the arity of zero that Function0 needs.
     */
    public SwitchLambda3(Object first, Object second, byte kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override public final Object invoke() {
        // Shared empty-list fallback, returned by case 10 when there are no parameters and used by
        // case 12 when the lazy list is null.
        Iterable arguments = CollectionsKt.emptyList();
        // Running parameter index, used only by case 10.
        int i = 0;
        // Used only by case 15, where both locals stay null unless a substitution or an
        // initialization sets them.
        TypeSubstitution substituted = null;
        DescriptorBase resultDescriptor = null;
        Object object2 = this.second;
        Object object1 = this.first;
        switch (this.kind) {
            case 0: {
                Class<?> annotationClass = (Class) first;
                Map<String, ?> arguments2 = (Map) second;
                // Builds "@" plus the canonical name, then joins the entries with ", " inside
                // parentheses. The limit of -1 means no truncation, so an empty map gives
                // "@pkg.Name()". A class with no canonical name appends "null".
                StringBuilder append = new StringBuilder().append('@').append(annotationClass.getCanonicalName());
                CollectionsKt.joinTo(arguments2.entrySet(), append, ", ", "(", ")", -1, "...", EntryFormatter.INSTANCE);
                return append.toString();
            }
            case 1: {
                ContextOwner contextOwner = (ContextOwner) object1;
                // Same resolution as case 2, except that the fetch options are read from an
                // Annotated instead of being passed directly.
                FetchOptions computation = ((Annotated) object2).getAnnotations();
                contextOwner.getClass();
                computation.getClass();
                // Forces the owner's lazy type value and resolves the given options against it.
                return ((ContextSource) contextOwner.context).annotationResolver.resolve((LookupKey) ((LazyValue) contextOwner.typeLazy).getValue(), computation);
            }
            case 2: {
                ContextOwner contextOwner2 = (ContextOwner) object1;
                FetchOptions computation2 = (FetchOptions) object2;
                contextOwner2.getClass();
                computation2.getClass();
                return ((ContextSource) contextOwner2.context).annotationResolver.resolve((LookupKey) ((LazyValue) contextOwner2.typeLazy).getValue(), computation2);
            }
            case 3: {
                final PackageFragment packageFragment = (PackageFragment) object1;
                // toList turns the member sequence into a list that is built right away.
                return CollectionsKt.toList(((ModuleRef) packageFragment.container.moduleRef).resolver.getPackageMembers(packageFragment.fqName, (Name) object2));
            }
            case 4: {
                // compute() produces the descriptor, and the getClass call makes a null result
                // throw at once.
                ClassType descriptor = ((ContextSource) ((ContextOwner) object1).context).moduleHolder.module.findClass(((ArgumentsBase) object2).classId).compute();
                descriptor.getClass();
                return descriptor;
            }
            case 5: {
                final ClassFactory lambda = (ClassFactory) object1;
                final Function1 nestedClassGenerator = lambda.creator;
                final ClassInfo signature = lambda.info;
                // The creator function turns the class info into the scope node that owns the new
                // descriptor.
                final ScopeNode arguments7 = (ScopeNode) nestedClassGenerator.invoke(signature);
                Position sourceElement = ClassFactory.DEFAULT_POSITION;
                final List modifiers = ArraysKt.asList(signature.module.getAll());
                final StorageManager storage = (StorageManager) object2;
                LazyClassDescriptor descriptor2 = new LazyClassDescriptor(arguments7, sourceElement, 4, 2, modifiers, storage);
                // The initializer is given the descriptor itself, so the descriptor must be
                // constructed before initialize is called.
                descriptor2.initialize(new ClassInitializer(storage, descriptor2), LookupLocations.NONE, null);
                return descriptor2;
            }
            case 6: {
                Object key = ClassHolder.KEY;
                ClassSource classSource = (ClassSource) object1;
                ClassInfo properties = classSource.getClassInfo();
                properties.getClass();
                StorageManager accessor = (StorageManager) object2;
                // Wraps the source, under the fixed tag 16, so the holder keeps a reference to
                // where its class info came from.
                return new ClassHolder(properties, accessor, new SourceWrapper(classSource, (byte) 16));
            }
            case 7: {
                ClassHolder argument = (ClassHolder) object1;
                ClassInfo arguments4 = argument.getHolder().info;
                ClassFactory.INSTANCE.getClass();
                SourceFile classId = ClassFactory.CLASS_ID;
                Object key = ClassLookup.KEY;
                StorageManager scope = (StorageManager) object2;
                ClassInfo module = argument.getHolder().info;
                // Looks up, or creates if absent, the descriptor for the fixed CLASS_ID within the
                // holder's class info, with a lookup bound to the given storage manager.
                return AppUtils.findOrCreateClassDescriptor(arguments4, classId, new ClassLookup(scope, module)).compute();
            }
            case 8: {
                ScopedContext scopedContext = (ScopedContext) object1;
                FetchSource fetchSource = (FetchSource) object2;
                ContextOwner focusRequestHandler = scopedContext.owner;
                ContextSource source = (ContextSource) focusRequestHandler.context;
                // Builds a new ContextSource from the old one's fields, so the returned context
                // owns a separate source object while sharing the field values, value and lazy.
                ContextOwner contextOwner = new ContextOwner(new ContextSource(source.storage, source.adapter, source.tagged, source.cache, source.textResolver, source.modelCache, source.nodeSource, source.moduleHolder, source.flagSource, source.annotationResolver, source.fileCache, source.codecCache, source.imageGraph, source.byteMapper), (ContextValue) focusRequestHandler.value, (LazyValue) focusRequestHandler.lazy);
                ScopeNode scope = scopedContext.getScope();
                scope.getClass();
                return new ScopedContext(contextOwner, scope, scopedContext.holder, fetchSource);
            }
            case 9: {
                ClassScopeRef scopedTypeLookup = (ClassScopeRef) object1;
                MemberScope visible = scopedTypeLookup.scope;
                String functionTarget = (String) object2;
                String contextLabel = scopedTypeLookup.signature;
                visible.getClass();
                contextLabel.getClass();
                // The name "<init>" selects the scope's constructors; any other name selects the
                // functions with that identifier.
                Iterable<?> iterable = (Iterable<?>) (functionTarget.equals("<init>") ? CollectionsKt.toList((Iterable)visible.getConstructors()) : visible.getFunctions(Position.identifier(functionTarget)));
                ArrayList<Object> result = new ArrayList<>();
                for (final Object element : iterable) {
                    // Keeps only candidates whose mapped JVM signature string equals the requested
                    // signature exactly.
                    if (Intrinsics.areEqual(SignatureMapper.mapSignature((FunctionDescriptor)element).toJvmSignature(), contextLabel)) {
                        result.add(element);
                    }
                }
                // Exactly one match is required; zero or several matches throw with every
                // candidate listed. An empty scope ends the message with ": no members found".
                if (result.size() != 1) {
                    String computationMode = CollectionsKt.joinToString(iterable, "\n", "", "", -1, "...", Constants2.FUNCTION_FORMATTER);
                    String jsonLabels;
                    if (computationMode.length() == 0) {
                        jsonLabels = " no members found";
                    }
                    else {
                        jsonLabels = "\n" + computationMode;
                    }
                    throw new ResolutionException(("Function '" + functionTarget + "' (JVM signature: " + contextLabel + ") not resolved in " + visible + ':' + jsonLabels));
                }
                // single() cannot fail here because the size was checked just above.
                return (FunctionDescriptor) CollectionsKt.single((List) result);
            }
            case 10: {
                ReflectedKClass reflectionFactory = (ReflectedKClass) object1;
                List source2 = reflectionFactory.descriptor.getParameters();
                // A descriptor with no parameters returns the shared empty list.
                if (!source2.isEmpty()) {
                    // One lazy value is shared by every argument's supplier; PUBLICATION mode may
                    // let threads compute it concurrently, but all of them see the first stored
                    // result.
                    Lazy descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ParamLambda(reflectionFactory, (byte) 0));
                    Function0 computeJavaType = (Function0) object2;
                    ArrayList<Object> typeArguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(source2, 10));
                    for (final Object originalTypeVariable : source2) {
                        int next = i + 1;
                        // Guards the running index against int overflow before it is used.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        final TypeProjection typeProjection = (TypeProjection) originalTypeVariable;
                        TypeArgument typeArgument;
                        // A star projection carries no type, so it maps to the shared STAR
                        // argument.
                        if (typeProjection.isStar()) {
                            typeArgument = TypeArgument.STAR;
                        }
                        else {
                            final Object placeholder = ReflectedKClass.PLACEHOLDER;
                            TypeRef type = typeProjection.getElement();
                            type.getClass();
                            // When no Java-type supplier is given, the argument types get no
                            // supplier either.
                            ReflectedKClass argumentType = new ReflectedKClass(type, computeJavaType == null ? null : new ParamSupplier(reflectionFactory, i, descriptor));
                            // Variance kinds 0, 1 and 2 map to INVARIANT, IN and OUT; any other
                            // kind fails the whole call.
                            switch (DescriptorUtil.toVarianceKind(typeProjection.getVariance())) {
                                case 0: {
                                    typeArgument = new TypeArgument(Variance.INVARIANT, argumentType);
                                    break;
                                }
                                case 1: {
                                    typeArgument = new TypeArgument(Variance.IN, argumentType);
                                    break;
                                }
                                case 2: {
                                    typeArgument = new TypeArgument(Variance.OUT, argumentType);
                                    break;
                                }
                                default: {
                                    CoroutineErrors.fail();
                                    return null;
                                }
                            }
                        }
                        typeArguments.add(typeArgument);
                        i = next;
                    }
                    arguments = typeArguments;
                }
                return arguments;
            }
            case 11: {
                Object empty = ClassDeclaration.EMPTY;
                OwnerRef handleFn = (OwnerRef) object1;
                ClassDeclaration data = new ClassDeclaration(handleFn.owner, (TypeParamList) object2);
                return data;
            }
            case 12: {
                // A null lazy value is treated as an empty parameter list.
                Iterable original = (List) ((LazyListHolder) object1).lazy.getValue();
                if (original == null) {
                    original = arguments;
                }
                Substitutor substitutor = (Substitutor) object2;
                ArrayList<Object> descriptors = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(original, 10));
                final Iterator<TypeParamDescriptor> iterator = ((Iterable) original).iterator();
                while (iterator.hasNext()) {
                    // Each parameter is substituted with the same substitutor, and source order is
                    // kept.
                    descriptors.add(iterator.next().substitute(substitutor));
                }
                return descriptors;
            }
            case 13: {
                Context parent = (Context)object1;
                StoreName runMode = (StoreName)object2;
                // The store file name is the store's name plus ".preferences_pb"; for example,
                // "settings" becomes "settings.preferences_pb".
                return DataStoreFiles.createDataStore(parent, runMode.name.concat(".preferences_pb"));
            }
            case 14: {
                Context receiver2 = (Context)object1;
                Object onEachWithAnnotationDescription = (String) object2;
                // Mode 0 is Context.MODE_PRIVATE, and the getClass call then rejects a null
                // result.
                SharedPreferences globalFieldSettings = receiver2.getSharedPreferences((String)onEachWithAnnotationDescription, 0);
                globalFieldSettings.getClass();
                return globalFieldSettings;
            }
            case 15: {
                Object emptyMarker = ConstructorImpl.EMPTY_MARKER;
                ConstructorImpl control = (ConstructorImpl) object1;
                ClassNodeRef container = control.classNode;
                StorageManager storageManager = control.storageManager;
                final ClassNodeRef classMapping = control.classNode;
                BasePageFetcher factory = (BasePageFetcher) object2;
                FetchOptions annotations = factory.getAnnotations();
                int kind = factory.getKind();
                // A kind of 0 is rejected: throw null raises a NullPointerException.
                if (kind == 0) {
                    throw null;
                }
                SourceElement source = ((ClassNodeHolder) container).getSource();
                source.getClass();
                ConstructorBase constructorDescriptor = new ConstructorImpl(storageManager, classMapping, factory, control, annotations, kind, source);
                ConstructorImpl.EMPTY_MARKER.getClass();

                TypeNameHelper enforcePatternMatch;
                // Without a pattern-match value the helper stays null, and the method returns null
                // without initializing the new descriptor.
                if (container.getEnforcePatternMatch() == null) {
                    enforcePatternMatch = null;
                } else {
                    enforcePatternMatch = TypeNameHelper.of(container.getOuterName());
                }
                if (enforcePatternMatch != null) {
                    final TypeSubstitution substitution = factory.substitution;
                    if (substitution != null) {
                        // The substitution is optional; when it is absent, null is passed on as
                        // the substituted value.
                        substituted = substitution.substitute(enforcePatternMatch);
                        resultDescriptor = substituted;
                    }
                    Iterable valueParameters = factory.getValueParameters();
                    valueParameters.getClass();
                    ArrayList<Object> substitutedParameters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(valueParameters, 10));
                    for (TypeSubstitution parameter : (Iterable<TypeSubstitution>) valueParameters) {
                        // Every value parameter is substituted against the same helper.
                        substitutedParameters.add(parameter.substitute(enforcePatternMatch));
                    }
                    List additionalMetaDataResolveEnabled = container.getTypeParameters();
                    List importExpansionReuseEnabled = control.getParams();
                    TypeRef receiver = control.receiver;
                    receiver.getClass();
                    // Initializes with the container's type parameters, the control's parameters,
                    // its non-null receiver and the container's visibility.
                    constructorDescriptor.initialize(null, substituted, substitutedParameters, additionalMetaDataResolveEnabled, importExpansionReuseEnabled, receiver, 1, container.visibility);
                    resultDescriptor = constructorDescriptor;
                }
                // Null unless the initialization branch above ran.
                return resultDescriptor;
            }
            default: {
                // Reached by every kind outside 0 through 15.
                PairHolder descriptorSubstitution = (PairHolder) object1;
                ResolverPair symbolOwnerResolver = descriptorSubstitution.pair;
                return ((ModuleRef)symbolOwnerResolver.moduleRef).resolver.resolveSymbol((SymbolRef)object2, (LocationRef)symbolOwnerResolver.location);
            }
        }
    }
}
