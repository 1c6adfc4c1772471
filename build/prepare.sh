#!/usr/bin/env bash
# The build's steps that Maven has no plugin for, run in generate-sources (pom.xml):
#  1. target/app-src: every source file under src/main/java except those that build/left-out.txt names;
#  2. each AAR that maven-dependency-plugin copied to target/aar-deps is unpacked into target/aars; its classes go
#     to target/classes, which starts anew each build (androidx.test's monitor, a test library, to target/test-classes);
#  3. Debian's aapt writes R.java for the app, for net.garrimex and org.libpag and for each AAR's package
#     (one set of ids), and the resource APK that Robolectric loads (target/test-classes/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/app-src" && mkdir -p "$T/app-src" "$T/generated-sources/r"
sed '/^[[:space:]]*#/d' build/left-out.txt | awk 'NF {print $1}' | sort -u > "$T/left-out.paths"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort \
  | comm -23 - "$T/left-out.paths" > "$T/app-src.list" && tar -cf - -T "$T/app-src.list" | tar -xf - -C "$T/app-src")

aars="$(ls -l "$T/aar-deps")"
if [ "$(cat "$T/aars/.unzipped" 2>/dev/null)" != "$aars" ]; then
  rm -rf "$T/aars" && mkdir -p "$T/aars"
  for a in "$T"/aar-deps/*.aar; do unzip -qo "$a" -d "$T/aars/$(basename "$a" .aar)"; done
  for d in "$T"/aars/*/; do
    dest="$T/aars/.classes"; case "$(basename "$d")" in monitor|*.monitor) dest="$T/aars/.test-classes";; esac
    for j in "$d"classes.jar "$d"libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
  done
  # aapt is older than these AARs: it knows <item type="id"> but not <id>, nor an attribute named twice in a
  # styleable, nor a format given to a framework attribute, nor a layout's @id/ of a view that comes later
  python3 - "$T"/aars/*/res/values*/*.xml "$T"/aars/*/res/layout*/*.xml <<'PY'
import re, sys
for f in sys.argv[1:]:
    s = open(f, encoding='utf-8').read()
    if '/res/layout' in f:
        t = s.replace('"@id/', '"@+id/')
        if t != s: open(f, 'w', encoding='utf-8').write(t)
        continue
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    t = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
    def dedupe(m):
        seen = set()
        def one(a):
            if a.group(1) in seen: return ''
            seen.add(a.group(1)); return a.group(0)
        return re.sub(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*/>', one, m.group(0))
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, t, flags=re.S)
    if t != s: open(f, 'w', encoding='utf-8').write(t)
PY
  echo "$aars" > "$T/aars/.unzipped"
fi
# each build starts from the libraries' classes alone: no class of a file now left out may linger from an earlier build
rm -rf "$T/classes" "$T/kotlin-classes" "$T/test-classes"
cp -al "$T/aars/.classes" "$T/classes" && cp -al "$T/aars/.test-classes" "$T/test-classes"
mkdir -p "$T/test-classes/com/android/tools"

res=(-S src/main/res); pkgs=(net.garrimex org.libpag)
for d in "$T"/aars/*/; do
  case "$(basename "$d")" in monitor|*.monitor) continue;; esac
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/app.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$T/app.ap_
android_custom_package=com.fenrotor.video.live.chat
PROPS
