#!/bin/bash
# Unpacks the AAR dependencies, links src/main/res with theirs through Debian's aapt into R and
# resources.ap_, writes a small R per library package, and points Robolectric at the .ap_.
set -e
T="$1"
APP=com.cymelia.pdfmaker.pdfeditor
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r" "$T/aapt"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/aapt" "$T/classes" "$T/test-classes"
unpack() { # dir-of-aars classes-dir
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d="$T/aar/$n"
    unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -q -o "$j" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>/dev/null || true; fi
    done
  done
}
unpack "$T/aar-files" "$T/classes"
unpack "$T/aar-test-files" "$T/test-classes"
# META-INF/*.kotlin_module stays: Kotlin finds the libraries' top-level functions (viewModelScope, bundleOf...) through it
# aapt v1 reads neither <id> tags nor a format on android: attributes
sed -i -E 's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' "$T"/aar/*/res/values*/*.xml 2>/dev/null || true
sed -i 's/="@id\//="@+id\//g' "$T"/aar/*/res/layout*/*.xml 2>/dev/null || true
S=(-S src/main/res)
for d in "$T"/aar/*/res; do if [ -d "$d" ] && [ -n "$(ls -A "$d")" ]; then S+=(-S "$d"); fi; done
# library assets (pdfbox-android's fonts, glyph lists and CMaps) go into the .ap_ with the app's
rm -rf "$T/assets"; mkdir -p "$T/assets"
for d in "$T"/aar/*/assets; do if [ -d "$d" ]; then cp -r "$d"/. "$T/assets/"; fi; done
if [ -d src/main/assets ]; then cp -r src/main/assets/. "$T/assets/"; fi
A=(-A "$T/assets")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FW" "${A[@]}" "${S[@]}" \
  -J "$T/generated-sources/r" -F "$T/aapt/resources.ap_"
R="$T/generated-sources/r/${APP//.//}/R.java"
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$R"
kinds=$(grep -o 'public static class [a-z]*' "$R" | awk '{print $4}')
for m in "$T"/aar/*/AndroidManifest.xml; do
  p=$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)
  if [ -z "$p" ] || [ "$p" = "$APP" ] || [ -e "$T/generated-sources/r/${p//.//}/R.java" ]; then continue; fi
  out="$T/generated-sources/r/${p//.//}"
  mkdir -p "$out"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $APP.R.$k {}"; done
    echo "}"; } > "$out/R.java"
done
mkdir -p "$T/test-classes/com/android/tools"
echo "android_resource_apk=$(cd "$T/aapt" && pwd)/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
