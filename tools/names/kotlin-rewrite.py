#!/usr/bin/env python3
"""Mechanical rewrite of Kotlin stdlib / kotlinx.coroutines names.

Usage: kotlin-rewrite.py FILE...   (rewrites in place, prints the files it changed)
Table of names: tools/names/kotlin.md. One name, one decision, the same in every file.
Java: the reference points at the real member (import added).
Kotlin: same, except members Kotlin can't reach (internal in the stdlib): those go through the
small hand-on classes of stubs/unnamed (SuspendLambda, ContinuationImpl, ResultKt).
"""
import os
import re
import sys

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..', '..')
SRC = os.environ.get('SRC', os.path.join(ROOT, 'src', 'main', 'java'))
STUBS = os.environ.get('STUBS', os.path.join(ROOT, 'stubs'))


def declared_in(pkg_dir, name):
    for ext in ('.java', '.kt'):
        if os.path.exists(os.path.join(pkg_dir, name + ext)):
            return True
    return False


# ---- simple name -> fully qualified name, for imports (added only where the name is used,
# not declared beside the file, not imported already)
JAVA_IMPORTS = {
    'Unit': 'kotlin.Unit',
    'Function0': 'kotlin.jvm.functions.Function0',
    'Function1': 'kotlin.jvm.functions.Function1',
    'Function2': 'kotlin.jvm.functions.Function2',
    'Function3': 'kotlin.jvm.functions.Function3',
    'Function4': 'kotlin.jvm.functions.Function4',
    'Function5': 'kotlin.jvm.functions.Function5',
    'Intrinsics': 'kotlin.jvm.internal.Intrinsics',
    'ResultKt': 'kotlin.ResultKt',
    'CollectionsKt': 'kotlin.collections.CollectionsKt',
    'RangesKt': 'kotlin.ranges.RangesKt',
    'Continuation': 'kotlin.coroutines.Continuation',
    'CoroutineContext': 'kotlin.coroutines.CoroutineContext',
    'EmptyCoroutineContext': 'kotlin.coroutines.EmptyCoroutineContext',
    'ContinuationImpl': 'kotlin.coroutines.jvm.internal.ContinuationImpl',
    'SuspendLambda': 'kotlin.coroutines.jvm.internal.SuspendLambda',
    'RestrictedSuspendLambda': 'kotlin.coroutines.jvm.internal.RestrictedSuspendLambda',
    'CoroutineSingletons': 'kotlin.coroutines.intrinsics.CoroutineSingletons',
    'IntrinsicsKt': 'kotlin.coroutines.intrinsics.IntrinsicsKt',
    'Lambda': 'kotlin.jvm.internal.Lambda',
    'FunctionReferenceImpl': 'kotlin.jvm.internal.FunctionReferenceImpl',
    'PropertyReference0Impl': 'kotlin.jvm.internal.PropertyReference0Impl',
    'KProperty': 'kotlin.reflect.KProperty',
    'KClass': 'kotlin.reflect.KClass',
    'CoroutineScope': 'kotlinx.coroutines.CoroutineScope',
    'CoroutineDispatcher': 'kotlinx.coroutines.CoroutineDispatcher',
    'CoroutineStart': 'kotlinx.coroutines.CoroutineStart',
    'BuildersKt': 'kotlinx.coroutines.BuildersKt',
    'Job': 'kotlinx.coroutines.Job',
    'Dispatchers': 'kotlinx.coroutines.Dispatchers',
    'DelayKt': 'kotlinx.coroutines.DelayKt',
    'CoroutineScopeKt': 'kotlinx.coroutines.CoroutineScopeKt',
    'BufferOverflow': 'kotlinx.coroutines.channels.BufferOverflow',
    'Flow': 'kotlinx.coroutines.flow.Flow',
    'FlowKt': 'kotlinx.coroutines.flow.FlowKt',
    'FlowCollector': 'kotlinx.coroutines.flow.FlowCollector',
    'StateFlow': 'kotlinx.coroutines.flow.StateFlow',
    'MutableStateFlow': 'kotlinx.coroutines.flow.MutableStateFlow',
    'SharedFlow': 'kotlinx.coroutines.flow.SharedFlow',
    'MutableSharedFlow': 'kotlinx.coroutines.flow.MutableSharedFlow',
    'StateFlowKt': 'kotlinx.coroutines.flow.StateFlowKt',
    'SharedFlowKt': 'kotlinx.coroutines.flow.SharedFlowKt',
    'ViewModelKt': 'androidx.lifecycle.ViewModelKt',
    'LifecycleOwnerKt': 'androidx.lifecycle.LifecycleOwnerKt',
    'EmptyList': 'kotlin.collections.EmptyList',
    'MembersInjector': 'dagger.MembersInjector',
    'ArraysKt': 'kotlin.collections.ArraysKt',
    'SetsKt': 'kotlin.collections.SetsKt',
    'SequencesKt': 'kotlin.sequences.SequencesKt',
    'CancellableContinuation': 'kotlinx.coroutines.CancellableContinuation',
    'KFunction': 'kotlin.reflect.KFunction',
    'Mutex': 'kotlinx.coroutines.sync.Mutex',
    'Lazy': 'kotlin.Lazy',
    'LazyKt': 'kotlin.LazyKt',
    'LazyThreadSafetyMode': 'kotlin.LazyThreadSafetyMode',
    'IntRange': 'kotlin.ranges.IntRange',
    'Preconditions': 'dagger.internal.Preconditions',
    'KSerializer': 'kotlinx.serialization.KSerializer',
    'SerialDescriptor': 'kotlinx.serialization.descriptors.SerialDescriptor',
    'Encoder': 'kotlinx.serialization.encoding.Encoder',
    'Decoder': 'kotlinx.serialization.encoding.Decoder',
    'MapsKt': 'kotlin.collections.MapsKt',
}
# Kotlin: names Kotlin reaches by import (the stdlib's internal ones go to stubs/unnamed)
KT_IMPORTS = {
    'Continuation': 'kotlin.coroutines.Continuation',
    'CoroutineContext': 'kotlin.coroutines.CoroutineContext',
    'EmptyCoroutineContext': 'kotlin.coroutines.EmptyCoroutineContext',
    'COROUTINE_SUSPENDED': 'kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED',
    'Intrinsics': 'kotlin.jvm.internal.Intrinsics',
    'KProperty': 'kotlin.reflect.KProperty',
    'KClass': 'kotlin.reflect.KClass',
    'CoroutineScope': 'kotlinx.coroutines.CoroutineScope',
    'CoroutineDispatcher': 'kotlinx.coroutines.CoroutineDispatcher',
    'CoroutineStart': 'kotlinx.coroutines.CoroutineStart',
    'Job': 'kotlinx.coroutines.Job',
    'Dispatchers': 'kotlinx.coroutines.Dispatchers',
    'launch': 'kotlinx.coroutines.launch',
    'async': 'kotlinx.coroutines.async',
    'withContext': 'kotlinx.coroutines.withContext',
    'delay': 'kotlinx.coroutines.delay',
    'BufferOverflow': 'kotlinx.coroutines.channels.BufferOverflow',
    'Flow': 'kotlinx.coroutines.flow.Flow',
    'FlowCollector': 'kotlinx.coroutines.flow.FlowCollector',
    'StateFlow': 'kotlinx.coroutines.flow.StateFlow',
    'MutableStateFlow': 'kotlinx.coroutines.flow.MutableStateFlow',
    'SharedFlow': 'kotlinx.coroutines.flow.SharedFlow',
    'MutableSharedFlow': 'kotlinx.coroutines.flow.MutableSharedFlow',
    'asStateFlow': 'kotlinx.coroutines.flow.asStateFlow',
    'asSharedFlow': 'kotlinx.coroutines.flow.asSharedFlow',
    'distinctUntilChanged': 'kotlinx.coroutines.flow.distinctUntilChanged',
    'viewModelScope': 'androidx.lifecycle.viewModelScope',
}

# ---- type names that stand for a library type (whole word, not after a dot)
TYPE_RENAMES = {
    'oda': 'Unit', 'UnitValue': 'Unit', 'Unit2': 'Unit',
    'ki3': 'Function0', 'NoArgFunction': 'Function0', 'Action0': 'Function0',
    'mi3': 'Function1', 'OneArgFunction': 'Function1', 'UnaryFunction': 'Function1',
    'SuspendFunction1': 'Function1',
    'aj3': 'Function2', 'BinaryFunction': 'Function2', 'TwoArgLambda': 'Function2',
    'Invokable2': 'Function2', 'SuspendFunction2': 'Function2',
    'dj3': 'Function4',
    'mm1': 'Continuation',
    'so1': 'CoroutineScope', 'CoroutineScope3': 'CoroutineScope',
    'CoroutineScope2': 'CoroutineDispatcher',
    'f89': 'MutableStateFlow', 'MutableValueFlow': 'MutableStateFlow',
    'Supplier3': 'javax.inject.Provider',
    'Cancelable': 'Job',
    'Lambda0': 'Function0', 'NoArgLambda': 'Function0', 'NullaryFunction': 'Function0',
    'Lambda1': 'Function1', 'OneArgLambda': 'Function1',
    'Lambda2': 'Function2', 'TwoArgFunction': 'Function2',
    'ThreeArgFunction': 'Function3', 'TriFunction': 'Function3',
    'FourArgFunction': 'Function4',
    'xj3': 'FunctionReferenceImpl',
    'BaseLambda': 'Lambda',
    'BoundPropertyReference': 'PropertyReference0Impl',
}
EQ_HOLDERS = r'(?:Equality|Checks|ObjectChecks|KotlinChecks|ObjectEquality|ge4)'
RESULT_HOLDERS = r'(?:ResultKt|Results|ResultUtil|ResultChecks|ResultUtils)'


def split_args(s, start):
    """s[start] is just after '('; returns (list of arg strings, index after ')')."""
    depth = 0
    args, cur = [], []
    i = start
    in_str = None
    while i < len(s):
        c = s[i]
        if in_str:
            cur.append(c)
            if c == '\\':
                cur.append(s[i + 1]); i += 2; continue
            if c == in_str:
                in_str = None
        elif c in '"\'':
            in_str = c; cur.append(c)
        elif c in '([{':
            depth += 1; cur.append(c)
        elif c in ')]}':
            if depth == 0:
                args.append(''.join(cur))
                return args, i + 1
            depth -= 1; cur.append(c)
        elif c == ',' and depth == 0:
            args.append(''.join(cur)); cur = []
        else:
            cur.append(c)
        i += 1
    return None, start


def rewrite_calls(text, pattern, fn):
    """Replaces each call matched by pattern (ending at '(') with fn(args) (or leaves it)."""
    out, pos = [], 0
    for m in re.finditer(pattern, text):
        if m.start() < pos:
            continue
        args, end = split_args(text, m.end())
        if args is None:
            continue
        rep = fn(m, args)
        if rep is None:
            continue
        out.append(text[pos:m.start()]); out.append(rep); pos = end
    out.append(text[pos:])
    return ''.join(out)


def launch_java(m, a):
    # launch$default(scope, context, start, block, mask, null): bit 1 = context, bit 2 = start
    if len(a) != 5:
        return None
    mask = int(a[4].strip()) if a[4].strip().isdigit() else None
    if mask is None:
        return None
    ctx = 'EmptyCoroutineContext.INSTANCE' if mask & 1 else a[1].strip()
    start = 'CoroutineStart.DEFAULT' if mask & 2 else a[2].strip()
    return 'BuildersKt.launch(%s, %s, %s, %s)' % (a[0].strip(), ctx, start, a[3].strip())


def kt_block(b):
    # a merged suspend lambda object where launch wants `suspend CoroutineScope.() -> Unit`
    b = b.strip()
    if b.startswith('{') or ' as suspend ' in b:
        return b
    return '%s as suspend CoroutineScope.() -> Unit' % b


def launch_kt(m, a):
    if len(a) == 5 and a[4].strip().isdigit():
        mask = int(a[4].strip())
        parts = []
        if not mask & 1:
            parts.append('context = ' + a[1].strip())
        if not mask & 2:
            parts.append('start = ' + a[2].strip())
        parts.append('block = ' + kt_block(a[3]))
        return '%s.launch(%s)' % (a[0].strip(), ', '.join(parts))
    if len(a) >= 2 and re.match(r'^\s*block\s*=', a[-1]):
        rest = [x.strip() for x in a[1:-1]] + ['block = ' + kt_block(re.sub(r'^\s*block\s*=\s*', '', a[-1]))]
        return '%s.launch(%s)' % (a[0].strip(), ', '.join(rest))
    return None


def async_kt(m, a):
    if len(a) != 4 or not a[3].strip().isdigit():
        return None
    mask = int(a[3].strip())
    ctx = '' if mask & 1 else a[1].strip() + ', '
    return '(%s).async(%sblock = %s as suspend CoroutineScope.() -> Any?)' % (a[0].strip(), ctx, a[2].strip())


def async_java(m, a):
    # async$default as decompiled: (scope, context, block, mask); bit 1 = default context
    if len(a) != 4 or not a[3].strip().isdigit():
        return None
    mask = int(a[3].strip())
    ctx = 'EmptyCoroutineContext.INSTANCE' if mask & 1 else a[1].strip()
    return 'BuildersKt.async(%s, %s, CoroutineStart.DEFAULT, %s)' % (a[0].strip(), ctx, a[2].strip())


def common(text, java):
    t = text
    unit = 'Unit.INSTANCE' if java else 'Unit'
    t = re.sub(r'\boda\.a\b', unit, t)
    t = re.sub(r'\b(?:UnitValue|Unit2)\.(?:INSTANCE|instance)\b', unit, t)
    if not java:
        t = re.sub(r'\bUnit\.INSTANCE\b', 'Unit', t)
    # equality and the Intrinsics checks
    t = re.sub(r'\b%s\.(?:areEqual|equal|isEqual|f)\(' % EQ_HOLDERS, 'Intrinsics.areEqual(', t)
    t = re.sub(r'\bEquality\.compare\(', 'Intrinsics.compare(', t)
    t = re.sub(r'\b(?:Equality|Checks|KotlinChecks|ge4)\.(?:throwUninitialized|throwNotInitialized|throwUninitializedProperty|D)\(',
               'Intrinsics.throwUninitializedPropertyAccessException(', t)
    # Result
    t = re.sub(r'\b%s\.(?:throwOnFailure|throwIfFailure)\(' % RESULT_HOLDERS, 'ResultKt.throwOnFailure(', t)
    t = re.sub(r'\bfe4\.J\(', 'ResultKt.throwOnFailure(', t)
    if not java:
        t = re.sub(r'(?<![.\w])throwOnFailure\(', 'ResultKt.throwOnFailure(', t)
    # Dagger factories: checkNotNullFromProvides on what a @Provides method returned
    t = re.sub(r'\bActionRunner\.(?:requireNonNull|checkNotNull)\(', 'Preconditions.checkNotNullFromProvides(', t)
    # comments naming the old types: "@Override // unnamed.mi3"
    for old, new in TYPE_RENAMES.items():
        t = re.sub(r'(//\s*)unnamed\.%s\b' % old, r'\1' + new, t)
    return t


def java_rewrite(text, path):
    t = common(text, True)
    # Continuation2 / om1: a base class -> ContinuationImpl; a type -> Continuation
    t = re.sub(r'\bextends\s+(?:Continuation2|om1)\b', 'extends ContinuationImpl', t)
    t = re.sub(r'\bextends\s+ai9\b', 'extends SuspendLambda', t)
    t = re.sub(r'(?<![.\w])(?:Continuation2|om1)\b', 'Continuation', t)
    # create((CoroutineScope2) x, ...) in a suspend lambda: the receiver is a CoroutineScope
    t = re.sub(r'create\(\(CoroutineScope2\)', 'create((CoroutineScope)', t)
    t = re.sub(r'\bextends\s+FunctionReference\b', 'extends FunctionReferenceImpl', t)
    for old, new in TYPE_RENAMES.items():
        t = re.sub(r'(?<![.\w$])%s\b(?!\s*\()' % re.escape(old), new, t)
    # launch with default context/start
    t = rewrite_calls(t, r'\b(?:yi0|BuildersKt|Builders|CoroutineLauncher|CoroutineLaunch|Coroutines|CoroutineBuilders|CoroutineLaunchers|Launcher|ScopeBuilders|YieldHelpers|CoroutineHelpers|CoroutineHelper)\.(?:B|launch)\(', launch_java)
    t = rewrite_calls(t, r'\bCoroutineBuilders\.startAsync\(', async_java)
    t = re.sub(r'\bCoroutineDelay\.delayCoroutine\(', 'DelayKt.delay(', t)
    t = re.sub(r'\b(?:StartMode|CoroutineStartMode)\.(DEFAULT|LAZY|ATOMIC|UNDISPATCHED)\b', r'CoroutineStart.\1', t)
    t = re.sub(r'\b(?:yi0\.U|Coroutines\.withContext|CoroutineBuilders\.withContext)\(', 'BuildersKt.withContext(', t)
    t = re.sub(r'(getCoroutineContext\(\)\.get\()ProfileCodec\.VALUE_FOURTEEN\)', r'\1Job.Key)', t)
    t = re.sub(r'\b(?:upa\.a|ScopeKt\.(?:a|getViewModelScope|viewModelScope|getScope|scopeOf)|ViewModelScopes\.(?:scopeOf|get|viewModelScope)|ScopeProvider\.(?:getScope|scopeOf))\(', 'ViewModelKt.getViewModelScope(', t)
    t = re.sub(r'\bClientIdProvider\.(?:scopeOf|lifecycleScope)\(', 'LifecycleOwnerKt.getLifecycleScope(', t)
    t = re.sub(r'\brs8\.b\(\s*1\s*,\s*0\s*,\s*null\s*,\s*6\s*\)', 'SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND)', t)
    t = re.sub(r'\b(?:g89\.a|StateFlows\.(?:create|stateFlowOf|of))\(', 'StateFlowKt.MutableStateFlow(', t)
    t = re.sub(r'\bSharedFlows\.mutableSharedFlow\(\s*0\s*,\s*0\s*,\s*null\s*,\s*7\s*\)', 'SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND)', t)
    t = re.sub(r'\bFlowOps\.(?:distinctChanges|distinctValues)\(', 'FlowKt.distinctUntilChanged(', t)
    t = re.sub(r'\bsl0\.j\(', 'FlowKt.asSharedFlow(', t)
    t = re.sub(r'\bsl0\.k\(', 'FlowKt.asStateFlow(', t)
    t = re.sub(r'\blp2\.a\b', 'CollectionsKt.emptyList()', t)
    t = re.sub(r'\bCoroutineState\.COROUTINE_SUSPENDED\b', 'IntrinsicsKt.getCOROUTINE_SUSPENDED()', t)
    t = re.sub(r'\bom3\.s\(', 'RangesKt.coerceIn(', t)
    t = re.sub(r'\b(?:CommonUtils\.lazyOf|Lazies\.lazyOf|ComposeFlags\.lazy|IntHelper\.lazy|LazyFactory\.create)\(\s*LazyMode\.(\w+)\s*,',
               r'LazyKt.lazy(LazyThreadSafetyMode.\1,', t)
    # a variable given LazyKt.lazy(...) is a kotlin.Lazy, whatever the decompiled type says
    t = re.sub(r'\b(?:LazyValue|ComposableOwner)(\s+\w+\s*=\s*LazyKt\.lazy\()', r'Lazy\1', t)
    t = re.sub(r'\bi71\.d1\(', 'CollectionsKt.firstOrNull(', t)
    t = re.sub(r'\bj71\.D0\(', 'CollectionsKt.collectionSizeOrDefault(', t)
    t = re.sub(r'\bEmptyList\.EMPTY\b', 'EmptyList.INSTANCE', t)
    # kotlin.collections.EmptyMap is private to its file: the public way in is MapsKt.emptyMap()
    t = re.sub(r'\b(?:EmptyMaps|EmptyMap)\.(?:INSTANCE|EMPTY)\b', 'MapsKt.emptyMap()', t)
    t = re.sub(r'(?<![.\w])(?:EmptyMaps|EmptyMap)\b(?=\s+\w+\s*=)', 'Map', t)
    t = re.sub(r'^import kotlin\.collections\.EmptyMap;\n', '', t, flags=re.M)
    t = re.sub(r'\bCollectionSizes\.(?:collectionSizeOrDefault|sizeOrDefault)\(', 'CollectionsKt.collectionSizeOrDefault(', t)
    t = re.sub(r'\bCollectionUtils\.(?:listOf|singletonList|listOfOne|listOfElements|toList)\(', 'CollectionsKt.listOf(', t)
    t = re.sub(r'\bCollectionUtils\.asList\(', 'ArraysKt.asList(', t)
    t = re.sub(r'\bCollectionUtils\.(asSequence|flatten|plus|throwIndexOverflow|throwCountOverflow)\(', r'CollectionsKt.\1(', t)
    t = re.sub(r'\bCollectionUtils\.copyOf\(', 'CollectionsKt.toList(', t)
    t = re.sub(r'\bCollectionUtils\.buildList\(', 'CollectionsKt.build(', t)
    t = re.sub(r'\bCollectionUtils\.newListBuilder\(\)', 'CollectionsKt.createListBuilder()', t)
    t = rewrite_calls(t, r'\bCollectionUtils\.sortedWith\(',
                      lambda m, a: 'CollectionsKt.sortedWith(%s, %s)' % (a[1].strip(), a[0].strip()) if len(a) == 2 else None)
    t = rewrite_calls(t, r'\b(?:CollectionUtils|CollectionsKt)\.joinTo\(', join_to_java)
    t = helper_to_facade(t)
    t = re.sub(r'\bFlowExtensions\.(asStateFlow|asSharedFlow|stateIn|shareIn)\(', r'FlowKt.\1(', t)
    t = rewrite_calls(t, r'\bCollectionsKt\.joinToString\(', join_java)
    t = java_generic_functions(t)
    t = java_super_first(t)
    return add_imports_java(t, path)


def java_generic_functions(t):
    # SuspendLambda is a FunctionBase<Object>: a raw FunctionN beside it clashes in javac
    # ("Function cannot be inherited with different arguments"); give it its Object arguments.
    m = re.search(r'\bclass\s+\w+\s+extends\s+SuspendLambda\s+implements\s+([^{]+)\{', t)
    if not m:
        return t
    def par(mm):
        n = int(mm.group(1))
        return 'Function%d<%s>' % (n, ', '.join(['Object'] * (n + 1)))
    impl = re.sub(r'\bFunction(\d)\b(?!\s*<)', par, m.group(1))
    return t[:m.start(1)] + impl + t[m.end(1):]


def java_super_first(t):
    # decompiled constructors that set fields before super(...): javac wants super(...) first
    def fix(mm):
        body = mm.group(2)
        sm = re.search(r'^(\s*)super\((?:[^;]*)\);\s*\n', body, re.M)
        if not sm:
            return mm.group(0)
        before = body[:sm.start()]
        if not before.strip() or not all(re.match(r'^\s*(this\.\w+\s*=\s*\w+;)?\s*$', l) for l in before.split('\n')):
            return mm.group(0)
        return mm.group(1) + sm.group(0).lstrip('\n') + before.rstrip(' \t').lstrip('\n') + body[sm.end():]
    return re.sub(r'(\n\s*(?:public|protected|private)?\s*\w+\([^)]*\)\s*\{\n)((?:[^{}])*?\})', fix, t)


JOIN_DEFAULTS = ['", "', '""', '""', '-1', '"..."', 'null']


# stdlib facades (name, arity) as the stdlib jar has them: /tmp/facades.txt is made by javap
FACADES = {}
try:
    for line in open(os.environ.get('FACADES', os.path.join(os.path.dirname(os.path.abspath(__file__)), 'kotlin-facades.txt'))):
        f, n, k = line.split()
        FACADES.setdefault(f, set()).add((n, int(k)))
except OSError:
    pass
# the app's collection helpers whose members are the stdlib's under their own names
HELPER_FACADES = {
    'CollectionHelpers': ['CollectionsKt', 'SetsKt'], 'ListUtils': ['CollectionsKt'], 'ListHelpers': ['CollectionsKt'],
    'CollectionsUtil': ['CollectionsKt'], 'CollectionOps': ['CollectionsKt'], 'CollectionUtils': ['CollectionsKt'],
    'ArrayUtils': ['ArraysKt'], 'MapBuilder': ['MapsKt'], 'MapSizes': ['MapsKt'], 'SequenceUtils': ['SequencesKt'],
}


def helper_to_facade(t):
    def fn(m, a):
        holder, name = m.group(1), m.group(2)
        for fac in HELPER_FACADES[holder]:
            if name in ('joinToString',) and len(a) >= 2 and a[-1].strip().isdigit():
                r = join_java(m, a)
                return r.replace('CollectionsKt.', fac + '.', 1) if r else None
            if (name, len(a)) in FACADES.get(fac, ()):
                if name in ('getOrNull', 'elementAtOrNull', 'elementAt') and len(a) == 2 and \
                        re.match(r'^\s*(\d+|\(?\s*index[\w\s*+()-]*)\s*$', a[0]):
                    a = [a[1], a[0]]  # the helper takes (index, list); the stdlib (list, index)
                return '%s.%s(%s)' % (fac, name, ', '.join(x.strip() for x in a))
        return None
    return rewrite_calls(t, r'\b(%s)\.(\w+)\(' % '|'.join(HELPER_FACADES), fn)


def join_java(m, a):
    # joinToString$default as decompiled: (iterable, the given arguments..., mask); the plain
    # overload takes all seven, the masked ones at their defaults
    if len(a) < 2 or not a[-1].strip().isdigit():
        return None
    mask = int(a[-1].strip())
    given = [x.strip() for x in a[1:-1]]
    out = []
    for i, d in enumerate(JOIN_DEFAULTS):
        if mask & (1 << i):
            out.append(d)
            if given and re.match(r'^(\(\w+\)\s*)?null$', given[0]):
                given.pop(0)
        else:
            if not given:
                return None
            out.append(given.pop(0))
    return 'CollectionsKt.joinToString(%s, %s)' % (a[0].strip(), ', '.join(out))


def join_to_java(m, a):
    # joinTo$default(iterable, buffer, given..., mask): buffer is parameter 0 of the mask
    if len(a) < 3 or not a[-1].strip().isdigit():
        return None
    mask = int(a[-1].strip()) >> 1
    inner = join_java(m, [a[0]] + a[2:-1] + [str(mask)])
    if inner is None:
        return None
    return inner.replace('CollectionsKt.joinToString(%s, ' % a[0].strip(), 'CollectionsKt.joinTo(%s, %s, ' % (a[0].strip(), a[1].strip()), 1)


def kt_simple_receiver(name, fn):
    def rep(m, a):
        if len(a) != 1:
            return None
        return '(%s).%s' % (a[0].strip(), fn)
    return rep


def kt_rewrite(text, path):
    t = common(text, False)
    t = re.sub(r'(?<![.\w])(?:Continuation2|om1)\b(?=\s*\()', 'ContinuationImpl', t)  # base-class call
    for old, new in TYPE_RENAMES.items():
        if new.startswith('Function'):
            continue  # Kotlin: function types are written out below
        t = re.sub(r'(?<![.\w$`])%s\b(?!\s*\()' % re.escape(old), new, t)
    t = re.sub(r'(?<![.\w])(?:Continuation2|om1)\b', 'Continuation', t)
    # a raw Continuation type in Kotlin needs its argument
    t = re.sub(r'(?<![.\w])Continuation\b(?!\s*[<(.])', 'Continuation<*>', t)
    fun_kt = {'Function0': '() -> Any?', 'Function1': '(Any?) -> Any?', 'Function2': '(Any?, Any?) -> Any?', 'Function3': '(Any?, Any?, Any?) -> Any?',
              'Function4': '(Any?, Any?, Any?, Any?) -> Any?'}
    for old, new in TYPE_RENAMES.items():
        if new in fun_kt:
            t = re.sub(r'(?<![.\w$`])%s\b(?!\s*[(<])' % re.escape(old), fun_kt[new], t)
    t = rewrite_calls(t, r'\b(?:yi0|BuildersKt|Builders|CoroutineLauncher|CoroutineLaunch|Coroutines|CoroutineBuilders|CoroutineLaunchers|Launcher|ScopeBuilders|YieldHelpers|CoroutineHelpers|CoroutineHelper)\.(?:B|launch)\(', launch_kt)
    t = re.sub(r'\b(?:upa\.a|ScopeKt\.(?:a|getViewModelScope|viewModelScope|getScope|scopeOf)|ViewModelScopes\.(?:scopeOf|get|viewModelScope)|ScopeProvider\.(?:getScope|scopeOf))\(([\w.]+)\)', r'\1.viewModelScope', t)
    t = re.sub(r'\brs8\.b\(\s*1\s*,\s*0\s*,\s*null\s*,\s*6\s*\)', 'MutableSharedFlow<Any?>(replay = 1)', t)
    t = rewrite_calls(t, r'\b(?:Coroutines|CoroutineBuilders|BuildersKt)\.withContext\(',
                      lambda m, a: 'withContext(%s, %s as suspend CoroutineScope.() -> Any?)' % (a[0].strip(), a[1].strip())
                      if len(a) == 2 and not a[1].strip().startswith('{') else None)
    t = rewrite_calls(t, r'\bCoroutineBuilders\.startAsync\(', async_kt)
    t = rewrite_calls(t, r'\bCoroutineDelay\.delayCoroutine\(', lambda m, a: 'delay(%s)' % a[0].strip() if len(a) == 1 else None)
    t = re.sub(r'\b(?:g89\.a|StateFlows\.(?:create|stateFlowOf|of))\(', 'MutableStateFlow<Any?>(', t)
    t = re.sub(r'\bSharedFlows\.mutableSharedFlow\(\s*0\s*,\s*0\s*,\s*null\s*,\s*7\s*\)', 'MutableSharedFlow<Any?>()', t)
    t = rewrite_calls(t, r'\bFlowOps\.(?:distinctChanges|distinctValues)\(', kt_simple_receiver('distinct', 'distinctUntilChanged()'))
    t = re.sub(r'\bsl0\.j\(([\w.]+)\)', r'\1.asSharedFlow()', t)
    t = re.sub(r'\bsl0\.k\(([\w.]+)\)', r'\1.asStateFlow()', t)
    t = re.sub(r'\blp2\.a\b', 'emptyList<Any?>()', t)
    t = rewrite_calls(t, r'\bCollectionUtils\.(?:listOf|singletonList|listOfOne|toList)\(',
                      lambda m, a: 'listOf(%s)' % ', '.join(('*' + x.strip()) if x.strip().startswith('arrayOf(') and len(a) == 1 else x.strip() for x in a))
    t = rewrite_calls(t, r'\bCollectionUtils\.lastOf\(', kt_simple_receiver('lastOf', 'last()'))
    t = rewrite_calls(t, r'\bCollectionUtils\.withoutLast\(', kt_simple_receiver('withoutLast', 'dropLast(1)'))
    t = rewrite_calls(t, r'\bCollectionUtils\.reversedList\(', kt_simple_receiver('reversedList', 'reversed()'))
    t = rewrite_calls(t, r'\bCollectionUtils\.joinToString\(',
                      lambda m, a: '(%s).joinToString(%s)' % (a[0].strip(), a[1].strip())
                      if len(a) == 6 and a[-1].strip() == '62' else None)
    t = re.sub(r'\b(?:CoroutineState|CoroutineSingletons)\.COROUTINE_SUSPENDED\b', 'COROUTINE_SUSPENDED', t)
    # CoroutineSingletons is internal to the stdlib: Kotlin imports it not
    t = re.sub(r'^import kotlin\.coroutines\.intrinsics\.CoroutineSingletons\n', '', t, flags=re.M)
    return add_imports_kt(t, path)


# Kotlin top-level functions / extensions: imported only where called as such
USE_PATTERNS = {
    'launch': r'\.launch\s*[({]',
    'async': r'\.async\s*[({]',
    'withContext': r'(?<![.\w])withContext\s*\(',
    'delay': r'(?<![.\w])delay\s*\(',
    'viewModelScope': r'\.viewModelScope\b',
    'asStateFlow': r'\.asStateFlow\s*\(',
    'asSharedFlow': r'\.asSharedFlow\s*\(',
    'distinctUntilChanged': r'\.distinctUntilChanged\s*\(',
    'COROUTINE_SUSPENDED': r'(?<![.\w])COROUTINE_SUSPENDED\b',
}


def strip_noncode(t):
    t = re.sub(r'/\*.*?\*/', ' ', t, flags=re.S)
    t = re.sub(r'//[^\n]*', ' ', t)
    t = re.sub(r'"(?:\\.|[^"\\\n])*"', '""', t)
    return t


def add_imports(t, path, table, java):
    pkg_dir = os.path.dirname(path)
    stub_dir = os.path.join(STUBS, os.path.relpath(pkg_dir, SRC))
    code = strip_noncode(t)
    imported = set(re.findall(r'^import\s+(?:static\s+)?[\w.]+\.(\w+)\s*;?\s*$', t, re.M))
    if re.search(r'^import\s+[\w.]+\.\*', t, re.M):
        pass
    declared = set(re.findall(r'\b(?:class|interface|enum|object|typealias|record)\s+(\w+)', code))
    need = []
    for name, fq in table.items():
        if name in imported or name in declared:
            continue
        if declared_in(pkg_dir, name) or declared_in(stub_dir, name):
            continue
        if name in USE_PATTERNS and not java:
            if re.search(USE_PATTERNS[name], code):
                need.append(fq)
        elif re.search(r'(?<![.\w$])%s\b' % re.escape(name), code):
            need.append(fq)
    if not need:
        return t
    lines = ''.join('import %s%s\n' % (fq, ';' if java else '') for fq in sorted(need))
    m = list(re.finditer(r'^import\s+[^\n]*\n', t, re.M))
    if m:
        pos = m[-1].end()
        return t[:pos] + lines + t[pos:]
    m = re.search(r'^package\s+[^\n]*\n', t, re.M)
    if m:
        return t[:m.end()] + '\n' + lines + t[m.end():]
    return lines + '\n' + t


def add_imports_java(t, path):
    return add_imports(t, path, JAVA_IMPORTS, True)


def add_imports_kt(t, path):
    return add_imports(t, path, KT_IMPORTS, False)


def main():
    for p in sys.argv[1:]:
        src = open(p, encoding='utf-8').read()
        if p.endswith('.java'):
            out = java_rewrite(src, os.path.abspath(p))
        elif p.endswith('.kt'):
            out = kt_rewrite(src, os.path.abspath(p))
        else:
            continue
        if out != src:
            open(p, 'w', encoding='utf-8').write(out)
            print(p)


if __name__ == '__main__':
    main()
