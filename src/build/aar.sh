#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin) after maven-dependency-plugin has copied the AARs to target/aar.
# Maven puts no AAR on a class path: each AAR's classes.jar is unpacked into target/classes. Debian's
# aapt then builds R.java from src/main/res and every AAR's res/, and the resource package
# target/resources.ap_ that Robolectric reads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/../.."
res=(-S src/main/res)
mkdir -p target/classes target/generated-sources/r
for aar in target/aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "../$(basename "$aar")")
    (cd target/classes && jar xf "../../$dir/classes.jar")
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
done
# androidx.cardview keeps its committed R (src/main/java/androidx/cardview/R.java): no R is made for it.
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core \
    -J target/generated-sources/r -F target/resources.ap_
