#!/usr/bin/env bash
# Android build steps that Maven has no plugin for: unpacks the AARs that the dependency plugin
# copied, compiles the app's and the AARs' resources with aapt into R and a resources file for
# Robolectric, and builds the MakSekure stand-in library (stubs/maksekure) with gcc.
set -euo pipefail
cd "$(dirname "$0")/.."
B="$1"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$B/aar" && mkdir -p "$B/aar" "$B/classes" "$B/generated-sources/r" "$B/native" "$B/test-classes/com/android/tools"
res=() packages=()
for aar in "$B"/aars/*.aar; do
    dir="$B/aar/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$B/classes"
    done
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I "$FRAMEWORK" -J "$B/generated-sources/r" -F "$B/resources.ap_" --extra-packages "$extra"

cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$B/resources.ap_
android_custom_package=nortavel.photo.frame.music
PROPS

gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    stubs/maksekure/MakSekure.c -o "$B/native/libMakSekure.so"
