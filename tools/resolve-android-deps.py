#!/usr/bin/env python3
"""Resolve Android library (AAR) dependencies the way Gradle would and write a
flat Maven parent POM (android-deps.pom.xml) that pom.xml inherits.

Why: POMs published by Gradle for AARs (a) often name AAR dependencies without
<type>aar</type> (Maven then asks for a .jar that does not exist) and (b) use
strict ranges like [2.6.1,2.6.1] that make Maven's collector fail with
"Could not resolve version conflict". So we let Maven only *collect* the graph
(dependency:tree, which downloads POMs but no jars/aars), pin every
group:artifact to the highest version seen (Gradle semantics) via
dependencyManagement, repeat until stable; also apply what only Gradle module
metadata (.module) says: dependencyConstraints (e.g. all androidx.lifecycle
modules at one version) and platform (BOM) dependencies. Then read each POM's
<packaging> to get the real type, and write every artifact as a direct
dependency with <type> set right and all transitive dependencies excluded.
Input lines: group:artifact:version [test|platform].

Usage: python3 tools/resolve-android-deps.py   (needs mvn on PATH; ~10-60 s)
"""
import json
import os
import re
import subprocess
import sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
INPUT = os.path.join(ROOT, "android-deps.txt")
OUTPUT = os.path.join(ROOT, "android-deps.pom.xml")
WORK = os.path.join(ROOT, "target", "android-deps-resolve")
M2 = os.environ.get("M2_REPO", os.path.expanduser("~/.m2/repository"))
DEP_PLUGIN = "org.apache.maven.plugins:maven-dependency-plugin:3.8.1"
PARENT_GAV = ("net.soldenia", "app-android-deps", "1")


# ---------- Maven-like version ordering (good enough for AndroidX/Kotlin) ----
_QUAL = {"alpha": 1, "a": 1, "beta": 2, "b": 2, "milestone": 3, "m": 3,
         "rc": 4, "cr": 4, "snapshot": 5, "": 6, "ga": 6, "final": 6,
         "release": 6, "sp": 7}


def vkey(v):
    items = []
    for tok in re.findall(r"\d+|[A-Za-z]+", v):
        if tok.isdigit():
            items.append((1, int(tok), ""))
        else:
            q = tok.lower()
            items.append((0, _QUAL.get(q, 6.5), q))
    # a release (no qualifier) sorts after its pre-releases: pad with "" qualifier
    items.append((0, 6, ""))
    return items


def vmax(a, b):
    if a is None:
        return b
    if b is None:
        return a
    return a if vkey(a) >= vkey(b) else b


def from_spec(spec):
    """Version to pin for a version or range spec: the upper bound when the
    range includes it, else the lower bound."""
    spec = spec.strip()
    if not spec or spec[0] not in "[(":
        return spec
    inner = spec[1:-1]
    parts = [p.strip() for p in inner.split(",")]
    if len(parts) == 1:
        return parts[0]
    lo, hi = parts[0], parts[1]
    if hi and spec[-1] == "]":
        return hi
    return lo or hi


# ---------- input ----------------------------------------------------------
EXCLUDED = set()


def read_input():
    """Lines 'group:artifact:version [test|platform|exclude]'. A platform (BOM) adds
    no dependency; its versions take part in 'highest wins' like Gradle's
    platform(). 'exclude' drops that artifact from the flattened list (another
    variant of the same library, e.g. a desktop one, that Maven can't tell apart)."""
    deps, platforms = [], set()
    for line in open(INPUT):
        line = line.split("#", 1)[0].strip()
        if not line:
            continue
        fields = line.split()
        g, a, v = fields[0].split(":")[:3]
        kind = fields[1] if len(fields) > 1 else "compile"
        if kind == "platform":
            platforms.add((g, a, v))
        elif kind == "exclude":
            EXCLUDED.add((g, a))
        else:
            deps.append((g, a, v, kind))
    return deps, platforms


def dep_xml(g, a, v, typ=None, scope=None, exclude_all=False, indent="      "):
    s = [f"{indent}<dependency>",
         f"{indent}  <groupId>{g}</groupId>",
         f"{indent}  <artifactId>{a}</artifactId>",
         f"{indent}  <version>{v}</version>"]
    if typ and typ != "jar":
        s.append(f"{indent}  <type>{typ}</type>")
    if scope and scope != "compile":
        s.append(f"{indent}  <scope>{scope}</scope>")
    if exclude_all:
        s.append(f"{indent}  <exclusions><exclusion><groupId>*</groupId>"
                 f"<artifactId>*</artifactId></exclusion></exclusions>")
    s.append(f"{indent}</dependency>")
    return "\n".join(s)


def write_work_pom(top, pins):
    os.makedirs(WORK, exist_ok=True)
    managed = []
    for (g, a), v in sorted(pins.items()):
        for typ in ("jar", "aar", "pom"):
            managed.append(dep_xml(g, a, v, typ, indent="        "))
    direct = [dep_xml(g, a, vmax(v, pins.get((g, a))), "pom", scope)
              for g, a, v, scope in top]
    pom = f"""<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion>
  <groupId>resolve</groupId><artifactId>resolve</artifactId><version>1</version>
  <packaging>pom</packaging>
  <dependencyManagement>
    <dependencies>
{chr(10).join(managed)}
    </dependencies>
  </dependencyManagement>
  <dependencies>
{chr(10).join(direct)}
  </dependencies>
</project>
"""
    with open(os.path.join(WORK, "pom.xml"), "w") as f:
        f.write(pom)


NODE = re.compile(r"([\w.\-]+):([\w.\-]+):([\w\-]+):(?:([\w.\-]+):)?([\w.\-]+):"
                  r"(compile|runtime|test|provided|system)")
CONFLICT_TOKEN = re.compile(r"([\w.\-]+):([\w.\-]+):([\w\-]+):"
                            r"(\[[^\]\)]*[\]\)]|\([^\]\)]*[\]\)]|[\w.\-]+)")


def run_tree():
    out = os.path.join(WORK, "tree.txt")
    if os.path.exists(out):
        os.remove(out)
    cmd = ["mvn", "-B", "-q", f"-Dmaven.repo.local={M2}", "-f", os.path.join(WORK, "pom.xml"),
           f"{DEP_PLUGIN}:tree", "-Dverbose=true", f"-DoutputFile={out}"]
    p = subprocess.run(cmd, capture_output=True, text=True)
    log = p.stdout + p.stderr
    if p.returncode != 0:
        return None, log
    return open(out).read(), log


def converge(top, pins):
    """Run dependency:tree until every group:artifact is pinned to the highest
    version seen. Returns (pins, seen versions, scopes)."""
    for it in range(1, 60):
        write_work_pom(top, pins)
        tree, log = run_tree()
        if tree is None:
            m = re.search(r"Could not resolve version conflict among \[(.*)\] -> \[Help", log, re.S)
            if not m:
                sys.stderr.write(log)
                sys.exit("dependency:tree failed (see above)")
            changed = False
            for g, a, _t, spec in CONFLICT_TOKEN.findall(m.group(1)):
                nv = vmax(pins.get((g, a)), from_spec(spec))
                if nv != pins.get((g, a)):
                    pins[(g, a)] = nv
                    changed = True
            print(f"  tree {it}: strict-range conflict, {len(pins)} pins")
            if not changed:
                sys.stderr.write(log)
                sys.exit("could not fix the version conflict")
            continue
        seen, scopes = {}, {}
        for line in tree.splitlines()[1:]:
            m = NODE.search(line)
            if not m:
                continue
            g, a, _typ, _cls, v, scope = m.groups()
            seen[(g, a)] = vmax(seen.get((g, a)), v)
            for extra in re.findall(r"(?:omitted for conflict with|managed from) ([\w.\-]+)", line):
                seen[(g, a)] = vmax(seen[(g, a)], extra)
            if scope in ("compile", "runtime", "provided", "system"):
                scopes[(g, a)] = "compile"
            else:
                scopes.setdefault((g, a), "test")
        new = dict(pins)
        for k, v in seen.items():
            new[k] = vmax(new.get(k), v)
        print(f"  tree {it}: {len(seen)} artifacts")
        if new == pins:
            return pins, seen, scopes
        pins = new
    sys.exit("did not converge")


def pom_path(g, a, v, ext="pom"):
    return os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.{ext}")


def fetch_gradle_modules(pins, keys, boms=()):
    """Download the Gradle module metadata (.module) of every artifact whose
    POM says it was published with it, and the POMs of platforms (BOMs) those
    name, in one Maven run."""
    want = []
    extra = [(g, a, v) for g, a, v in boms if not os.path.exists(pom_path(g, a, v))]
    for g, a in keys:
        v = pins[(g, a)]
        pom = pom_path(g, a, v)
        if (os.path.exists(pom) and not os.path.exists(pom_path(g, a, v, "module"))
                and "published-with-gradle-metadata" in open(pom, errors="replace").read()):
            want.append((g, a, v))
    if not want and not extra:
        return
    d = os.path.join(WORK, "modules")
    os.makedirs(d, exist_ok=True)
    deps = "\n".join([dep_xml(g, a, v, "module", exclude_all=True) for g, a, v in want]
                     + [dep_xml(g, a, v, "pom", exclude_all=True) for g, a, v in extra])
    with open(os.path.join(d, "pom.xml"), "w") as f:
        f.write(f"""<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion>
  <groupId>resolve</groupId><artifactId>modules</artifactId><version>1</version>
  <packaging>pom</packaging>
  <dependencies>
{deps}
  </dependencies>
</project>
""")
    # failures (a .module that is not served) are ignored: what arrived is used
    subprocess.run(["mvn", "-B", "-q", f"-Dmaven.repo.local={M2}", "-f", os.path.join(d, "pom.xml"),
                    f"{DEP_PLUGIN}:resolve"], capture_output=True, text=True)


def bom_versions(g, a, v):
    """group:artifact -> version from a BOM's dependencyManagement (simple
    POMs only: literal versions or ${project.version})."""
    pom = pom_path(g, a, v)
    if not os.path.exists(pom):
        return {}
    txt = open(pom, errors="replace").read()
    m = re.search(r"<dependencyManagement>(.*?)</dependencyManagement>", txt, re.S)
    out = {}
    for d in re.findall(r"<dependency>(.*?)</dependency>", m.group(1) if m else "", re.S):
        f = {k: (re.search(f"<{k}>\\s*(.*?)\\s*</{k}>", d) or [None, None])[1]
             for k in ("groupId", "artifactId", "version")}
        ver = (f["version"] or "").replace("${project.version}", v)
        if f["groupId"] and f["artifactId"] and ver and "$" not in ver:
            out[(f["groupId"], f["artifactId"])] = ver
    return out


def apply_constraints(pins, keys, boms):
    """Gradle's dependencyConstraints (e.g. every androidx.lifecycle module at one
    version) are only in the .module file; apply those that name an artifact
    already in the graph. Returns True if a pin went up."""
    changed = False
    for g, a in keys:
        mod = pom_path(g, a, pins[(g, a)], "module")
        if not os.path.exists(mod):
            continue
        try:
            data = json.load(open(mod))
        except ValueError:
            continue
        for var in data.get("variants", []):
            usage = var.get("attributes", {}).get("org.gradle.usage", "")
            if usage not in ("java-runtime", "java-api"):
                continue
            cons = []
            for c in var.get("dependencyConstraints", []):
                ver = c.get("version", {})
                cons.append((c.get("group"), c.get("module"),
                             ver.get("strictly") or ver.get("requires") or ver.get("prefers")))
            for dep in var.get("dependencies", []):
                if dep.get("attributes", {}).get("org.gradle.category") == "platform":
                    ver = dep.get("version", {})
                    bom = (dep["group"], dep["module"], ver.get("strictly") or ver.get("requires"))
                    if bom[2]:
                        boms.add(bom)
            for cg, cm, cv in cons:
                key = (cg, cm)
                if key in keys and cv and cv[0] not in "[(":
                    nv = vmax(pins.get(key), cv)
                    if nv != pins.get(key):
                        print(f"  constraint in {g}:{a}: {cg}:{cm} -> {nv}")
                        pins[key] = nv
                        changed = True
    for bg, ba, bv in sorted(boms):
        for key, cv in bom_versions(bg, ba, bv).items():
            if key in keys:
                nv = vmax(pins.get(key), cv)
                if nv != pins.get(key):
                    print(f"  platform {bg}:{ba}:{bv}: {key[0]}:{key[1]} -> {nv}")
                    pins[key] = nv
                    changed = True
    return changed


def main():
    top, boms = read_input()
    pins = {}
    for g, a, v, _ in top:
        pins[(g, a)] = vmax(pins.get((g, a)), v)
    for rnd in range(1, 20):
        print(f"round {rnd}")
        pins, seen, scopes = converge(top, pins)
        keys = set(seen)
        nb = len(boms)
        fetch_gradle_modules(pins, keys, boms)
        changed = apply_constraints(pins, keys, boms)
        if len(boms) != nb:  # new platforms named: fetch their POMs, apply again
            fetch_gradle_modules(pins, keys, boms)
            changed = apply_constraints(pins, keys, boms) or changed
        if not changed:
            break
    else:
        sys.exit("constraints did not converge")

    missing = [f"{g}:{a}:{pins[(g, a)]}" for g, a in sorted(seen)
               if not os.path.exists(pom_path(g, a, pins[(g, a)]))]
    if missing:
        sys.exit("POM not served (pin a version that is, e.g. by a line or a platform "
                 "in android-deps.txt):\n  " + "\n  ".join(missing))

    rows = []
    for (g, a) in sorted(k for k in seen if k not in EXCLUDED):
        v = pins[(g, a)]
        pom = pom_path(g, a, v)
        packaging = "jar"
        if os.path.exists(pom):
            txt = open(pom, encoding="utf-8", errors="replace").read()
            txt = re.sub(r"<parent>.*?</parent>", "", txt, flags=re.S)
            m = re.search(r"<packaging>\s*([\w\-]+)\s*</packaging>", txt)
            if m:
                packaging = m.group(1)
        typ = {"aar": "aar", "pom": "pom"}.get(packaging, "jar")
        if typ == "pom":
            continue  # a pom-only module: its dependencies are listed already
        rows.append((g, a, v, typ, scopes.get((g, a), "test")))

    deps = "\n".join(dep_xml(g, a, v, t, s, exclude_all=True) for g, a, v, t, s in rows)
    pg, pa, pv = PARENT_GAV
    with open(OUTPUT, "w") as f:
        f.write(f"""<?xml version="1.0" encoding="UTF-8"?>
<!-- GENERATED by tools/resolve-android-deps.py from android-deps.txt: do not edit.
     {len(rows)} artifacts ({sum(1 for r in rows if r[3] == 'aar')} AARs), every transitive dependency
     flattened, highest version wins, <type> taken from each POM's packaging. -->
<project xmlns="http://maven.apache.org/POM/4.0.0">
  <modelVersion>4.0.0</modelVersion>
  <groupId>{pg}</groupId>
  <artifactId>{pa}</artifactId>
  <version>{pv}</version>
  <packaging>pom</packaging>
  <dependencies>
{deps}
  </dependencies>
</project>
""")
    print(f"wrote {OUTPUT}: {len(rows)} artifacts, "
          f"{sum(1 for r in rows if r[3] == 'aar')} aar, "
          f"{sum(1 for r in rows if r[4] == 'test')} test-only")


if __name__ == "__main__":
    main()
