#!/bin/bash
# R.java for the app (aapt) and for each library package (tools/gen-r.py), plus the resource APK
# that Robolectric loads. Inputs: src/main/AndroidManifest.xml, src/main/res,
# .android-deps/aapt-libs.txt + .android-deps/res (from tools/android-deps.py).
# $1 = output (build) directory, $2 = android jar to link against (android-all 14: aapt1 cannot read the API 35 resource table).
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=${1:?usage: aapt.sh OUT_DIR ANDROID_JAR}
FRAMEWORK=${2:?usage: aapt.sh OUT_DIR ANDROID_JAR}
GEN=$OUT/generated-sources/r
LIBS=.android-deps/aapt-libs.txt
[ -f "$LIBS" ] || { echo "run tools/android-deps.py first" >&2; exit 1; }
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt" >&2; exit 1; }
rm -rf "$GEN" && mkdir -p "$GEN"
args=()
while read -r which pkg dir hasres coord; do
  [ "$hasres" = res ] && args+=(-S "$dir/res")
done < "$LIBS"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I "$FRAMEWORK" -J "$GEN" --output-text-symbols "$OUT" -F "$OUT/resources.ap_"
python3 tools/gen-r.py "$OUT/R.txt" "$LIBS" "$GEN"
echo "aapt: $(stat -c %s "$OUT/resources.ap_") bytes $OUT/resources.ap_"
