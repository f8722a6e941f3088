#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the androidx aars that the dependency plugin copied to
# target/aars, puts their classes into target/classes, and compiles the app's resources with theirs
# through Debian's aapt into target/resources.ap_ and the R classes under target/generated-sources/r.
set -euo pipefail
cd "$(dirname "$0")/target"
res=(-S ../src/main/res)
mkdir -p classes generated-sources/r
for aar in aars/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
  if [ -d "$dir/res" ]; then
    # aapt 1 takes ids declared as <item type="id">, not as <id>.
    [ ! -f "$dir/res/values/values.xml" ] || sed -i 's/<id name=/<item type="id" name=/' "$dir/res/values/values.xml"
    res+=(-S "$dir/res")
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.fragment:androidx.core:androidx.lifecycle.runtime:androidx.lifecycle.viewmodel:androidx.savedstate
