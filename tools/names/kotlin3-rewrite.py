#!/usr/bin/env python3
"""Kotlin stdlib / kotlinx.coroutines names left after kotlin-rewrite.py.

Usage: kotlin3-rewrite.py FILE...   (rewrites in place, prints the files it changed)
Rows: tools/names/rows-kotlin3.md. Uses the helpers of kotlin-rewrite.py (call parsing, imports).
"""
import importlib.util
import os
import re
import sys

_spec = importlib.util.spec_from_file_location(
    'kr', os.path.join(os.path.dirname(os.path.abspath(__file__)), 'kotlin-rewrite.py'))
kr = importlib.util.module_from_spec(_spec)
_spec.loader.exec_module(kr)

# the app's merged string/collection helpers whose members are the stdlib's (name and arity checked)
kr.HELPER_FACADES.update({
    'CollectionKit': ['CollectionsKt'], 'ArrayHelpers': ['ArraysKt'], 'SequenceHelpers': ['SequencesKt'],
    'CommonExtensions': ['CollectionsKt'],
})
# files naming kotlin.Pair as a bare `Pair` without its import (in others it is android.util.Pair: per use)
PAIR_FILES = {'ComposeFunctionHelper.java', 'ItemRowContent.java'}
STRING_HOLDERS = r'(?:StringMatching|StringUtils|StringChecks|StringSearch|Strings|StringTrim)'

JAVA_TYPES = {
    'TimeUnit2': 'DurationUnit', 'EventFlow': 'SharedFlow', 'MutableEventFlow': 'MutableSharedFlow',
    'CoroutineScopeHolder': 'CoroutineScope', 'CoroutineScopeRef': 'CoroutineScope', 'CancelableJob': 'Job',
    'CancellableJob': 'Job', 'JobContext': 'CoroutineContext', 'CoroutineContextSet': 'CoroutineContext',
    'Flow2': 'Flow', 'ContinuationRef': 'Continuation', 'CompletionContinuation': 'Continuation',
}
KT_TYPES = {
    'EventFlow': 'SharedFlow<Any?>', 'MutableEventFlow': 'MutableSharedFlow<Any?>', 'JobHandle': 'Job',
    'CoroutineScopeHolder': 'CoroutineScope', 'CoroutineScopeRef': 'CoroutineScope',
}
EXTRA_JAVA_IMPORTS = {
    'MathKt': 'kotlin.math.MathKt', 'StringsKt': 'kotlin.text.StringsKt', 'CharsKt': 'kotlin.text.CharsKt',
    'DurationKt': 'kotlin.time.DurationKt', 'KClassifier': 'kotlin.reflect.KClassifier',
    'IntProgression': 'kotlin.ranges.IntProgression', 'TypeIntrinsics': 'kotlin.jvm.internal.TypeIntrinsics', 'DurationUnit': 'kotlin.time.DurationUnit',
}
EXTRA_KT_IMPORTS = {
    'collectLatest': 'kotlinx.coroutines.flow.collectLatest', 'flatMapLatest': 'kotlinx.coroutines.flow.flatMapLatest', 'Ref': 'kotlin.jvm.internal.Ref',
}
kr.USE_PATTERNS['collectLatest'] = r'\.collectLatest\s*\('
kr.USE_PATTERNS['flatMapLatest'] = r'\.flatMapLatest\s*\('


def types(t, table):
    for old, new in table.items():
        t = re.sub(r'(?<![.\w$])%s\b(?!\s*[.(])' % old, new, t)
        t = re.sub(r'^import unnamed\.%s;?\n' % old, '', t, flags=re.M)
    return t


def strings_java(t):
    def fn(m, a):
        name, a = m.group(1), [x.strip() for x in a]
        if name in ('startsWith', 'endsWith') and len(a) in (2, 3):
            return 'StringsKt.%s(%s, %s, %s)' % (name, a[0], a[1], a[2] if len(a) == 3 else 'false')
        if name == 'containsChar' and len(a) == 2:
            return 'StringsKt.contains(%s, %s, false)' % (a[0], a[1])
        if name == 'replace' and len(a) == 3:
            return 'StringsKt.replace(%s, %s, %s, false)' % tuple(a)
        if name == 'trim' and len(a) == 1:
            return 'StringsKt.trim(%s)' % a[0]
        return None
    return kr.rewrite_calls(t, r'\b%s\.(\w+)\(' % STRING_HOLDERS, fn)


def strings_kt(t):
    def fn(m, a):
        name, a = m.group(1), [x.strip() for x in a]
        if name in ('startsWith', 'endsWith') and len(a) in (2, 3):
            return '%s.%s(%s)' % (a[0], name, ', '.join(a[1:]))
        if name == 'trim' and len(a) == 1:
            return '%s.trim()' % a[0]
        return None
    return kr.rewrite_calls(t, r'\b%s\.(\w+)\(' % STRING_HOLDERS, fn)


def java(t, path):
    t = re.sub(r'\bMathUtils\.roundToLong\(', 'MathKt.roundToLong(', t)
    t = re.sub(r'\bIterables\.collectionSizeOrDefault\(', 'CollectionsKt.collectionSizeOrDefault(', t)
    t = re.sub(r'\bRadixUtils\.checkRadix\(', 'CharsKt.checkRadix(', t)
    t = re.sub(r'\bRangeKit\.until\(', 'RangesKt.until(', t)
    t = re.sub(r'\bConstants2\.toDuration\(', 'DurationKt.toDuration(', t)
    # an activity's `by viewModels()` delegate (elsewhere LazyValue is a kotlin-reflect value: per use)
    t = re.sub(r'\bLazyValue (\w+) = (\w+)\.viewModel;', r'Lazy \1 = \2.viewModel;', t)
    t = re.sub(r'\bLists\.listOf\(', 'CollectionsKt.listOf(', t)
    t = re.sub(r'\bSideSheetLayout\.(until|step|coerceIn)\(', r'RangesKt.\1(', t)
    t = re.sub(r'\bMapBuilder\.capacityFor\(', 'MapsKt.mapCapacity(', t)
    for v in set(re.findall(r'\bIntProgression (\w+) =', t)):  # its bounds are read through getters
        t = re.sub(r'\b%s\.(first|last|step)\b(?!\s*[(=])' % v, lambda m: '%s.get%s()' % (v, m.group(1).capitalize()), t)
    t = re.sub(r'\bRanges\.until\(', 'RangesKt.until(', t)
    t = re.sub(r'\bListConversions\.toIntArray\(', 'CollectionsKt.toIntArray(', t)
    t = re.sub(r'\bStringParsing\.toLongOrNull\(', 'StringsKt.toLongOrNull(', t)
    t = re.sub(r'\bFlowUtils\.asStateFlow\(', 'FlowKt.asStateFlow(', t)
    t = re.sub(r'\bPageLoadingFlow\.mapLatestFlow\(', 'FlowKt.mapLatest(', t)
    # buffer$default(flow, capacity): the default overflow
    t = kr.rewrite_calls(t, r'\bFlowSourceHolder\.withBuffer\(', lambda m, a: None if len(a) != 2 else
                         'FlowKt.buffer(%s, %s, BufferOverflow.SUSPEND)' % (a[0].strip(), a[1].strip()))
    t = re.sub(r'\bUiRuntime\.intercepted\(', 'IntrinsicsKt.intercepted(', t)
    t = kr.rewrite_calls(t, r'\bCollectionExtensions\.joinTo\(', kr.join_to_java)
    # the cast of a lambda to FunctionN as compiled: (arity, f) -> TypeIntrinsics.beforeCheckcastToFunctionOfArity(f, arity)
    t = kr.rewrite_calls(t, r'\b(?:CoroutineUtils|FunctionTypes)\.checkArity\(', lambda m, a: None if len(a) != 2 else
                         'TypeIntrinsics.beforeCheckcastToFunctionOfArity(%s, %s)' % (a[1].strip(), a[0].strip()))
    t = re.sub(r'\.get\(ProfileCodec\.JOB_KEY\)', '.get(Job.Key)', t)
    t = re.sub(r'\bSuspendMarker\.COROUTINE_SUSPENDED\b', 'IntrinsicsKt.getCOROUTINE_SUSPENDED()', t)
    t = re.sub(r'\bextends BaseContinuation\b', 'extends ContinuationImpl', t)
    t = strings_java(t)
    # CollectionKit.getOrNull(index, list): the stdlib takes (list, index)
    t = kr.rewrite_calls(t, r'\bCollectionKit\.getOrNull\(', lambda m, a: None if len(a) != 2 else
                         'CollectionsKt.getOrNull(%s, %s)' % (a[1].strip(), a[0].strip()))
    t = kr.helper_to_facade(t)
    # MutableSharedFlow$default(0, 0, null, 7): all defaults
    t = re.sub(r'\bEventFlowFactory\.createDefault\(0, 0, null, 7\)',
               'SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND)', t)
    t = re.sub(r'\bTimeUnit2\.([A-Z]+)\b', r'DurationUnit.\1', t)
    # kotlin.Pair under other names (constructed with two values; read through getFirst/getSecond)
    pair = bool(re.search(r'\b(?:Pair3|ValuePair)\b', t)) or os.path.basename(path) in PAIR_FILES
    t = re.sub(r'\bnew (?:Pair3|ValuePair)\(', 'new Pair(', t)
    t = re.sub(r'(?<![.\w$])(?:Pair3|ValuePair)\b(?!\s*\.)', 'Pair', t)
    if pair:  # kotlin.Pair keeps its values private: Java reads them through getFirst()/getSecond()
        for v in set(re.findall(r'\bPair (\w+) =', t)):
            t = re.sub(r'\b%s\.(first|second)\b(?!\s*[(=])' % v,
                       lambda m: '%s.get%s()' % (v, m.group(1).capitalize()), t)
        t = re.sub(r'(\(\(Pair\) [^;]*?\))\.(first|second)\b(?!\s*[(=])',
                   lambda m: '%s.get%s()' % (m.group(1), m.group(2).capitalize()), t)
    t = types(t, JAVA_TYPES)
    if pair and re.search(r'(?<![.\w$])Pair\b', kr.strip_noncode(t)) and not re.search(r'^import [\w.]+\.Pair;', t, re.M) \
            and not kr.declared_in(os.path.dirname(path), 'Pair'):
        t = kr.add_imports(t, path, {'Pair': 'kotlin.Pair'}, True)
    t = kr.add_imports(t, path, EXTRA_JAVA_IMPORTS, True)
    return kr.add_imports_java(t, path)


def kt(t, path):
    # Flow collection under the app's helper name: a merged suspend lambda object is cast to the block type
    def latest(m, a):
        return '(%s as Flow<Any?>).collectLatest(%s as suspend (Any?) -> Unit)' % (a[0].strip(), a[1].strip())

    def into(m, a):
        return '(%s as Flow<Any?>).collect(%s as FlowCollector<Any?>)' % (a[0].strip(), a[1].strip())
    t = kr.rewrite_calls(t, r'\bFlows\.collectLatest\(', latest)
    t = kr.rewrite_calls(t, r'\bFlows\.collectInto\(', into)
    t = kr.rewrite_calls(t, r'\bFlowOperators\.flatMapLatest\(', lambda m, a: None if len(a) != 2 else
                         '(%s as Flow<Any?>).flatMapLatest(%s as suspend (Any?) -> Flow<Any?>)' % (a[0].strip(), a[1].strip()))
    t = strings_kt(t)
    t = re.sub(r'\.get\(JobLookup\.KEY\)', '.get(Job)', t)
    t = types(t, KT_TYPES)
    if 'PlaybackSuspendLambda' in path:  # MutableHolder.element: the captured Ref.ObjectRef
        t = re.sub(r'(?<![.\w])MutableHolder\b', 'Ref.ObjectRef<Any?>', t)
    t = kr.add_imports(t, path, EXTRA_KT_IMPORTS, False)
    return kr.add_imports_kt(t, path)


def main():
    for p in sys.argv[1:]:
        src = open(p, encoding='utf-8').read()
        ap = os.path.abspath(p)
        out = java(src, ap) if p.endswith('.java') else kt(src, ap) if p.endswith('.kt') else src
        if out != src:
            open(p, 'w', encoding='utf-8').write(out)
            print(p)


if __name__ == '__main__':
    main()
