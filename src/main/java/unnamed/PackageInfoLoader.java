/*
 * Produces package data for a PlaybackInfoSource, with kind choosing one of two results. Kind 0
 * reads the facade header and builds a ModuleInfo from its data and strings. Any other kind builds
 * a combined scope for the facade's package. It gathers either the facade itself or, for a
 * multifile class, its parts, and resolves each one into a ClassScope. The combined result is
 * stored in a shared ConcurrentHashMap keyed by the facade class, so later calls return the cached
 * value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.CollectionsKt;

public final class PackageInfoLoader extends ArityLambda implements Producer {
    /**
     * 0 selects the ModuleInfo result; every other value selects the cached package scope.
     */
    public final byte kind;
    public final PlaybackInfoSource source;

    public PackageInfoLoader(PlaybackInfoSource source, byte kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        PlaybackInfoSource source;
        byte kind = this.kind;
        List list = null;
        Object result = null;
        PlaybackInfoSource currentSource = this.source;
        switch (kind) {
            case 0:
                source = currentSource;
                PropertyAccessor facadeRef = source.facade;
                PropertyRef facadeProperty = PlaybackInfoSource.properties[0];
                PackageFacade facade = (PackageFacade) facadeRef.invoke();
                // The result stays null when the facade is absent or when either header array is
                // null.
                if (facade != null) {
                    MappingData header = facade.header;
                    String[] data = header.data;
                    String[] strings = header.strings;
                    if (data != null && strings != null) {
                        Pair2 pair = ReaderUtils.readData(data, strings);
                        SourceInfo sourceInfo = (SourceInfo) pair.first;
                        ContentInfo contentInfo = (ContentInfo) pair.second;
                        result = new ModuleInfo(sourceInfo, contentInfo, header.version);
                    }
                }
                break;
            default:
                source = currentSource;
                PropertyAccessor facadeRef2 = source.facade;
                PropertyRef facadeProperty2 = PlaybackInfoSource.properties[0];
                PackageFacade facade2 = (PackageFacade) facadeRef2.invoke();
                if (facade2 != null) {
                    PropertyAccessor runtimeRef = source.runtime;
                    PropertyRef runtimeProperty = ResolverHolder.properties[0];
                    Object runtime = runtimeRef.invoke();
                    runtime.getClass();
                    MultiRoleHolder holder = ((HolderWrapper) runtime).holder;
                    ResolverContext context = (ResolverContext) holder.context;
                    ConcurrentHashMap cache = (ConcurrentHashMap) holder.cache;
                    Class klass = facade2.klass;
                    // Because the cache is keyed by the facade class's ClassKey, every loader for
                    // the same class shares one entry.
                    ClassKey classKey = ClassMapper.classKey(klass);
                    Object cached = cache.get(classKey);
                    if (cached == null) {
                        PackageMarker packageName = ClassMapper.classKey(klass).packageName();
                        packageName.getClass();
                        MappingData header2 = facade2.header;
                        Kind headerKind = header2.kind;
                        Kind multifileKind = Kind.MULTIFILE_CLASS;
                        List facades;
                        // For a multifile class, the header data lists the parts' internal names;
                        // otherwise the facade alone is used.
                        if (headerKind == multifileKind) {
                            String[] partNames = header2.data;
                            if (headerKind != multifileKind) {
                                partNames = null;
                            }
                            if (partNames != null) {
                                list = Arrays.asList(partNames);
                                result = list;
                                result.getClass();
                            }
                            // A null part list becomes the empty list, which yields a scope with
                            // no parts.
                            if (result == null) {
                                list = EmptyLists.EMPTY;
                                result = list;
                            }
                            ArrayList parts = new ArrayList();
                            facades = parts;
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                InternalName internalName = InternalName.parse((String) it.next());
                                // Internal names use '/' separators; replacing them with '.'
                                // turns, for example, a/b/C into the top-level key a.b.C. Parts
                                // that findFacade cannot locate are skipped.
                                ClassKey partKey = ClassKey.topLevel(new PackageMarker(internalName.value.replace('/', '.')));
                                ClassFinder finder = (ClassFinder) holder.finder;
                                context.components().config.getClass();
                                PackageFacade part = PackageLookup.findFacade(finder, partKey, FlagSet.DEFAULT);
                                if (part != null) {
                                    parts.add(part);
                                }
                            }
                        } else {
                            facades = CollectionsKt.listOf(facade2);
                        }
                        ModuleKey moduleKey = new ModuleKey(context.components().module, packageName, (byte) 0);
                        ArrayList scopes = new ArrayList();
                        Iterator it2 = facades.iterator();
                        while (it2.hasNext()) {
                            // Facades that resolve to null add nothing, so the scope list may end
                            // up empty.
                            ClassScope scope = context.resolve(moduleKey, (PackageFacade) it2.next());
                            if (scope != null) {
                                scopes.add(scope);
                            }
                        }
                        List scopeList = CollectionsKt.toList(scopes);
                        // Combines the resolved scopes under a description made from the package
                        // name and the facade's string form.
                        ComposeEmptyValue created = ReplayPortalCompanion.create("package " + packageName + " (" + facade2 + ")", scopeList);
                        // putIfAbsent keeps the first value stored under the key. If another
                        // thread stored one first, that value is returned and the one just built
                        // is dropped, so all callers share one instance.
                        cached = cache.putIfAbsent(classKey, created);
                        if (cached == null) {
                            cached = created;
                        }
                    }
                    cached.getClass();
                    result = (ComposeEmptyValue) cached;
                } else {
                    // With no facade, the default branch yields the shared empty scope rather than
                    // null.
                    result = EmptyScopes.INSTANCE;
                }
                break;
        }
        return result;
    }
}
