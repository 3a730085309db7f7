#!/usr/bin/env python3
"""In Kotlin merged suspend lambdas (SuspendLambda subclasses), a suspend function
called with the lambda itself as the continuation (`repo.getX(a, this)`), which Kotlin cannot
compile, becomes `(suspend { repo.getX(a) }).startCoroutineUninterceptedOrReturn(this)`: the call
runs on this continuation, returns COROUTINE_SUSPENDED or the value, and a later resume comes back
to invokeSuspend as before. Only the lines given (FILE:LINE ...) are touched; the import is added.
Usage: python3 tools/names/vm-suspend-rewrite.py FILE:LINE [FILE:LINE ...]"""
import re, sys, collections
IMPORT = "import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn"
# receiver chain + method + (args, this) or (this)
CALL = re.compile(r"((?:[A-Za-z_][\w]*(?:\([^()]*\))?\s*(?:as\s+[\w.<>?*, ]+\))?\.)*[A-Za-z_]\w*)\(((?:[^()]|\([^()]*\))*?)(?:,\s*)?\bthis\)")
todo = collections.defaultdict(set)
for a in sys.argv[1:]:
    f, l = a.rsplit(":", 1)
    todo[f].add(int(l))
for f, lines in todo.items():
    src = open(f).read().split("\n")
    for n in sorted(lines):
        s = src[n - 1]
        m = None
        for m2 in CALL.finditer(s):
            m = m2
        if not m:
            print("no match", f, n, s.strip()); continue
        call, args = m.group(1), m.group(2).rstrip().rstrip(",")
        new = "(suspend { %s(%s) }).startCoroutineUninterceptedOrReturn(this)" % (call, args)
        src[n - 1] = s[:m.start()] + new + s[m.end():]
        print(f, n, src[n - 1].strip())
    text = "\n".join(src)
    if IMPORT not in text:
        text = re.sub(r"^(package [\w.]+\n)", r"\1\n" + IMPORT + "\n", text, count=1, flags=re.M)
    open(f, "w").write(text)
