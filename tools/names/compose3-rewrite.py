#!/usr/bin/env python3
"""Rewrites of rows-compose3.md, run after the chain
kotlin-rewrite.py, compose-rewrite.py, composeun-rewrite.py, compose-rows-rewrite.py, libcopies-rewrite.py,
compose2-rewrite.py.  Usage: compose3-rewrite.py FILE...  (Java files; in place; prints what it changed)"""
import re, sys

def add_import(s, imp):
    if re.search(r'^import\s+' + re.escape(imp) + r';', s, re.M):
        return s
    m = list(re.finditer(r'^import [^\n]*;\n', s, re.M))
    at = m[-1].end() if m else re.search(r'^package [^\n]*;\n', s, re.M).end()
    return s[:at] + 'import ' + imp + ';\n' + s[at:]

def call_args(s, at):
    """s[at] == '(' : (list of top-level argument strings, index after the closing parenthesis)"""
    depth, k, start, args = 0, at, at + 1, []
    while k < len(s):
        ch = s[k]
        if ch in '([{':
            depth += 1
        elif ch in ')]}':
            depth -= 1
            if depth == 0:
                args.append(s[start:k])
                return [a.strip() for a in args if a.strip() or len(args) > 1], k + 1
        elif ch == ',' and depth == 1:
            args.append(s[start:k]); start = k + 1
        elif ch == '"':
            k += 1
            while s[k] != '"':
                k += 2 if s[k] == '\\' else 1
        k += 1
    return None, at

def rewrite_calls(s, pat, fn):
    """replace each match of pat (ending right before '(') with fn(args) when fn gives a string"""
    out, i = [], 0
    for m in re.finditer(pat, s):
        if m.start() < i:
            continue
        args, end = call_args(s, m.end())
        if args is None:
            continue
        r = fn(m, args)
        if r is None:
            continue
        out.append(s[i:m.start()]); out.append(r); i = end
    out.append(s[i:])
    return ''.join(out)

FLOAT = re.compile(r'^-?\d+(?:\.\d*)?[fF]$')

def colours(s):
    # Color.copy(alpha = a) written alpha first (o71's static form): ComposeColors.withAlpha(colour, alpha)
    def alpha_first(m, a):
        if len(a) == 2 and FLOAT.match(a[0]):
            return 'ComposeColors.withAlpha(%s, %s)' % (a[1], a[0])
        if len(a) == 2 and FLOAT.match(a[1]):
            return 'ComposeColors.withAlpha(%s, %s)' % (a[0], a[1])
        return None
    s = rewrite_calls(s, r'\bColorCodes\.(?:b|copyAlpha|withAlpha)(?=\()', alpha_first)
    # the Color.Companion constants R8 kept (o71's fields, declaration order) and their readable aliases
    for names, to in ((r'h|unspecified|UNSPECIFIED|Unspecified', 'UNSPECIFIED'), (r'b|black|BLACK', 'BLACK'),
                      (r'c|white|WHITE', 'WHITE'), (r'g|transparent|TRANSPARENT', 'TRANSPARENT')):
        s = re.sub(r'\bColorCodes\.(?:%s)\b(?!\s*\()' % names, 'ComposeColors.' + to, s)
    # the boxed Color as a Java type: Object; its packed value through ComposeColors.unbox
    boxed = set(re.findall(r'\bColorCodes\s+(\w+)\s*[;=,)]', s))
    s = re.sub(r'\(ColorCodes\) ', '', s)
    s = re.sub(r'\bColorCodes(?=\s+\w+\s*[;=,)(])', 'Object', s)
    for v in boxed:
        s = re.sub(r'\b((?:this\.)?%s)\.value\b' % v, r'ComposeColors.unbox(\1)', s)
    return s

def text_styles(s):
    # TextStyle's R8-shrunk copy (style + 9 positions + mask) and constructor (7 positions + mask): stub TextStyles
    s = rewrite_calls(s, r'\bContentKey\.(?:copy|copyWith|a)(?=\()',
                      lambda m, a: 'TextStyles.copy(%s)' % ', '.join(a) if len(a) == 11 else None)
    s = rewrite_calls(s, r'\bnew ContentKey(?=\()',
                      lambda m, a: 'TextStyles.create(%s)' % ', '.join(a) if len(a) == 8 else None)
    # PaddingValues / padding under this holder (rows-compose.md)
    s = re.sub(r'\bContentKey\.contentPadding\(', 'PaddingModifier.paddingValues(', s)
    s = re.sub(r'\bContentKey\.(?:paddingSymmetric|paddingEach)\(', 'PaddingModifier.padding(', s)
    s2 = re.sub(r'\bContentKey\b(?![.(\w])', 'TextStyle', s)
    if s2 != s:
        s2 = add_import(s2, 'androidx.compose.ui.text.TextStyle')
    return s2

FN_TYPES = ('Callback', 'Callback0', 'Callback1', 'Callback2', 'Action', 'Action1')

def function_types(s):
    """a callback type of the file whose values are only invoked, all with one arity N: kotlin FunctionN"""
    for t in FN_TYPES:
        if not re.search(r'\b%s\b' % t, s):
            continue
        if re.search(r'\b(?:implements|extends)\b[^{]*\b%s\b|\bnew %s\(|\b%s\.\w' % (t, t, t), s):
            continue
        vars_ = set(re.findall(r'\b%s\s+(\w+)\s*[;=,)]' % t, s))
        vars_ |= set(re.findall(r'\(\(%s\) ([\w.]+)\)\.invoke' % t, s))
        arities = set()
        for v in vars_:
            for m in re.finditer(r'(?<![\w.])(?:this\.)?%s\.invoke(?=\()' % re.escape(v), s):
                args, _ = call_args(s, m.end())
                arities.add(len(args))
        for m in re.finditer(r'\(\(%s\) [^()]*\)\.invoke(?=\()' % t, s):
            args, _ = call_args(s, m.end())
            arities.add(len(args))
        if len(arities) != 1:
            continue
        n = arities.pop()
        s = re.sub(r'\b%s\b' % t, 'Function%d' % n, s)
        s = add_import(s, 'kotlin.jvm.functions.Function%d' % n)
    return s

# callback types whose uses all agree across the tree (no-argument click/dismiss/factory callbacks,
# LifecycleEventEffect's onEvent; one-argument item/loading callbacks, LazyColumn content): kotlin FunctionN
FIXED_FN = {'Callback0': 'Function0', 'Callback1': 'Function1', 'Action': 'Function0', 'Action1': 'Function1'}

def fixed_function_types(s):
    for t, fn in FIXED_FN.items():
        if re.search(r'\b(?:implements|extends)\b[^{]*\b%s\b|\bnew %s\(|\b%s\.\w' % (t, t, t), s):
            continue
        s2 = '\n'.join(l if re.match(r'\s*(?://|\*|/\*)', l) else re.sub(r'\b%s\b(?![.(])' % t, fn, l)
                        for l in s.split('\n'))
        if s2 != s:
            s = add_import(s2, 'kotlin.jvm.functions.' + fn)
    return s

def modifier_nodes(s):
    # ModifierNode (type) = androidx.compose.ui.Modifier.Node (rows-compose.md)
    s2 = re.sub(r'\bModifierNode\b(?![.(\w])', 'Modifier.Node', s)
    if s2 != s:
        s2 = add_import(s2, 'androidx.compose.ui.Modifier')
    return s2

def states(s):
    """remembered snapshot state under holder names (mutableStateOf, collectAsState) and its types"""
    s = rewrite_calls(s, r'\b(?:MutableStates\.of|States\.mutableValueOf|StateFactory\.newMutableState)(?=\()',
                      lambda m, a: 'SnapshotStateKt.mutableStateOf(%s, SnapshotStateKt.structuralEqualityPolicy())' % a[0]
                      if len(a) == 1 else None)
    s = rewrite_calls(s, r'\bFlowStates\.collect(?=\()',
                      lambda m, a: 'SnapshotStateKt.collectAsState(%s, null, %s, 0, 1)' % (a[0], a[1]) if len(a) == 2 else None)
    s = re.sub(r'(?<!import unnamed\.)\bMutableValue\b(?![.(\w])', 'MutableState', s)
    s = re.sub(r'(?<!import unnamed\.)\bObservedValue\b(?![.(\w])', 'State', s)
    for dead in ('MutableValue', 'ObservedValue', 'States', 'StateFactory', 'MutableStates', 'FlowStates'):
        if not re.search(r'\b%s\b' % dead, re.sub(r'import unnamed\.%s;\n' % dead, '', s)):
            s = s.replace('import unnamed.%s;\n' % dead, '')
    for name, imp in (('SnapshotStateKt', 'androidx.compose.runtime.SnapshotStateKt'), ('MutableState', 'androidx.compose.runtime.MutableState'),
                      ('State', 'androidx.compose.runtime.State')):
        if re.search(r'\b%s\b' % name, s):
            s = add_import(s, imp)
    return s

TEXT_HOLDERS = r'(?:TextHelper|TextComponent|TextHelpers|Texts|TextRenderer|TextKit|TextComponents|TextKt|TextComposables)'

def app_text(s):
    """the app's text composable (11 positions, composer, $changed, $default) under other holder names: Texts.text (was aq9.c)"""
    if re.search(r'^import [\w.]+\.%s;' % TEXT_HOLDERS, s, re.M):
        return s
    return rewrite_calls(s, r'\b%s\.(?:text|Text|c)(?=\()' % TEXT_HOLDERS, lambda m, a: 'Texts.text(%s)' % ', '.join(a) if len(a) == 14 else None)

def resources(s):
    """stringResource(id) under another holder name, composer first (as uc9.h)"""
    s2 = rewrite_calls(s, r'\bStringResources\.get(?=\()',
                       lambda m, a: 'StringResources_androidKt.stringResource(%s, %s, 0)' % (a[1], a[0]) if len(a) == 2 else None)
    if s2 != s:
        s2 = add_import(s2, 'androidx.compose.ui.res.StringResources_androidKt')
    return s2

def statement_end(s, at):
    """index of the ';' that ends the statement whose expression starts at s[at] (brackets counted)"""
    depth, k = 0, at
    while k < len(s):
        ch = s[k]
        if ch in '([{':
            depth += 1
        elif ch in ')]}':
            depth -= 1
        elif ch == '"':
            k += 1
            while s[k] != '"':
                k += 2 if s[k] == '\\' else 1
        elif ch == ';' and depth == 0:
            return k
        k += 1
    return -1

def members(s):
    """Composer / ScopeUpdateScope / layout-scope members under other names, and the AndroidCompositionLocals letters"""
    imps = []
    # ScopeUpdateScope x; x.block / x.restartBlock / x.d = B;  ->  x.updateScope(B);
    for v in set(re.findall(r'\bScopeUpdateScope\s+(\w+)\s*[=;]', s)):
        while True:
            m = re.search(r'\b%s\.(?:block|restartBlock|updateBlock|d) = ' % v, s)
            if not m:
                break
            end = statement_end(s, m.end())
            if end < 0:
                break
            s = s[:m.start()] + '%s.updateScope(%s)' % (v, s[m.end():end]) + s[end:]
    cvars = set(re.findall(r'\bComposer\s+(\w+)\s*[=;,)]', s))
    for v in cvars:
        s = re.sub(r'\bLong\.hashCode\(%s\.keyHash\)' % v, '%s.getCompoundKeyHash()' % v, s)
        s = re.sub(r'\b%s\.reuseNode\(\)' % v, '%s.useNode()' % v, s)
        s = re.sub(r'\b%s\.current\(' % v, '%s.consume(' % v, s)
        s = re.sub(r'\b%s\.currentCompositionLocals\(\)' % v, '%s.getCurrentCompositionLocalMap()' % v, s)
        s = re.sub(r'\b%s\.shouldRecompose\([^,()]+, (\w+)\)' % v, r'(\1 || !%s.getSkipping())' % v, s)
    s2 = re.sub(r'\bLocalsMap\b(?=\s+\w+ = \w+\.getCurrentCompositionLocalMap\(\))', 'CompositionLocalMap', s)
    if s2 != s:
        s, imps = s2, imps + ['androidx.compose.runtime.CompositionLocalMap']
    # BoxScope / ColumnScope / RowScope .a(modifier, alignment) = align
    for v in set(re.findall(r'\b(?:BoxScope|ColumnScope|RowScope)\s+(\w+)\s*[=;,)]', s)):
        s = re.sub(r'\b%s\.a\(' % v, '%s.align(' % v, s)
    # ComposableLambda's invoke under its letter
    s = re.sub(r'(\(\(androidx\.compose\.runtime\.internal\.ComposableLambda\) \w+\))\.c\(', r'\1.invoke(', s)
    # AndroidCompositionLocals letters: a LocalConfiguration, b LocalContext; c (cast to Resources) LocalResources of a
    # newer ui, not in 1.7.6: the context's resources
    s = re.sub(r'\(Resources\) (\w+)\.consume\(AndroidCompositionLocals_androidKt\.(?:c|getLocalResources\(\))\)',
               r'((Context) \1.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources()', s)
    if 'getResources()' in s and '(Context)' in s:
        imps.append('android.content.Context')
    s = re.sub(r'\bAndroidCompositionLocals_androidKt\.a\b(?!\()', 'AndroidCompositionLocals_androidKt.getLocalConfiguration()', s)
    s = re.sub(r'\bAndroidCompositionLocals_androidKt\.b\b(?!\()', 'AndroidCompositionLocals_androidKt.getLocalContext()', s)
    # TextStyle's colour (getColor-0d7_KjU is mangled)
    for v in set(re.findall(r'\bTextStyle\s+(\w+)\s*[=;,)]', s)):
        s = re.sub(r'\b%s\.getColor\(\)' % v, 'TextStyles.color(%s)' % v, s)
    for i in imps:
        s = add_import(s, i)
    return s

def rewrite(s):
    return modifier_nodes(s) if MODE == 'nodes' else members(resources(app_text(states(fixed_function_types(function_types(text_styles(colours(s))))))))

MODE = 'all'
args = sys.argv[1:]
if args and args[0] == '--nodes':
    MODE, args = 'nodes', args[1:]
for path in args:
    if not path.endswith('.java'):
        continue
    s = open(path).read()
    s2 = rewrite(s)
    if s2 != s:
        open(path, 'w').write(s2)
        print(path)
