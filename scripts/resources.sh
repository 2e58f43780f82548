#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that Maven copied to
# target/aars, puts their classes on the class path, compiles src/main/res with every AAR's res
# through Debian's aapt (v1) into target/resources.ap_, and writes R (and R2 for ButterKnife)
# for the app package, the project's packages and the libraries' packages.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Packages whose code takes R (and R2) from the one resource table.
PROJECT_PACKAGES="com.telvivik.common com.telvivik.market com.telvivik.visit com.telvivik.businessdata com.telvivik.goodshop com.telvivik.takeaway com.my.paotui com.brirorex.map com.brirorex.settled"
# Libraries whose R the first commit holds by hand: their ids are pinned in res/values/public.xml.
HANDWRITTEN_R="androidx.cardview androidx.lifecycle.viewmodel.savedstate"
# Robolectric's own AARs belong on the test class path only.
TEST_ONLY="monitor espresso-idling-resource"

# aapt v1 keeps one of two same-named values silently: refuse them here.
python3 - <<'PY'
import collections, glob, sys, xml.etree.ElementTree as ET
seen = collections.defaultdict(list)
for f in sorted(glob.glob('src/main/res/values*/*.xml')):
    for e in ET.parse(f).getroot():
        t = e.get('type') if e.tag == 'item' else {'string-array': 'array', 'integer-array': 'array'}.get(e.tag, e.tag)
        if t != 'public':
            seen[(f.split('/')[-2], t, e.get('name'))].append(f)
dups = {k: v for k, v in seen.items() if len(v) > 1}
for k, v in dups.items():
    print('defined twice:', k, v, file=sys.stderr)
sys.exit(1 if dups else 0)
PY

rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
res_args=()
packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  dest=$T/classes
  for t in $TEST_ONLY; do [[ $name == $t-* ]] && dest=$T/test-classes; done
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
  done
  [[ $dest == $T/test-classes ]] && continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # What aapt v1 can't read: <id name> items, format= on android: attrs in styleables,
    # "@id/" references to ids declared later, and v31+ folders.
    rm -rf "$dir"/res/*-v3[1-9]* "$dir"/res/*-v[4-9][0-9]*
    find "$dir/res" -name '*.xml' -print0 | xargs -0 sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' \
      -e 's#"@id/#"@+id/#g'
    res_args+=(-S "$dir/res")
  fi
  if [ -n "$pkg" ] && [ -s "$dir/R.txt" ] && [[ " $HANDWRITTEN_R " != *" $pkg "* ]]; then
    packages+=("$pkg")
  fi
done

rm -rf $T/classes/META-INF $T/test-classes/META-INF

extra=$(printf '%s\n' $PROJECT_PACKAGES "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$extra"

# R2 (ButterKnife): the same ids under another class name, for the project's packages.
for p in $PROJECT_PACKAGES; do
  d=$T/generated-sources/r/${p//.//}
  sed -e 's/public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done
# R4: the name under which the first commit's takeout order detail takes com.telvivik.common's ids.
d=$T/generated-sources/r/com/telvivik/common
sed -e 's/public final class R {/public final class R4 {/' "$d/R.java" > "$d/R4.java"
