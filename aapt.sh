#!/bin/bash
# Compiles the resources, keeping R.java's ids.
set -e
cd target
mkdir -p lib gen pub/values classes/com/android/tools
for a in dependency/*.aar; do
  d=lib/${a#*/}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(grep -om1 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
find lib -path '*/res/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/;s/"@id\//"@+id\//g
  /<attr [^>]*name="android:/s/ format="[^"]*"//' {} +
J=../src/main/java
awk 'BEGIN{print "<resources>"} / class /{t=$5} / int /{n=$4; if(t=="style")gsub("_",".",n); if(t=="id")print "<item type=\"id\" name=\""n"\"/>"
  print "<public type=\""t"\" name=\""n"\" id=\""substr($6,1,10)"\"/>"} END{print "</resources>"}' $J/id/biz/rebamedia/R.java \
  $J/androidx/lifecycle/runtime/R.java > pub/values/public.xml
M=$PWD/../src/main/AndroidManifest.xml
aapt package -f -m --auto-add-overlay -M $M -S pub -S ../src/main/res $S --extra-packages ${P#:} \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F app.ap_
rm gen/id/biz/rebamedia/R.java gen/androidx/lifecycle/runtime/R.java
printf "android_merged_manifest=$M\nandroid_resource_apk=$PWD/app.ap_\n" > classes/com/android/tools/test_config.properties
