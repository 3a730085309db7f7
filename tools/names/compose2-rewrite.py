#!/usr/bin/env python3
"""Rewrites of rows-compose2.md, run after kotlin-rewrite.py, compose-rewrite.py,
composeun-rewrite.py, compose-rows-rewrite.py and libcopies-rewrite.py.
Usage: compose2-rewrite.py FILE...   (Java files; rewrites in place, prints the files it changed)"""
import re, sys

def add_import(s, imp):
    if re.search(r'^import\s+' + re.escape(imp) + r';', s, re.M):
        return s
    m = list(re.finditer(r'^import [^\n]*;\n', s, re.M))
    at = m[-1].end() if m else re.search(r'^package [^\n]*;\n', s, re.M).end()
    return s[:at] + 'import ' + imp + ';\n' + s[at:]

# (pattern, replacement, import or None)
SUBS = [
    # the Unit value under R8's other names (returns of merged lambdas)
    (r'\bUnitResult\.(?:INSTANCE|VALUE)\b', 'Unit.INSTANCE', 'kotlin.Unit'),
    # c89 (type): the Compose State read through getValue() (collectAsState, remembered MutableState)
    (r'\bc89\b(?!\.)', 'State', 'androidx.compose.runtime.State'),
    # a remembered function reference (`vm::onX`) cast before its FunctionN
    (r'\bCallableRef\b(?!\.)', 'KFunction', 'kotlin.reflect.KFunction'),
    # FlowSourceHolder as a type: the State that collectAsState / animate*AsState / remember return
    (r'\b(?:FlowSourceHolder|ObservedState)\b(?![.\w])', 'State', 'androidx.compose.runtime.State'),
    # the second argument of a navigation destination's content (Function4: scope, entry, composer, changed)
    (r'\(BackEntry\) obj2\b', '(NavBackStackEntry) obj2', 'androidx.navigation.NavBackStackEntry'),
    (r'\bBackEntry (\w+) = \(NavBackStackEntry\) obj2;', r'NavBackStackEntry \1 = (NavBackStackEntry) obj2;', None),
    # collectAsState(stateFlow, composer) under holder names
    (r'\b(?:RememberState\.collectAsState|SharedFunctions\.collectAsState|Utils\.rememberFlowState|StateCollectors\.collect)\(([^,()]+(?:\([^()]*\))?), (\w+)\)',
     r'SnapshotStateKt.collectAsState(\1, null, \2, 0, 1)', 'androidx.compose.runtime.SnapshotStateKt'),
    # ComposableOwner: a composable lambda instance (key, block, tracked) and its type
    (r'\bnew ComposableOwner\(([^,]+), (.+?), (true|false)\)', r'ComposableLambdaKt.composableLambdaInstance(\1, \3, \2)',
     'androidx.compose.runtime.internal.ComposableLambdaKt'),
    (r'\bComposableOwner\b(?![.\w])', 'androidx.compose.runtime.internal.ComposableLambda', None),
    # lifecycle-runtime-compose LifecycleEventEffect(event, owner = LocalLifecycleOwner.current, onEvent)
    (r'\bLifecycleEffect\.(?:observe|onEffect|onEvent)\(([^;]+), (\d+)\);', r'LifecycleEffectKt.LifecycleEventEffect(\1, \2, 2);',
     'androidx.lifecycle.compose.LifecycleEffectKt'),
    (r'\bLifecycleEvent\b(?![(\w])', 'Lifecycle.Event', 'androidx.lifecycle.Lifecycle'),
    (r'\bLifecycleState\b(?![(\w])', 'Lifecycle.State', 'androidx.lifecycle.Lifecycle'),
    # the emitted-form app button under its other holder names
    (r'\b(?:ButtonHelper\.button|ct1\.g)\(', 'AppButtons.button(', None),
    # its styles: the main action (delete, manage, contact support) and the one beside it (cancel, back)
    (r'\b(?:pv5\.i|PrimaryButtonStyles\.DEFAULT)\b', 'PrimaryButtonStyle.INSTANCE', None),
    (r'\b(?:kw5\.i|SecondaryButtonStyles\.DEFAULT)\b', 'SecondaryButtonStyle.INSTANCE', None),
]

EXTRAS = ('(%s instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) %s)'
          '.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE)')

def hilt_view_model(s):
    """The inlined `hiltViewModel<VM>()` (hilt-navigation-compose): owner, Hilt factory, default extras, viewModel."""
    imps = set()
    found = re.findall(r'AppHelpers\.(?:hiltViewModelFor|createHiltViewModelFactory|viewModelFactory)\(\w+\.\w+\((\w+)\), (\w+)\)', s)
    found += re.findall(r'HiltViewModelKt\.createHiltViewModelFactory\((\w+), (\w+), 0\)', s)
    for o, c in dict.fromkeys(found):
        # the owner: LocalViewModelStoreOwner.current
        s = re.sub(r'\b[\w.]+ ' + o + r' = \w+\.(?:get|current|findViewModelStoreOwner|findOwner)\(' + c + r'\);',
                   'ViewModelStoreOwner %s = LocalViewModelStoreOwner.INSTANCE.getCurrent(%s, 6);' % (o, c), s)
        # the factory: createHiltViewModelFactory(owner) (HiltViewModelFactory of the owner's default factory)
        s = re.sub(r'\b[\w.]+ (\w+) = AppHelpers\.(?:hiltViewModelFor|createHiltViewModelFactory|viewModelFactory)\(\w+\.\w+\(' + o + r'\), ' + c + r'\);',
                   r'ViewModelProvider.Factory \1 = HiltViewModelKt.createHiltViewModelFactory(%s, %s, 0);' % (o, c), s)
        s = re.sub(r'AppHelpers\.(?:hiltViewModelFor|createHiltViewModelFactory|viewModelFactory)\(\w+\.\w+\(' + o + r'\), ' + c + r'\)',
                   'HiltViewModelKt.createHiltViewModelFactory(%s, %s, 0)' % (o, c), s)
        # the default creation extras of the owner (the statement right after the factory)
        s = re.sub(r'(HiltViewModelKt\.createHiltViewModelFactory\(' + o + ', ' + c + r', 0\);\n\s*)[\w.]+ (\w+) = \w+\.\w+\(' + o + r'\);',
                   lambda mm: mm.group(1) + 'CreationExtras %s = %s;' % (mm.group(2), EXTRAS % (o, o)), s)
        s = re.sub(r'\b(?:\w+)\.(?:creationExtras|creationExtrasOf|extras|defaultExtras|extrasFor)\(' + o + r'\)', EXTRAS % (o, o), s)
        # viewModel(VM::class, owner, key = null, factory, extras)
        s = re.sub(r'\b\w+\.(?:create|resolve|get|bind)\((Reflection\.getOrCreateKotlinClass\(\w+\.class\)),\s*' + o + r',\s*([^,]+), ([^;]+?),\s*' + c + r'\)',
                   r'ViewModelKt.viewModel(\1, %s, null, \2, \3, %s, 0, 0)' % (o, c), s)
        imps |= {'androidx.lifecycle.ViewModelStoreOwner', 'androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner',
                 'androidx.lifecycle.ViewModelProvider', 'androidx.hilt.navigation.compose.HiltViewModelKt',
                 'androidx.lifecycle.HasDefaultViewModelProviderFactory', 'androidx.lifecycle.viewmodel.CreationExtras',
                 'androidx.lifecycle.viewmodel.compose.ViewModelKt'}
    for i in sorted(imps):
        s = add_import(s, i)
    return s

def destination_scope(s):
    """A navigation destination's content (Function4): its first argument is the AnimatedContentScope."""
    pat = r'\b(?:final )?(\w+) (\w+) = \(\1\) obj;((?:\s*\n[^\n]*){0,4}?\(NavBackStackEntry\) obj2)'
    s2 = re.sub(pat, lambda m: m.group(0).replace('%s %s = (%s) obj;' % (m.group(1), m.group(2), m.group(1)),
                                                  'AnimatedContentScope %s = (AnimatedContentScope) obj;' % m.group(2), 1), s)
    if s2 != s:
        s2 = add_import(s2, 'androidx.compose.animation.AnimatedContentScope')
    return s2

def boxed_colour(s):
    """`((ColorCodes) x).a` / `.value`: the boxed Color's long; `new ColorCodes(v)`: the box (as o71)."""
    out, i = [], 0
    key = '((ColorCodes) '
    while True:
        j = s.find(key, i)
        if j < 0:
            out.append(s[i:])
            break
        # the cast expression runs to the parenthesis that closes the outer one
        depth, k = 1, j + len(key)
        while k < len(s) and depth:
            depth += {'(': 1, ')': -1}.get(s[k], 0)
            k += 1
        m = re.match(r'\.(?:a|value)\b', s[k:])
        if depth == 0 and m:
            out.append(s[i:j] + 'ComposeColors.unbox(' + s[j + len(key):k - 1] + ')')
            i = k + m.end()
        else:
            out.append(s[i:j + len(key)])
            i = j + len(key)
    s = ''.join(out)
    s = re.sub(r'\bnew ColorCodes\(', 'ComposeColors.box(', s)
    return re.sub(r'\bColorCodes (\w+) = ComposeColors\.box\(', r'Object \1 = ComposeColors.box(', s)

def rewrite(s):
    s = boxed_colour(destination_scope(s))
    # the KClass of a view model class
    s2 = re.sub(r'\bKClassMapper\.(?:INSTANCE|instance|factory)\.(?:toKClass|classOf|getKClass)\(', 'Reflection.getOrCreateKotlinClass(', s)
    if s2 != s:
        s2 = add_import(s2, 'kotlin.jvm.internal.Reflection')
    s = hilt_view_model(s2)
    for pat, rep, imp in SUBS:
        s2 = re.sub(pat, rep, s)
        if s2 != s and imp:
            s2 = add_import(s2, imp)
        s = s2
    return s

for path in sys.argv[1:]:
    if not path.endswith('.java'):
        continue
    s = open(path).read()
    s2 = rewrite(s)
    if s2 != s:
        open(path, 'w').write(s2)
        print(path)
