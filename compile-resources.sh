#!/bin/sh
# Build step that `mvn test` runs before the tests: compiles src/main/res with Debian's aapt into
# target/resources.ap_, each resource at the id that R.java gives it, and tells Robolectric where it lies.
# Usage: sh compile-resources.sh <android-all jar> <androidx.test:monitor aar>
set -e
cd "$(dirname "$0")"
rm -rf target/res
mkdir -p target/res target/test-classes/com/android/tools
cp -r src/main/res/. target/res/
# values/public.xml fixes each id: one <public/> entry for each field of R.java.
awk 'BEGIN { print "<resources>" }
  / class [a-z]+ \{/ { type = $5 }
  / = [0-9]+;/ { printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, $4, $6 }
  END { print "</resources>" }' src/main/java/com/alrono/radhajewelers/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/resources.ap_
# Robolectric's androidx.test:monitor comes as an AAR: its classes.jar goes on the test class path.
(cd target && jar xf "$2" classes.jar)
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
PROPS
