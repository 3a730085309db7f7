#!/usr/bin/env python3
"""Rewrites of rows-compose.md, run after kotlin-rewrite.py, compose-rewrite.py
and composeun-rewrite.py. Usage: compose-rows-rewrite.py FILE... (Java files)."""
import re, sys

SUBS = [
    (r'\bColorRole\b', 'ColorSchemeKeyTokens', 'androidx.compose.material3.tokens.ColorSchemeKeyTokens'),
    (r'\bTypographyRole\b', 'TypographyKeyTokens', 'androidx.compose.material3.tokens.TypographyKeyTokens'),
    (r'\bColorUtil\.d\(', 'ColorKt.Color(', 'androidx.compose.ui.graphics.ColorKt'),
    (r'\bPaddingModifier\.(?:paddingFrom|paddingStartTop)\(', 'PaddingModifier.padding(', None),
    (r'\bo71\.b\b(?!\s*\()', 'ComposeColors.BLACK', None),
    (r'\bo71\.c\b(?!\s*\()', 'ComposeColors.WHITE', None),
    (r'\bo71\.g\b(?!\s*\()', 'ComposeColors.TRANSPARENT', None),
    (r'\bo71\.h\b(?!\s*\()', 'ComposeColors.UNSPECIFIED', None),
    (r'\bay8\.o\(', 'SizeModifier.size(', None),
    (r'\bay8\.r\(', 'SizeModifier.width(', None),
    (r'\bay8\.e\(', 'SizeKt.fillMaxSize(', 'androidx.compose.foundation.layout.SizeKt'),
    (r'\bfe4\.I\(', 'TestTagKt.testTag(', 'androidx.compose.ui.platform.TestTagKt'),
    (r'\bfe4\.t\(', 'ComposeModifiers.background(', None),
    (r'\blj0\.a\(', 'BoxKt.Box(', 'androidx.compose.foundation.layout.BoxKt'),
    (r'\bu44\.a\(', 'IconStub.icon(', None),
    (r'\bml0\.L\((.*), ml0\.D\((\w+)\)\)', r'ScrollKt.verticalScroll(\1, ScrollKt.rememberScrollState(0, \2, 0, 1), true, null, false)', 'androidx.compose.foundation.ScrollKt'),
    (r'\bnm3\.[bc]\(', 'CompositionLocalKt.CompositionLocalProvider(', 'androidx.compose.runtime.CompositionLocalKt'),
    (r'\(sm7(\[\])?\)', r'(ProvidedValue\1)', 'androidx.compose.runtime.ProvidedValue'),
    (r'\bzp9\.a\(', 'TextKt.ProvideTextStyle(', 'androidx.compose.material3.TextKt'),
    (r'\bTextUnitKt\.getSp\(', 'TextUnitKt.getSp(', 'androidx.compose.ui.unit.TextUnitKt'),
]

def add_import(s, imp):
    if re.search(r'^import\s+' + re.escape(imp) + r';', s, re.M):
        return s
    m = list(re.finditer(r'^import [^\n]*;\n', s, re.M))
    at = m[-1].end() if m else re.search(r'^package [^\n]*;\n', s, re.M).end()
    return s[:at] + 'import ' + imp + ';\n' + s[at:]

# the named alignments of the `kq7` holder under the name SettingsStore (member -> Alignment.Companion getter, its type)
ALIGN = {
    'centerHorizontally': ('CenterHorizontally', 'Alignment.Horizontal'), 'HORIZONTAL_CENTER': ('CenterHorizontally', 'Alignment.Horizontal'),
    'start': ('Start', 'Alignment.Horizontal'), 'columnStart': ('Start', 'Alignment.Horizontal'),
    'center': ('Center', 'Alignment'), 'CENTER': ('Center', 'Alignment'),
    'topStart': ('TopStart', 'Alignment'), 'TOP_START': ('TopStart', 'Alignment'), 'boxAlignmentDefault': ('TopStart', 'Alignment'),
    'TOP_CENTER': ('TopCenter', 'Alignment'),
    'centerVertically': ('CenterVertically', 'Alignment.Vertical'), 'VERTICAL_CENTER': ('CenterVertically', 'Alignment.Vertical'),
    'VERTICAL_TOP': ('Top', 'Alignment.Vertical'),
}
NODE_CTOR = r'TypeHolder\.(?:nodeFactory|CONSTRUCTOR|NODE_FACTORY|nodeConstructor|factory|S|errorHandler)\b'

def java_specific(s):
    # a local given the node constructor is a Function0 (compose.md: NodeConstructor row)
    s2 = re.sub(r'\b[\w.]+ (\w+) = ' + NODE_CTOR + ';', r'Function0 \1 = ComposeUiNode.Companion.getConstructor();', s)
    s2 = re.sub(NODE_CTOR, 'ComposeUiNode.Companion.getConstructor()', s2)
    if s2 != s:
        s2 = add_import(add_import(s2, 'androidx.compose.ui.node.ComposeUiNode'), 'kotlin.jvm.functions.Function0')
    s = s2
    names = '|'.join(ALIGN)
    def local(m):
        getter, typ = ALIGN[m.group(2)]
        return '%s %s = Alignment.Companion.get%s();' % (typ, m.group(1), getter)
    s2 = re.sub(r'\b[\w.]+ (\w+) = SettingsStore\.(' + names + r')\b;', local, s)
    s2 = re.sub(r'\bSettingsStore\.(' + names + r')\b', lambda m: 'Alignment.Companion.get%s()' % ALIGN[m.group(1)][0], s2)
    if s2 != s:
        s2 = add_import(s2, 'androidx.compose.ui.Alignment')
    s = s2
    # ContentKey.paddingSymmetric / paddingEach: the padding modifiers (by arity, as PaddingModifier.padding)
    s = re.sub(r'\bContentKey\.(?:paddingSymmetric|paddingEach)\(', 'PaddingModifier.padding(', s)
    # BorderPainter (the `lj0` holder, BoxKt): Box(modifier) and the box measure policy
    s2 = re.sub(r'\bBorderPainter\.(?:render|draw|box)\(', 'BoxKt.Box(', s)
    s2 = re.sub(r'\b[\w.]+ (\w+) = BorderPainter\.(?:boxMeasurePolicy|measurePolicy|createBrush|solidBrush)\(',
                r'MeasurePolicy \1 = BoxKt.maybeCachedBoxMeasurePolicy(', s2)
    s2 = re.sub(r'\bBorderPainter\.(?:boxMeasurePolicy|measurePolicy|createBrush|solidBrush)\(', 'BoxKt.maybeCachedBoxMeasurePolicy(', s2)
    if s2 != s:
        s2 = add_import(add_import(s2, 'androidx.compose.foundation.layout.BoxKt'), 'androidx.compose.ui.layout.MeasurePolicy')
    s = s2
    # CompositionLocalKey (a local given a CompositionLocal, consumed) = CompositionLocal
    s2 = re.sub(r'(?<!new )\bCompositionLocalKey\b(?!\()', 'CompositionLocal', s)
    if s2 != s:
        s2 = add_import(s2, 'androidx.compose.runtime.CompositionLocal')
    s = s2
    # Color2: the boxed Color (o71); withAlpha(alpha, colour)
    s = re.sub(r'\bnew Color2\(', 'ComposeColors.box(', s)
    s = re.sub(r'\bColor2\.withAlpha\(([^,()]+), ', r'ComposeColors.withAlpha(\1, ', s)
    s = re.sub(r'\bColor2\[\]', 'Object[]', s)
    # withAlpha with the alpha (a float literal) first: the colour goes first
    s = re.sub(r'\bComposeColors\.withAlpha\((-?[0-9.]+[fF]), ([\w.]+)\)', r'ComposeColors.withAlpha(\2, \1)', s)
    s = re.sub(r'\bColorCodes\.(?:UNSPECIFIED|unspecified|Unspecified)\b', 'ComposeColors.UNSPECIFIED', s)
    s = re.sub(r'\bColorCodes\.(?:TRANSPARENT|transparent)\b', 'ComposeColors.TRANSPARENT', s)
    # ColorScheme3 members given as the modifier (the `xy5.b` holder under this name; checked use by use)
    s2 = re.sub(r'\bColorScheme3\.(?:instance|DEFAULT|BASE|INSTANCE|EMPTY|empty|base|defaultScheme)\b', 'Modifier.Companion', s)
    s2 = re.sub(r'\bColorScheme3\.surface\b(?=, [0-9])', 'Modifier.Companion', s2)
    if s2 != s:
        s2 = add_import(s2, 'androidx.compose.ui.Modifier')
    s = s2
    # AmountVisibleElement(weight, fill): foundation's LayoutWeightElement (Row/ColumnScope.weight), R8-inlined
    s2 = re.sub(r'\bAmountVisibleElement\b', 'LayoutWeightElement', s)
    if s2 != s:
        s2 = add_import(s2, 'androidx.compose.foundation.layout.LayoutWeightElement')
    s = s2
    # a parsed channel colour is the boxed Color: Object, unboxed for its long (ColorParser row)
    s = re.sub(r'\b(?:o71|ColorCodes) (\w+) = ColorParser\.parse\(', r'Object \1 = ColorParser.parse(', s)
    for v in re.findall(r'\bObject (\w+) = ColorParser\.parse\(', s):
        s = re.sub(r'\b' + v + r' != null \? ' + v + r'\.(?:a|value) :', v + ' != null ? ComposeColors.unbox(' + v + ') :', s)
    return s

for p in sys.argv[1:]:
    s = open(p).read()
    o = s
    s = java_specific(s)
    for pat, rep, imp in SUBS:
        if re.search(pat, s):
            s = re.sub(pat, rep, s)
            if imp:
                s = add_import(s, imp)
    if s != o:
        open(p, 'w').write(s)
        print('rewrote', p)
