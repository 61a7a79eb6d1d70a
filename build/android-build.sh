#!/usr/bin/env bash
# Android steps of the Maven build (called by pom.xml through maven-antrun-plugin).
#   prepare      (generate-sources): unpack the AARs that maven-dependency-plugin copied, put their classes.jar
#                on the compile classpath (target/aar-classes, target/classes; test-only AARs into
#                target/test-classes), run aapt on the app's and the AARs' resources (R.java for the app,
#                com.pt.sdk and each AAR package into target/generated-sources/r, resource apk
#                target/res.apk), write target/classpath.txt.
#   test-config  (process-test-resources): write com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T="$PWD/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# Android 10's aapt reads newer AAR resources after these rewrites:
# - <id name="x"/> -> <item type="id" name="x"/>
# - android:lStar (API 31) in a styleable -> an own attr android_lStar (the R field keeps its name)
# - a styleable's framework attr given a format (<attr format="dimension" name="android:x"/>) -> no format
# - <macro name="m">v</macro> (material 1.12) -> dropped, each @macro/m written as v
# - a fraction dimen (<dimen name="x">30%</dimen>) -> <item type="dimen" format="fraction">
# - "@id/x" -> "@+id/x" (aapt2 takes an id that is defined further down; aapt wants it made)
# - folders for API 30 and up (-v30, -v31, ...) dropped: they name framework resources that Android 10 lacks
fix_res() {
  local res=$1
  find "$res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9].*' -exec rm -rf {} +
  find "$res" -name '*.xml' -print0 | xargs -0 -r grep -lZ '"@id/' | xargs -0 -r sed -i 's#"@id/#"@+id/#g' || true
  find "$res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  if grep -rqs '<macro ' "$res" 2>/dev/null; then
    find "$res" -name '*.xml' -print0 | RES="$res" xargs -0 perl -0777 -i -pe '
      BEGIN { for my $f (glob("$ENV{RES}/values*/*.xml")) { open my $h, "<", $f or die; local $/; my $t = <$h>;
        $m{$1} = $2 while $t =~ m{<macro name="([^"]+)">([^<]*)</macro>}g; } }
      s{\s*<macro name="[^"]+">[^<]*</macro>}{}g;
      for my $i (1..3) { s{\@macro/([A-Za-z0-9_.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge; }'
  fi
}

prepare() {
  # 1. unpack each AAR into target/aars/unpacked/<name>/ (again only when the set of AARs or this script
  #    changed; then target/classes starts afresh so that no class of a former AAR stays)
  local stamp="$T/aars/unpacked/.stamp" state
  state=$(ls "$T/aars/all"; ls "$T/aars/main"; cat build/android-build.sh | md5sum)
  if [ ! -f "$stamp" ] || [ "$(cat "$stamp")" != "$state" ]; then
    rm -rf "$T/aars/unpacked" "$T/aar-classes" "$T/aar-test-classes" "$T/classes" "$T/test-classes" "$T/res.apk"
    mkdir -p "$T/aars/unpacked" "$T/aar-classes" "$T/aar-test-classes"
    for aar in "$T"/aars/all/*.aar; do
      local name dir
      name=$(basename "$aar" .aar); dir="$T/aars/unpacked/$name"
      mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
      # runtime AARs feed the main classes, test-only ones (androidx.test ...) the test classes
      local dest="$T/aar-classes"
      [ -e "$T/aars/main/$name.aar" ] || dest="$T/aar-test-classes"
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
      done
      if [ ! -e "$T/aars/main/$name.aar" ]; then rm -rf "$dir/res"; fi   # test AARs' resources stay out of aapt
      if [ -d "$dir/res" ]; then fix_res "$dir/res"; fi
    done
    echo "$state" > "$stamp"
  fi
  mkdir -p "$T/classes" "$T/test-classes"
  if [ ! -f "$T/classes/.aar-stamp" ]; then cp -a "$T/aar-classes/." "$T/classes/"; touch "$T/classes/.aar-stamp"; fi
  if [ ! -f "$T/test-classes/.aar-stamp" ]; then cp -a "$T/aar-test-classes/." "$T/test-classes/"; touch "$T/test-classes/.aar-stamp"; fi

  # 2. aapt: the app's R (com.jalvomex.eld, and com.pt.sdk), the resource apk target/res.apk for Robolectric;
  #    then each AAR package's R with the symbols of its R.txt (build/lib-r.py)
  local rstate
  rstate=$(find src/main/res src/main/AndroidManifest.xml build/lib-r.py "$stamp" -printf '%p %s %T@\n' | md5sum)
  if [ ! -f "$T/res.apk" ] || [ "$(cat "$T/res.state" 2>/dev/null)" != "$rstate" ]; then
    local args=() aars=() d
    for d in "$T"/aars/unpacked/*/; do
      [ -e "$T/aars/main/$(basename "$d").aar" ] || continue
      aars+=("$d")
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
    done
    rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
    aapt package -f -m --auto-add-overlay \
      -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
      -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/res.apk.tmp" --extra-packages com.pt.sdk
    python3 build/lib-r.py "$T/generated-sources/r/com/jalvomex/eld/R.java" "$T/generated-sources/r" "${aars[@]}"
    mv "$T/res.apk.tmp" "$T/res.apk"
    echo "$rstate" > "$T/res.state"
  fi

  # 3. the jar classpath of the main code, for scripts that call javac/kotlinc themselves
  echo "$(cat "$T/classpath-deps.txt"):$T/aar-classes" > "$T/classpath.txt"
}

test_config() {
  local f="$T/test-classes/com/android/tools/test_config.properties"
  mkdir -p "$(dirname "$f")"
  {
    echo "android_merged_manifest=$PWD/src/main/AndroidManifest.xml"
    echo "android_resource_apk=$T/res.apk"
    echo "android_custom_package=com.jalvomex.eld"
    if [ -d src/main/assets ]; then echo "android_merged_assets=$PWD/src/main/assets"; fi
  } > "$f"
}

case "${1:-}" in
  prepare) prepare ;;
  test-config) test_config ;;
  *) echo "usage: $0 prepare|test-config" >&2; exit 2 ;;
esac
