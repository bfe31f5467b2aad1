#!/bin/bash
# Makes R and the resources file with aapt from the app's res and every unpacked AAR's res,
# puts each AAR's classes on the class path (target/classes), and writes Robolectric's
# test_config.properties. Called by the pom (generate-sources) as: resources.sh <basedir> <target>.
set -euo pipefail
base="$1"; target="$2"
aars="$target/aar"; gen="$target/generated-sources/r"; res_out="$target/aar-res"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$gen" "$target/classes" "$res_out" "$target/robolectric-config/com/android/tools"

args=(); packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar); dir="$aars/$name/"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; unzip -qo "$aar" -d "$dir"
  fi
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
  done
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # Debian's aapt refuses three forms in these values files; mend a copy.
    rm -rf "$res_out/$name"; cp -r "$dir/res" "$res_out/$name"
    find "$res_out/$name" -path '*values*' -name '*.xml' -exec sed -E -i \
      -e 's#<attr name="android:lStar"/>##g' \
      -e 's#<attr format="[a-z|]+" name="(android:[A-Za-z]+)"/>#<attr name="\1"/>#g' \
      -e 's#<id name="([A-Za-z_0-9]+)"/>#<item type="id" name="\1"/>#g' {} +
    # aapt1 takes no forward reference to an id that a later view declares.
    find "$res_out/$name" -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    args+=(-S "$res_out/$name")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.belsavio.lioncleaner$' | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -I "$framework" -J "$gen" -F "$target/resources.ap_" ${extra:+--extra-packages "$extra"}

# The styleable index of android:lStar (API 31) is gone with the attr; AndroidX reads it. Point it at the
# app-namespace lStar, which nothing sets, so "has a value" stays false.
find "$gen" -name R.java -exec sed -E -i \
  's#^( +)public static final int ColorStateListItem_lStar ?= ?([0-9]+);#&\n\1public static final int ColorStateListItem_android_lStar = \2;#' {} +

cat > "$target/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.belsavio.lioncleaner
PROPS
