#!/bin/bash
# Build step (generate-sources): picks the sources that enter the build, unzips the AARs, makes R with
# Debian's aapt (v1) and writes Robolectric's test_config.properties.
# $1: colon list of the project's own packages that need an R class beside com.solvalin.mall.
set -e
cd "$(dirname "$0")/../.."
ROOT=$(pwd)
T=$ROOT/target
OWN_R=$1

# 1. sources: src/main/java less the files still listed in not-built.txt
rm -rf "$T/src-build"; mkdir -p "$T/src-build"
cp -r src/main/java/. "$T/src-build/"
if [ -f not-built.txt ]; then
  grep -v "^\s*#" not-built.txt | sed '/^\s*$/d' | while read -r f; do rm -f "$T/src-build/${f#src/main/java/}"; done
fi

unz() { # zip dir [patterns...]
  local z=$1 d=$2; shift 2
  mkdir -p "$d"
  if command -v unzip >/dev/null; then unzip -qo "$z" "$@" -d "$d" 2>/dev/null || [ $? -eq 11 ]
  else (cd "$d" && jar xf "$z" "$@"); fi
}

# 2. unzip the AARs
rm -rf "$T/aar/main" "$T/aar/test" "$T/aapt"
for kind in main test; do
  for f in "$T/aar/$kind-files"/*.aar; do
    [ -e "$f" ] || continue
    unz "$f" "$T/aar/$kind/$(basename "$f" .aar)"
  done
done

# 3. library res, fixed for aapt v1
mkdir -p "$T/aapt/libres" "$T/aapt/ids/values" "$T/generated-sources/r"
PKGS=""
RES_ARGS=()
LIBS=$(ls -d "$T"/aar/main/material-* 2>/dev/null; ls -d "$T"/aar/main/* | grep -v '/material-')
for d in $LIBS; do
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$T/aapt/libres/$name"
    RES_ARGS+=(-S "$T/aapt/libres/$name")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && PKGS="$PKGS:$p"
  fi
done
find "$T/aapt/libres" -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -prune -exec rm -rf {} +
find "$T/aapt/libres" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
  -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g'
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$T/aapt/libres" src/main/res 2>/dev/null | sed 's#@+id/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$T/aapt/ids/values/aapt_v1_ids.xml"

# 4. aapt: R for the app, its own packages and every library package; the resource apk
cp src/main/AndroidManifest.xml "$T/aapt/AndroidManifest.xml"
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" -S "$T/aapt/ids" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/aapt/resources.ap_" \
  --extra-packages "${OWN_R}${PKGS}"

# 5. AAR classes onto the class paths
rm -rf "$T/aar-classes"
mkdir -p "$T/classes" "$T/aar-classes" "$T/test-classes/com/android/tools"
for kind in main test; do
  dest=$T/aar-classes; [ $kind = test ] && dest=$T/test-classes
  for d in "$T/aar/$kind"/*; do
    [ -d "$d" ] || continue
    [ -f "$d/classes.jar" ] && unz "$d/classes.jar" "$dest"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$dest"; done
  done
done

cp -r "$T/aar-classes/." "$T/classes/"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$T/aapt/AndroidManifest.xml
android_resource_apk=$T/aapt/resources.ap_
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.solvalin.mall
PROPS
