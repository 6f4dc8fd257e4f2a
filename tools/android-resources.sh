#!/usr/bin/env bash
# Prepares what a plain Maven build of the app compiles and runs:
#   - target/src-in-build: src/main/java and stubs/android, less the files that
#     tools/out-of-build.txt names (first-commit files that do not compile yet)
# and turns the AARs that maven-dependency-plugin copied into what the build can use:
#   - each AAR unpacked into target/android/aar/<name>/ (res/, AndroidManifest.xml, classes.jar)
#   - classes.jar (and libs/*.jar) of main AARs unzipped into target/classes,
#     of test-only AARs into target/test-classes
#   - aapt (Debian's, Android 10): R.java for the app package and for every AAR package
#     (--extra-packages), plus the resource APK and R.txt for Robolectric
#   - target/test-classes/com/android/tools/test_config.properties pointing Robolectric at them
# Usage: android-resources.sh <basedir> <build dir> <classes dir> <test classes dir> <R.java dir> [app R packages]
#   app R packages: colon-separated packages of the app that need an R class besides the manifest's
#   package (never one whose R.java is hand-written in src/main/java: javac would see a duplicate class)
set -euo pipefail
basedir=$1 build=$2 classes=$3 testclasses=$4 gen=$5 app_packages=${6:-}
android=$build/android
framework=${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
manifest=$basedir/src/main/AndroidManifest.xml

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install -y android-framework-res" >&2; exit 1; }

# the sources in the build
src=$build/src-in-build
rm -rf "$src" && mkdir -p "$src"
cp -r "$basedir/src/main/java/." "$src/"
if [ -d "$basedir/stubs/android" ]; then cp -r "$basedir/stubs/android/." "$src/"; fi
{ grep -v -e '^#' -e '^[[:space:]]*$' "$basedir/tools/out-of-build.txt" || true; } | while read -r f; do
  rm -f "$src/${f#src/main/java/}"
done

# target/classes is rebuilt whole (the compilers here are not incremental): a class left from an
# earlier build would stand beside the new one on the compile class path
rm -rf "$android/aar" "$gen" "$classes"
mkdir -p "$android/aar" "$gen" "$classes" "$testclasses/com/android/tools"

# unpack AARs: main ones feed aapt and target/classes, test-only ones only target/test-classes
unpack() { # <dir of .aar files> <class output dir> <list file>
  : > "$3"
  [ -d "$1" ] || return 0
  for aar in $(ls "$1"/*.aar 2>/dev/null | LC_ALL=C sort); do
    name=$(basename "$aar" .aar)
    dir=$android/aar/$name
    unzip -q -o "$aar" -d "$dir"
    # SmartRefreshLayout's kernel is compiled against android.support.*: give it the AndroidX names
    case "$name" in *refresh-layout-kernel-*) java "$basedir/tools/Jetify.java" "$dir/classes.jar" >&2 ;; esac
    # keep META-INF: Kotlin finds top-level functions (core-ktx's View.isVisible...) through META-INF/*.kotlin_module
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
    done
    echo "$dir" >> "$3"
  done
}
# aapt 1 (Android 10) reads less than aapt2, which built these AARs: rewrite what it rejects
#  values: <id name="x"/>                      -> <item type="id" name="x"/>
#            (aapt: "Found tag id where item is expected"; lifecycle 2.3, savedstate 1.1)
#          <attr name="android:x" format=".."/> in a declare-styleable -> no format
#            (aapt: 'Attribute "android:x" has already been defined'; constraintlayout 2.0.4)
#  other XML: android:x="@id/y" naming an id declared further down -> "@+id/y"
#            (aapt: "No resource found that matches the given name"; material 1.3, 1.4)
fix_library_res() {
  find "$android/aar" -path '*/res/values*' -name '*.xml' -print0 |
    xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
  find "$android/aar" -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -print0 |
    xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

unpack "$android/aar-main" "$classes" "$android/main-aars.txt"
unpack "$android/aar-test" "$testclasses" "$android/test-aars.txt"
fix_library_res

# the app's res is staged in target/android/res: aapt 1 insists that attr is type 0x7f01, so when
# values/public.xml pins attr elsewhere (0x7f04 in R classes made by aapt2), the staged copy swaps
# that type with 0x01 and ResTypeSwap.java swaps them back in the APK and R files after aapt
rm -rf "$android/res" && cp -r "$basedir/src/main/res" "$android/res"
attr_type=1
if grep -qs 'type="attr"' "$android/res/values/public.xml"; then
  attr_type=$(java "$basedir/tools/ResTypeSwap.java" prepare "$android/res/values/public.xml")
fi

# -S: the app's res first (it wins over libraries), then each AAR that has resources
res_args=(-S "$android/res")
packages=()
while read -r dir; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  # an AAR whose R.txt is empty has no R class to generate
  if [ -s "$dir/R.txt" ] || [ -d "$dir/res" ]; then
    pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    if [ -n "$pkg" ]; then packages+=("$pkg"); fi
  fi
done < "$android/main-aars.txt"
# a package whose R.java is written by hand in src/main/java must not be generated too
# (javac: "duplicate class"); its numbers come from values/public.xml instead
extra=$( (printf '%s\n' "${packages[@]}"; echo "$app_packages" | tr ':' '\n') | { grep -v '^$' || true; } | LC_ALL=C sort -u |
  while read -r pkg; do
    if [ -f "$basedir/src/main/java/${pkg//.//}/R.java" ]; then echo "not generating $pkg.R: src/main/java has it" >&2; else echo "$pkg"; fi
  done | paste -sd: -)

assets=()
[ -d "$basedir/src/main/assets" ] && assets=(-A "$basedir/src/main/assets")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" "${res_args[@]}" "${assets[@]}" \
  -J "$gen" --extra-packages "$extra" --output-text-symbols "$android" \
  -F "$android/resources.ap_"

if [ "$attr_type" != 1 ]; then
  java "$basedir/tools/ResTypeSwap.java" swap "$attr_type" "$android/resources.ap_" "$gen" "$android/R.txt"
fi

cp "$manifest" "$android/AndroidManifest.xml"
cat > "$testclasses/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$android/AndroidManifest.xml
android_resource_apk=$android/resources.ap_
PROPS
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs, R for the manifest package + $(echo "$extra" | tr ":" "\n" | wc -l) --extra-packages"
