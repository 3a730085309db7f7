#!/usr/bin/env python3
"""Summarises the kotlinc and javac logs of tools/whole-tree-report.sh: errors by folder,
and the unresolved names most used. Usage: error-report.py kotlin.log javac.log [N]"""
import collections, os, re, sys

kotlin_log, javac_log = sys.argv[1], sys.argv[2]
most = int(sys.argv[3]) if len(sys.argv) > 3 else 40
src = "src/main/java/"
kotlin_classes = set()
for d, _, fs in [w for top in (src, "stubs/") for w in os.walk(top)]:
    for f in fs:
        if f.endswith(".kt"):
            text = open(os.path.join(d, f), encoding="utf-8", errors="replace").read()
            kotlin_classes.update(re.findall(r"(?:class|interface|object)\s+(\w+)", text))


def folder(path):
    rel = path.split("/selected-src/main/", 1)[-1]
    parts = rel.split("/")[:-1]
    return "/".join(parts[:3]) if parts[:2] == ["net", "soldenia"] else "/".join(parts[:2]) or "(root)"


by_folder, names, files = collections.Counter(), collections.Counter(), set()
total = {"kotlinc": 0, "javac": 0}
for line in open(kotlin_log, encoding="utf-8", errors="replace"):
    m = re.match(r"\[ERROR\] file://(\S+?):\d+:\d+ (.*)", line)
    if m:
        total["kotlinc"] += 1
        by_folder[folder(m.group(1))] += 1
        files.add(m.group(1))
        n = re.match(r"Unresolved reference '([^']+)'", m.group(2))
        if n:
            names[n.group(1)] += 1
from_kotlin = collections.Counter()
lines = open(javac_log, encoding="utf-8", errors="replace").read().splitlines()
for i, line in enumerate(lines):
    m = re.match(r"\[ERROR\] (/\S+\.java):\[\d+,\d+\] (.*)", line)
    if not m:
        continue
    total["javac"] += 1
    by_folder[folder(m.group(1))] += 1
    files.add(m.group(1))
    if m.group(2).startswith("cannot find symbol") and i + 1 < len(lines):
        s = re.match(r"\s*(?:\[ERROR\]\s*)?symbol:\s+(?:class|variable|method|package)\s+(\w+)", lines[i + 1])
        if s:
            (from_kotlin if s.group(1) in kotlin_classes else names)[s.group(1)] += 1
print(f"errors: kotlinc {total['kotlinc']}, javac {total['javac']} (javac ran without the Kotlin classes; "
      f"{sum(from_kotlin.values())} of its errors name a class that a Kotlin file declares), in {len(files)} files")
print("\nerrors by folder:")
for f, n in by_folder.most_common():
    print(f"{n:8}  {f}")
print(f"\nunresolved names, most used first ({len(names)} names):")
for name, n in names.most_common(most):
    print(f"{n:8}  {name}")
