#!/usr/bin/env bash
# Links the app's res with the served libraries' res (unpacked by libs/) against Debian's framework-res.apk:
# writes R.java for com.pelnovik and for each library package, the resource APK that Robolectric loads,
# and test_config.properties, which points Robolectric at that APK and the manifest.
# Usage: aapt.sh SRC_MAIN LIBS_AAR_DIR TARGET
set -euo pipefail
main=$(realpath "$1") aars=$(realpath "$2") target=$(realpath -m "$3")
res=() packages=()
for d in "$aars"/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$main/AndroidManifest.xml" -S "$main/res" "${res[@]}" --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$main/assets
android_custom_package=com.pelnovik
PROPS
