#!/bin/bash
# Usage: aapt.sh AAR[:AAR...]   (run by Maven in generate-sources; the list comes from dependency:build-classpath)
# Unpacks each AAR, puts its classes in target/classes (so javac, kotlinc and surefire see them), and compiles
# app + AAR resources with Debian's aapt v1 against API 29's framework-res into target/resources.ap_ (for
# Robolectric) and R.java files in target/generated-sources/r.
set -euo pipefail
T=target; RES=(); LIBS=()
rm -rf $T/aar $T/assets $T/generated-sources/r; mkdir -p $T/aar $T/assets $T/classes $T/ids/values $T/generated-sources/r
# assets go into the .ap_ with -A: the app's own first, then each AAR's without overwriting (first wins, as with res)
if [ -d src/main/assets ]; then cp -r src/main/assets/. $T/assets/; fi
IFS=: read -ra AARS <<< "$1"
for aar in "${AARS[@]}"; do
  d=$T/aar/$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # Old support library AARs (android.support.*, for materialdatetimepicker 3.x) sit beside AndroidX: their classes
  # must not overwrite androidx/* classes, and their res are older copies of AndroidX res that aapt v1 rejects as
  # duplicates. Their R is still generated from R.txt below.
  support=false; case $pkg in android.support.*) support=true;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    if $support; then unzip -qo "$j" -x 'androidx/*' -d $T/classes; else unzip -qo "$j" -d $T/classes; fi
  done
  # (tar --skip-old-files, not cp -n: newer coreutils make cp -n exit 1 when it skips a file)
  if [ -d "$d/assets" ]; then tar -C "$d/assets" -cf - . | tar -C $T/assets -xf - --skip-old-files; fi
  if [ -d "$d/res" ] && ! $support; then
    # res dirs for API 30+ use attrs/colors that API 29's framework-res lacks (Robolectric falls back to lower ones)
    find "$d/res" -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
    # aapt2-isms aapt v1 rejects: <id name>, a format on android: attrs, percent dimens
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/g;
      s/<attr format="[^"]*" name="android:/<attr name="android:/g;
      s#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    RES+=(-S "$d/res")
  fi
  # androidx.cardview.R is committed in src/main/java; res/values/public.xml pins its ids
  if [ -s "$d/R.txt" ] && [ "$pkg" != androidx.cardview ]; then LIBS+=("$pkg=$d/R.txt"); fi
done
# aapt v1 rejects @id/x met before its @+id/x (aapt2 allows it): declare every referenced id up front
{ echo '<resources>'
  grep -rhoE '@id/[A-Za-z0-9_]+' src/main/res $T/aar/*/res | sort -u | sed -E 's#@id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > $T/ids/values/ids.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res -S $T/ids "${RES[@]}" \
  -A $T/assets -J $T/generated-sources/r -F $T/resources.ap_ --output-text-symbols $T
# Each library's R gets only its own symbols (from its R.txt) with the app's final ids, as AGP does
for lib in "${LIBS[@]}"; do
  pkg=${lib%%=*}; dir=$T/generated-sources/r/${pkg//.//}; mkdir -p "$dir"
  awk -v pkg="$pkg" 'NR==FNR { k=$2" "$3; $1=$2=$3=""; val[k]=substr($0,4); next }
    ($2" "$3) in val { f[$2]=f[$2] "    public static final " $1 " " $3 " = " val[$2" "$3] ";\n" }
    END { print "package " pkg ";\npublic final class R {"; for (t in f) print "  public static final class " t " {\n" f[t] "  }"; print "}" }' \
    $T/R.txt "${lib#*=}" > "$dir/R.java"
done
