#!/usr/bin/env python3
"""Rewrites of rows-compose.md (part compose, wave 4), run after kotlin-rewrite.py, compose-rewrite.py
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
