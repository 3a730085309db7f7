#!/usr/bin/env python3
"""Mechanical rewrite of the Compose names in the unnamed files.

Usage: compose-rewrite.py FILE...   (rewrites in place, prints the files it changed)
Follows tools/names/compose.md (one name, one decision). Run kotlin-rewrite.py (beside it) first for the Kotlin names.
Java: references point at the real library member (import added); mangled members go through the
stubs of stubs/unnamed (ComposeUpdater, PaddingModifier, SizeModifier, ComposeColors, Shapes, Clickables).
Kotlin (emitted form, no @Composable): the published-internal members go through unnamed.ComposeInternals.
"""
import os
import re
import sys

import importlib.util
_spec = importlib.util.spec_from_file_location('kr', os.path.join(os.path.dirname(os.path.abspath(__file__)), 'kotlin-rewrite.py'))
kr = importlib.util.module_from_spec(_spec)
_spec.loader.exec_module(kr)
split_args, rewrite_calls = kr.split_args, kr.rewrite_calls

COMPOSER_TYPES = ['ComposeScope', 'pd1', 'ComposerImpl', 'ik3', 'UiComposerImpl', 'UiComposer', 'ComposerContext',
                  'ComposerHandle', 'ComposerCore', 'ComposeContextImpl', 'ComposerState', 'ComposerBackend',
                  'ComposeEngine', 'ComposerEngine', 'ComposeJournal', 'RuntimeComposer', 'ComposeScopeImpl']
CT = '(?:%s)' % '|'.join(COMPOSER_TYPES)

JAVA_IMPORTS = {
    'Composer': 'androidx.compose.runtime.Composer',
    'ScopeUpdateScope': 'androidx.compose.runtime.ScopeUpdateScope',
    'RecomposeScopeImplKt': 'androidx.compose.runtime.RecomposeScopeImplKt',
    'SnapshotStateKt': 'androidx.compose.runtime.SnapshotStateKt',
    'ComposablesKt': 'androidx.compose.runtime.ComposablesKt',
    'MutableState': 'androidx.compose.runtime.MutableState',
    'State': 'androidx.compose.runtime.State',
    'SnapshotMutationPolicy': 'androidx.compose.runtime.SnapshotMutationPolicy',
    'CompositionLocalMap': 'androidx.compose.runtime.CompositionLocalMap',
    'ComposableLambdaKt': 'androidx.compose.runtime.internal.ComposableLambdaKt',
    'ComposableLambda': 'androidx.compose.runtime.internal.ComposableLambda',
    'RememberSaveableKt': 'androidx.compose.runtime.saveable.RememberSaveableKt',
    'Modifier': 'androidx.compose.ui.Modifier',
    'Alignment': 'androidx.compose.ui.Alignment',
    'ComposedModifierKt': 'androidx.compose.ui.ComposedModifierKt',
    'ComposeUiNode': 'androidx.compose.ui.node.ComposeUiNode',
    'MeasurePolicy': 'androidx.compose.ui.layout.MeasurePolicy',
    'ClipKt': 'androidx.compose.ui.draw.ClipKt',
    'StringResources_androidKt': 'androidx.compose.ui.res.StringResources_androidKt',
    'PainterResources_androidKt': 'androidx.compose.ui.res.PainterResources_androidKt',
    'Arrangement': 'androidx.compose.foundation.layout.Arrangement',
    'ColumnKt': 'androidx.compose.foundation.layout.ColumnKt',
    'RowKt': 'androidx.compose.foundation.layout.RowKt',
    'BoxKt': 'androidx.compose.foundation.layout.BoxKt',
    'SizeKt': 'androidx.compose.foundation.layout.SizeKt',
    'SpacerKt': 'androidx.compose.foundation.layout.SpacerKt',
    'ColumnScope': 'androidx.compose.foundation.layout.ColumnScope',
    'BoxScope': 'androidx.compose.foundation.layout.BoxScope',
    'RoundedCornerShapeKt': 'androidx.compose.foundation.shape.RoundedCornerShapeKt',
    'RoundedCornerShape': 'androidx.compose.foundation.shape.RoundedCornerShape',
    'TypographyKt': 'androidx.compose.material3.TypographyKt',
    'Typography': 'androidx.compose.material3.Typography',
    'TextStyle': 'androidx.compose.ui.text.TextStyle',
    'Function0': 'kotlin.jvm.functions.Function0',
    'Function2': 'kotlin.jvm.functions.Function2',
}
KT_IMPORTS = {k: v for k, v in JAVA_IMPORTS.items() if k in (
    'Composer', 'ScopeUpdateScope', 'MutableState', 'CompositionLocalMap', 'ComposableLambda', 'Modifier',
    'Alignment', 'MeasurePolicy', 'State', 'SnapshotMutationPolicy', 'Arrangement', 'ColumnScope', 'BoxScope', 'RoundedCornerShape', 'Typography',
    'TextStyle', 'ComposeUiNode')}
# library classes under their real names, only the import missing (checked use by use in these files)
REAL = {
    'FocusRequester': 'androidx.compose.ui.focus.FocusRequester', 'FocusManager': 'androidx.compose.ui.focus.FocusManager',
    'RowScope': 'androidx.compose.foundation.layout.RowScope', 'ScrollState': 'androidx.compose.foundation.ScrollState',
    'InteractionSource': 'androidx.compose.foundation.interaction.InteractionSource',
    'LazyListScope': 'androidx.compose.foundation.lazy.LazyListScope',
    'ColorScheme': 'androidx.compose.material3.ColorScheme', 'ProvidedValue': 'androidx.compose.runtime.ProvidedValue',
    'ProvidableCompositionLocal': 'androidx.compose.runtime.ProvidableCompositionLocal',
    'CompositionLocal': 'androidx.compose.runtime.CompositionLocal', 'ComposeView': 'androidx.compose.ui.platform.ComposeView',
    'Density': 'androidx.compose.ui.unit.Density', 'AnimationSpec': 'androidx.compose.animation.core.AnimationSpec',
    'SpanStyle': 'androidx.compose.ui.text.SpanStyle', 'FontWeight': 'androidx.compose.ui.text.font.FontWeight',
    'ViewModelStoreOwner': 'androidx.lifecycle.ViewModelStoreOwner', 'CreationExtras': 'androidx.lifecycle.viewmodel.CreationExtras',
    'LifecycleOwner': 'androidx.lifecycle.LifecycleOwner', 'NavHostController': 'androidx.navigation.NavHostController',
    'AbstractComposeView': 'androidx.compose.ui.platform.AbstractComposeView',
}
JAVA_IMPORTS.update(REAL)
KT_IMPORTS.update(REAL)
KT_IMPORTS['composableLambdaInstance'] = 'androidx.compose.runtime.internal.composableLambdaInstance'
KT_IMPORTS['mutableStateOf'] = 'androidx.compose.runtime.mutableStateOf'
KT_IMPORTS['structuralEqualityPolicy'] = 'androidx.compose.runtime.structuralEqualityPolicy'
KT_IMPORTS['LocalTypography'] = 'androidx.compose.material3.LocalTypography'
KT_IMPORTS['CircleShape'] = 'androidx.compose.foundation.shape.CircleShape'

# types (whole word, not after a dot, not a constructor call)
TYPES = {
    'hs7': 'ScopeUpdateScope', 'ScopeUpdate': 'ScopeUpdateScope', 'RestartScope': 'ScopeUpdateScope',
    'az5': 'Modifier', 'UiModifier': 'Modifier', 'BaseModifier': 'Modifier', 'ComposableHolder': 'Modifier',
    'ModifierRoot': 'Modifier', 'LocalMap': 'CompositionLocalMap',
    # unnamed.ComposableLambda is an app class: the library one is written out
    'ub1': 'androidx.compose.runtime.internal.ComposableLambda', 'ComposableLambda2': 'androidx.compose.runtime.internal.ComposableLambda',
    'ComposableLambdaImpl': 'androidx.compose.runtime.internal.ComposableLambda',
    'nc1': 'Function2', 'NodeSetter': 'Function2', 'm04': 'Function0', 'NodeConstructor': 'Function0',
    'm81': 'MeasurePolicy', 'ColumnMeasurePolicy': 'MeasurePolicy', 'j78': 'MeasurePolicy', 'uk5': 'MeasurePolicy',
    'bz6': 'CompositionLocalMap', 'PersistentCompositionLocalMap': 'CompositionLocalMap',
    'm56': 'MutableState', 'n81': 'ColumnScope', 'wj0': 'BoxScope', 'q68': 'RoundedCornerShape',
    'ModifierChain': 'Modifier', 'ComposeState': 'State',
    'HorizontalAlignment': 'Alignment.Horizontal', 'VerticalAlignment': 'Alignment.Vertical', 'VerticalAlign': 'Alignment.Vertical',
    'ComposeBaseView': 'AbstractComposeView', 'BaseComposeView': 'AbstractComposeView',
    'iq6': 'Typography', 'ar9': 'TextStyle', 'uf0': 'Alignment', 'tf0': 'Alignment.Vertical',
    'sf0': 'Alignment.Horizontal',
}

EMPTY = r'\b(?:EmptyState2\.(?:INSTANCE|EMPTY_VALUE|a)|ComposerDefaults\.EMPTY|Composer\.EMPTY|CompositeAdapter\.EMPTY|RememberedValues\.EMPTY|od1\.a|ComposeEmptyMarker\.EMPTY|EmptyState2\.(?:EMPTY|empty)|EmptyValue\.INSTANCE|ComposerSlots\.EMPTY|SlotMarkers\.EMPTY|ComposerConstants\.EMPTY|ComposeEmptyValue\.(?:EMPTY|INSTANCE))\b'
FLAGS = r'\b(?:zm4\.i0|IntHelper\.(?:updateChangedFlags|changedFlags|toFlag|normalizeFlags|updateFlags)|ComposeFlags\.(?:i0|changedFlags|updateFlags|updateChanged|updateChangedFlags|refresh|computeFlags))\('
LAMBDA_REMEMBER = r'\b(?:nja\.c1|ComposableLambdas\.(?:remember|rememberUnitRef|rememberLambda|create)|CoroutineDelay\.(?:rememberUnitRef|rememberLambda|composableLambda)|ComposeLambdaFactory\.(?:composableLambda|rememberComposableLambda|rememberUnitRef|rememberLambda|createLambda))\('
SET_CALL = r'\b(?:ComposerUpdater\.set|UpdaterUtils\.set|uc9\.f|ComposeUpdater\.(?:set|f)|UiHelpers3\.set|ComposeHelpers\.(?:setProperty|set)|ComposeSupport\.set|ResourceHolder\.updateProperty|UpdaterHelpers\.set|NodeUpdaters?\.set|Updater\.set|NodeApplier\.setNodeValue|ObjectUtils\.set|ComposeUtil\.set)\('
HASH_SET_CALL = r'\b(?:tu0\.r|ComposeHelpers\.updateKeyHash|NodeUpdates\.applyKeyHash)\('
COMMIT_CALL = r'^[ \t]*(?:uc9\.e|UiHelpers3\.commitKeyHash|ComposeUpdater\.(?:commit|applyKeyHash)|ResourceHolder\.markNodeUpdated|NodeUpdater\.(?:reconcileHash|finishKeyHash|applyCompositeKeyHash|applyKeyHash)|UpdaterHelpers\.reconcileKeyHash|Updater\.(?:apply|commitKeyHash|applyKeyHash|reconcile)|ComposeHelpers\.(?:flush|applyKeyHash|commitKeyHash)|UpdaterUtils\.applyKeyHash|ComposerUpdater\.doReset|ComposeSupport\.(?:applyKeyHash|applyPending|reconcileKeyHash))\(\s*[\w$]+\s*\);[ \t]*\n'
SETTER_HOLDERS = r'(?:ylc|NodeSetters|UiDefaults|ComposeKeys|NodeProperties|LayoutNodeKeys|ComposeNodes|ComposeConstants|UpdateKeys|SharedConstants|NodeKeys|ComposeSetters|ComposeUiNode)'
CTOR = r'\b(?:iu4\.S|NodeFactories\.(?:CONSTRUCTOR|layoutNode)|NodeConstructors\.(?:CREATE|create|LAYOUT_NODE|CONSTRUCTOR|DEFAULT)|ComposeNodes\.CONSTRUCTOR)\b'
MODIFIER_EMPTY = r'\b(?:Alignment_Center\.INSTANCE|EmptyModifier\.INSTANCE|ModifierBase\.INSTANCE|xy5\.b|BaseModifier\.(?:INSTANCE|EMPTY|DEFAULT)|ModifierRoot\.(?:EMPTY|INSTANCE))\b'

ALIGN_KQ7 = dict(zip('bcdefghijklmnop', ['TopStart', 'TopCenter', 'TopEnd', 'CenterStart', 'Center', 'CenterEnd',
                                         'BottomStart', 'BottomCenter', 'BottomEnd', 'Top', 'CenterVertically', 'Bottom',
                                         'Start', 'CenterHorizontally', 'End']))
ALIGNMENTS = {'TOP_START': 'TopStart', 'topStart': 'TopStart', 'BOX_DEFAULT': 'TopStart', 'CENTER': 'Center',
              'center': 'Center', 'START': 'Start', 'start': 'Start', 'CENTER_VERTICALLY': 'CenterVertically',
              'centerVertically': 'CenterVertically', 'CENTER_VERTICAL': 'CenterVertically',
              'CENTER_HORIZONTALLY': 'CenterHorizontally', 'centerHorizontally': 'CenterHorizontally',
              'TOP_END': 'TopEnd', 'BOTTOM_START': 'BottomStart', 'CENTER_END': 'CenterEnd', 'ROW_DEFAULT': 'Top'}
ARR_TT = dict(zip('abcdefgh', ['Start', 'End', 'Top', 'Bottom', 'Center', 'SpaceEvenly', 'SpaceBetween', 'SpaceAround']))
ARRANGEMENTS = {'top': 'Top', 'TOP': 'Top', 'Top': 'Top', 'COLUMN_DEFAULT': 'Top', 'vertical': 'Top', 'VERTICAL': 'Top',
                'START': 'Start', 'start': 'Start', 'ROW_DEFAULT': 'Start', 'horizontal': 'Start', 'center': 'Center',
                'spaceEvenly': 'SpaceEvenly'}


def setter_kind(member, holder):
    if holder in ('ylc', 'ComposeSetters') and member in 'hijk':
        return {'h': 'Modifier', 'i': 'ResolvedCompositionLocals', 'j': 'MeasurePolicy', 'k': 'CompositeKeyHash'}[member]
    low = member.lower()
    if 'modifier' in low:
        return 'Modifier'
    if 'density' in low:
        return 'Density'
    if 'policy' in low or member == 'SetLayout':
        return 'MeasurePolicy'
    if 'local' in low or 'context' in low:
        return 'ResolvedCompositionLocals'
    if 'hash' in low or 'key' in low:
        return 'CompositeKeyHash'
    return None


def value_kind(v):
    """The setter a Layout set call stands for, read from the value it sets (the names of the
    setter holders are shuffled in some files; the value is what the call does)."""
    v = v.strip()
    if re.match(r'^(?:Integer\.valueOf\(|\(?int\)?)', v) or re.search(r'(?i)hash|key', v):
        return 'CompositeKeyHash'
    if re.search(r'(?i)polic|measure', v):
        return 'MeasurePolicy'
    if re.search(r'(?i)local|scope\d*$|map\d*$', v):
        return 'ResolvedCompositionLocals'
    if re.search(r'(?i)modifier|materializ', v):
        return 'Modifier'
    return None


def layout_sets(t, java):
    """ComposeUpdater.set(c, S, V): S becomes the ComposeUiNode setter for V (read from V, else from S's name);
    a run of the four sets in one Layout gets the one kind left when three are known."""
    calls = []
    for m in re.finditer(r'\bComposeUpdater\.set\(', t):
        a, end = split_args(t, m.end())
        if a is None or len(a) != 3:
            continue
        calls.append([m.start(), end, a, None])
    for c in calls:
        k = value_kind(c[2][2])
        if k is None:
            sm = re.match(r'^\s*(?:ComposeUiNode\.Companion\.getSet(\w+)\(\)|ComposeInternals\.set(\w+)\(\))\s*$', c[2][1])
            if sm:
                k = sm.group(1) or {'CompositionLocals': 'ResolvedCompositionLocals'}.get(sm.group(2), sm.group(2))
        c[3] = k
    # runs: calls less than 600 characters apart
    runs, cur = [], []
    for c in calls:
        if cur and c[0] - cur[-1][1] > 600:
            runs.append(cur); cur = []
        cur.append(c)
    if cur:
        runs.append(cur)
    kinds = {'Modifier', 'MeasurePolicy', 'ResolvedCompositionLocals', 'CompositeKeyHash'}
    for r in runs:
        if len(r) == 4:
            known = [c[3] for c in r if c[3] in kinds]
            unknown = [c for c in r if c[3] not in kinds]
            if len(set(known)) == 3 and len(unknown) == 1:
                unknown[0][3] = (kinds - set(known)).pop()
    out, pos = [], 0
    for st, end, a, k in calls:
        if k not in kinds:
            continue
        if java:
            setter = 'ComposeUiNode.Companion.getSet%s()' % k
        else:
            setter = 'ComposeInternals.%s()' % {'Modifier': 'setModifier', 'MeasurePolicy': 'setMeasurePolicy',
                                               'ResolvedCompositionLocals': 'setCompositionLocals', 'CompositeKeyHash': 'setCompositeKeyHash'}[k]
        if not re.match(r'^\s*(?:ComposeUiNode|ComposeInternals|[A-Za-z_$][\w$]*\.[\w$]+)', a[1]):
            continue  # a local setter variable: kept
        out.append(t[pos:st]); out.append('ComposeUpdater.set(%s, %s, %s)' % (a[0].strip(), setter, a[2].strip())); pos = end
    out.append(t[pos:])
    return ''.join(out)


MODIFIER_CALL = r'(?:ComposedModifierKt\.materializeModifier|ComposeInternals\.materializeModifier|PaddingModifier\.padding|SizeKt\.fill\w+|SizeModifier\.\w+|Clickables\.clickable|ClipKt\.clip)\(|Modifier\.Companion\b'


def strip_noncode(t):
    return kr.strip_noncode(t)


def composer_vars(t, java):
    if java:
        return set(re.findall(r'\bComposer\s+([\w$]+)\s*[=;,)]', t))
    return set(re.findall(r'\b(?:val|var)?\s*([\w$]+)\s*:\s*Composer\b', t)) | \
        set(re.findall(r'\bval\s+([\w$]+)\s*=\s*[\w$]+\s+as\s+Composer\b', t))


def composer_members(t, v, java, V=None):
    V = V or re.escape(v)
    sk = '%s.getSkipping()' % v if java else '%s.skipping' % v

    def should(m, a):
        if len(a) != 2:
            return None
        return '(%s || !%s)' % (a[1].strip(), sk)
    if v is not None:
        t = rewrite_calls(t, r'(?<![\w.$])%s\.(?:N|shouldRun|shouldExecute)\(' % V, should)
    simple = [
        (r'(?:Y|beginRestartGroup)\(', 'startRestartGroup('),
        (r'(?:r|finishRestartGroup)\(\)', 'endRestartGroup()'),
        (r'(?:Q|skipGroup)\(\)', 'skipToGroupEnd()'),
        (r'z\(\)', 'getSkipping()' if java else 'skipping'),
        (r'(?:K|readRemembered|nextSlot)\(\)', 'rememberedValue()'),
        (r'(?:h0|writeRemembered|updateValue|updateSlot)\(', 'updateRememberedValue('),
        (r'(?:f|hasChanged|changedRef|g|changedBoolean|changedFlag|hasChangedFlag|d|changedInt|hasChangedInt|changedLong|changedFloat|e)\(', 'changed('),
        (r'(?:h|hasChangedInstance)\(', 'changedInstance('),
        (r'(?:W|beginReplaceGroup|startGroup)\(', 'startReplaceGroup('),
        (r'(?:p|end|endGroup|endReplaceGroup|endReplaceableGroup)\(\s*false\s*\)', 'endReplaceGroup()'),
        (r'finishGroup\(\)', 'endReplaceGroup()'),
        (r'(?:p|end|endGroup|endReplaceableGroup|endNode)\(\s*true\s*\)', 'endNode()'),
        (r'(?:a0|startNode)\(\)', 'startReusableNode()'),
        (r'(?:S|beginDefaults)\(\)', 'startDefaults()'),
        (r'(?:q|finishDefaults)\(\)', 'endDefaults()'),
        (r'(?:x|defaultsInvalid)\(\)', 'getDefaultsInvalid()' if java else 'defaultsInvalid'),
        (r'k\(', 'createNode('),
        (r'k0\(\)', 'useNode()'),
        (r'(?:l|currentLocals|currentLocalMap|currentCompositionLocalMap|currentCompositionLocalScope|localMap|getCurrentLocals)\(\)',
         'getCurrentCompositionLocalMap()' if java else 'currentCompositionLocalMap'),
        (r'(?:j|readLocal)\(', 'consume('),
    ]
    for pat, rep in simple:
        t = re.sub(r'(?<![\w.$])(%s)\.%s' % (V, pat), r'\1.' + rep, t)
    # fields
    if v is not None:
        t = re.sub(r'\bLong\.hashCode\(\s*%s\.(?:T|compoundKeyHash|compositeKeyHash|compositeKeyHashCode|compoundKey|compositionKey)\s*\)' % V, '%s.getCompoundKeyHash()' % v if java else '%s.compoundKeyHash' % v, t)
    hashf = 'getCompoundKeyHash()' if java else 'compoundKeyHash'
    t = re.sub(r'(?<![\w.$])(%s)\.(?:T|compoundKeyHash|compositeKeyHash|compositeKeyHashCode|compoundKey|compositionKey)\b(?!\s*\()' % V,
               r'\1.' + hashf, t)
    t = re.sub(r'(?<![\w.$])(%s)\.(?:S|inserting)\b(?!\s*\()' % V, r'\1.' + ('getInserting()' if java else 'inserting'), t)
    t = re.sub(r'(?<![\w.$])(%s)\.defaultsInvalid\b(?!\s*\()' % V, r'\1.' + ('getDefaultsInvalid()' if java else 'defaultsInvalid'), t)
    if v is not None:
        t = re.sub(r'(?<![\w.$])%s\.(?:getCompositionContext|rememberedCompositionContext)\(\)' % V,
               'ComposablesKt.rememberCompositionContext(%s, 0)' % v, t)
    return t


def cast_composer_members(t, java):
    # ((Composer) x).changedInt(i) and the like
    cast = r'(\(\(Composer\)\s*[\w$]+\))'
    simple = [(r'(?:changedInt|changedLong|changedFloat|changedBoolean|changedFlag|hasChanged|hasChangedInt|hasChangedFlag|changedRef)\(', 'changed('),
              (r'hasChangedInstance\(', 'changedInstance(')]
    for pat, rep in simple:
        t = re.sub(cast + r'\.' + pat, r'\1.' + rep, t)
    # and the letter members on the cast (the same table as on a composer variable)
    return composer_members(t, None, java, V=r'\(\(Composer\)\s*[\w$]+\)')


def scope_update(t, java):
    # ScopeUpdate x = c.endRestartGroup(); ... x.block = B;  ->  x.updateScope(B);
    names = set(re.findall(r'\bScopeUpdateScope\s+([\w$]+)\s*=', t)) | \
        set(re.findall(r'\b(?:val|var)\s+([\w$]+)\s*(?::\s*ScopeUpdateScope\??)?\s*=\s*[\w$]+\.endRestartGroup\(\)', t))
    for n in names:
        t = re.sub(r'(?<![\w.$])(%s)\s*(\?)?\.(?:d|block|updateBlock)\s*=\s*([^;\n]+);' % re.escape(n),
                   lambda m: '%s%s.updateScope(%s);' % (m.group(1), m.group(2) or '', m.group(3).strip()), t)
        if not java:
            t = re.sub(r'(?<![\w.$])(%s)(\?)?\.(?:d|block|updateBlock)\s*=\s*([^\n;]+)$' % re.escape(n),
                       lambda m: '%s%s.updateScope(%s)' % (m.group(1), m.group(2) or '', m.group(3).strip()), t, flags=re.M)
    return t


def setter_expr(holder, member, java):
    k = setter_kind(member, holder)
    if k is None:
        return None
    if java:
        return 'ComposeUiNode.Companion.getSet%s()' % k
    return {'Modifier': 'ComposeInternals.setModifier()', 'ResolvedCompositionLocals': 'ComposeInternals.setCompositionLocals()',
            'MeasurePolicy': 'ComposeInternals.setMeasurePolicy()', 'CompositeKeyHash': 'ComposeInternals.setCompositeKeyHash()'}.get(k)


def composer_type_used_as_composer(t, name):
    if re.search(r'\b%s\s+(?:\$?composer\w*|\w*[cC]omposer|c|\$composer)\s*,\s*int\s+[\w$]+\s*(?:,\s*int\s+[\w$]+\s*)*\)' % name, t):
        return True
    if re.search(r'[\w$]+\s*:\s*%s\s*,\s*[\w$]+\s*:\s*Int\b' % name, t):
        return True
    for v in set(re.findall(r'\b%s\s+([\w$]+)\s*[=;,)]' % name, t)):
        if re.search(r'(?<![\w.$])%s\.(?:startRestartGroup|startReplaceGroup|startReplaceableGroup|rememberedValue|changed|changedInstance|consume|Y|K|W|f|h|N|skipToGroupEnd|getSkipping|shouldExecute|startDefaults)\(' % re.escape(v), t):
            return True
    return False


COMPOSER_CALLS = r'(?:startRestartGroup|startReplaceGroup|startReplaceableGroup|rememberedValue|changed|changedInstance|consume|skipToGroupEnd|getSkipping|shouldExecute|startDefaults|endRestartGroup|updateRememberedValue|Y|K|W|N|Q|h0)\('
LIBRARY_TYPES = {'Composer', 'Object', 'Modifier', 'Function0', 'Function1', 'Function2', 'Function3', 'Integer', 'String'}


def other_composer_aliases(t):
    """types that a file casts the composer to under another name (`ComposeSession s = (ComposeSession) composer;`
    then composer calls on s): they are the composer there"""
    found = set()
    for m in re.finditer(r'\b([A-Z][\w$]*)\s+([\w$]+)\s*=\s*\(\1\)\s*[\w$]+\s*;', t):
        T, v = m.group(1), m.group(2)
        if T in LIBRARY_TYPES or T in COMPOSER_TYPES:
            continue
        if re.search(r'(?<![\w.$])%s\.%s' % (re.escape(v), COMPOSER_CALLS), t):
            found.add(T)
    return found


def common(t, java):
    for T in other_composer_aliases(t):
        t = re.sub(r'(?<![\w.$])%s\b(?!\s*[(.])' % re.escape(T), 'Composer', t)
    # ComposerContext also names a no-argument callback (onClick parameters, `implements`, `.invoke()`)
    # in some files: there, and only where it is never the composer, it is kotlin's Function0
    if re.search(r'\bComposerContext\b', t) and not composer_type_used_as_composer(t, 'ComposerContext'):
        t = re.sub(r'(?<![\w.$])ComposerContext\b(?!\s*\()', 'Function0', t)
    # types
    for old in COMPOSER_TYPES:
        t = re.sub(r'(?<![\w.$])%s\b(?!\s*\()' % old, 'Composer', t)
    t = re.sub(EMPTY, 'Composer.Companion.getEmpty()' if java else 'Composer.Empty', t)
    # the value of the empty marker is an Object
    t = re.sub(r'\b(?:vl0|ComposeEmptyMarker|CompositeAdapter)(\s+[\w$]+\s*=\s*Composer\.Companion\.getEmpty\(\))', r'Object\1', t)
    t = re.sub(FLAGS, 'RecomposeScopeImplKt.updateChangedFlags(' if java else 'ComposeInternals.updateChangedFlags(', t)
    # any other holder's one-argument member on `$changed | 1` (restart lambdas): updateChangedFlags
    t = re.sub(r'\b(?!RecomposeScopeImplKt\b|ComposeInternals\b)[A-Z][\w$]*\.\w+\(((?:this\.)?[A-Za-z_$][\w$]*\s*\|\s*(?:1|0x1))\)',
               (r'RecomposeScopeImplKt.updateChangedFlags(\1)' if java else r'ComposeInternals.updateChangedFlags(\1)'), t)
    t = rewrite_calls(t, LAMBDA_REMEMBER, lambda m, a: 'ComposableLambdaKt.rememberComposableLambda(%s, true, %s, %s, 54)' % (
        a[0].strip(), a[2].strip(), a[1].strip()) if len(a) == 3 else None)
    t = rewrite_calls(t, r'\bComposableLambdas\.instance\(', lambda m, a: 'ComposableLambdaKt.composableLambdaInstance(%s)' % ', '.join(
        x.strip() for x in a) if len(a) == 3 else None)
    # new ub1(key, block, tracked): the decompiled constructor; the library's composableLambdaInstance(key, tracked, block)
    t = rewrite_calls(t, r'\bnew\s+(?:ub1|ComposableLambda2|ComposableLambdaImpl)\(',
                      lambda m, a: 'ComposableLambdaKt.composableLambdaInstance(%s, %s, %s)' % (a[0].strip(), a[2].strip(), a[1].strip())
                      if len(a) == 3 and a[2].strip() in ('true', 'false') else None)
    if not java:
        t = rewrite_calls(t, r'(?<![\w.$])(?:ub1|ComposableLambda2|ComposableLambdaImpl)\(',
                          lambda m, a: 'composableLambdaInstance(%s, %s, %s)' % (a[0].strip(), a[2].strip(), a[1].strip())
                          if len(a) == 3 and a[2].strip() in ('true', 'false') else None)
    t = rewrite_calls(t, r'\b(?:StateFactory|MutableStateFactory|StateHelpers|SnapshotStates)\.mutableStateOf\(', lambda m, a: (
        'SnapshotStateKt.mutableStateOf(%s, SnapshotStateKt.structuralEqualityPolicy())' if java else 'mutableStateOf(%s)') % a[0].strip()
        if len(a) == 1 else None)
    t = rewrite_calls(t, r'\bb19\.l\(', lambda m, a: ('SnapshotStateKt.rememberUpdatedState(%s, %s, 0)' % (a[0].strip(), a[1].strip()))
                      if java and len(a) == 2 else None)
    t = rewrite_calls(t, r'\bb19\.j\(', lambda m, a: ('SnapshotStateKt.mutableStateOf(%s, SnapshotStateKt.structuralEqualityPolicy())' if java
                                                     else 'mutableStateOf(%s)') % a[0].strip() if len(a) == 1 else None)
    t = re.sub(r'\bylc\.L\b', 'SnapshotStateKt.structuralEqualityPolicy()' if java else 'structuralEqualityPolicy()', t)
    # updater
    t = rewrite_calls(t, SET_CALL, lambda m, a: 'ComposeUpdater.set(%s)' % ', '.join(x.strip() for x in a) if len(a) == 3 else None)
    t = rewrite_calls(t, HASH_SET_CALL, lambda m, a: 'ComposeUpdater.set(%s, %s, %s)' % (a[1].strip(), a[2].strip(), a[0].strip())
                      if len(a) == 4 else None)
    t = re.sub(COMMIT_CALL, '', t, flags=re.M)
    t = re.sub(r'^[ \t]*id1\.w0\.getClass\(\);[ \t]*\n', '', t, flags=re.M)
    # setters and node constructor
    t = re.sub(r'\b(%s)\.(\w+)\b(?!\s*\()' % SETTER_HOLDERS,
               lambda m: setter_expr(m.group(1), m.group(2), java) or m.group(0), t)
    t = re.sub(CTOR, 'ComposeUiNode.Companion.getConstructor()' if java else 'ComposeInternals.nodeConstructor()', t)
    # materialize, measure policies
    t = re.sub(r'\b(?:lm3\.G|ActionRunner\.(?:materialize|materializeModifier|resolveModifier|resolve)|ModifierOps\.materialize|ModifierTools\.materialize)\(',
               'ComposedModifierKt.materializeModifier(' if java else 'ComposeInternals.materializeModifier(', t)
    t = re.sub(r'\b(?:l81\.a|ColumnPolicies\.(?:columnMeasurePolicy|columnPolicy|rememberColumnPolicy))\(',
               'ColumnKt.columnMeasurePolicy(' if java else 'ComposeInternals.columnMeasurePolicy(', t)
    t = re.sub(r'\bh78\.a\(', 'RowKt.rowMeasurePolicy(' if java else 'ComposeInternals.rowMeasurePolicy(', t)
    t = re.sub(r'\b(?:lj0\.c|BoxLayouts\.(?:boxMeasurePolicy|policy|measurePolicy))\(',
               'BoxKt.maybeCachedBoxMeasurePolicy(' if java else 'ComposeInternals.boxMeasurePolicy(', t)
    t = rewrite_calls(t, r'\bBoxPolicies\.rememberBoxMeasurePolicy\(', lambda m, a: (
        'BoxKt.maybeCachedBoxMeasurePolicy(%s, %s)' if java else 'ComposeInternals.boxMeasurePolicy(%s, %s)') % (
        a[0].strip(), a[1].strip()) if len(a) >= 2 else None)
    # modifier
    t = re.sub(MODIFIER_EMPTY, 'Modifier.Companion' if java else 'Modifier', t)
    # alignment / arrangement
    al = 'Alignment.Companion.get%s()' if java else 'Alignment.%s'
    t = re.sub(r'\bkq7\.([b-p])\b(?!\s*\()', lambda m: al % ALIGN_KQ7[m.group(1)], t)
    t = re.sub(r'\bAlignments\.(\w+)\b(?!\s*\()', lambda m: al % ALIGNMENTS[m.group(1)] if m.group(1) in ALIGNMENTS else m.group(0), t)
    alset = {'verticalCenter': 'CenterVertically', 'verticalTop': 'Top', 'verticalBottom': 'Bottom', 'horizontalStart': 'Start',
             'horizontalCenter': 'CenterHorizontally', 'horizontalEnd': 'End', 'center': 'Center', 'topStart': 'TopStart',
             'topCenter': 'TopCenter', 'topEnd': 'TopEnd', 'centerStart': 'CenterStart', 'centerEnd': 'CenterEnd',
             'bottomStart': 'BottomStart', 'bottomCenter': 'BottomCenter', 'bottomEnd': 'BottomEnd'}
    t = re.sub(r'\bAlignmentSet\.(\w+)\b(?!\s*\()', lambda m: al % alset[m.group(1)] if m.group(1) in alset else m.group(0), t)
    ar = 'Arrangement.INSTANCE.get%s()' if java else 'Arrangement.%s'
    t = re.sub(r'\btt\.([a-h])\b(?!\s*\()', lambda m: ar % ARR_TT[m.group(1)], t)
    t = re.sub(r'\bArrangements\.(\w+)\b(?!\s*\()', lambda m: ar % ARRANGEMENTS[m.group(1)] if m.group(1) in ARRANGEMENTS else m.group(0), t)
    upper = {'TOP': 'Top', 'BOTTOM': 'Bottom', 'CENTER': 'Center', 'START': 'Start', 'END': 'End', 'SPACE_BETWEEN': 'SpaceBetween',
             'SPACE_EVENLY': 'SpaceEvenly', 'SPACE_AROUND': 'SpaceAround'}
    t = re.sub(r'\bArrangementMarker\.([A-Z_]+)\b(?!\s*\()', lambda m: ar % upper[m.group(1)] if m.group(1) in upper else m.group(0), t)
    # padding / size / shape / click
    pad_holders = r'(?:PaddingModifier\.[SONPQ]|ki6\.[SONPQ]|PaddingModifier\.(?:paddingEdges|edgePadding|sides|paddingSides|paddingAll|all|symmetric\w*|paddingSymmetric|symmetricPadding|padding)|PaddingKt\.(?:paddingEdges|paddingDefault|paddingSymmetric|paddingSymmetricDefault)|PaddingModifiers\.(?:padding|paddingAxes|paddingSymmetric|paddingAll)|Paddings\.(?:padding|all|paddingSymmetric|paddingHorizontal|only))'
    t = re.sub(r'\b%s\(' % pad_holders, 'PaddingModifier.padding(', t)
    t = re.sub(r'\b(?:ay8\.d|SizeModifier\.(?:fillWidth|fillMaxWidth)|SizeKit\.fillMaxWidth|ComposeSizeHelper\.fillWidth|SizeModifiers\.(?:fillMaxWidth|fillWidth))\(',
               'SizeKt.fillMaxWidth(', t)
    t = re.sub(r'\b(?:SizeModifier\.(?:fillSize|fillMaxSize|fill)|SizeKit\.fillMaxSize|ComposeSizeHelper\.fillSize|SizeModifiers\.(?:fillMaxSize|fillSize))\(',
               'SizeKt.fillMaxSize(', t)
    t = re.sub(r'\bSizeModifier\.fillHeight\(', 'SizeKt.fillMaxHeight(', t)
    # other holders of the same size members (Size*/Sizes*/…Cell…): by member name, (modifier, value)
    t = re.sub(r'\b(?!SizeKt\b)\w*(?:Size|Sizes|Cell)\w*\.(fillMaxWidth|fillMaxSize|fillMaxHeight)\(', r'SizeKt.\1(', t)
    t = re.sub(r'\b(?!SizeModifier\b|PaddingModifier\b)\w*(?:Size|Sizes|Cell)\w*\.(width|height|size|widthIn|heightIn)\(', r'SizeModifier.\1(', t)
    t = re.sub(r'\b(?:ay8\.n|SizeModifier\.sized|SizeKit\.(?:size|squareSize)|ComposeSizeHelper\.sized|SizeModifiers\.size)\(', 'SizeModifier.size(', t)
    t = re.sub(r'\b(?:ay8\.f|SizeModifier\.withHeight|SizeModifiers\.height)\(', 'SizeModifier.height(', t)
    t = re.sub(r'\bSizeModifiers\.width\(', 'SizeModifier.width(', t)
    t = re.sub(r'\bay8\.s\(', 'SizeModifier.heightIn(', t)
    t = re.sub(r'\b(?:SizeKit\.widthIn|ComposeSizeHelper\.widthRange)\(', 'SizeModifier.widthIn(', t)
    t = rewrite_calls(t, r'\br68\.a\(', lambda m, a: 'Shapes.rounded(%s)' % a[0].strip() if len(a) == 1 else None)
    t = re.sub(r'\br68\.a\b(?!\s*\()', 'RoundedCornerShapeKt.getCircleShape()' if java else 'CircleShape', t)
    t = re.sub(r'\br3a\.y\(', 'Clickables.clickable(', t)
    t = re.sub(r'\bComposeSizeHelper\.(?:clip|clipToShape)\(', 'ClipKt.clip(', t)
    # resources
    if java:
        t = rewrite_calls(t, r'\b(?:uc9\.h|UpdaterHelpers\.stringResource|UiHelpers3\.stringResource|ComposeSupport\.stringResource|ResourceHolder\.stringResource|ComposeHelpers\.stringResource|ComposeUpdater\.stringResource)\(',
                          lambda m, a: 'StringResources_androidKt.stringResource(%s, %s, 0)' % (a[1].strip(), a[0].strip()) if len(a) == 2 else None)
        t = rewrite_calls(t, r'\buc9\.g\(', lambda m, a: 'StringResources_androidKt.stringResource(%s, %s, %s, 0)' % (
            a[0].strip(), a[1].strip(), a[2].strip()) if len(a) == 3 else None)
        t = rewrite_calls(t, r'\bdz1\.S\(', lambda m, a: 'PainterResources_androidKt.painterResource(%s, %s, 0)' % (
            a[0].strip(), a[2].strip()) if len(a) == 3 else None)
        t = re.sub(r'\bhm3\.H\(([\w$]+)\)', r'ComposablesKt.getCurrentCompositeKeyHash(\1, 0)', t)
        t = rewrite_calls(t, r'\bwp1\.E\(', lambda m, a: 'RememberSaveableKt.rememberSaveable(%s, null, null, %s, %s, %s, 6)' % (
            a[0].strip(), a[1].strip(), a[2].strip(), a[3].strip()) if len(a) == 4 else None)
        t = rewrite_calls(t, r'\bSpacers\.(?:spacer|Spacer)\(', lambda m, a: 'SpacerKt.Spacer(%s, %s, 0)' % (
            a[1].strip(), a[0].strip()) if len(a) == 2 else None)
        t = re.sub(r'\bjq6\.a\b', 'TypographyKt.getLocalTypography()', t)
    else:
        t = re.sub(r'\bjq6\.a\b', 'LocalTypography', t)
    # colours
    t = re.sub(r'\bColorCodes\.(?:UNSPECIFIED|unspecified|Unspecified)\b', 'ComposeColors.UNSPECIFIED', t)
    t = re.sub(r'\bColorCodes\.transparent\b', 'ComposeColors.TRANSPARENT', t)
    if java:
        # o71, the boxed Color (box-impl / unbox-impl are mangled): a long in, a long out
        t = rewrite_calls(t, r'\bnew\s+o71\(', lambda m, a: 'ComposeColors.box(%s)' % a[0].strip() if len(a) == 1 else None)
        t = re.sub(r'\(\(o71\)\s*((?:[^;()]|\([^;()]*\))+)\)\.a\b', r'ComposeColors.unbox(\1)', t)
        t = re.sub(r'\bo71(\s+[\w$]+\s*=\s*ComposeColors\.box\()', r'Object\1', t)
    t = re.sub(r'\bColorCodes\.black\b', 'ComposeColors.BLACK', t)
    t = re.sub(r'\bColorCodes\.(?:withAlpha|copyWithAlpha)\(', 'ComposeColors.withAlpha(', t)
    # some files pass (alpha, colour): the stand-in takes (colour, alpha)
    t = rewrite_calls(t, r'\bComposeColors\.withAlpha\(', lambda m, a: 'ComposeColors.withAlpha(%s, %s)' % (a[1].strip(), a[0].strip())
                      if len(a) == 2 and re.match(r'^\s*(?:[\d.]+[fF]|[\w$]*[aA]lpha[\w$]*)\s*$', a[0]) else None)
    t = layout_sets(t, java)
    # some files name the Modifier type `Alignment` (a local of it given a modifier): there it is Modifier
    if re.search(r'\bAlignment\s+[\w$]+\s*=\s*(?:%s)' % MODIFIER_CALL, t):
        t = re.sub(r'(?<![\w.$])Alignment\b(?!\s*[.(])', 'Modifier', t)
    def sres(m, a):
        if len(a) != 2:
            return None
        c, i = a[0].strip(), a[1].strip()
        if c.startswith('R.'):
            c, i = i, c
        if not re.match(r'^[\w$]+$', c):
            return None
        return ('StringResources_androidKt.stringResource(%s, %s, 0)' % (i, c)) if java else None
    t = rewrite_calls(t, r'\b(?!StringResources_androidKt\b)[A-Z][\w$]*\.stringResource\(', sres)
    t = rewrite_calls(t, r'\bComposeUpdater\.getString\(', sres)
    if not java:
        # @Composable library functions from emitted-form Kotlin: through the Java stand-in
        t = rewrite_calls(t, r'\buc9\.h\(', lambda m, a: 'ComposeInternals.stringResource(%s, %s)' % (a[0].strip(), a[1].strip()) if len(a) == 2 else None)
        t = rewrite_calls(t, r'\bdz1\.S\(', lambda m, a: 'ComposeInternals.painterResource(%s, %s)' % (a[0].strip(), a[2].strip()) if len(a) == 3 else None)
        t = re.sub(r'^[ \t]*uc9\.e\(\s*[\w$]+\s*\)[ \t]*\n', '', t, flags=re.M)
    t = rewrite_calls(t, r'\b(?!ComposedModifierKt\b|ComposeInternals\b)[A-Z][\w$]*\.(?:materialize|materializeModifier)\(', lambda m, a: (
        '%s(%s, %s)' % ('ComposedModifierKt.materializeModifier' if java else 'ComposeInternals.materializeModifier', a[0].strip(), a[1].strip()))
        if len(a) == 2 else None)
    t = rewrite_calls(t, r'\b(?!ComposeUpdater\b)[A-Z][\w$]*\.\w+\(', lambda m, a: 'ComposeUpdater.set(%s, %s, %s)' % (
        a[1].strip(), a[2].strip(), a[0].strip()) if len(a) == 4 and a[1].strip() == a[3].strip() and re.match(r'^[\w$]+$', a[1].strip())
        and re.search(r'(?i)hash|key', a[2]) and re.search(r'(?i)hash|key', m.group(0)) else None)
    if java:
        # rememberSaveable(inputs, null, null, init, …): javac cannot tell its two overloads apart with a raw init
        t = rewrite_calls(t, r'\bRememberSaveableKt\.rememberSaveable\(', lambda m, a: 'RememberSaveableKt.<Object>rememberSaveable(%s, null, null, (Function0<Object>) %s, %s, %s, %s)' % (
            a[0].strip(), a[3].strip(), a[4].strip(), a[5].strip(), a[6].strip()) if len(a) == 7 and a[1].strip() == 'null' and a[2].strip() == 'null' else None)
        t = re.sub(r'\b[A-Za-z_$][\w$]*(\s+[\w$]+\s*=\s*SnapshotStateKt\.structuralEqualityPolicy\(\);)', r'SnapshotMutationPolicy\1', t)
        t = rewrite_calls(t, r'\bAbstractMarkerBase\.collectAsState\(', lambda m, a: 'SnapshotStateKt.collectAsState(%s, null, %s, 0, 1)' % (
            a[0].strip(), a[1].strip()) if len(a) == 2 else None)
    # locals typed by what they are given
    t = re.sub(r'\b(?!Object\b)[A-Z][\w$]*(\s+[\w$]+\s*=\s*Composer\.(?:Companion\.getEmpty\(\)|Empty);)', r'Object\1', t)
    if java:
        t = re.sub(r'\b(?!CompositionLocalMap\b)[A-Z][\w$]*(\s+[\w$]+\s*=\s*[\w$]+\.getCurrentCompositionLocalMap\(\);)', r'CompositionLocalMap\1', t)
        t = re.sub(r'\b(?!ColumnKt\b)[A-Z]\w*\.(?:columnMeasurePolicy|rememberColumnPolicy|columnPolicy)\(', 'ColumnKt.columnMeasurePolicy(', t)
        t = re.sub(r'\b(?!RowKt\b)[A-Z]\w*\.(?:rowMeasurePolicy|rememberRowPolicy|rowPolicy)\(', 'RowKt.rowMeasurePolicy(', t)
        t = re.sub(r'\b(?!MeasurePolicy\b)[A-Z][\w$]*(\s+[\w$]+\s*=\s*(?:ColumnKt\.columnMeasurePolicy|RowKt\.rowMeasurePolicy|BoxKt\.maybeCachedBoxMeasurePolicy)\()', r'MeasurePolicy\1', t)
        android_locals = ('LocalContext', 'LocalView', 'LocalConfiguration', 'LocalLifecycleOwner', 'LocalSavedStateRegistryOwner')
        t = re.sub(r'\bCompositionLocals\.([lL]ocal\w+)\b(?!\s*\()', lambda m: '%s.get%s()' % (
            'AndroidCompositionLocals_androidKt' if 'L' + m.group(1)[1:] in android_locals else 'CompositionLocalsKt', 'L' + m.group(1)[1:]), t)
    # a local of a mixed holder's member that is then the receiver of modifier calls: Modifier.Companion
    for m in list(re.finditer(r'\b(ColorScheme3|CardScope|SettingsStore)\s+([\w$]+)\s*=\s*\1\.(\w+);', t)):
        v = re.escape(m.group(2))
        if re.search(r'(?:%s)\s*%s\s*[,)]' % (MODIFIER_CALL.replace('|Modifier\\.Companion\\b', ''), v), t):
            t = t.replace(m.group(0), 'Modifier %s = %s;' % (m.group(2), 'Modifier.Companion' if java else 'Modifier'))
    # a local given a Modifier under another type name
    t = re.sub(r'\b(?!Modifier\b)(?:[A-Z][\w$]*|xy5|az5)(\s+[\w$]+\s*=\s*(?:%s))' % MODIFIER_CALL, r'Modifier\1', t)
    t = re.sub(r'(?<![\w.$])(?:EmptyModifier|ModifierBase|Alignment_Center)\b(?!\s*[.(])', 'Modifier', t)
    if java:
        t = re.sub(r'\b(?!Function2\b)[A-Z][\w$]*(\s+[\w$]+\s*=\s*ComposeUiNode\.Companion\.getSet\w+\(\);)', r'Function2\1', t)
        t = re.sub(r'\b(?!Function0\b)[A-Z][\w$]*(\s+[\w$]+\s*=\s*ComposeUiNode\.Companion\.getConstructor\(\);)', r'Function0\1', t)
        t = re.sub(r'\bArrangement\.(Top|Bottom|Center|Start|End|SpaceEvenly|SpaceBetween|SpaceAround)\b(?!\s*\()', r'Arrangement.INSTANCE.get\1()', t)
        t = re.sub(r'\bAlignment\.(%s)\b(?!\s*\()' % '|'.join(ALIGN_KQ7.values()), r'Alignment.Companion.get\1()', t)
        t = re.sub(r'\bAndroidCompositionLocals_androidKt\.(Local\w+)\b(?!\s*\()', r'AndroidCompositionLocals_androidKt.get\1()', t)
    # the other types
    for old, new in TYPES.items():
        t = re.sub(r'(?<![\w.$])%s\b(?!\s*[(.])' % old, new, t)
    # material3 Typography's styles in constructor order
    styles = dict(zip('abcdefghijklmno', ['displayLarge', 'displayMedium', 'displaySmall', 'headlineLarge', 'headlineMedium',
                                          'headlineSmall', 'titleLarge', 'titleMedium', 'titleSmall', 'bodyLarge', 'bodyMedium',
                                          'bodySmall', 'labelLarge', 'labelMedium', 'labelSmall']))
    if java:
        t = re.sub(r'(\(\(Typography\)\s*[^;]*?\))\.([a-o])\b(?!\s*\()', lambda m: '%s.get%s%s()' % (
            m.group(1), styles[m.group(2)][0].upper(), styles[m.group(2)][1:]), t)
    else:
        t = re.sub(r'(\([^;\n]*?\s+as\s+Typography\))\.([a-o])\b(?!\s*\()', lambda m: '%s.%s' % (m.group(1), styles[m.group(2)]), t)
    # ComposeState also names the StateFlow in a few files: a local given a StateFlow stays one
    t = re.sub(r'\bState(\s+[\w$]+\s*=\s*\(StateFlow\))', r'StateFlow\1', t)
    t = re.sub(r'\bScopeUpdateScope\s+([\w$]+\s*=\s*[\w$]+\.endRestartGroup\(\))', r'ScopeUpdateScope \1', t)
    return t


def generic_sets(t, cvars, java):
    """Holder.set(c, Setters.x, v) under any other holder name, c a composer: the Updater.set;
    Holder.commitKey(c); (one composer argument, a key-hash step): removed"""
    if not cvars:
        return t
    C = '|'.join(re.escape(v) for v in cvars)
    def fn(m, a):
        if len(a) != 3 or not re.match(r'^\s*(?:%s)\s*$' % C, a[0]):
            return None
        hm = re.match(r'^\s*([A-Za-z_$][\w$]*)\.([\w$]+)\s*$', a[1])
        if not hm or not (setter_kind(hm.group(2), hm.group(1)) or value_kind(a[2])):
            if not re.match(r'^\s*(?:ComposeUiNode\.Companion\.getSet|ComposeInternals\.set)', a[1]):
                return None
        return 'ComposeUpdater.set(%s)' % ', '.join(x.strip() for x in a)
    t = rewrite_calls(t, r'\b(?!ComposeUpdater\b)[A-Z][\w$]*\.(?:set|f|setProperty|updateProperty|setNodeValue|update|apply)\(', fn)
    t = re.sub(r'^[ \t]*[A-Z][\w$]*\.\w*(?:[kK]ey|[hH]ash|[cC]ommit|[rR]econcile|[fF]lush|[rR]eset|[pP]ending)\w*\(\s*(?:%s)\s*\);[ \t]*\n' % C, '', t, flags=re.M)
    return t


def java_rewrite(t, path):
    t = common(t, True)
    cv = composer_vars(t, True)
    for v in cv:
        t = composer_members(t, v, True)
    t = layout_sets(generic_sets(t, cv, True), True)
    t = cast_composer_members(t, True)
    # RecomposeScope(Impl) x = c.endRestartGroup()
    t = re.sub(r'\b(?:RecomposeScopeImpl|RecomposeScope)(\s+[\w$]+\s*=\s*[\w$]+\.endRestartGroup\(\))', r'ScopeUpdateScope\1', t)
    t = scope_update(t, True)
    # a local of the empty modifier kept under an app type name
    t = re.sub(r'\b(?:EmptyModifier|ModifierBase|ColorScheme3)(\s+[\w$]+\s*=\s*Modifier\.Companion;)', r'Modifier\1', t)
    table = dict(JAVA_IMPORTS)
    # `Typography` with members material3's has not (primaryTextStyle …) is the app's own theme class there
    if re.search(r'\(\(Typography\)[^;]*?\)\)\.(?!get[A-Z])[a-z]\w+', t):
        del table['Typography']
    return add_imports(t, path, table, True)


def kt_rewrite(t, path):
    t = common(t, False)
    for v in composer_vars(t, False):
        t = composer_members(t, v, False)
    t = scope_update(t, False)
    return add_imports(t, path, KT_IMPORTS, False)


def add_imports(t, path, table, java):
    pkg_dir = os.path.dirname(path)
    code = strip_noncode(t)
    imported = set(re.findall(r'^import\s+(?:static\s+)?[\w.]+\.(\w+)\s*;?\s*$', t, re.M))
    declared = set(re.findall(r'\b(?:class|interface|enum|object|typealias)\s+(\w+)', code))
    need = []
    for name, fq in table.items():
        if name in imported or name in declared:
            continue
        if kr.declared_in(pkg_dir, name):
            continue  # a class of that name beside the file: write the library one out where it is meant
        if re.search(r'(?<![.\w$])%s\b' % re.escape(name), code):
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


def main():
    for p in sys.argv[1:]:
        src = open(p, encoding='utf-8').read()
        fn = java_rewrite if p.endswith('.java') else kt_rewrite if p.endswith('.kt') else None
        if fn is None:
            continue
        # the rules feed one another (a member renamed, then the local it gives typed): run to a fixed point
        out = src
        for _ in range(4):
            nxt = fn(out, os.path.abspath(p))
            if nxt == out:
                break
            out = nxt
        if out != src:
            open(p, 'w', encoding='utf-8').write(out)
            print(p)


if __name__ == '__main__':
    main()
