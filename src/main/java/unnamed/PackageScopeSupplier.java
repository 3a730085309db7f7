/*
 * A zero-argument function whose classId picks one of three computations over the same package
 * fragment context. Id 0 returns the fragments that Logger2 finds in the module's lazily held
 * packages. Id 1 collects those fragments into a fresh list. Any other id builds the package
 * view's member scope from the lazily stored empty flag and fragment list. The module is validated
 * before its packages are read in the first two branches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class PackageScopeSupplier extends Lambda implements Function0 {

    public final byte classId;
    public final PackageFragmentContext owner;


    public PackageScopeSupplier(PackageFragmentContext packageFragmentContext, byte classId) {
        super(0);
        this.classId = classId;
        this.owner = packageFragmentContext;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        Result3 result3;
        byte b = this.classId;
        PackageFragmentContext packageFragmentContext = this.owner;
        switch (b) {
            case 0:
                ModuleDescriptorImpl moduleDescriptorImpl = packageFragmentContext.module;
                moduleDescriptorImpl.assertValid();
                return Logger2.getPackageFragments((LazyPackageFragments) moduleDescriptorImpl.packages.getValue(), packageFragmentContext.fqName);
            case 1:
                ModuleDescriptorImpl moduleDescriptorImpl2 = packageFragmentContext.module;
                moduleDescriptorImpl2.assertValid();
                LazyPackageFragments fragments = (LazyPackageFragments) moduleDescriptorImpl2.packages.getValue();
                PrefixSource fqName = packageFragmentContext.fqName;
                ArrayList arrayList = new ArrayList();
                fragments.collectPackageFragments(fqName, arrayList);
                return arrayList;
            default:
                KPropertyAccessor[] properties = PackageFragmentContext.properties;
                // properties[1] is the descriptor paired with the empty delegate, and
                // properties[0] further down is paired with the fragments delegate.
                boolean empty = (Boolean) StorageDelegates.getValue(packageFragmentContext.empty, properties[1]);
                PrefixSource fqName2 = packageFragmentContext.fqName;
                ModuleDescriptorImpl moduleDescriptorImpl3 = packageFragmentContext.module;
                if (empty) {
                    // An empty package view gets the shared empty scope instead of a chained one.
                    result3 = EmptyPackageScope.EMPTY;
                } else {
                    List list = (List) StorageDelegates.getValue(packageFragmentContext.fragments, properties[0]);
                    // The list is presized to the fragment count and then filled with each
                    // fragment's member scope.
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(((PackageFragment) it.next()).getMemberScope());
                    }
                    // A scope over the module's subpackages of this name is added last, after
                    // every fragment scope.
                    ArrayList scopes = CollectionsKt.plus(arrayList2, new SubpackagesScope(moduleDescriptorImpl3, fqName2));
                    // The chained scope is labelled with the package name and module name, for
                    // example "package view scope for a.b in <module>".
                    result3 = LifecycleEffect.createChained("package view scope for " + fqName2 + " in " + moduleDescriptorImpl3.getName(), scopes);
                }
                return result3;
        }
    }
}
