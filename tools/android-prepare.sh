#!/usr/bin/env bash
# Android build steps Maven has no plugin for; run by maven-antrun-plugin in
# generate-sources, after maven-dependency-plugin copied the AAR files:
#   target/aar/main-files/*.aar  (compile/runtime scope)
#   target/aar/test-files/*.aar  (test scope only)
# 1. unpack each AAR to target/aar/{main,test}/<name>/ (classes.jar, libs/,
#    res/, AndroidManifest.xml, R.txt)
# 2. extract every classes.jar and libs/*.jar into target/classes (main) or
#    target/test-classes (test): those directories are on the javac, kotlinc
#    and surefire class paths already, so no class path configuration is needed
# 3. aapt (Debian's aapt1): src/main/res + manifest + every AAR's res/ ->
#    target/generated-sources/aapt/**/R.java (app + one R per library package)
#    and target/aapt/resources.ap_ (binary resource APK for Robolectric)
# 4. write target/test-classes/com/android/tools/test_config.properties
# Usage: tools/android-prepare.sh <project basedir> <project build dir> <app package>
set -euo pipefail
base=$1
target=$2
app_pkg=$3
aar=$target/aar

unz() {  # unzip; exit 11 = "nothing matched" (e.g. a jar holding only META-INF) is fine
  unzip -q -o "$@" || [ $? -eq 11 ]
}

unpack_scope() {  # $1 = main|test, $2 = class output dir
  local scope=$1 classes=$2 f name d
  mkdir -p "$aar/$scope" "$classes"
  for f in "$aar/$scope-files"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar)
    d=$aar/$scope/$name
    # skip AARs unpacked already (same file, older than the marker)
    if [ -f "$d/.done" ] && [ "$d/.done" -nt "$f" ]; then continue; fi
    rm -rf "$d"
    mkdir -p "$d"
    unz "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      # META-INF/*.kotlin_module must come along: kotlinc finds top-level
      # functions (setContent, viewModelScope...) through them
      if [ -f "$j" ]; then unz "$j" -d "$classes"; fi
    done
    # aapt2-only syntax that aapt1 rejects ("Found tag id where item is expected")
    if [ -d "$d/res" ]; then
      { grep -rlE '<id name=' "$d/res" --include='*.xml' || true; } | xargs -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g'
      python3 "$base/tools/aapt1-compat.py" "$d/res"
    fi
    touch "$d/.done"
  done
}
unpack_scope main "$target/classes"
unpack_scope test "$target/test-classes"

# Framework resources for aapt -I: AndroidManifest.xml + resources.arsc of
# android-all 14 (API 34), unpacked by the build. Debian's framework-res.apk
# (API 29) lacks android:lStar (androidx.core >= 1.7 needs it) and aapt1
# cannot parse the API 35 resources.arsc of android-all 15.
fw=${AAPT_FRAMEWORK:-$target/aapt/android-34.apk}
if [ ! -f "$fw" ]; then
  (cd "$target/aapt/android-34" && jar --create --file "$fw" --no-manifest --no-compress AndroidManifest.xml resources.arsc)
fi

gen=$target/generated-sources/aapt
tmp=$target/aapt/r-tmp
rm -rf "$tmp"
mkdir -p "$tmp/java" "$tmp/pkgs"
args=(-S "$base/src/main/res")
full=()
for d in "$aar"/main/* "$aar"/test/*; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  if [ -d "$d/res" ]; then args+=(-S "$d/res"); fi
  # collect each library package's R.txt (the symbols its classes use)
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && [ -s "$d/R.txt" ]; then
    cat "$d/R.txt" >> "$tmp/pkgs/$pkg"
  elif [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && [ -d "$d/res" ] && [ ! -f "$d/R.txt" ]; then
    full+=("$pkg")  # resources but no R.txt: let aapt write a full R class
  fi
done
# the app's other R classes (the source imports them beside the app's): the app's own resources
for pkg in net.soldenia.android net.soldenia.uicomponentcore net.soldenia.uicomponentmobile; do
  python3 "$base/tools/own-symbols.py" "$base/src/main/res" > "$tmp/pkgs/$pkg"
done
extra=$(printf '%s\n' "${full[@]}" | grep . | sort -u | paste -sd: - || true)

# app R.java (all resources, IDs final) + R.txt with the IDs of everything
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" "${args[@]}" \
  -J "$tmp/java" -F "$target/aapt/resources.ap_" \
  --custom-package "$app_pkg" \
  ${extra:+--extra-packages "$extra"} \
  --output-text-symbols "$target/aapt"

# one R.java per library package holding only the symbols of its R.txt, with
# the IDs aapt gave them (what AGP does; aapt's --extra-packages would write
# every symbol into every package: 36 MB of R.java for this small app)
for f in "$tmp/pkgs"/*; do
  [ -e "$f" ] || continue
  pkg=$(basename "$f")
  out=$tmp/java/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; jt[k] = $1; next }
    { k = $2 " " $3
      if (!(k in val) || (k in seen)) next
      seen[k] = 1
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " jt[k] " " $3 " = " val[k] ";\n" }
    END { print "package " pkg ";\n\npublic final class R {"
          for (i = 1; i <= n; i++) { print "  public static final class " order[i] " {"; printf "%s", body[order[i]]; print "  }" }
          print "}" }' "$target/aapt/R.txt" "$f" > "$out"
done

# replace only the files that changed, so an unchanged R.java keeps its
# timestamp and does not make javac/kotlinc recompile
mkdir -p "$gen"
(cd "$tmp/java" && find . -name '*.java') | while read -r f; do
  if ! cmp -s "$tmp/java/$f" "$gen/$f"; then mkdir -p "$(dirname "$gen/$f")"; cp "$tmp/java/$f" "$gen/$f"; fi
done
(cd "$gen" && find . -name '*.java') | while read -r f; do
  [ -f "$tmp/java/$f" ] || rm -f "$gen/$f"
done
# 4. Robolectric (binary resources) reads this from the test class path
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<CONF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/aapt/resources.ap_
android_custom_package=$app_pkg
CONF
echo "android-prepare: $(( ${#args[@]} / 2 )) res dirs, $(ls "$tmp/pkgs" | wc -l) library R classes"
