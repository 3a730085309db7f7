#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res/ folder into what Debian's aapt1 accepts:
- <macro name="N">V</macro> (aapt2 only) is dropped and each @macro/N is replaced by V;
- a format on an android: attribute inside a declare-styleable is dropped
  (aapt1: 'Attribute "android:x" has already been defined');
- a <dimen> given as a fraction (30%) becomes an <item type="dimen" format="fraction">;
- outside values/, @id/X becomes @+id/X (aapt1 does not find ids that aapt2 creates on use).
Usage: aapt1-compat.py <res dir>"""
import os, re, sys

res = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith(".xml")]
texts = {p: open(p, encoding="utf-8").read() for p in files}
macro_re = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
macros = {}
for t in texts.values():
    macros.update((n, v.strip()) for n, v in macro_re.findall(t))
for _ in range(5):  # macros that name other macros
    macros = {n: re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v) for n, v in macros.items()}
android_attr_re = re.compile(r'(<attr\s+)format="[^"]*"\s+(name="android:[^"]+")')
for p, t in texts.items():
    new = macro_re.sub("", t) if macros else t
    new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
    new = android_attr_re.sub(r'\1\2', new)
    new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
    if "/values" not in p:
        new = new.replace('"@id/', '"@+id/')
    if new != t:
        with open(p, "w", encoding="utf-8") as f:
            f.write(new)
