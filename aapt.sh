#!/bin/sh
# Unpacks the AARs in target/aar and mends what Debian's aapt v1 can't read in them, then makes R,
# the view bindings and the resource apk, and tells Robolectric where they are.
set -e
cd target
res= pkgs=
for a in aar/*.aar; do
  d=${a%.aar}
  rm -rf $d && unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ ! -f $j ] || unzip -qo $j -d classes; done
  [ -d $d/res ] || continue
  find $d/res -name '*.xml' -exec sed -i -E -e 's/<id name=/<item type="id" name=/' \
    -e 's/<attr( format="[^"]*")? name="(android:[^"]*)"( format="[^"]*")?/<attr name="\2"/g' {} +
  find $d/res -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
  res="$res -S $d/res"
  [ ! -s $d/R.txt ] || pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
mkdir -p generated-sources/r test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r --extra-packages ${pkgs#:} -F resources.ap_
cd .. && python3 binding.py com.ilovelibrary.v3.patch1.blw target/generated-sources/r && cd target
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$(realpath ../src/main/AndroidManifest.xml)" "$PWD/resources.ap_" com.ilovelibrary.v3.patch1.blw \
  > test-classes/com/android/tools/test_config.properties
