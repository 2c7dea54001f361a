#!/usr/bin/env bash
# Resource step of build/app/pom.xml (generate-sources): links src/main/res and every AAR's res/
# against Debian's framework-res with aapt2, keeping the ids written in src/main/java/com/ys/hkdj/R.java
# (they become aapt2's stable-ids file). Writes target/res/app.apk, the R classes of the library and
# extra packages under target/generated-sources/r (com.ys.hkdj.R itself is R.java), and Robolectric's
# com/android/tools/test_config.properties under target/test-config.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
out=$top/target/res
gen=$top/target/generated-sources/r
aars=$top/target/aars/unpacked
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/compiled" "$gen" "$top/target/test-config/com/android/tools"

awk '
  /static final class [a-z_]+ *\{/ { for (i = 1; i <= NF; i++) if ($i == "class") type = $(i + 1) }
  /static final int [A-Za-z0-9_]+ *=/ {
    line = $0; sub(/.*static final int /, "", line); gsub(/[ ;\t]/, "", line)
    split(line, kv, "="); v = kv[2]
    if (v !~ /^0[xX]/) v = sprintf("0x%08x", v)
    print "com.ys.hkdj:" type "/" kv[1] " = " tolower(v)
  }' "$top/src/main/java/com/ys/hkdj/R.java" > "$out/stable-ids.txt"

libs=()
pkgs=(app com.drama.app com.kwad.sdk com.ys.hkdj.aext com.ys.hkdj.normalbus app.ad.ttnative com.heytap.msp.mobad.api)
for d in "$aars"/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  z=$out/compiled/$n.zip
  [ -f "$z" ] || aapt2 compile --dir "$d/res" -o "$z"
  libs+=(-R "$z")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
done

# Every id of R.java is declared, so the id type keeps its type byte even before a layout names it.
mkdir -p "$out/ids/values"
{ echo '<resources>'
  sed -n 's|^com.ys.hkdj:id/\([A-Za-z0-9_]*\) = .*|  <item type="id" name="\1"/>|p' "$out/stable-ids.txt"
  echo '</resources>'; } > "$out/ids/values/ids.xml"
rm -f "$out/compiled/app.zip" "$out/compiled/ids.zip"
aapt2 compile --dir "$out/ids" -o "$out/compiled/ids.zip"
aapt2 compile --dir "$top/src/main/res" -o "$out/compiled/app.zip"
rm -rf "$gen" && mkdir -p "$gen"
aapt2 link -o "$out/app.apk" -I "$fw" --manifest "$top/src/main/AndroidManifest.xml" \
  --auto-add-overlay --stable-ids "$out/stable-ids.txt" --java "$gen" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" "${libs[@]}" -R "$out/compiled/ids.zip" -R "$out/compiled/app.zip"
rm "$gen/com/ys/hkdj/R.java"

cat > "$top/target/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/app.apk
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_custom_package=com.ys.hkdj
PROPS
