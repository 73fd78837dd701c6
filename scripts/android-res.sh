#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their jars on the class path
# (target/classes) and compiles the app's resources with theirs through Debian's aapt:
# R.java for each package, and target/resources.ap_ for Robolectric.
set -euo pipefail
target=$1
framework=$2
base=$(dirname "$target")
aar_dir=$target/aar
gen=$target/generated-sources/r
mkdir -p "$aar_dir" "$target/classes" "$gen"

res_args=()
packages=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    out=$aar_dir/$name
    if [ ! -d "$out" ]; then
        mkdir -p "$out"
        unzip -q -o "$aar" -d "$out"
        for jar in "$out"/classes.jar "$out"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$target/classes" -x "META-INF/*" 2>/dev/null || true; fi
        done
        if [ -d "$out/res" ]; then
            # What Debian's aapt (Android 10) refuses in newer library res.
            find "$out/res" -name '*.xml' -print0 | xargs -0 -r sed -i \
                -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr name="android:\([A-Za-z]*\)" format="[^"]*"#<attr name="android:\1"#g' \
                -e 's#<attr format="[^"]*" name="android:\([A-Za-z]*\)"#<attr name="android:\1"#g'
            find "$out/res/layout"* -name '*.xml' -print0 2>/dev/null | xargs -0 -r sed -i \
                -e 's#"@id/#"@+id/#g' || true
        fi
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)
    # The old support library's res would clash with AndroidX's: only its classes are used.
    # Except the R of its RecyclerView, which material-dialogs' lists inflate: it is generated from
    # the merged res, where AndroidX's RecyclerView declares the same attributes.
    case "$pkg" in android.support.v7.recyclerview) packages+=("$pkg"); continue ;; android.support.*|android.arch.*) continue ;; esac
    if [ -d "$out/res" ] && [ -n "$(ls -A "$out/res")" ]; then
        res_args+=(-S "$out/res")
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done

mkdir -p "$target/assets"
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$target/assets/"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" \
    -I "$framework" \
    -S "$base/src/main/res" "${res_args[@]}" \
    -A "$target/assets" \
    -J "$gen" \
    ${extra:+--extra-packages "$extra"} \
    -F "$target/resources.ap_"
# com.common.design.R is the project's own file with fixed ids: no generated copy of it.
rm -rf "$gen/com/common/design"
