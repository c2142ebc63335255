#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin): puts each AAR's classes.jar on the class path by
# unpacking it into target/classes, then makes the R classes of the app and of every AAR, and the
# resource apk that Robolectric reads, with one call of Debian's aapt.
# Arguments: the folder of copied AARs, the folder for R.java sources, the build folder.
set -euo pipefail
aars=$1 generated=$2 target=$3
unpacked=$target/aar-unpacked
rm -rf "$unpacked" "$generated"
mkdir -p "$unpacked" "$generated" "$target/classes"
resources=(-S src/main/res)
packages=()
for aar in "$aars"/*.aar; do
    dir=$unpacked/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
    [ -d "$dir/res" ] && resources+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -J "$generated" -M src/main/AndroidManifest.xml "${resources[@]}" \
    --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F "$target/resources.ap_"
