#!/usr/bin/env bash
# Prepares the Android part of the Maven build: the app's sources less the excluded files, the AARs'
# classes on the class path, the resources compiled by Debian's aapt into R classes and an apk that
# Robolectric reads, and Robolectric's test_config.properties.
# Usage: android-prep.sh <project dir> <app package> "<excluded paths under src/main/java>"
set -euo pipefail
base=$1; pkg=$2; excludes=${3:-}
t=$base/target
mkdir -p "$t/classes" "$t/aar" "$t/generated-sources/r" "$t/rtxt"

# 1. The sources that the build takes in.
rm -rf "$t/app-src"; cp -r "$base/src/main/java" "$t/app-src"
( cd "$t/app-src" && for g in $excludes; do rm -f $g; done )

# 2. AARs: unpack each, merge its jars into target/classes.
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$t/aar/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then  # exit 11: nothing matched the -x patterns
      unzip -qo "$jar" -d "$t/classes" -x "META-INF/MANIFEST.MF" "*module-info.class" || [ $? -eq 11 ]
    fi
  done
  touch "$dir/.done"
done

# 3. Resources: the app's first, so that they win; aapt v1 needs some aapt2 syntax rewritten.
rm -rf "$t/res-app"; cp -r "$base/src/main/res" "$t/res-app"
python3 "$base/scripts/fix-aar-res.py" "$t/res-app" "$t"/aar/*/res
resdirs=(-S "$t/res-app")
for d in "$t"/aar/*/res; do [ -n "$(ls -A "$d" 2>/dev/null)" ] && resdirs+=(-S "$d"); done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  "${resdirs[@]}" "${assets[@]}" -J "$t/generated-sources/r" --output-text-symbols "$t/rtxt" -F "$t/resources.ap_"
python3 "$base/scripts/gen-lib-r.py" "$t/rtxt/R.txt" "$t/generated-sources/r" "$t"/aar/*

# 4. Robolectric reads the manifest, assets and compiled resources from here.
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=$pkg
PROPS
