#!/usr/bin/env bash
# Compiles the whole of src/main/java (profile 'whole') and prints the errors that are left:
# kotlinc's, then javac's (run with kotlinc skipped, so names declared in Kotlin files show
# as unresolved there and are counted apart), by folder and by unresolved name.
# Usage: tools/whole-tree-report.sh [how many names to list, default 40]
set -uo pipefail
cd "$(dirname "$0")/.."
out=target/whole-report
mkdir -p "$out"
mvn -B -Pwhole compile -Dkotlin.compiler.daemon=false > "$out/kotlin.log" 2>&1
mvn -B -Pwhole compile -Dkotlin.compiler.daemon=false -Dkotlin.compile.phase=none \
  -Dmaven.compiler.failOnError=false -Djavac.maxerrs=1000000 > "$out/javac.log" 2>&1
python3 tools/error-report.py "$out/kotlin.log" "$out/javac.log" "${1:-40}" | tee "$out/report.txt"
