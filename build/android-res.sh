#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved and runs Debian's aapt over the app's and the libraries' resources:
# it writes R.java for the app and every library package, the resource package Robolectric loads, and
# Robolectric's test_config.properties. Called by the pom at generate-sources.
set -euo pipefail
base=$1 target=$2 framework=$3
aars="$target/aar"
mkdir -p "$aars" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res=() packages=()
IFS=: read -ra list < "$target/aar-order.txt" || true
for aar in "${list[@]}"; do
  [ -n "$aar" ] || continue
  dir="$aars/$(basename "$aar" .aar)"
  if [ ! -f "$dir/AndroidManifest.xml" ]; then
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=':'; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.kh.vbox
PROPS
