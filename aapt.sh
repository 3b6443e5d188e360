#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, then makes R for the app and for every unpacked AAR that has resources, and the resource apk that
# Robolectric loads (Debian's aapt, linked against its framework-res.apk).
set -e
cd "$(dirname "$0")"
out=target
for file in "$out"/aar/*.aar; do
    dir="${file%.aar}"
    [ -d "$dir" ] || (mkdir -p "$dir" && cd "$dir" && jar xf "../$(basename "$file")")
    # Debian's aapt reads ids only in the older form <item type="id" .../>.
    [ -f "$dir/res/values/values.xml" ] && sed -i 's/<id name=/<item type="id" name=/' "$dir/res/values/values.xml"
done
args=()
packages=""
for aar in "$out"/aar/*/; do
    [ -d "$aar/res" ] && args+=(-S "$aar/res")
    if [ -s "$aar/R.txt" ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)"
    fi
done
mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -J "$out/generated-sources/r" -M src/main/AndroidManifest.xml \
    -S src/main/res "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "${packages#:}" -F "$out/resources.ap_"
