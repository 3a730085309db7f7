#!/bin/sh
# The start command (README): the app under Robolectric against the API stand-in, as a person runs it on a phone
# (src/test/java/unnamed/start/StartApp.kt). Commands, one a line, from FILE, else from standard input.
# Builds first when the sources changed since the last build.
root=$(cd "$(dirname "$0")/.." && pwd)
[ -z "$1" ] || [ -f "$1" ] || { echo "no such file: $1" >&2; exit 1; }
if [ ! -f "$root/target/start.classpath" ] || [ -n "$(find "$root/src" "$root/stubs" "$root/pom.xml" "$root/sources.list" -newer "$root/target/start.classpath" | head -1)" ]; then
  mvn -B -q -f "$root/pom.xml" -Dkotlin.compiler.daemon=false test-compile exec:exec -Dexec.executable=echo \
    -Dexec.classpathScope=test -Dexec.args=%classpath -Dexec.outputFile="$root/target/start.classpath" >&2 || exit 1
fi
exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false -Drobolectric.createActivityContexts=true -Dstandin.data="$root/stubs/net/soldenia/standin/api/data/dataset.json" -Dstart.commands="${1:+$(realpath "$1")}" \
  -cp "$(cat "$root/target/start.classpath")" org.junit.runner.JUnitCore unnamed.start.StartApp
