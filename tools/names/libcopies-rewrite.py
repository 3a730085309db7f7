#!/usr/bin/env python3
"""Mechanical rows of tools/names/rows-libcopies.md (names with several meanings; R8 holders).

Usage: libcopies-rewrite.py FILE...   (rewrites in place, prints the files it changed)
Run it after kotlin-rewrite.py. Only these names are touched:
  CoroutineIntrinsics.EMPTY/.INSTANCE/.empty  -> EmptyList.INSTANCE (Java) / emptyList<Nothing>() (Kotlin)
  a local typed CoroutineIntrinsics            -> EmptyList (Java)
  x79.d/.h/.j/.k/.l                            -> ListToStringAppender.combineList/appendNumber/concat/concat/append
  QuadFunction                                 -> Function4 (Java: kotlin.jvm.functions.Function4)
Every other use (CoroutineIntrinsics.DEFAULT, x79.q ...) is left for a reader.
"""
import re
import sys

X79 = {'d': 'combineList', 'h': 'appendNumber', 'j': 'concat', 'k': 'concat', 'l': 'append'}


def add_import(t, fq, java):
    simple = fq.rsplit('.', 1)[1]
    line = 'import %s%s' % (fq, ';' if java else '')
    if re.search(r'^import\s+%s\s*;?\s*$' % re.escape(fq), t, re.M):
        return t
    if re.search(r'^import\s+[\w.]+\.%s\s*;?\s*$' % re.escape(simple), t, re.M):
        return t  # another class of that simple name is imported: leave it to a reader
    m = re.search(r'^package\s+[\w.]+\s*;?\s*$', t, re.M)
    if not m:
        return line + '\n' + t
    return t[:m.end()] + '\n\n' + line + t[m.end():] if not re.search(r'^import ', t, re.M) \
        else re.sub(r'^(import )', line + '\n' + r'\1', t, count=1, flags=re.M)


def rewrite(t, java):
    o = t
    if java:
        t = re.sub(r'\bCoroutineIntrinsics\.(EMPTY|INSTANCE|empty)\b', 'EmptyList.INSTANCE', t)
        t = re.sub(r'\bCoroutineIntrinsics(\s+\w+\s*=\s*EmptyList\.INSTANCE)', r'EmptyList\1', t)
        if t != o:
            t = add_import(t, 'kotlin.collections.EmptyList', True)
    else:
        t = re.sub(r'\bCoroutineIntrinsics\.(EMPTY|INSTANCE|empty)\b', 'emptyList<Nothing>()', t)
    t = re.sub(r'\bx79\.([dhjkl])\(', lambda m: 'ListToStringAppender.%s(' % X79[m.group(1)], t)
    if re.search(r'(?<![\w.])QuadFunction\b', t):
        if java:
            t2 = re.sub(r'(?<![\w.])QuadFunction\b', 'Function4', t)
            if t2 != t:
                t = add_import(t2, 'kotlin.jvm.functions.Function4', True)
        else:
            t = re.sub(r'(?<![\w.])QuadFunction\b', '(Any?, Any?, Any?, Any?) -> Any?', t)
    return t


def main():
    for p in sys.argv[1:]:
        if p.endswith('QuadFunction.java'):
            continue  # the interface itself is not rewritten
        s = open(p, encoding='utf-8').read()
        n = rewrite(s, p.endswith('.java'))
        if n != s:
            open(p, 'w', encoding='utf-8').write(n)
            print(p)


if __name__ == '__main__':
    main()
