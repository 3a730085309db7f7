#!/usr/bin/env python3
"""Point the Moshi names of the decompiled sources at com.squareup.moshi, in place.
Usage: moshi-rewrite.py FILE...   (rewrites the files, prints the ones it changed)"""
import re, sys

M = 'com.squareup.moshi.'
# alias import (full path or unnamed.NAME) -> (import to add or None, name to use in code)
ALIASES = {}
def al(real_import, code_name, *names):
    for n in names:
        ALIASES[n] = (real_import, code_name)

al(M+'JsonAdapter', 'JsonAdapter', 'unnamed.JsonAdapter', 'unnamed.kh4', 'ma.JsonAdapter', 'r8.JsonAdapter', 'r8.r_2', 'se.r_2')
al(M+'Moshi', 'Moshi', 'unnamed.Moshi', 'unnamed.yz5', 'unnamed.JsonMapper', 'ma.Moshi', 'r8.Moshi', 'r8.J_2', 'se.c0_2')
al(M+'JsonReader', 'JsonReader', 'unnamed.JsonReader', 'unnamed.jj4', 'unnamed.JsonTokenReader', 'unnamed.JsonIn',
   'unnamed.JsonInput', 'ma.JsonReader', 'r8.JsonReader', 'r8.w_2', 'se.u_2')
al(M+'JsonWriter', 'JsonWriter', 'unnamed.JsonWriter', 'unnamed.fk4', 'unnamed.JsonTokenWriter', 'unnamed.JsonOut',
   'unnamed.JsonOutput', 'ma.JsonWriter', 'r8.JsonWriter', 'r8.C_2', 'se.z_2')
al(M+'JsonReader', 'JsonReader.Options', 'unnamed.Options', 'unnamed.JsonReaderOptions', 'unnamed.JsonOptions',
   'unnamed.gj4', 'unnamed.JsonNameOptions', 'unnamed.ReaderOptions', 'r8.Options', 'r8.u')
al(M+'Json', 'Json', 'unnamed.Json', 'unnamed.hh4', 'unnamed.JsonName', 'ma.Json', 'r8.o')
al(M+'JsonClass', 'JsonClass', 'unnamed.JsonClass', 'unnamed.sh4', 'unnamed.AdapterGeneration', 'ma.JsonClass', 'r8.s_2')
al(M+'Types', 'Types', 'unnamed.Types', 'unnamed.b39', 'unnamed.TypeUtils', 'ma.Types', 'se.g0_2')
al(M+'internal.Util', 'Util', 'unnamed.Util', 'unnamed.eja', 'unnamed.JsonUtil', 'unnamed.AdapterUtil',
   'unnamed.JsonAdapterUtil', 'unnamed.JsonUtils', 'unnamed.EmptyAnnotations', 'na.Util', 's8.f_2', 'te.c_2')
# empty annotation sets: Name.INSTANCE / Name.a -> emptySet()
EMPTY = ['unnamed.up2', 'unnamed.NoAnnotations', 'unnamed.EmptyAnnotationSet', 'unnamed.EmptySet', 'bg.a0_2']

STATIC = {  # (code name, member) -> replacement member
    ('JsonReader.Options', 'a'): 'of',
    ('Types', 'i'): 'newParameterizedType', ('Types', 'd'): 'newParameterizedType',
    ('Types', 'parameterizedTypeOf'): 'newParameterizedType',
    ('Util', 'c'): 'DEFAULT_CONSTRUCTOR_MARKER', ('Util', 'constructorMarker'): 'DEFAULT_CONSTRUCTOR_MARKER',
    ('Util', 'defaultConstructorMarker'): 'DEFAULT_CONSTRUCTOR_MARKER',
    ('Util', 'CONSTRUCTOR_MARKER'): 'DEFAULT_CONSTRUCTOR_MARKER',
    ('Util', 'g'): 'missingProperty', ('Util', 'm'): 'unexpectedNull',
    ('Util', 'emptyTypeArray'): 'EMPTY_TYPE_ARRAY',
}

IMPORT_RE = re.compile(r'^import\s+([\w.]+)\s*$', re.M)


def rewrite(src):
    imports = IMPORT_RE.findall(src)
    renames = {}     # short name in code -> code name
    new_imports = set()
    empties = []
    for imp in imports:
        short = imp.rsplit('.', 1)[-1]
        if imp in ALIASES:
            real, code = ALIASES[imp]
            renames[short] = code
            new_imports.add(real)
            src = re.sub(r'^import\s+' + re.escape(imp) + r'[ \t]*\n', '', src, flags=re.M)
        elif imp in EMPTY:
            empties.append(short)
            src = re.sub(r'^import\s+' + re.escape(imp) + r'[ \t]*\n', '', src, flags=re.M)
    # se.u_2.a_2 = JsonReader.Options (nested)
    if renames.get('u_2') == 'JsonReader':
        src = re.sub(r'\bu_2\.a_2\b', 'JsonReader.Options', src)
    for e in empties:
        src = re.sub(r'(?<![\w.])' + e + r'\.(INSTANCE|a)\b', 'emptySet()', src)
    for short, code in renames.items():
        # static members first (on the alias name)
        def stat(m):
            mem = m.group(1)
            return code + '.' + STATIC.get((code, mem), mem)
        src = re.sub(r'(?<![\w.])' + re.escape(short) + r'\.(\w+)\b', stat, src)
        src = re.sub(r'(?<![\w.])' + re.escape(short) + r'\b(?!\.)', code, src)
    # EmptyAnnotations.INSTANCE after rename
    src = re.sub(r'\bUtil\.INSTANCE\b', 'emptySet()', src)
    # add imports after the package line / before first import
    have = set(IMPORT_RE.findall(src))
    add = sorted(i for i in new_imports if i not in have)
    if add:
        block = ''.join('import %s\n' % i for i in add)
        m = re.search(r'^import\s', src, re.M)
        if m:
            src = src[:m.start()] + block + src[m.start():]
        else:
            m = re.search(r'^package .*\n', src, re.M)
            src = src[:m.end()] + '\n' + block + src[m.end():]
    # adapter lookups under other names
    src = re.sub(r'\bmoshi\.[bc](<|\()', r'moshi.adapter\1', src)
    # MoshiAdapters.adapter(moshi, type, name, "adapter(...)"): a null-check message in the name slot
    src = re.sub(r'\bMoshiAdapters\.adapter\((\w+),\s*([\w:.]+),\s*("\w+"),\s*"adapter\(\.\.\.\)"\)', r'\1.adapter(\2, emptySet(), \3)', src)
    src = re.sub(r'\bMoshiAdapters\.adapter\((\w+),\s*', r'\1.adapter(', src)
    src = re.sub(r'^import net\.soldenia\.core\.model\.MoshiAdapters[ \t]*\n', '', src, flags=re.M)
    src = minified_calls(src)
    # generated toString / null checks under other names
    src = re.sub(r'\bDescriptorUtil\.(?:buildString|format)\((\d+),\s*("(?:[^"\\]|\\.)*")\s*\)', r'StringBuilder(\1).append(\2).toString()', src)
    src = re.sub(r'\bCoroutineErrors\.(fail|throwNullPointer|u)\((\s*"value_ was null)', r'throw NullPointerException(\2', src)
    for imp in re.findall(r'^import unnamed\.(DescriptorUtil|CoroutineErrors)\s*$', src, re.M):
        body = re.sub(r'^import .*$', '', src, flags=re.M)
        if not re.search(r'\b%s\b' % imp, body):
            src = re.sub(r'^import unnamed\.%s[ \t]*\n' % imp, '', src, flags=re.M)
    return src


def minified_calls(src):
    """reader/writer calls under one or two letter names, worked out from their place in the
    generated fromJson/toJson shape."""
    out = []
    state = None  # 'pre' (before the name loop) / 'loop' / 'post'
    skip_next = 0
    wstate = 0
    for line in src.split('\n'):
        if re.search(r'fun fromJson\(', line):
            state = 'pre'
        if re.search(r'fun toJson\(', line):
            wstate = 1
            state = None
        m = re.search(r'\bwhile \(reader\.([a-zA-Z]\w?)\(\)\)', line)
        if m:
            line = line.replace('reader.%s()' % m.group(1), 'reader.hasNext()')
            state = 'loop'
        m = re.search(r'\breader\.([a-zA-Z]\w?)\(((this\.)?options)\)', line)
        if m:
            line = line.replace(m.group(0), 'reader.selectName(%s)' % m.group(2))
        if re.search(r'^\s*-1\s*->', line):
            skip_next = 2
        m = re.search(r'^(\s*)reader\.([a-zA-Z]\w?)\(\)\s*$', line)
        if m:
            if skip_next == 2:
                line = m.group(1) + 'reader.skipName()'; skip_next = 1
            elif skip_next == 1:
                line = m.group(1) + 'reader.skipValue()'; skip_next = 0
            elif state == 'pre':
                line = m.group(1) + 'reader.beginObject()'
            elif state == 'loop':
                line = m.group(1) + 'reader.endObject()'; state = 'post'
        if wstate:
            m = re.search(r'\bwriter\.([a-zA-Z]\w?)\(("[^"]*")\)', line)
            if m:
                line = line.replace(m.group(0), 'writer.name(%s)' % m.group(2))
            m = re.search(r'^(\s*)writer\.([a-zA-Z]\w?)\(\)\s*$', line)
            if m:
                if wstate == 1:
                    line = m.group(1) + 'writer.beginObject()'; wstate = 2
                else:
                    line = m.group(1) + 'writer.endObject()'
        out.append(line)
    return '\n'.join(out)


if __name__ == '__main__':
    for f in sys.argv[1:]:
        s = open(f).read()
        n = rewrite(s)
        if n != s:
            open(f, 'w').write(n)
            print(f)
