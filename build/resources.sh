#!/usr/bin/env bash
# Makes R and the resource package with Debian's aapt, and puts the Android archives' classes on the classpath.
# main: the app's resources with those of each main aar; test: the test aars' classes.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
target=$PWD/target
unpack() { # aar dir, classes dir
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    unzip -qo "$aar" classes.jar -d "$target/tmp-aar" 2>/dev/null || continue
    (cd "$2" && unzip -qo "$target/tmp-aar/classes.jar")
  done
}
if [ "$1" = test ]; then
  unpack "$target/aar-test" "$target/test-classes"
  exit 0
fi
unpack "$target/aar" "$target/classes"
args=() packages=
for aar in "$target"/aar/*.aar; do
  dir=$target/aar-res/$(basename "$aar" .aar)
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -qo "$aar" 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  [ -d "$dir/res" ] || continue
  args+=(-S "$dir/res")
  packages+=${packages:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
done
[ -d src/main/assets ] && args+=(-A src/main/assets)
mkdir -p "$target/generated-sources/r" "$target/classes/com/android/tools"
aapt package -f -m --auto-add-overlay --extra-packages "$packages" -J "$target/generated-sources/r" \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.master.photosuit
PROPS
