#!/usr/bin/env bash
# Build step (pom.xml, generate-sources): Debian's aapt (packages aapt, android-framework-res)
# builds one resource apk from the project's res/ folders and the res/ of the AARs whose views
# and widgets run, writes R.java for the manifest's package and for each extra package into
# target/generated-sources/r, and tells Robolectric where the apk is.
# A new package: add its res/ to the -S list and its name to --extra-packages.
set -euo pipefail
base=$(cd "$(dirname "$0")" && pwd)
target=$1
out=$target/android
gen=$target/generated-sources/r
rm -rf "$out" "$gen"
mkdir -p "$out" "$gen"

libs="core customview-poolingcontainer recyclerview cardview constraintlayout appcompat appcompat-resources drawerlayout coordinatorlayout material"
for lib in $libs; do
  mkdir -p "$out/$lib"
  (cd "$out/$lib" && jar xf "$target/aar/files/$lib.aar" res)
done

# The AARs were built by aapt2 for newer platforms; aapt and Debian's framework-res (API 29) need:
# no android:lStar (API 31: core's styleable gets a local attr of the same R field name, and the
# color lists lose the attribute) and no resources for API 31 and up,
sed -i 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' "$out/core/res/values/values.xml"
grep -rl 'android:lStar' "$out/appcompat/res" "$out/material/res" | xargs -r sed -i 's/ *android:lStar="[^"]*"//g'
rm -rf "$out"/material/res/*-v3[1-4]
# no format on an android: attribute inside a styleable,
sed -i 's/<attr format="[a-z|]*" name="android:/<attr name="android:/' "$out/constraintlayout/res/values/values.xml"
# material's macros written out where they are used,
values=$out/material/res/values/values.xml
sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\([<"]\\)|\2\\1|g#p' "$values" > "$out/macros.sed"
sed -i '/<macro name=/d' "$values"
find "$out/material/res" -name '*.xml' -exec sed -i -f "$out/macros.sed" {} +
# ids declared where first used, and a fraction typed as one.
sed -i 's#"@id/#"@+id/#g' "$out"/material/res/layout/*.xml
sed -i 's#<dimen name="m3_fab_corner_size">30%</dimen>#<item name="m3_fab_corner_size" type="dimen" format="fraction">30%</item>#' "$values"

manifest=$base/003_com/src/main/cots/AndroidManifest.xml
args=(-S "$base/003_com/src/main/cots/res")
for lib in $libs; do args+=(-S "$out/$lib/res"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" "${args[@]}" \
  --extra-packages androidx.core:androidx.customview.poolingcontainer:androidx.recyclerview:androidx.cardview:androidx.constraintlayout.widget:androidx.appcompat:androidx.appcompat.resources:androidx.drawerlayout:androidx.coordinatorlayout:com.google.android.material \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$out/resources.apk"

# Robolectric reads this from the test class path.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out/resources.apk
android_custom_package=com.stripe.cots
PROPS
