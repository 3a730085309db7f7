/*
 * Describes a numbered function type as a class descriptor. The constructor names it from the
 * IdPrefix and arity, then builds one type parameter per argument and a final extra parameter, and
 * exposes them as an unmodifiable list. Type constructor and member scope objects are created once
 * and returned by the overrides. Every other override returns a fixed constant, an empty
 * collection, null or a shared empty object, so the descriptor has no supertypes, annotations,
 * source or companion data of its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class FunctionClassDescriptor extends ModuleDescriptor {
  /**
   * Both static ids pair a standard package with a fixed identifier; they are built once at class
   * initialization.
   */
  public static final SourceFile functionClassId = new SourceFile(StandardPackages.builtInsPackage, Position.identifier("Function"));
  public static final SourceFile kFunctionClassId = new SourceFile(StandardPackages.reflectPackage, Position.identifier("KFunction"));
  public final StorageManager module;
  public final PackageFragment owner;
  public final IdPrefix context;
  public final int arity;
  public final FunctionTypeConstructor staticScope;
  public final FunctionMemberScope unsubstitutedScope;
  public final List parameters;

  public FunctionClassDescriptor(final StorageManager module, final BuiltInsFragment owner, final IdPrefix context, final int arity) {
    // The descriptor's name depends on the arity, so each arity yields a separately named class.
    super(module, context.numberedName(arity));
    this.module = module;
    this.owner = owner;
    this.context = context;
    this.arity = arity;
    this.staticScope = new FunctionTypeConstructor(this);
    this.unsubstitutedScope = new FunctionMemberScope(module, this);

    final List mutableList = new ArrayList<>();

    // for i in range of 1..arity (inclusive)
    final NumberProgression t = new NumberRange(1, arity, 1);
    final Iterator iterator2 = t.iterator();
    final ArrayList collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(t, 10));

    while (((ProgressionIterator) iterator2).hasNext) {
      // Each argument parameter is created with code 2, named from its 1-based index and given its
      // position in the list; for arity 2, indices 0 and 1 are used here.
      mutableList.add(TypeParameters.create(this, 2, Position.identifier("" + ((IntCursor) iterator2).nextInt()), mutableList.size(), this.module));
      collection.add(Unit.INSTANCE);
    }

    // The final parameter uses code 3 and takes the next index, which for arity 2 is 2, giving
    // three parameters in total.
    mutableList.add(TypeParameters.create(this, 3, Position.identifier(""), mutableList.size(), this.module));
    // The copy detaches the exposed list from the local builder list.
    this.parameters = CollectionsKt.toList(mutableList);
  }

  @Override
  public int B() {
    return 2;
  }

  @Override
  public boolean b0() {
    return false;
  }

  @Override
  public boolean c() {
    return false;
  }

  @Override
  public List d0() {
    // Returns the type parameters from the constructor: arity plus one.
    return this.parameters;
  }

  @Override
  public Collection e0() {
    return EmptyList.INSTANCE;
  }

  @Override
  public DeclarationParent getOwner() {
    return this.owner;
  }

  @Override
  public Result3 f0() {
    final Result3 result3 = EmptyScope.INSTANCE;
    return result3;
  }

  @Override
  public AnnotationSet getAnnotations() {
    return NoAnnotations.EMPTY;
  }

  @Override
  public Annotatable getSource() {
    return Annotatable.NONE;
  }

  @Override
  public Visibility getVisibility() {
    final Visibility visibility = Visibilities.PUBLIC;
    visibility.getClass();
    return visibility;
  }

  @Override
  public boolean isExternal() {
    return false;
  }

  @Override
  public boolean isInline() {
    return false;
  }

  @Override
  public MethodDescriptor j() {
    return this.staticScope;
  }

  @Override
  public Result3 j0(final TypeRefiner typeRefiner) {
    // The refiner is ignored; every call returns the member scope built in the constructor.
    return this.unsubstitutedScope;
  }

  @Override
  public int k() {
    return 4;
  }

  @Override
  public BasePageFetcher k0() {
    return null;
  }

  @Override
  public Collection l() {
    return EmptyList.INSTANCE;
  }

  @Override
  public ValueClassInfo l0() {
    return null;
  }

  @Override
  public boolean m0() {
    return false;
  }

  @Override
  public boolean n0() {
    return false;
  }

  @Override
  public boolean o0() {
    return false;
  }

  @Override
  public boolean p0() {
    return false;
  }

  @Override
  public String toString() {
    // toString returns only the descriptor's name.
    final String b = this.getName().asString();
    b.getClass();
    return b;
  }

  @Override
  public boolean v() {
    return false;
  }
}
