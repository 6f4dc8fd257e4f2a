#!/usr/bin/env bash
# Recomputes tools/out-of-build.txt, the files under src/main/java that do not compile yet.
# Starts from every file, compiles the Kotlin files (with the Java ones as sources), then the Java
# files, drops each file that has an error and repeats until what is left compiles. stubs/android
# is always in: an error there stops the script.
# Run from the checkout after `mvn -q generate-sources` (AARs unpacked, R classes generated):
#   bash tools/out-of-build.sh            # writes tools/out-of-build.txt
set -euo pipefail
cd "$(dirname "$0")/.."
work=target/out-of-build
rm -rf "$work" && mkdir -p "$work/r" "$work/kt" "$work/java"
m2=${M2_REPO:-$HOME/.m2/repository}
kv=$(sed -n 's#.*<kotlin.version>\(.*\)</kotlin.version>.*#\1#p' pom.xml)

mvn -q -B dependency:build-classpath -Dmdep.outputFile="$work/deps.txt" -Dmdep.includeScope=compile >/dev/null
deps=$(tr ':' '\n' < "$work/deps.txt" | grep '\.jar$' | paste -sd:)
aars=$(find target/android/aar -path '*/libs/*.jar' -o -name classes.jar | LC_ALL=C sort | paste -sd:)
# the generated R classes, compiled once
find target/generated-sources/aapt -name '*.java' > "$work/r.txt"
javac -nowarn -encoding UTF-8 -d "$work/r" @"$work/r.txt" 2>&1 | grep -v '^Note:' || true
cp_all="$deps:$aars:$work/r"
kotlinc_cp=$(ls "$m2"/org/jetbrains/kotlin/kotlin-compiler-embeddable/$kv/*.jar \
  "$m2"/org/jetbrains/kotlin/kotlin-stdlib/$kv/kotlin-stdlib-$kv.jar \
  "$m2"/org/jetbrains/kotlin/kotlin-script-runtime/$kv/*.jar \
  "$m2"/org/jetbrains/kotlin/kotlin-daemon-embeddable/$kv/*.jar \
  "$m2"/org/jetbrains/kotlin/kotlin-reflect/1.6.10/*.jar \
  "$m2"/org/jetbrains/intellij/deps/trove4j/*/*.jar \
  "$m2"/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar \
  "$m2"/org/jetbrains/annotations/13.0/*.jar | grep '\.jar$' | paste -sd:)

find src/main/java -name '*.java' -o -name '*.kt' | LC_ALL=C sort > "$work/in.txt"
stubs=$(find stubs/android -name '*.java' -o -name '*.kt' 2>/dev/null || true)
: > "$work/out.txt"
drop() { # <file of error paths>: moves them from in.txt to out.txt
  sed 's#^.*/src/main/java/#src/main/java/#' "$1" | LC_ALL=C sort -u > "$work/bad.txt"
  if grep -q 'stubs/android' "$work/bad.txt"; then echo "error in stubs/android:" >&2; cat "$work/bad.txt" >&2; exit 1; fi
  [ -s "$work/bad.txt" ] || { echo "compile failed, but no file named:" >&2; cat "$work/log.txt" >&2; exit 1; }
  cat "$work/bad.txt" >> "$work/out.txt"
  LC_ALL=C comm -23 "$work/in.txt" "$work/bad.txt" > "$work/in2.txt" && mv "$work/in2.txt" "$work/in.txt"
  echo "dropped $(wc -l < "$work/bad.txt"), $(wc -l < "$work/in.txt") left"
}
while true; do
  changed=0
  { cat "$work/in.txt"; printf '%s\n' $stubs; } > "$work/all.txt"
  rm -rf "$work/kt" && mkdir -p "$work/kt"
  if grep -q '\.kt$' "$work/all.txt"; then
    if ! java -Xmx3g -cp "$kotlinc_cp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -no-stdlib \
        -Xnullability-annotations=@android.annotation:warn \
        -jvm-target 17 -cp "$cp_all" -d "$work/kt" $(cat "$work/all.txt") > "$work/log.txt" 2>&1; then
      grep -oE '^[^ :]+\.kt:[0-9]+:[0-9]+: error' "$work/log.txt" | sed 's#:[0-9]*:[0-9]*: error##' > "$work/errs.txt" || true
      drop "$work/errs.txt"; continue
    fi
  fi
  rm -rf "$work/java" && mkdir -p "$work/java"
  grep '\.java$' "$work/all.txt" > "$work/javas.txt"
  if ! javac -J-Xmx3g -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -d "$work/java" \
      -cp "$cp_all:$work/kt" @"$work/javas.txt" > "$work/log.txt" 2>&1; then
    grep -oE '^[^ :]+\.java:[0-9]+: error' "$work/log.txt" | sed 's#:[0-9]*: error##' > "$work/errs.txt" || true
    drop "$work/errs.txt"; continue
  fi
  break
done
{
  echo "# First-commit files under src/main/java that do not compile yet, one path a line."
  echo "# tools/android-resources.sh leaves them out of the build; tools/out-of-build.sh recomputes this list."
  LC_ALL=C sort -u "$work/out.txt"
} > tools/out-of-build.txt
echo "out of the build: $(grep -vc '^#' tools/out-of-build.txt) files; in: $(wc -l < "$work/in.txt")"
