#!/usr/bin/env bash
# Run by Maven in generate-sources, after the aars are copied to target/aar:
# unpacks each aar's classes into target/classes, makes R (for the app, com.norbelia.total and every aar
# package) and the resource apk with Debian's aapt2, writes the config Robolectric reads, and copies the
# sources (all but the first commit's R$ files) and the library stand-ins of stubs/java into target/gen.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target GEN=target/gen X=target/aar-x Z=target/res-zip
rm -rf "$GEN" "$T/r" "$Z"/app.zip "$Z"/ids.zip
mkdir -p "$GEN" "$T/classes/com/android/tools" "$T/ids/values"

# The aars, redone only when target/aar changed: classes into target/classes, resources compiled for aapt2,
# and the package of each aar that has resources (each gets its R).
if [ ! -f "$X/packages.txt" ] || [ -n "$(find "$T/aar" "$T/plugins" -newer "$X/packages.txt")" ]; then
  rm -rf "$X" "$Z" "$T/framework"
  mkdir -p "$X" "$Z" "$T/framework"
  # The platform resources to link against: android-all 13's, which aapt2 reads and which hold every attribute
  # that the aars use (Debian's framework-res.apk is API 29; aapt2 cannot read android-all 15's table).
  unzip -qo "$T/plugins/android-all-13.jar" AndroidManifest.xml resources.arsc -d "$T/framework"
  (cd "$T/framework" && zip -q0 android.apk AndroidManifest.xml resources.arsc)
  for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar) dir="$X/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$T/classes"; fi
    done
    if [ -d "$dir/res" ]; then aapt2 compile --dir "$dir/res" -o "$Z/aar-$name.zip"; fi
    if [ -s "$dir/R.txt" ]; then sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1; fi
  done > "$X/packages.txt.new"
  mv "$X/packages.txt.new" "$X/packages.txt"
fi
FRAMEWORK=$T/framework/android.apk
overlays=() packages=(com.norbelia.total $(cat "$X/packages.txt"))
for zip in "$Z"/aar-*.zip; do overlays+=(-R "$zip"); done

# R$id.java of the first commit gives every view id its number: declare the ids and keep the numbers.
ids=src/main/java/com/norbelia/total/R\$id.java
sed -nE 's/.*int ([A-Za-z0-9_]+) = ([0-9]+);.*/\1 \2/p' "$ids" |
  while read -r id number; do printf 'com.norbelia.video.player:id/%s = 0x%08x\n' "$id" "$number"; done > "$T/stable-ids.txt"
{ echo '<resources>'; sed -nE 's/.*int ([A-Za-z0-9_]+) = [0-9]+;.*/  <item type="id" name="\1"\/>/p' "$ids"; echo '</resources>'; } > "$T/ids/values/ids.xml"
aapt2 compile --dir "$T/ids" -o "$Z/ids.zip"
overlays+=(-R "$Z/ids.zip")
if [ -d src/main/res ]; then
  aapt2 compile --dir src/main/res -o "$Z/app.zip"
  overlays+=(-R "$Z/app.zip")
fi
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml "${overlays[@]}" "${assets[@]}" --auto-add-overlay \
  --stable-ids "$T/stable-ids.txt" --java "$T/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -o "$T/resources.ap_"

# The app's R classes compile with the app; the libraries' are compiled here, once.
mkdir -p "$GEN/com/norbelia" && mv "$T/r/com/norbelia"/* "$GEN/com/norbelia/"
javac -nowarn -d "$T/classes" $(find "$T/r" -name R.java)

cat > "$T/classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.norbelia.video.player
EOF

# The sources: all of src/main/java but the first commit's R$ files.
(cd src/main/java && find . -name '*.java' -o -name '*.kt' | sed 's|^\./||' |
  grep -v '^com/norbelia/total/R\$' |
  xargs cp --parents -t "../../../$GEN")
if [ -d stubs/java ]; then cp -r stubs/java/. "$GEN/"; fi
