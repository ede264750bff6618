#!/bin/sh
# Pre-step of ./build.sh. Maven resolves the whole class path before the first mojo of a lifecycle run, so the
# AARs are fetched and their classes merged into one jar (target/aar/aar-classes.jar) beforehand; then the
# sources that compile are copied to target/build-src (every file under src/main/java but those on left-out.txt);
# classes of an earlier run are dropped, so nothing left out is found there.
set -e
cd "$(dirname "$0")/.."
if [ ! -f target/aar/aar-classes.jar ] || [ pom.xml -nt target/aar/aar-classes.jar ]; then
  mvn -B -q dependency:copy@copy-aars
  rm -rf target/aar target/aar-merged; mkdir -p target/aar target/aar-merged
  for f in target/aar-files/*.aar; do
    n=$(basename "$f" .aar)
    mkdir -p "target/aar/$n"; unzip -q -o "$f" -d "target/aar/$n"
    for j in target/aar/$n/classes.jar target/aar/$n/libs/*.jar; do
      [ -f "$j" ] && (cd target/aar-merged && unzip -q -o "../../$j" -x 'META-INF/*' && { [ "$n" = places ] || unzip -q -o "../../$j" 'META-INF/*.kotlin_module' 2>/dev/null || true; })
    done
  done
  jar cf target/aar/aar-classes.jar -C target/aar-merged .
fi
rm -rf target/build-src target/classes; mkdir -p target/build-src
cp -r src/main/java/. target/build-src/
sed -n 's/^\([^#][^:]*\):.*/\1/p' left-out.txt | (cd target/build-src && xargs -r rm -f)
