/*
 * Resolves top-level names starting with Function, KFunction, SuspendFunction or KSuspendFunction
 * into function class descriptors. A name has to pass the prefix check and then parse as a typed
 * id with a kind and arity. The descriptor is built on the first built-in package fragment of the
 * name's package. isFunctionClassName runs the same two checks without building anything, and
 * getClassNames lists no names up front.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FunctionClassFactory implements ClassFactory {

    /**
     * Holds the storage manager passed in, despite the field name; the descriptor is built with
     * it.
     */
    public final StorageManager module;
    public final PackageModule storage;

    /**
     * Only the package module is null-checked here.
     */
    public FunctionClassFactory(StorageManager storageManager, PackageModuleImpl packageModule) {
        packageModule.getClass();
        this.module = storageManager;
        this.storage = packageModule;
    }

    @Override
    public FetchSource createPackageFragment(SourceFile name) {
        name.getClass();
        // Local names and names nested inside another class are never function classes.
        if (name.local || !name.relativeName.parent().isRoot()) {
            return null;
        }
        Position runtimeClassName = name.shortName();
        // Only the function class prefixes pass here, and the name must still parse as a typed id
        // below.
        if (!StringSearch.startsWith(runtimeClassName.asString(), "Function", false) && !StringSearch.startsWith(runtimeClassName.asString(), "KFunction", false) && !StringSearch.startsWith(runtimeClassName.asString(), "SuspendFunction", false) && !StringSearch.startsWith(runtimeClassName.asString(), "KSuspendFunction", false)) {
            return null;
        }
        PrefixSource requester = name.packageName();
        requester.getClass();
        IdPrefix companion = IdPrefix.Companion;
        companion.getClass();
        // A null result means the suffix after the prefix did not parse, so no class is produced.
        TypedIdResult parseFunctionClassName = ByteSourceMapper.parseTypedId(runtimeClassName.asString(), requester);
        if (parseFunctionClassName == null) {
            return null;
        }
        // The package's fragments come from a lazily computed delegated property.
        Iterable contents = (List) LazyValues.getValue(this.storage.getPackage(requester).fragments, PackageViewImpl.delegatedProperties[0]);
        ArrayList any = new ArrayList();
        for (Object fragment : contents) {
            if (fragment instanceof BuiltInPackageFragment) {
                any.add(fragment);
            }
        }
        ArrayList predicate = new ArrayList<>();
        // nothing is collected here, so the list stays empty
        for (Object paths : any) {
        }
        if (CollectionsKt.firstOrNull(predicate) == null) {
            // first throws NoSuchElementException if the package has no built-in fragment; kind
            // and arity come from the parsed name.
            return new FunctionClassDescriptor(this.module, (BuiltInPackageFragment) CollectionsKt.first(any), parseFunctionClassName.kind, parseFunctionClassName.arity);
        }
        ErrorLogger.fail();
        return null;
    }

    @Override
    public Collection getClassNames(PrefixSource packageFqName) {
        packageFqName.getClass();
        // Function classes are made on demand, so there is nothing to list here.
        return EmptyCollection.INSTANCE;
    }

    @Override
    public boolean isFunctionClassName(PrefixSource packageFqName, Position name) {
        packageFqName.getClass();
        name.getClass();
        String string_number = name.asString();
        string_number.getClass();
        if (!StringUtils.startsWith(string_number, "Function", false) && !StringUtils.startsWith(string_number, "KFunction", false) && !StringUtils.startsWith(string_number, "SuspendFunction", false) && !StringUtils.startsWith(string_number, "KSuspendFunction", false)) {
            return false;
        }
        IdPrefix category = IdPrefix.Companion;
        category.getClass();
        // Mirrors createPackageFragment's checks, so a true result here means that method gets
        // past name parsing.
        return ByteSourceMapper.parseTypedId(string_number, packageFqName) != null;
    }
}
