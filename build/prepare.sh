#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources):
#  1. unpacks every AAR that dependency:list named into target/aar/<group>.<artifact>/ and puts its
#     classes (classes.jar, libs/*.jar) onto the class path (target/classes, or target/test-classes);
#  2. links every source of src/main/java and stubs/ (less stubs/server) not named in build/excluded-sources.txt into target/sources;
#  3. runs Debian's aapt for the R classes and the resource apk;
#  4. writes the test config through which Robolectric finds the manifest, resources and assets.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes" "$target/aar"

# 1. AARs
extra_packages="com.sikiwis.Resilience"
res_dirs=()
while read -r line; do
  line=$(echo "$line" | sed -e 's/ -- .*//' -e 's/^ *//')
  case "$line" in *:aar:*) ;; *) continue ;; esac
  IFS=: read -r group artifact _type _version scope file <<<"$line"
  dir="$target/aar/$group.$artifact"
  if [ ! -f "$dir/.stamp" ] || [ "$file" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$file" -d "$dir"
    dest="$target/classes"; [ "$scope" = test ] && dest="$target/test-classes"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$dest"
      # Kotlin finds a library's top-level functions through its META-INF/*.kotlin_module
      [ -f "$jar" ] && { unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$dest" 2>/dev/null || true; }
    done
    touch "$dir/.stamp"
  fi
  if [ -d "$dir/res" ] && [ "$scope" != test ]; then res_dirs+=(-S "$dir/res"); fi
  if [ "$scope" != test ] && [ -d "$dir/res" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && extra_packages="$extra_packages:$pkg"
  fi
done < "$target/aar-list.txt"

# 2. Sources
rm -rf "$target/sources"; mkdir -p "$target/sources"
excluded=$(grep -v '^\s*\(#\|$\)' "$base/build/excluded-sources.txt" | awk '{print $1}' | sort -u)
for root in src/main/java stubs; do
  [ -d "$base/$root" ] || continue
  # stubs/server is the server stand-in: a test source root of its own (pom.xml), not part of the app
  (cd "$base/$root" && find . -path ./server -prune -o -type f \( -name '*.java' -o -name '*.kt' \) -print) | sed 's|^\./||' | while read -r rel; do
    if ! grep -qxF "$root/$rel" <<<"$excluded"; then
      mkdir -p "$target/sources/$(dirname "$rel")"
      ln -s "$base/$root/$rel" "$target/sources/$rel"
    fi
  done
done

# 3. R classes and resources
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r" "$target/android"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_dirs[@]}" "${assets[@]}" \
  -J "$target/generated-sources/r" --extra-packages "$extra_packages" \
  -F "$target/android/resources.ap_"

# 4. Robolectric's test config
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/android/resources.ap_
android_merged_assets=$base/src/main/assets
PROPS
