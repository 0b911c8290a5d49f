#!/usr/bin/env bash
# Unpacks the AARs in target/aar-files (their classes go to target/classes for javac and to
# target/aar-classes for kotlinc), compiles src/main/res
# with their res into target/resources.ap_, writes R for the app's packages and each library
# package, and tells Robolectric where the manifest and APK are.
# Run by the Maven build (generate-sources) with the framework-res.apk path as its argument.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf "$t/aar" "$t/aar-classes"
for f in "$t"/aar-files/*.aar; do
  d="$t/aar/$(basename "$f" .aar)"
  mkdir -p "$d"
  unzip -qo "$f" classes.jar 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] || continue
  unzip -qo "$d/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$t/classes"
  unzip -qo "$d/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$t/aar-classes"
done
res=(-S src/main/res)
pkgs=com.ado.pt.me
for d in "$t"/aar/*/; do
  [ -d "$d/res" ] || continue
  res+=(-S "$d/res")
  pkgs+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
# Debian's aapt reads neither <id name=".."/> nor android: attributes given a format again.
sed -i -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' "$t"/aar/*/res/values/values.xml
mkdir -p "$t/generated-sources/r" "$t/robolectric-config/com/android/tools"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I "$1" -J "$t/generated-sources/r" --extra-packages "$pkgs" -F "$t/resources.ap_"
cat > "$t/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.zalvotia.codes
PROPS
