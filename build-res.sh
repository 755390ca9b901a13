#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the aars that it copied to target/aar (the app's
# libraries: their classes go to target/classes, their res to aapt) and target/test-aar
# (the tests' libraries: their classes go to target/test-classes), then Debian's aapt
# writes R for the app and the libraries, and the resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
res=()
unpack() {
    mkdir -p "target/$2"
    for aar in "target/$1"/*.aar; do
        [ -e "$aar" ] || continue
        dir=${aar%.aar}
        rm -rf "$dir"
        unzip -q -o "$aar" -d "$dir"
        unzip -q -o "$dir/classes.jar" -d "target/$2" -x 'META-INF/*'
        if [ "$1" = aar ] && [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    done
}
unpack aar classes
unpack test-aar test-classes
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay \
    --extra-packages androidx.recyclerview:androidx.core:androidx.constraintlayout.widget \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J target/generated-sources/r -F target/resources.ap_
