#!/usr/bin/env bash
set -euo pipefail
rm -rf target/res && mkdir -p target && cp -r src/main/res target/res
{
  echo '<resources>'
  awk '/static final class/ { t = $5 }
    t != "styleable" && $3 == "int" { n = $4; if (t == "style") gsub("_", ".", n)
      printf "  <public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", t, n, $6 }' $(find src/main/java -name R.java)
  echo '</resources>'
} > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
cd target && jar xf "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
