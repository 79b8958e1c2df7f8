#!/usr/bin/env bash
# Android resources and AARs for a plain Maven build (no Gradle, no Android SDK).
#
# Run by maven-antrun-plugin in generate-sources (see pom.xml), after maven-dependency-plugin has
# written the resolved AAR files to target/android/aars-{main,test}.txt. It
#   1. unpacks every AAR once under target/android/aar/<group path>/<artifactId>/<version>/,
#   2. jetifies jars that use support-library classes no AAR defines (jarjar + tools/jetify-rules.txt),
#   3. unzips the classes of main-scope AARs (classes.jar + libs/*.jar) into target/classes and of
#      test-only AARs (androidx.test:monitor, ...) into target/test-classes: javac and surefire see them,
#   4. compiles each AAR's res/ (cached) and the app's src/main/res with Debian's aapt2 (Android 10),
#   5. links them against framework-res.apk (API 29) into target/android/resources.ap_, the resource
#      APK that Robolectric's binary resource mode loads (see src/test/robolectric-config),
#      Ids that the code names as numbers are pinned by tools/stable-ids.txt.
#   6. writes R.java for the app package (aapt2) and for every library package with resources
#      (from the library's R.txt, with the ids of the final link, as the Android Gradle plugin does).
#
# Inputs come from environment variables set by the pom:
#   BASEDIR BUILD_DIR CLASSES_DIR TEST_CLASSES_DIR GEN_DIR LOCAL_REPO FRAMEWORK_RES AAPT2 JARJAR_CP
# Needs bash, unzip, awk, java on PATH.
set -euo pipefail

: "${BASEDIR:?}" "${BUILD_DIR:?}" "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}" "${GEN_DIR:?}" "${LOCAL_REPO:?}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT2=${AAPT2:-aapt2}
JARJAR_CP=${JARJAR_CP:-}

WORK=$BUILD_DIR/android
AAR_DIR=$WORK/aar
COMPILED=$WORK/compiled
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
RES=$BASEDIR/src/main/res
ASSETS=$BASEDIR/src/main/assets
RULES=$BASEDIR/tools/jetify-rules.txt

command -v "$AAPT2" >/dev/null || { echo "android-resources: $AAPT2 not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-resources: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }
mkdir -p "$AAR_DIR" "$COMPILED" "$CLASSES_DIR" "$TEST_CLASSES_DIR"

# dependency:build-classpath writes one ':'-separated line of absolute paths, in Maven's resolution order
# (direct dependencies first).
read_list() { [ -f "$1" ] && tr ':' '\n' < "$1" | sed '/^[[:space:]]*$/d' || true; }
mapfile -t MAIN_AARS < <(read_list "$WORK/aars-main.txt")
mapfile -t ALL_AARS < <(read_list "$WORK/aars-test.txt")
TEST_AARS=()
for a in "${ALL_AARS[@]}"; do
  case " ${MAIN_AARS[*]} " in *" $a "*) ;; *) TEST_AARS+=("$a") ;; esac
done

# target/android/aar/<groupId path>/<artifactId>/<version>  (unique, readable)
unpack_dir() {
  local aar=$1 rel
  case "$aar" in "$LOCAL_REPO"/*) rel=${aar#"$LOCAL_REPO"/}; rel=$(dirname "$rel") ;; *) rel=other/$(basename "$aar" .aar) ;; esac
  echo "$AAR_DIR/$rel"
}

unpack() {   # unzip once; an AAR of a given version never changes
  local aar=$1 dir
  dir=$(unpack_dir "$aar")
  if [ ! -f "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qqo "$aar" -d "$dir"
    touch "$dir/.unpacked"
  fi
}

# Jetifying: a jar that refers to android/support/* classes which no AAR defines was built against
# the old support library (androidx.core itself still defines a few android.support.v4.* AIDL classes,
# so a plain grep is not enough). Such jars are rewritten with jarjar and tools/jetify-rules.txt.
refs_support() { unzip -p "$1" '*.class' 2>/dev/null | grep -ao 'android/support/[A-Za-z0-9_/$]*' | sort -u || true; }
DEFINED_SUPPORT=$WORK/defined-support-classes.txt

JARS=()   # filled by aar_jars: the jars of one unpacked AAR, jetified where needed
aar_jars() {
  local dir=$1 jar out missing
  JARS=()
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    case "$jar" in *.jetified.jar) continue ;; esac
    out=$jar
    missing=$(refs_support "$jar" | comm -23 - "$DEFINED_SUPPORT")
    if [ -n "$missing" ]; then
      out=${jar%.jar}.jetified.jar
      if [ ! -f "$out" ]; then
        [ -n "$JARJAR_CP" ] || { echo "android-resources: $jar needs jetifying but JARJAR_CP is empty" >&2; exit 1; }
        java -cp "$JARJAR_CP" org.pantsbuild.jarjar.Main process "$RULES" "$jar" "$out.tmp"
        missing=$(refs_support "$out.tmp" | comm -23 - "$DEFINED_SUPPORT")
        if [ -n "$missing" ]; then
          echo "android-resources: $jar uses support-library classes; add rules to $RULES for:" >&2
          echo "$missing" >&2
          exit 1
        fi
        mv "$out.tmp" "$out"
        echo "android-resources: jetified ${dir#"$AAR_DIR"/}/$(basename "$jar")"
      fi
    fi
    JARS+=("$out")
  done
}

copy_classes() {   # $1 = destination dir, rest = aar paths
  local dest=$1 aar jar; shift
  for aar in "$@"; do
    aar_jars "$(unpack_dir "$aar")"
    for jar in "${JARS[@]}"; do
      unzip -qqo "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
    done
  done
}

for aar in "${ALL_AARS[@]}"; do unpack "$aar"; done
for aar in "${ALL_AARS[@]}"; do
  d=$(unpack_dir "$aar")
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -Z1 "$jar" | sed -n 's|^\(android/support/.*\)\.class$|\1|p'; fi
  done
done | sort -u > "$DEFINED_SUPPORT"

copy_classes "$CLASSES_DIR" "${MAIN_AARS[@]}"
copy_classes "$TEST_CLASSES_DIR" "${TEST_AARS[@]}"

manifest_package() { tr '\n\r' '  ' < "$1" | grep -o '<manifest[^>]*>' | grep -o 'package="[^"]*"' | head -1 | cut -d'"' -f2; }
APP_PACKAGE=$(manifest_package "$MANIFEST")

# Compile library resources (cached per AAR) and collect the packages whose code reads an R class.
# -R overlays: the last one wins, so pass libraries in reverse resolution order (direct deps win
# over transitive ones) and the app's own resources last.
LIB_ARGS=()
declare -A PKG_RTXT=()   # library package -> its R.txt files (AGP-style R classes)
FULL_R=()                # library packages with resources but no R.txt: full R copy via --extra-packages
for (( i=${#MAIN_AARS[@]}-1; i>=0; i-- )); do
  dir=$(unpack_dir "${MAIN_AARS[$i]}")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    key=$(echo "${dir#"$AAR_DIR"/}" | tr '/' '_')
    flat=$COMPILED/$key.zip
    if [ ! -f "$flat" ]; then
      "$AAPT2" compile --dir "$dir/res" -o "$flat.tmp"
      mv "$flat.tmp" "$flat"
    fi
    LIB_ARGS+=(-R "$flat")
  fi
  pkg=$(manifest_package "$dir/AndroidManifest.xml")
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] || continue
  if [ -f "$dir/R.txt" ]; then
    [ -s "$dir/R.txt" ] && PKG_RTXT[$pkg]="${PKG_RTXT[$pkg]:-} $dir/R.txt"
  elif [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f | head -1)" ]; then
    FULL_R+=("$pkg")
  fi
done

APP_FLAT=$WORK/app-res.zip
rm -f "$APP_FLAT"
if [ -d "$RES" ]; then
  "$AAPT2" compile --dir "$RES" -o "$APP_FLAT"
  LIB_ARGS+=(-R "$APP_FLAT")
fi

EXTRA=$( (( ${#FULL_R[@]} )) && printf '%s\n' "${FULL_R[@]}" | sort -u | paste -sd: - || true)
ASSET_ARGS=()
[ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")

# R.java files are written to $NEW_GEN first and copied to $GEN_DIR only where they changed, so a
# second build without changes does not make javac recompile the module.
NEW_GEN=$WORK/r-java
rm -rf "$NEW_GEN"; mkdir -p "$NEW_GEN" "$GEN_DIR"
"$AAPT2" link \
  -I "$FRAMEWORK_RES" \
  --manifest "$MANIFEST" \
  -o "$WORK/resources.ap_" \
  --java "$NEW_GEN" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  --auto-add-overlay \
  --stable-ids "$BASEDIR/tools/stable-ids.txt" \
  --output-text-symbols "$WORK/R.txt" \
  "${ASSET_ARGS[@]}" \
  "${LIB_ARGS[@]}"

# Library R classes, as AGP makes them: the symbols of the library's own R.txt with the ids that
# the final link gave them (taken from target/android/R.txt).
gen_library_r() {   # $1 = package, rest = R.txt files of AARs with that package
  local pkg=$1; shift
  local out=$NEW_GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -v out="$out" -v skipped="$WORK/r-skipped-$pkg.txt" '
    FNR == NR { k = $2 " " $3; decl[k] = $1; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; next }
    {
      k = $2 " " $3
      if (!(k in val)) { print pkg ": " $2 "/" $3 > skipped; next }   # dropped by a newer dependency
      if (seen[k]++) next
      t = $2
      if (!(t in types)) { types[t] = 1; order[++nt] = t }
      body[t] = body[t] "    public static final " decl[k] " " $3 " = " val[k] ";\n"
    }
    END {
      printf "/* Generated by tools/android-resources.sh from the library R.txt, ids from the app link. */\n" > out
      printf "package %s;\n\npublic final class R {\n  private R() {}\n", pkg > out
      for (i = 1; i <= nt; i++) {
        t = order[i]
        printf "  public static final class %s {\n    private %s() {}\n%s  }\n", t, t, body[t] > out
      }
      printf "}\n" > out
    }' "$WORK/R.txt" "$@"
}
rm -f "$WORK"/r-skipped-*.txt
for pkg in "${!PKG_RTXT[@]}"; do
  # shellcheck disable=SC2086
  gen_library_r "$pkg" ${PKG_RTXT[$pkg]}
done

# sync $NEW_GEN -> $GEN_DIR by content
(cd "$NEW_GEN" && find . -name '*.java') | while read -r f; do
  cmp -s "$NEW_GEN/$f" "$GEN_DIR/$f" || { mkdir -p "$(dirname "$GEN_DIR/$f")"; cp "$NEW_GEN/$f" "$GEN_DIR/$f"; }
done
(cd "$GEN_DIR" && find . -name '*.java') | while read -r f; do
  [ -f "$NEW_GEN/$f" ] || rm -f "$GEN_DIR/$f"
done

SKIPPED=$(cat "$WORK"/r-skipped-*.txt 2>/dev/null | wc -l)
echo "android-resources: $SKIPPED library R.txt symbols no longer exist in the linked resources (newer dependency versions); listed in $WORK/r-skipped-*.txt"
echo "android-resources: linked $(( ${#LIB_ARGS[@]} / 2 )) resource sets; R for $APP_PACKAGE + ${#PKG_RTXT[@]} library packages (+${#FULL_R[@]} full copies); ${#MAIN_AARS[@]} main + ${#TEST_AARS[@]} test-only AARs"
