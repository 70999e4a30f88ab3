#!/bin/sh
# Builds the app and starts it under Robolectric.
set -e
command -v aapt >/dev/null || { apt-get update && apt-get install -y aapt; }
npm install
mvn -q dependency:copy-dependencies
M=src/main
C=node_modules/@capacitor/android/capacitor/src/main
D=target/dependency
CP=$(ls $D/*.jar | tr '\n' :)
S=; P=com.getcapacitor.android
for a in $D/*.aar; do
  x=${a%.aar}; unzip -qo $a -d $x
  CP=$CP$x/classes.jar:
  [ -d $x/res ] && S="$S -S $x/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' $D/*/res/values/values.xml
mkdir -p target/gen
aapt package -m -f --auto-add-overlay -M $M/AndroidManifest.xml -S $M/res -S $C/res $S -I $D/android-all-*.jar -A $M/assets --extra-packages $P -J target/gen -F target/res.apk
rm target/gen/fr/bravimex/ezresto/R.java
javac -d target/classes -cp $CP $(find $M/java src/test/java $C/java target/gen -name '*.java')
java -cp target/classes:src/test/resources:$CP org.junit.runner.JUnitCore fr.bravimex.ezresto.MainActivityTest
