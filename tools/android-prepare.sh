#!/usr/bin/env bash
# Runs inside `mvn` (exec-maven-plugin, phase generate-sources), after maven-dependency-plugin has copied
# every AAR into <build>/aars/{main,test}/:
#  0. each X.aar -> X/ (classes.jar, libs/, res/, AndroidManifest.xml, R.txt)
#  1. AAR classes -> <build>/classes (main AARs) and <build>/test-classes (test-only AARs)
#  2. aapt: app res + every AAR's res -> <build>/generated-sources/r/**/R.java + <build>/android/resources.ap_
#  3. <build>/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
cd "${1:-.}"
BASE=$(pwd)
T=${2:-$BASE/target}
MANIFEST="$BASE/src/main/AndroidManifest.xml"
APP_RES="$BASE/src/main/res"
APP_ASSETS="$BASE/src/main/assets"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# packages whose R the code names but whose library is not in the build: their ids come from the app's
LIBRARY_R="com.luck.picture.lib androidx.constraintlayout.widget"

command -v aapt >/dev/null || { echo "android-prepare: aapt missing (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prepare: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-prepare: unzip missing (apt-get install unzip)" >&2; exit 1; }

manifest_package() { sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$1" | head -n1; }

# --- 0. unpack the .aar files (maven-dependency-plugin cannot) ---
for aar in "$T"/aars/main/*.aar "$T"/aars/test/*.aar; do
  [ -f "$aar" ] || continue
  dir=${aar%.aar}
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  # aapt v1 rejects the short form <id name="x"/> of newer AARs; write it as <item type="id" name="x"/>
  if [ -d "$dir/res" ]; then
    { grep -rlZ --include='*.xml' '<id ' "$dir/res" || true; } | xargs -0 -r sed -i -E 's#<id( [^>]*)/>#<item type="id"\1/>#g; s#<id( [^>]*)>[[:space:]]*</id>#<item type="id"\1/>#g'
  fi
done

# --- 1. classes ---
extract_classes() { # <aar root> <dest dir>
  local root=$1 dest=$2 d j
  mkdir -p "$dest"
  [ -d "$root" ] || return 0
  for d in "$root"/*/; do
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$dest"
    for j in "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$dest"
    done
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
  return 0
}
extract_classes "$T/aars/main" "$T/classes"
extract_classes "$T/aars/test" "$T/test-classes"

# --- 2. aapt ---
APP_PKG=$(manifest_package "$MANIFEST")
res_args=(-S "$APP_RES")
extra=($LIBRARY_R)
for d in "$T"/aars/main/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkg=$(manifest_package "$d/AndroidManifest.xml")
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then
      case " ${extra[*]} " in *" $pkg "*) ;; *) extra+=("$pkg") ;; esac
    fi
  fi
done
GEN="$T/generated-sources/r"
rm -rf "$GEN"
mkdir -p "$GEN" "$T/android"
extra_csv=$(IFS=:; echo "${extra[*]}")
asset_args=()
[ -d "$APP_ASSETS" ] && asset_args=(-A "$APP_ASSETS")
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" ${asset_args[@]+"${asset_args[@]}"} \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" --extra-packages "$extra_csv" \
  -F "$T/android/resources.ap_"

# --- 3. Robolectric build-system config ---
CFG="$T/test-classes/com/android/tools"
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<EOT
android_merged_manifest=$MANIFEST
android_resource_apk=$T/android/resources.ap_
android_custom_package=$APP_PKG
EOT
echo "android-prepare: R for $APP_PKG + ${#extra[@]} library packages"
