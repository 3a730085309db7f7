#!/usr/bin/env python3
"""Prints the symbols that src/main/res defines, as R.txt-like lines ('int <type> <name>'), so that
android-prepare.sh can write the app's other R classes (net.soldenia.android.R …) with only the
app's own resources, at the ids aapt gave them. Usage: own-symbols.py <res dir>"""
import os, re, sys
import xml.etree.ElementTree as ET

res = sys.argv[1]
out = set()
VALUE_TYPES = {"string", "color", "dimen", "style", "bool", "integer", "plurals", "attr", "drawable", "fraction"}
ARRAYS = {"array", "string-array", "integer-array"}
for d in sorted(os.listdir(res)) if os.path.isdir(res) else []:
    kind = d.split("-")[0]
    for f in sorted(os.listdir(os.path.join(res, d))):
        path = os.path.join(res, d, f)
        if kind != "values":
            out.add(f"int {kind} {f.split('.')[0]}")
        if not f.endswith(".xml"):
            continue
        text = open(path, encoding="utf-8").read()
        out.update(f"int id {i}" for i in re.findall(r'@\+id/([\w.]+)', text))
        if kind != "values":
            continue
        for el in ET.parse(path).getroot():
            name, tag = el.get("name"), el.tag
            if not name:
                continue
            if tag == "item":
                tag = el.get("type") or "id"
            if tag in ARRAYS:
                out.add(f"int array {name}")
            elif tag == "declare-styleable":
                out.add(f"int[] styleable {name}")
                for a in el.findall("attr"):
                    an = a.get("name")
                    out.add(f"int styleable {name}_{an.replace(':', '_')}")
                    if not an.startswith("android:"):
                        out.add(f"int attr {an}")
            elif tag in VALUE_TYPES or tag == "id":
                out.add(f"int {tag} {name.replace('.', '_')}")
print("\n".join(sorted(out)))
