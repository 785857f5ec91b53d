#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aar-files/{main,test}: their
# classes go into one jar per kind, their resources are compiled with aapt2 for the app's link step,
# and the package of each library that has resources goes into packages.txt (its R class).
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar classes res packages.txt aar-main.jar aar-test.jar
mkdir -p aar res
for kind in main test; do
    mkdir -p classes/$kind
    for f in aar-files/$kind/*.aar; do
        name=$(basename "$f" .aar)
        dir=aar/$name
        unzip -q -o "$f" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d classes/$kind
        done
        # Kotlin needs each library's META-INF/*.kotlin_module to see its top-level functions.
        find classes/$kind/META-INF -type f ! -name '*.kotlin_module' -delete 2>/dev/null || true
        if [ "$kind" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            # core 1.9.0 declares android:lStar, which the API 29 framework that aapt2 links
            # against lacks; a local attribute of the same R field name keeps its index.
            sed -i 's|<attr name="android:lStar"/>|<attr format="float" name="android_lStar"/>|' \
                "$dir"/res/values/values.xml 2>/dev/null || true
            aapt2 compile --dir "$dir/res" -o res/$name.zip
            sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" >> packages.txt
        fi
    done
    jar cf aar-$kind.jar -C classes/$kind .
done
