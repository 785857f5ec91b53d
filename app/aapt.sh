#!/usr/bin/env bash
# Compiles the app's resources and links them with those of the AARs (compiled by libs/prepare.sh)
# against Debian's framework-res.apk (API 29): R.java for the app's package and for every library
# package, the resource apk that Robolectric loads, and the test_config.properties that points
# Robolectric at them.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
src=$here/../src/main
libs=$here/../libs/target
out=$here/target
rm -rf "$out/generated-sources/r" "$out/app-res.zip" "$out/test-config"
mkdir -p "$out/generated-sources/r" "$out/test-config/com/android/tools"
aapt2 compile --dir "$src/res" -o "$out/app-res.zip"
overlays=()
for zip in "$libs"/res/*.zip; do overlays+=(-R "$zip"); done
aapt2 link -o "$out/app-res.apk" -I /usr/share/android-framework-res/framework-res.apk \
    --manifest "$src/AndroidManifest.xml" --auto-add-overlay "${overlays[@]}" -R "$out/app-res.zip" \
    --java "$out/generated-sources/r" --extra-packages "$(paste -sd: "$libs/packages.txt")"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/app-res.apk
android_merged_manifest=$src/AndroidManifest.xml
android_custom_package=com.pelrebex.offline.translator.all.languagetranslator
PROPS
