#!/usr/bin/env bash
# Unpacks each AAR that maven-dependency-plugin copied to TARGET/aars/{main,test}: its classes.jar (and libs/*.jar)
# into TARGET/classes or TARGET/test-classes, its res/ and AndroidManifest.xml into TARGET/aar-{main,test}/NAME.
# Debian's aapt (1) reads neither <id> tags, nor a format on an android: attribute, nor a forward @id reference
# in a layout: those three forms of aapt2 are rewritten in the unpacked res.
set -euo pipefail
t=$1
for kind in main test; do
  out=$t/classes; [ "$kind" = test ] && out=$t/test-classes
  mkdir -p "$out"
  for aar in "$t"/aars/$kind/*.aar; do
    d=$t/aar-$kind/$(basename "$aar" .aar)
    rm -rf "$d"; mkdir -p "$d"
    unzip -qq -o "$aar" -d "$d" classes.jar "libs/*.jar" "res/*" AndroidManifest.xml 2>/dev/null || [ $? -eq 11 ]
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$out" -x META-INF/MANIFEST.MF 2>/dev/null || [ $? -eq 11 ]; fi
    done
  done
done
find "$t"/aar-main -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[a-z|]+" name="(android:[A-Za-z]+)"#<attr name="\1"#g' {} +
find "$t"/aar-main -path '*/res/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
